/*
 * Shows a report form for one incident type as a list of row keys and sends the result through
 * ReportManager. onViewCreated builds the rows with refreshData and creates a location client.
 * onStart and onStop connect or disconnect that client and subscribe to or unsubscribe from report
 * status broadcasts. A successful connection asks for location access, reads the last location and
 * checks it against known regions, which decides whether the location row can be toggled. Row
 * clicks pass through RowClickListener to RowClickHandler, which edits the fragment's state and
 * redraws. sendReport copies that state into ReportManager and starts an asynchronous send whose
 * result is posted back to the UI thread.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.Convert;
import MitaNex.Elements.RTL.Notification;
import MitaNex.Elements.RTL.__Global;

import Swift.Array;
import Swift.Dictionary;

import MilaRo.Weather.Data.LocationHelper;
import MilaRo.Weather.Data.Region;
import MilaRo.Weather.Data.RegionMetaData;
import MilaRo.Weather.Data.ReportManager;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.io.InputStream;

import $Delegate_com.ralridor.weather$$arg0$_;

import unnamed.$Delegate_elements$$arg0$_;

/**
 * The fragment is its own Google API connection and failure listener, so onConnected and the two
 * empty handlers below receive the client's events.
 */
public class ReportIncidentDetailFragment extends BaseListFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Tags the chooser started by pickPhoto so that onActivityResult can tell its result apart; it
     * is cast to int when the chooser starts.
     */
    public final static long PICK_IMAGE_REQUEST_CODE = 1;

    /**
     * Field initializers run before this body, so a null argument replaces the empty default
     * dictionary with null. A non-null argument is stored as a clone.
     */
    ReportIncidentDetailFragment(Dictionary<String, Object> type) {
        this.type = (type != null) ? (Dictionary<String, Object>) type.clone() : type;
    }

    // Report incident type
	private Dictionary<String, Object> type = new Dictionary<String, Object>();

    // Whether the fragment has been stopped
    boolean getstopped() {
        // True from onStop until onStart. The send-result handler checks it before touching the
        // list view.
        return stopped;
    }

    /**
     * Set by onStop and cleared by onStart through setstopped.
     */
    private boolean stopped = false;

    /**
     * Holds the picked or captured image, which sendReport hands to ReportManager.
     */
    private Bitmap photo;
    /**
     * Written directly by DescriptionDialogHandler when the editor dialog is saved.
     */
    String description;
    /**
     * Holds the user's choice for the location row. A location is sent only when
     * enableLocationButton is also true.
     */
    boolean sendLocation = true;
    /**
     * Holds the detail strings the user has checked, toggled one at a time by option row clicks.
     */
    private Array<String> flags = new Array<String>();

    /**
     * Built once in onViewCreated, connected in onStart and disconnected in onStop.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Stays null until location access is granted and the fused provider returns a fix.
     */
    private Location lastKnownLocation;

    /**
     * Starts true and turns false in updateDataForLocation when there is no location or it lies
     * outside every known region.
     */
    private boolean enableLocationButton = true;
    /**
     * Shown until updateDataForLocation replaces it. If the connection never succeeds, this text
     * stays.
     */
    private String locationStatus = "Checking location...";

    // Let the user choose or take a picture
    void pickPhoto() {
        Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT, null);
        getIntent.setType("image/*");

        getIntent.addCategory(Intent.CATEGORY_OPENABLE);

        // No output location is set, so a camera result arrives as a thumbnail bitmap in the
        // "data" extra, not as a URI.
        Intent pickIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, getIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Choose or take a picture:");

        Intent[] intentArray =  {pickIntent};
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

        startActivityForResult(chooserIntent, (int) PICK_IMAGE_REQUEST_CODE);
    }

    /**
     * Only a successful result for PICK_IMAGE_REQUEST_CODE is handled. super is called only inside
     * that branch, so other results are not passed on.
     */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data)
    {
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == android.app.Activity.RESULT_OK) {
            // A picked file arrives as a URI. When there is none, the else branch reads the camera
            // thumbnail from the extras.
            android.net.Uri uri = data.getData();
            if (uri != null) {
                __Global.Log("data: '{0}'", uri);

                // The failure is held so the stream closes before it is rethrown. The outer catch
                // then logs it. If decodeStream returns null, the getWidth call throws, the
                // failure is logged and photo is left unchanged.
                Throwable exception = null;
                try {
                    InputStream uriinputstream = getActivity().getContentResolver().openInputStream(uri);
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(uriinputstream);
                        __Global.Log(String.format("got bitmap 1 %s, %dx%d", bitmap, bitmap.getWidth(), bitmap.getHeight()));
                        photo = bitmap;
                        // Redraws the visible rows so they can reflect the new photo.
                        getListView().invalidateViews();
                    } catch (Throwable e) {
                        exception = e;
                    } finally {
                        if (uriinputstream != null) uriinputstream.close();
                        if (exception != null) throw exception;
                    }
                } catch (Throwable ex) {
                    __Global.Log(String.format("Exception: %s", ex));
                }
            } else {
                Bitmap bitmap = null;
                Object thumbnailObject = data.getExtras().get("data");
                if (thumbnailObject instanceof Bitmap) bitmap = (Bitmap) thumbnailObject;
                if (bitmap != null) {
                    __Global.Log(String.format("got thumbnail bitmap from camera %s, %dx%d", bitmap, bitmap.getWidth(), bitmap.getHeight()));
                    photo = bitmap;
                    getListView().invalidateViews();
                } else {
                    __Global.Log("no image in Extras");
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // fill the data model and show it
    private void refreshData() {
        // Each string is a row key read by the adapter and by RowClickHandler. Keys starting with
        // "headline: " carry their heading text after the prefix.
        Array<String> viewStructure = new Array<String>();
        boolean presentDetails;

        // While ReportManager holds a pending report, only the send status and discard rows are
        // shown in place of the form.
        if (ReportManager.gethasReport()) {
            viewStructure.append("headline: Send");
            viewStructure.append("sending");
            viewStructure.append("discard");
        } else {
            // Create the list structure
            Array<String> details = (Array<String>) type.getItem("Details");
            if (details != null) details = (Array<String>) details.clone();

            // When the type has no "Details" entry, the options section is left out entirely.
            presentDetails = (details != null);

            if (presentDetails) { // show only existing details
                if (details.getcount() > 0)
                {
                    viewStructure.append("headline: Please check all options that apply:");

                    // Rows are keyed by index. For example, three details give option-0, option-1
                    // and option-2, which RowClickHandler parses back into an index. The count
                    // check above keeps the bound from going negative.
                    for (long i = 0; i <= (details.getcount() - 1); i++) viewStructure.append(String.format("option-%d", i));

                }
            }

            viewStructure.append("headline: Additional Details");
            viewStructure.append("description");
            viewStructure.append("photo");

            viewStructure.append("headline: Location");
            viewStructure.append("location");
            viewStructure.append("location-info");

            viewStructure.append("headline: Send");
            viewStructure.append("send");
        }

        // Create the list with a native adapter

		setListAdapter(new ReportIncidentDetailAdapter(getActivity(), (Array<String>) viewStructure.clone(), this));

        // Define a click listener

		RowClickHandler clickHandler = new RowClickHandler();
		// The handler gets the uncloned list and the adapter gets a clone with the same entries,
		// so a click position maps to the same key in both.
		clickHandler.owner = this;
		clickHandler.viewStructure = viewStructure;
		getListView().setOnItemClickListener(new RowClickListener(clickHandler));
	}
	
	private void setstopped(boolean value)
	{
		this.stopped = value;
	}
	
	/**
	 * Marks the fragment stopped so that a late send result skips touching the list view.
	 */
	@Override
	public void onStop()
	{
		// onStart subscribes again.
		BroadcastManager.unsubscribe(this);

		// This local shadows the field but refers to the same client.
		GoogleApiClient googleApiClient = getgoogleApiClient();
		if (googleApiClient != null) googleApiClient.disconnect();

		setstopped(true);

		super.onStop();
	}

	/**
	 * Fragment lifecycle runs onViewCreated before onStart, so the client normally exists here.
	 * After a stop, this reconnects it.
	 */
	@Override
	public void onStart() {
        GoogleApiClient googleApiClient = getgoogleApiClient();
        if (googleApiClient != null) googleApiClient.connect();
        setstopped(false);

        // Status broadcasts reach onReportStatusChanged through ReportStatusObserver.
        BroadcastManager.subscribe____toBroadcast__block(this, "com.ralridor.weather.reports.statuschanged",
                new ReportStatusObserver(this));

        super.onStart();
	}

    /**
     * Rows are built before the client exists. The client is created only once because the field
     * survives view recreation.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) throw new IllegalArgumentException("view");

        super.onViewCreated(view, savedInstanceState);

        refreshData();

        if (getgoogleApiClient() == null) { // create google API
            setgoogleApiClient(new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build());
        }
    }


    // Rebuild the list
    void onViewCreatedRefresh() {

        refreshData();

    }

    // Send Report to server
    void sendReport() {
        // The incident key is passed only when it is a String. Any other value sends null.
        Object key = type.getItem("Key");
        ReportManager.setincidentType((key instanceof String) ? (String) key : null);
        ReportManager.setphoto(getphoto());
        ReportManager.settext(getdescription());
        Array<String> currentFlags = getflags();
        // A clone of the flags is passed, not the live list.
        ReportManager.setflags((currentFlags != null) ? (Array<String>) currentFlags.clone() : currentFlags);
        // Both switches must be on. For example, with sendLocation true but a location outside
        // every region, the result is false and latitude, longitude and altitude are all set to
        // null below.
        ReportManager.setsendLocation(getsendLocation() && getenableLocationButton());
        Location location = ReportManager.getsendLocation() ? getlastKnownLocation() : null;

        if (location != null) {
            ReportManager.setlatitude(location.getLatitude());
            ReportManager.setlongitude(location.getLongitude());
            ReportManager.setaltitude(location.getAltitude());
        } else {
            ReportManager.setlatitude(null);
            ReportManager.setlongitude(null);
            ReportManager.setaltitude(null);
        }

        // Sending is asynchronous. The outcome comes back through SendReportCallback to
        // onSendReportResult.
        ReportManager.beginSendNewReport__callback(new SendReportCallback(this));

        getListView().invalidateViews();
    }

    // Show the send result to the user on the UI thread
    void onSendReportResult(final Boolean success) {
        if (success == null) throw new IllegalArgumentException("success");

        // Bundles the outcome and the fragment for the Runnable that runs on the UI thread.
        SendResultHandler resultHandler = new SendResultHandler();
        resultHandler.success = success;
        resultHandler.owner = this;
        // A result that arrives after the fragment has left its activity has no screen to show on.
        android.app.Activity activity = getActivity();
        if (activity != null)
            activity.runOnUiThread(new ShowSendResultTask(resultHandler));
    }

    // Report status changed: rebuild the list on the UI thread
    void onReportStatusChanged(Notification notification) {

        // The whole adapter is rebuilt, not just redrawn, because the row set differs between the
        // pending report and form layouts.
        getActivity().runOnUiThread(new RefreshRowsTask(this));
    }

    @Override
    public void onResume() {

        super.onResume();

        // The action bar title comes from the type's "Name" entry, and only when hosted by
        // MainActivity.
        MainActivity mainActivity = (getActivity() instanceof MainActivity) ? (MainActivity)getActivity() : null;

        if (mainActivity != null && mainActivity.getSupportActionBar() != null) {
            mainActivity.getSupportActionBar().setTitle((String)type.getItem("Name"));
        }
    }

    // Ask for location access once connected
    @Override
    public void onConnected(Bundle arg0) {
        // The answer arrives through LocationAccessCallback in onConnectedResult.
        LocationHelper.requestAccessToLocation(new LocationAccessCallback(this));
    }

    /**
     * When access is denied, lastKnownLocation keeps its previous value, null at first, so
     * updateDataForLocation disables the location row.
     */
    void onConnectedResult(Boolean success) {
        if (success == null) throw new IllegalArgumentException("success");

        if (success.booleanValue()) {
            setlastKnownLocation(LocationServices.FusedLocationApi.getLastLocation(getgoogleApiClient()));
            __Global.Log("location: {0}", getlastKnownLocation());
        }

        // requireActivity throws if the fragment is no longer attached.
        requireActivity().runOnUiThread(new LocationUpdateTask(this));
    }

    void onLocationAvailable() {
        updateDataForLocation();
    }

    /**
     * A suspended or failed connection leaves the location null, the status at its initial text
     * and the row enabled.
     */
    @Override
    public void onConnectionSuspended(int arg0) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult arg0) {
    }

    /**
     * There are three outcomes: a location inside a region enables the row and names the region, a
     * location outside every region disables it, and no location disables it with "Location not
     * available."
     */
    private void updateDataForLocation() {
        String computedLocationStatus;
        boolean computedEnableLocationButton;
        Location location = getlastKnownLocation();
        if (location != null) {
            __Global.Log(String.format("got location %f, %f", location.getLatitude(), location.getLongitude()));

            // A null result means the coordinates fall outside every region RegionMetaData knows.
            Region onRegion = RegionMetaData.findRegion__latitude__longitude(location.getLatitude(), location.getLongitude());
            if (onRegion != null) {
                __Global.Log("on curacao");
                computedEnableLocationButton = true;
                computedLocationStatus = String.format("You are %s.", onRegion.getinOrOnRegionString());
            } else {
                __Global.Log("not on curacao");
                computedEnableLocationButton = false;
                computedLocationStatus = String.format("You are not %s.", "on Cura\u00e7ao");
            }
        } else {
            __Global.Log("no location");
            computedEnableLocationButton = false;
            computedLocationStatus = "Location not available.";
        }

        setenableLocationButton(computedEnableLocationButton);
        setlocationStatus(computedLocationStatus);

        getListView().invalidateViews();
    }

    Dictionary<String, Object> gettype() {
        return type;
    }

    /**
     * Returns null when the "Details" entry is missing or is not an Array.
     */
    Array<String> getdetails() {
        Object dv = type.getItem("Details");
        if (!(dv instanceof Array<?>))
            return null;

        //noinspection unchecked
        return (Array<String>)dv;
    }

    Array<String> getflags() {
        return flags;
    }
    /**
     * Stores a clone of the value, or null.
     */
    void setflags(Array<String> value) {
        flags = (value != null) ? (Array<String>) value.clone(): value;
    }

    String getdescription() {
        return description;
    }

    void setdescription(String value) {
        description = value;
    }

    Bitmap getphoto() {
        return photo;
    }

    void setphoto(Bitmap value) {
        photo = value;
    }

    boolean getsendLocation() {
        return sendLocation;
    }

    GoogleApiClient getgoogleApiClient() {
        return googleApiClient;
    }

    void setgoogleApiClient(GoogleApiClient value) {
        googleApiClient = value;
    }

    Location getlastKnownLocation() {
        return lastKnownLocation;
    }

    void setlastKnownLocation(Location value) {
        lastKnownLocation = value;
    }

    boolean getenableLocationButton() {
        return enableLocationButton;
    }

    void setenableLocationButton(boolean value) {
        enableLocationButton = value;
    }

    String getlocationStatus() {
        return locationStatus;
    }

    /**
     * Null is rejected because the status text is shown in a row.
     */
    void setlocationStatus(String value) {
        if (value == null) throw new IllegalArgumentException("value");

        locationStatus = value;
    }

    void setsendLocation(boolean value) {
        sendLocation = value;
    }

	// Refresh the screen when the report status changes
	static final class ReportStatusObserver implements $Delegate_elements$$arg0$_<Notification>
	{
		public ReportStatusObserver(final ReportIncidentDetailFragment target)
		{
			this.target = target;
		}

		/**
		 * Forwards the broadcast to the fragment, which then hops to the UI thread itself.
		 */
		public final void Invoke(final Notification notification)
		{
			target.onReportStatusChanged(notification);
		}
	

		private final ReportIncidentDetailFragment target;
	}

	// Fill screen with data
	static final class RefreshRowsTask implements Runnable
	{
		public RefreshRowsTask(final ReportIncidentDetailFragment target)
		{
			this.target = target;
		}

		public final void run()
		{
			// Rebuilds the rows through refreshData.
			target.onViewCreatedRefresh();
		}
	
		private final ReportIncidentDetailFragment target;
	}

	static final class LocationAccessCallback implements weather$$arg0$_<Boolean>
	{
		public LocationAccessCallback(final ReportIncidentDetailFragment target)
		{
			this.target = target;
		}

		/**
		 * Null is rejected before forwarding because onConnectedResult rejects it as well.
		 */
		public final void Invoke(final Boolean arg0)
		{
            if (arg0 == null)
                throw new IllegalArgumentException("arg0");

            target.onConnectedResult(arg0);
		}
	

		private final ReportIncidentDetailFragment target;
	}

	static final class LocationUpdateTask implements Runnable
	{
		public LocationUpdateTask(final ReportIncidentDetailFragment target)
		{
			this.target = target;
		}

		public final void run()
		{
			// Runs on the UI thread because it redraws the list view.
			target.onLocationAvailable();
		}
	
		private final ReportIncidentDetailFragment target;
	}

	// Handles clicks on the report list
	static final class RowClickHandler
	{
		/**
		 * position indexes viewStructure. Each key picks one action; only option and location
		 * clicks redraw at the end.
		 */
		public void onItemClicked(AdapterView<Adapter> parent, View itemView, int position, long id)
		{
			final String item = viewStructure.getItem(position);
			boolean selectionchanged = false;

			if (MitaNex.Elements.RTL.String.StartsWith__$mapped____(item, "option-", false))
			{
				// "option-" is seven characters long, so the remainder is the index. For example,
				// "option-2" gives 2 and selects details item 2.
				final long option = Convert.ToInt32(item.substring(7));

				Array<String> changedFlags = owner.getflags();
				if (changedFlags != null)
					changedFlags = (Array<String>)changedFlags.clone();

				// Membership is tested against the current flags and changed in the clone. The
				// clone then goes through setflags, which clones it once more.
				if (owner.getflags().contains$Ntt0(owner.getdetails().getItem(option)))
					changedFlags.remove$tt0(owner.getdetails().getItem(option));
				else
					changedFlags.append(owner.getdetails().getItem(option));

				owner.setflags(changedFlags);

				selectionchanged = true;
			}
			else if (item == null)
				return;
			else if (item.equals("description"))
			{
				// A new dialog is built on each click. The handler keeps a reference to it so it
				// can read the text and dismiss it.
				final Dialog descriptionTextDialog = new Dialog(owner.getActivity());
				final DescriptionDialogHandler dialogHandler = new DescriptionDialogHandler();
				dialogHandler.enclosing = this;
				dialogHandler.descriptionTextDialog = descriptionTextDialog;
				descriptionTextDialog.setContentView(R.layout.text_editor);

				// The editor is pre-filled only when a description already exists.
				final String description = owner.getdescription();
				if (description != null)
				{
					View editor = descriptionTextDialog.findViewById(R.id.body);
				
					EditText textEditBody = null;
					{
						if (editor instanceof EditText)
							textEditBody = (EditText)editor;
					}
					if (textEditBody != null)
						textEditBody.setText(description, TextView.BufferType.EDITABLE);
				}

				View okview = descriptionTextDialog.findViewById(R.id.ok);
			
				Button okButton = null;
				{
					if (okview instanceof Button)
						okButton = (Button)okview;
				}
				if (okButton != null)
					okButton.setOnClickListener(new SaveDescriptionListener(dialogHandler));

				View canclview = descriptionTextDialog.findViewById(R.id.cancel);
			
				Button cancelButton = null;
				{
					if (canclview instanceof Button)
						cancelButton = (Button)canclview;
				}
				if (cancelButton != null)
					cancelButton.setOnClickListener(new CancelDescriptionListener(dialogHandler));

				descriptionTextDialog.show();
				// Stretches the dialog to the full width of its parent, with its height fitting
				// the content.
				descriptionTextDialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

			}
			else if (item.equals("photo"))
				owner.pickPhoto();
			else if (item.equals("location"))
			{
				// While the location row is disabled, clicks on it are ignored and cause no
				// redraw.
				if (!owner.getenableLocationButton())
					return;

				owner.setsendLocation(!owner.getsendLocation());
				selectionchanged = true;
			}
			else if (item.equals("send"))
			{
				owner.sendReport();
			}
			else if (item.equals("discard"))
				ReportManager.cleanReport();

			if (selectionchanged)
			{
				owner.getListView().invalidateViews();
			}
		}

		public ReportIncidentDetailFragment owner;
		public Array<String> viewStructure;

		public RowClickHandler()
		{
			super();
		}
	}

	static final class RowClickListener implements AdapterView.OnItemClickListener
	{
		public RowClickListener(final RowClickHandler target)
		{
			this.target = target;
		}

		public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			// Adapts the wildcard-typed parent to the raw type the handler expects.
			target.onItemClicked(((parent) != null) ? (AdapterView)parent : null, view, position, id);
		}
	
		private final RowClickHandler target;
	}

	// Handles the buttons of the description editor dialog
	static final class DescriptionDialogHandler
	{
		public void onSaveDescription(final View view)
		{
			final View editor = descriptionTextDialog.findViewById(R.id.body);
		
			EditText textEditBody = null;
			{
				if (editor instanceof EditText)
					textEditBody = (EditText)editor;
			}
			if (textEditBody != null)
			{
				// Writes the fragment's field directly. No redraw happens here.
				enclosing.owner.description = textEditBody.getText().toString();
			}
			descriptionTextDialog.dismiss();
		}

		public void onCancelDescription(final View view)
		{
			// Closing without reading the editor discards any edits.
			descriptionTextDialog.dismiss();
		}

		public RowClickHandler enclosing;
		public Dialog descriptionTextDialog;

		public DescriptionDialogHandler()
		{
			super();
		}
	}

	static final class SaveDescriptionListener implements View.OnClickListener
	{
		public SaveDescriptionListener(final DescriptionDialogHandler target)
		{
			this.target = target;
		}

		public final void onClick(final View view)
		{
            target.onSaveDescription(view);
		}
	

		private final DescriptionDialogHandler target;
	}

	static final class CancelDescriptionListener implements View.OnClickListener
	{
		public CancelDescriptionListener(final DescriptionDialogHandler target)
		{
			this.target = target;
		}

		public final void onClick(final View view)
		{
            target.onCancelDescription(view);
		}
	

		private final DescriptionDialogHandler target;
	}

	static final class SendReportCallback implements weather$$arg0$_<Boolean>
	{
		public SendReportCallback(final ReportIncidentDetailFragment target)
		{
			this.target = target;
		}

		public final void Invoke(final Boolean arg0)
		{
            if (arg0 == null)
                throw new IllegalArgumentException("arg0");

            // Null is rejected because onSendReportResult rejects it too.
            target.onSendReportResult(arg0);
		}
	

		private final ReportIncidentDetailFragment target;
	}

	// Show result to user
	static final class SendResultHandler
	{
		public void showSendReportResult()
		{
			// The fragment may have left its activity after the result was posted.
			if (owner.getActivity() == null)
				return;

			// The list view is touched only while the fragment is started. The toast below is
			// shown either way.
			if (!owner.getstopped())
			{
				owner.getListView().invalidateViews();
			}

			// A null outcome counts as a failure.
			if (success != null ? success.booleanValue() : false)
			{
				Toast.makeText(owner.getActivity(), "Your report has been submitted, thank you!", 20).show();

				// After a successful send, the host switches to the current weather screen when it
				// is MainActivity.
				final MainActivity mainActivity = (owner.getActivity() instanceof MainActivity) ? (MainActivity)owner.getActivity() : null;
				if (mainActivity != null)
					mainActivity.showCurrentWeather();
			}
			else
			{
				Toast.makeText(owner.getActivity(), "We're Sorry, but there was a problem submitting your report. Pleasde try again.", 20).show();
			}
		}

		public ReportIncidentDetailFragment owner;
		public Boolean success;

		public SendResultHandler()
		{
			super();
		}
	}

	static final class ShowSendResultTask implements Runnable
	{
		public ShowSendResultTask(final SendResultHandler target)
		{
			this.target = target;
		}

		public final void run()
		{
			target.showSendReportResult();
		}
	
		private final SendResultHandler target;
	}
}
