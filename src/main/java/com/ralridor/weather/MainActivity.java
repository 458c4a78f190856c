/*
 * Hosts the app's single main screen: a toolbar, a navigation drawer and one content area that
 * shows one fragment at a time. onCreate sets up logging, default HTTPS settings, the data and
 * location helpers and push registration, then builds the layout and restores the view saved under
 * ACTIVE_VIEW. Picking a drawer entry or restoring a view goes through selectView, which maps a
 * view name to a fragment, saves the name and swaps the content. The drawer toggle holds a
 * reference back to this activity and redraws the options menu whenever the drawer opens or
 * closes.
 */
package com.ralridor.weather;

import $Delegate_com.ralridor.weather$$;
import $Delegate_com.ralridor.weather$$arg0$_arg1$_arg2$_;
import $Delegate_com.mitanex.quantum.client$$aSuccess$_;

import MitaNex.Elements.Linq.__Extensions;
import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.__Global;
import MitaNex.Quantum.Client.PushService;

import Swift.Array;

import MilaRo.Weather.Data.DataAccess;
import MilaRo.Weather.Data.LocationManager;
import MilaRo.Weather.Data.WeatherDataManager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class MainActivity extends AppCompatActivity {
	/**
	 * Drawer entries in display order. Each name must be a case in selectView, because the drawer
	 * passes the tapped position's name straight to it.
	 */
	private final Array<String> viewStructure = new Array<String>(new String[] {"current", "stations", "netherlands" , "international", "forecast", "maps", "report", "settings", "about", "refresh"});

	private MyActionBarDrawerToggle drawerToggle;

	/**
	 * Registered in onCreate for push notification broadcasts sent inside the app; it only writes
	 * a log line.
	 */
	public class WeatherBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			__Global.Log("Received notification from local broadcast. Display it in a dialog.");
		}
	}

	public void showCurrentWeather() {
		var lContentFragment = new CurrentWeatherFragment();
		{
			getSupportFragmentManager().beginTransaction().replace(R.id.mainContent, lContentFragment).commit();
		}
	}

	public MainActivity() {
	}

	public MainActivity(int contentLayoutId) {
		super(contentLayoutId);
	}

	Array<String> getviewStructure() {
		return viewStructure;
	}

	@Override
	public void attachBaseContext(android.content.Context newBase) {
		// A null base context is replaced by the application context. If the superclass rejects
		// the given context, the application context is tried once more.
		var lContextToUse = newBase != null ? newBase : this.getApplicationContext();
		try {
			super.attachBaseContext(lContextToUse);
		} catch(Throwable e) {
			super.attachBaseContext(this.getApplicationContext());
		}
	}

	/**
	 * Maps a view name to a fragment and shows it in mainContent. Unknown names throw, and
	 * onCreate relies on that to fall back to "current".
	 */
	private void selectView(String name) {
		Fragment lContentFragment = null;
		switch (name) {
			case "current": 
				lContentFragment = new CurrentWeatherFragment();
				break;
			case "beaches": 
				lContentFragment = new BeachesListFragment();
				break;
			case "stations": 
				lContentFragment = new StationsListFragment();
				break;
			case "netherlands": 
				lContentFragment = new InternationalListFragment(1);
				break;
			case "international": 
				lContentFragment = new InternationalListFragment(0);
				break;
			case "forecast": 
				lContentFragment = new ForecastListFragment();
				break;
			case "maps": 
				lContentFragment = new MapFragment();
				break;
			case "report": 
				// Without a stored user email the login screen is shown instead of the report
				// form.
				if (LoginFragment.getuserEmail() == null) {
					lContentFragment = new LoginFragment();
				}
				else {
					lContentFragment = new ReportIncidentFragment();
				}
				break;
			case "settings": 
				getSupportActionBar().setTitle("Settings");
				lContentFragment = new PreferencesFragment();
				break;
			case "about": 
				lContentFragment = new AboutFragment();
				break;
			// Refresh starts a data update and leaves the fragment null. The saved view and the
			// shown content therefore stay as they were.
			case "refresh": 
				WeatherDataManager.updateWeatherInfo__callback(new weather$$() {
					@Override
					public void Invoke() {
						var overlay = WeatherDataManager.getoverlays();
						if (overlay != null) {
							overlay.updateImages__callback(new weather$$arg0$_arg1$_arg2$_<Boolean, Integer, Integer>() {
								@Override
								public void Invoke(Boolean changed, Integer changedOverlays, Integer changedImages) {
									// nothing to do once the overlay images are updated
								}
							});
						}
					}
				});
				break;
			default: 
				// Thrown unchecked, for example when an old saved name no longer matches any case.
				throw sneakyThrow(new Exception(String.format("unexpected view: '%s'", name)));
		}
		// Only real screens are saved, so the next launch of onCreate reopens the last screen
		// shown.
		if (lContentFragment != null) {
			var prefs = this.getSharedPreferences("CURACAO_WEATHER_PREFS", Context.MODE_PRIVATE);
			var editor = prefs.edit();
			editor.putString("ACTIVE_VIEW", name);
			editor.commit();
			getSupportFragmentManager().beginTransaction().replace(R.id.mainContent, lContentFragment).commit();
		}
	}

	/**
	 * Returns true only when Google Play services report SUCCESS. For any other code it returns
	 * false, first showing the library's fix-it dialog (request code 9000) when the error is one
	 * the user can resolve.
	 */
	boolean getisMapsAvailable() {
		var lGoogleApiAvailability = GoogleApiAvailability.getInstance();
		int lErrorCode = lGoogleApiAvailability.isGooglePlayServicesAvailable(this);
		var lIsError = lErrorCode != ConnectionResult.SUCCESS;
		if (lIsError == false) {
			return true;
		}
		if (lGoogleApiAvailability.isUserResolvableError(lErrorCode)) {
			var lDialog = lGoogleApiAvailability.getErrorDialog(this, lErrorCode, 9000);
			if (lDialog != null) {
				lDialog.show();
			}
		}
		return false;
	}

	/**  Called when the activity is first created.   */
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		var lAndroidLogger = __Global.getLogger() instanceof MitaNex.Elements.RTL.IAndroidLogger ? (MitaNex.Elements.RTL.IAndroidLogger)__Global.getLogger() : null;
		if (lAndroidLogger != null) {
			lAndroidLogger.setAppName(getApplicationContext().getPackageName());
		}
		try {
			// Creates a TLS 1.3 context with the platform's default key and trust managers (the
			// null arguments). Every HttpsURLConnection opened afterwards uses it. If the platform
			// lacks the protocol, the exception is rethrown unchecked and onCreate stops here.
			SSLContext sslContext = SSLContext.getInstance("TLSv1.3");
			sslContext.init((javax.net.ssl.KeyManager[]) null, (javax.net.ssl.TrustManager[]) null, (java.security.SecureRandom) null);
			HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
		} catch (java.security.GeneralSecurityException e) {
			throw sneakyThrow(e);
		}
		// Both helpers get this activity as context before any setup call, since that setup runs
		// right after.
		DataAccess.setcontext(this);
		__Global.Log("self {0}", this);
		LocationManager.setcontext(this);
		LocationManager.getInstance().setup();
		MilaRo.Weather.Data.Setup.setup();
		this.registerForPush();
		{
			PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
			{
				// No saved fragments are restored: the detail screens are made from their data, not
				// from a bundle, and the saved view is selected again below.
				super.onCreate(null);
				setContentView(R.layout.main_activity);
				LocalBroadcastManager.getInstance(this).registerReceiver(new WeatherBroadcastReceiver(), new IntentFilter(PushListenerService.ACTION_SNS_NOTIFICATION));
				// The toolbar becomes the action bar only if the layout contains one. The drawer
				// icon is then shown as the home button.
				var toolbar = findViewById(R.id.toolbar) instanceof Toolbar ? (Toolbar)findViewById(R.id.toolbar) : null;
				if (toolbar != null) {
					setSupportActionBar(toolbar);
					{
						getSupportActionBar().setDisplayHomeAsUpEnabled(true);
						getSupportActionBar().setHomeButtonEnabled(true);
						getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_drawer);
					}
				}
				var prefs = this.getSharedPreferences("CURACAO_WEATHER_PREFS", Context.MODE_PRIVATE);
				// Defaults to "current" when nothing has been saved yet.
				var lActiveFrame = prefs != null ? prefs.getString("ACTIVE_VIEW", "current") : null;
				{
					try {
						this.selectView(lActiveFrame);
					} catch(Throwable e) {
					this.selectView("current");
					}
				}
				//show current temperature and conditions in toolbar
				var summary = WeatherDataManager.getsummary();
				if (summary != null) {
					var toolBarText = findViewById(R.id.currentConditions) instanceof TextView ? (TextView)findViewById(R.id.currentConditions) : null;
					if (toolBarText != null) {
						toolBarText.setText(summary.getConditionAndTemperature());
					}
				}
				// The toggle is stored in the field before the setactivity call, since
				// onOptionsItemSelected and the drawer callbacks read it through getdrawerToggle.
				var mDrawerLayout = findViewById(R.id.drawerLayout) instanceof DrawerLayout ? (DrawerLayout)findViewById(R.id.drawerLayout) : null;
				if (mDrawerLayout != null) {
					drawerToggle = new MyActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close);
					// Required: the toggle's open and close handlers call getactivity(), which
					// stays null until set here.
					getdrawerToggle().setactivity(this);
					mDrawerLayout.addDrawerListener(getdrawerToggle());
					// Copy of the names used to turn a tapped list position back into a view name.
					// The adapter receives its own clone of the same order, so position 2 maps to
					// "netherlands" in both.
					ArrayList<String> vs = __Extensions.ToList(viewStructure);
					var vsList = findViewById(R.id.drawerList) instanceof ListView ? (ListView)findViewById(R.id.drawerList) : null;
					if (vsList != null) {
						var adapter = new NavigationAdapter(this, (Array<String>)viewStructure.clone());
						vsList.setAdapter(adapter);
						vsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
								selectView(vs.get(position));
								vsList.setItemChecked(position, true);
								mDrawerLayout.closeDrawers();
							}
						});
					}
				}
			}
		}
	}

	/**
	 * Only runs on API 26 and later. It clears the notifications already shown, creates the
	 * high-importance "alerts" channel and asks Firebase for a messaging token.
	 */
	void registerForPush() {
		// Register for Push
		__Global.Log("registerForPush(()");
		if (android.os.Build.VERSION.SDK_INT >= 26) {
			var notificationManagerCompat = NotificationManagerCompat.from(this);
			notificationManagerCompat.cancelAll();
			var notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager ? (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE) : null;
			if (notificationManager != null) {
				// Create the NotificationChannel, but only on API 26+ because
				// the NotificationChannel class is new and not in the support library
				var name = "Alerts";
				var description = "Weather Alerts";
				var importance = android.app.NotificationManager.IMPORTANCE_HIGH;
				var channel = notificationManager != null ? new NotificationChannel("alerts", name, importance) : null;
				if (channel != null) {
					channel.setDescription(description);
					// Register the channel with the system; you can't change the importance
					// or other notification behaviors after this
					{
						channel.enableVibration(true);
						channel.setShowBadge(false);
						channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
					}
				}
				notificationManager.createNotificationChannel(channel);
				// Runs asynchronously once the token is available, then sends it with a device
				// description to the push server.
				var fcmLogic = FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener() {
					@Override
					public void onSuccess(Object aToken) {
						// Build the device information
						var lAdditionalInfo = String.format("%s Android %s (%d) %s", Build.MODEL, android.os.Build.VERSION.RELEASE, Build.VERSION.SDK_INT, MilaRo.Weather.Data.ErrorReporter.getfullAppVersion());
						__Global.Log(String.format("additionalInfo %s", lAdditionalInfo));
						__Global.Log(String.format("got token %s", aToken));
						try {
							PushService.RegisterDevice((String)aToken, lAdditionalInfo, new client$$aSuccess$_<Boolean>() {
								@Override
								public void Invoke(Boolean aSuccess) {
									// A null result counts as failure.
									__Global.Log(Boolean.valueOf(aSuccess != null ? (boolean)aSuccess : false) ? "Successfully registered token with server" : "Failed to register token with server");
									// The notification permission is requested only on API 33 and
									// later, and only after the server has accepted the token.
									// Request code 1001 has no handler in
									// onRequestPermissionsResult.
									if (Boolean.valueOf(aSuccess != null ? (boolean)aSuccess : false) && android.os.Build.VERSION.SDK_INT >= 33) {
										__Global.Log("checking permission");
										if (ContextCompat.checkSelfPermission(MainActivity.this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
											__Global.Log("asking for permissiion");
											//and now ask for permission
											var permissions = MitaNex.Elements.RTL.List.$New(new String[] {"android.permission.POST_NOTIFICATIONS"});
											ActivityCompat.requestPermissions(MainActivity.this, permissions.toArray(new String[permissions.size()]), 1001);
										}
									}
								}
							});
						} catch(Throwable e2) {
							__Global.Log(String.format("Exception talking to QuantumServer: %s", e2));
						}
					}
				});
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// The drawer toggle gets the first chance to handle the home button. Before the drawer
		// exists the toggle is null and the item goes to the superclass.
		var res = getdrawerToggle() != null ? getdrawerToggle().onOptionsItemSelected(item) : false;
		if (res) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Code 2 is LocationManager's request, which cannot wait for the answer: locating starts
		// here once it is granted.
		if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
			LocationManager.getInstance().tryToStartUpdatingLocations();
	}

	@Override
	public void onActivityReenter(int resultCode, android.content.Intent data) {
		__Global.Log("reentered main: {0}", data);
		super.onActivityReenter(resultCode, data);
	}

	@Override
	protected void onResume() {
		__Global.Log("resumed main");
		super.onResume();
		// when resumed, tell interested parties
		BroadcastManager.submitBroadcast____object__data__syncToMainThread("com.ralridor.weather.app-resumed", null, null, true);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		var mDrawerLayout = findViewById(R.id.drawerLayout) instanceof DrawerLayout ? (DrawerLayout)findViewById(R.id.drawerLayout) : null;
		if (mDrawerLayout != null) {
		}
		return super.onPrepareOptionsMenu(menu);
	}

	MyActionBarDrawerToggle getdrawerToggle() {
		return drawerToggle;
	}

	void setdrawerToggle(MyActionBarDrawerToggle value) {
		drawerToggle = value;
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so a checked exception can be
		// thrown without being declared. The RuntimeException return type lets callers write
		// "throw sneakyThrow(e)" so the compiler sees the branch end.
		throw (T) thrown;
	}

	/**
	 * Drawer toggle that redraws the options menu whenever the drawer finishes opening or closing.
	 * setactivity must be called before the drawer moves.
	 */
	public class MyActionBarDrawerToggle extends ActionBarDrawerToggle {
		private MainActivity activity;

		public MyActionBarDrawerToggle(android.app.Activity activity, androidx.drawerlayout.widget.DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
			super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
		}

		public MyActionBarDrawerToggle(android.app.Activity activity, androidx.drawerlayout.widget.DrawerLayout drawerLayout, androidx.appcompat.widget.Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
			super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
		}

		MainActivity getactivity() {
			return activity;
		}

		void setactivity(MainActivity value) {
			activity = value;
		}

		@Override
		public void onDrawerClosed(android.view.View view) {
			super.onDrawerClosed(view);
			// Makes the system call onPrepareOptionsMenu again for the new drawer state.
			getactivity().invalidateOptionsMenu();
		}

		@Override
		public void onDrawerOpened(android.view.View drawerView) {
			super.onDrawerOpened(drawerView);
			getactivity().invalidateOptionsMenu();
		}
	}

}
