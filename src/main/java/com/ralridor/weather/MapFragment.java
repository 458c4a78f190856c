/*
 * Hosts a Google MapView and draws weather layers on it once the map is ready. onMapReady stores
 * the GoogleMap, centers the camera and calls setUpMap, which clears the map and redraws every
 * layer. Ground overlays come first (satellite, radar, winds), then markers (stations, beaches,
 * international stations, user reports, storms with cone polygons). Each layer needs a non-null
 * map and its shared-preference flag, and reads its data from WeatherDataManager.
 * updateDataIfNeeded requests fresh data on create and resume, and broadcast subscriptions redraw
 * or refresh images on the UI thread.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.Notification;
import MitaNex.Elements.RTL.__Global;

import Swift.Array;

import MilaRo.Weather.Data.AllBeachesData;
import MilaRo.Weather.Data.AllImpactData;
import MilaRo.Weather.Data.AllInternationalWeatherData;
import MilaRo.Weather.Data.AllStormsData;
import MilaRo.Weather.Data.AllWeatherStationData;
import MilaRo.Weather.Data.DataAccess;
import MilaRo.Weather.Data.ImpactData;
import MilaRo.Weather.Data.InternationalWeatherData;
import MilaRo.Weather.Data.LocationHelper;
import MilaRo.Weather.Data.OverlayData;
import MilaRo.Weather.Data.RegionMetaData;
import MilaRo.Weather.Data.StormData;
import MilaRo.Weather.Data.WeatherBeachData;
import MilaRo.Weather.Data.WeatherDataManager;
import MilaRo.Weather.Data.WeatherStationData;
import MilaRo.Weather.Data.__$Extension$BitmapImage;
import MilaRo.Weather.Data.__$Extension$Image;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.Collection;

import $Delegate_com.ralridor.weather$$;
import $Delegate_com.ralridor.weather$$arg0$_;
import $Delegate_com.ralridor.weather$$arg0$_arg1$_arg2$_;

import unnamed.$Delegate_elements$$arg0$_;

public class MapFragment extends Fragment implements OnMapReadyCallback {
    /**
     * Null until onMapReady delivers it. Every add method and setUpMap read it through getmap and
     * do nothing while it is null, so a broadcast that arrives before the map is ready draws
     * nothing.
     */
    private GoogleMap map;
    /**
     * Looked up by R.id.map in the inflated layout and set to null if that view is not a MapView.
     * The lifecycle forwarders check it for null, but onCreateView does not.
     */
    private MapView mapView;
    /**
     * Root view inflated in onCreateView; it is stored here and then returned to the fragment
     * manager.
     */
    private View fView;
    
    public MapFragment() {
    }
    
    /**
     * onCreateView is overridden and inflates R.layout.mapfragment itself, so the layout actually
     * shown comes from there, not from this id.
     */
    public MapFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
    
    private void addAlerts() {
    }
    
    /**
     * Adds one marker per beach from filteredBeaches__map(true). It returns silently when the map
     * is missing, the flag is off or there is no beach data.
     */
    private void addBeaches() {
        final GoogleMap m = getmap();
        // The conditional short-circuits, so the preference is not read at all when the map is
        // null.
        if (!((m == null) ? false : this.getshowBeaches())) {
            
        }
        else {
            final AllBeachesData allBeaches = WeatherDataManager.getbeaches();
            final Iterable<WeatherBeachData> filteredBeaches = ((allBeaches == null) ? null : allBeaches.filteredBeaches__map(true));
            if ((filteredBeaches == null) || (filteredBeaches == null)) {
                
            }
            else {
                
                for (final WeatherBeachData beach : filteredBeaches) {
                    final MarkerOptions options = new MarkerOptions().position(beach.getlocation()).title(beach.getMapDisplayName());
                    // If no descriptor exists for this name, the marker keeps the default pin with
                    // its default anchor; the flat, centered settings apply only to the custom
                    // icon.
                    final BitmapDescriptor image = __$Extension$Image.bitmapDescriptorNamed(beach.getmapImageName());
                    if (image != null) {
                        options.icon(image).flat(true);
                        options.anchor(0.5f, 0.5f);
                    }
                    m.addMarker(options);
                }
            }
        }
    }
    
    /**
     * Adds a marker for every international location. All of them share one resource icon,
     * centered on the coordinate and drawn flat.
     */
    private void addInternationalStations() {
        final GoogleMap m = getmap();
        if (!((m == null) ? false : this.getshowInternationalStations())) {
            
        }
        else {
            final AllInternationalWeatherData allStations = WeatherDataManager.getworldData();
            Array<InternationalWeatherData> arr1 = ((allStations == null) ? null : allStations.getLocations());
            if (arr1 != null) {
                // The loop runs over this clone rather than over the array held by the data
                // object.
                arr1 = (Array<InternationalWeatherData>) arr1.clone();
            }
            final Array<InternationalWeatherData> locations = arr1;
            if (locations == null) {
                
            }
            else {
                
                for (final InternationalWeatherData location : locations) {
                    final MarkerOptions options = new MarkerOptions().position(location.getlocation()).anchor(0.5f, 0.5f).title(location.getMapDisplayName()).icon(BitmapDescriptorFactory.fromResource(R.drawable.mapinternationalstation)).flat(true);
                    m.addMarker(options);
                }
            }
        }
    }
    
    /**
     * Draws up to three radar bitmaps as ground overlays, and each is skipped independently when
     * its bitmap or descriptor is null. When the overlay data is marked old, each image is drawn
     * in grayscale instead of color.
     */
    private void addRadar() {
        GoogleMap m = getmap();
        final boolean showRadar;
        // Unlike the other add methods, this does not return early. overlays simply stays null
        // when the map is null or radar is off, so the single null check below covers both cases.
        showRadar = ((m == null) ? false : this.getshowRadar());
        OverlayData overlays = null;
        if (!(showRadar)) {
            
        }
        else {
            overlays = WeatherDataManager.getoverlays();
        }
        if (overlays == null) {
            
        }
        else {
            Bitmap image150 = overlays.getRadarOverlay150Image();
            if (image150 == null) {
                
            }
            else {
                Bitmap image;
                // The grayscale copy is used only for old data. If it comes back null, the ternary
                // below falls back to the original bitmap; with isOld false, image is null and
                // image150 is drawn.
                if (overlays.getIsOld()) {
                    image = __$Extension$BitmapImage.getgrayScale__$mapped(image150);
                }
                else {
                    image = null;
                }
                BitmapDescriptor descriptor = this.bitmapDesriptorFromBitmap(((image != null) ? image : image150));
                if (descriptor != null) {
                    // Only a width in meters is given (325000), so the map derives the height from
                    // the bitmap's aspect ratio. The 450 image below uses three times that width,
                    // 975000, around the same center.
                    GroundOverlayOptions options = new GroundOverlayOptions().image(descriptor).position(RegionMetaData.getradarCenterCoordinate(), 325000);
                    if (m != null) {
                        m.addGroundOverlay(options);
                    }
                }
            }
            Bitmap image450 = overlays.getRadarOverlay450Image();
            if (image450 == null) {
                
            }
            else {
                Bitmap image;
                if (overlays.getIsOld()) {
                    image = __$Extension$BitmapImage.getgrayScale__$mapped(image450);
                }
                else {
                    image = null;
                }
                BitmapDescriptor descriptor = this.bitmapDesriptorFromBitmap(((image != null) ? image : image450));
                if (descriptor == null) {
                    
                }
                else {
                    final GroundOverlayOptions options = new GroundOverlayOptions().image(descriptor).position(RegionMetaData.getradarCenterCoordinate(), 975000);
                    if (m != null) {
                        m.addGroundOverlay(options);
                    }
                }
            }
            Bitmap imageCaribbean = overlays.getRadarOverlayCaribbeanImage();
            if (imageCaribbean == null) {
                
            }
            else {
                // This overwrites the local bitmap instead of using a second variable, but the
                // result matches the two cases above: it draws gray when possible and the original
                // otherwise.
                if (overlays.getIsOld()) {
                    Bitmap im = __$Extension$BitmapImage.getgrayScale__$mapped(imageCaribbean);
                    if (im == null) {
                        
                    }
                    else {
                        imageCaribbean = im;
                    }
                }
                BitmapDescriptor descriptor = this.bitmapDesriptorFromBitmap(imageCaribbean);
                if (descriptor == null) {
                    
                }
                else {
                    // Both width and height are given here (5000000 by 2840909 meters, a ratio of
                    // about 1.76), so the bitmap is stretched to that size rather than scaled by
                    // its own aspect ratio.
                    final GroundOverlayOptions options = new GroundOverlayOptions().image(descriptor).position(RegionMetaData.getradarCenterCoordinateCarribean(), 5000000, 2840909);
                    if (m != null) {
                        m.addGroundOverlay(options);
                    }
                }
            }
        }
    }
    
    /**
     * Stretches the satellite bitmap across the rectangle between the region's southwestern and
     * northeastern corners.
     */
    private void addSatellite() {
        GoogleMap m = getmap();
        if (!((m == null) ? false : this.getshowSatellite())) {

        }
        else {
            OverlayData overlays = WeatherDataManager.getoverlays();
            __Global.Log("satellite: {0}", (overlays == null) ? null : overlays.getSatelliteOverlayImage());
            // Reads the manager a second time after logging, so the bitmap drawn is whatever the
            // manager holds at this moment.
            overlays = WeatherDataManager.getoverlays();
            Bitmap inImage = ((overlays == null) ? null : overlays.getSatelliteOverlayImage());
            BitmapDescriptor descriptor = this.bitmapDesriptorFromBitmap(inImage);
            if (descriptor == null) {
                
            }
            else {
                
                // LatLngBounds expects the southwest corner first and throws if its latitude is
                // north of the other corner's. positionFromBounds fits the image to the rectangle
                // without keeping its aspect ratio.
                final GroundOverlayOptions options = new GroundOverlayOptions().image(descriptor).positionFromBounds(new LatLngBounds(RegionMetaData.getsatelliteSouthWesternCoordinate(), RegionMetaData.getsatelliteNorthEasternCoordinate()));
                if (m != null) {
                    m.addGroundOverlay(options);
                }
            }
        }
    }
    
    /**
     * Adds a marker for each weather station on a cloned array. The icon is chosen from the
     * station's status name and falls back to the default pin when no descriptor is found.
     */
    private void addStations() {
        final GoogleMap m = getmap();
        if (!((m == null) ? false : this.getshowStations())) {
            
        }
        else {
            final AllWeatherStationData allStations = WeatherDataManager.getstations();
            Array<WeatherStationData> arr1 = ((allStations == null) ? null : allStations.getStations());
            if (arr1 != null) {
                arr1 = (Array<WeatherStationData>) arr1.clone();
            }
            final Array<WeatherStationData> locations = arr1;
            if (locations == null) {
                
            }
            else {
                
                for (final WeatherStationData location : locations) {
                    final MarkerOptions options = new MarkerOptions().position(location.getlocation()).title(location.getMapDisplayName());
                    final BitmapDescriptor image = __$Extension$Image.bitmapDescriptorNamed(location.getMapImageNameForStatus());
                    if (image != null) {
                        options.icon(image).flat(true);
                        options.anchor(0.5f, 0.5f);
                    }
                    m.addMarker(options);
                }
            }
        }
    }
    
    /**
     * Each storm gets a cyclone marker and, when it has cone coordinates, a polygon. The polygon
     * fill is red with alpha 0x20 (32 of 255, about 12.5 percent opaque) and has a transparent
     * stroke, so no outline shows.
     */
    private void addStorms() {
        final GoogleMap m = getmap();
        if (!((m == null) ? false : this.getshowStorms())) {

        }
        else {
            final AllStormsData allStorms = WeatherDataManager.getstorms();
            // Iterates over the values of the storms map, so the drawing order follows that map's
            // iteration order.
            final Collection<StormData> storms = ((allStorms == null) ? null : allStorms.getStorms().values());
            if (storms == null) {

            }
            else {
                __Global.Log("storms: {0}", storms);
                for (final StormData storm : storms) {
                    final MarkerOptions options = new MarkerOptions().position(storm.getlocation()).anchor(0.5f, 0.5f).title(storm.getDisplayName()).icon(BitmapDescriptorFactory.fromResource(R.drawable.mapalertcyclone)).flat(true);
                    m.addMarker(options);
                    // Without cone coordinates, the storm is shown by its marker alone.
                    Array<LatLng> coordinates = storm.getsplitConeCoordinates();
                    if (coordinates == null) {

                    }
                    else {
                        coordinates = (Array<LatLng>) coordinates.clone();
                        final PolygonOptions polygon = new PolygonOptions().addAll((Iterable<LatLng>) coordinates).fillColor(Color.argb(0x20, 0xFF, 0x00, 0x00)).strokeColor(Color.TRANSPARENT);
                        m.addPolygon(polygon);
                    }
                }
            }
        }
    }
    
    /**
     * Adds one marker per impact report, with an icon chosen from the report's type through
     * DataAccess.imageNameForImpactType.
     */
    private void addUserReports() {
        final GoogleMap m = getmap();
        if (!((m == null) ? false : this.getshowUserReports())) {

        }
        else {
            final AllImpactData allImpacts = WeatherDataManager.getimpacts();
            Array<ImpactData> arr1 = ((allImpacts == null) ? null : allImpacts.getImpacts());
            if (arr1 != null) {
                arr1 = (Array<ImpactData>) arr1.clone();
            }
            final Array<ImpactData> locations = arr1;
            if (locations == null) {

            }
            else {

                for (final ImpactData location : locations) {
                    // The descriptor is passed straight to icon(); a null descriptor there makes
                    // Google Maps use the default marker.
                    final MarkerOptions options = new MarkerOptions().position(location.getlocation()).anchor(0.5f, 0.5f).title(location.getDisplayName()).icon(__$Extension$Image.bitmapDescriptorNamed(DataAccess.imageNameForImpactType(location.getType()))).flat(true);
                    m.addMarker(options);
                }
            }
        }
    }
    
    /**
     * Draws the winds bitmap as a ground overlay 3000000 meters wide, centered on the standard
     * overlay center, with the height taken from the bitmap's aspect ratio.
     */
    private void addWinds() {
        GoogleMap m = getmap();
        if (!((m == null) ? false : this.getshowWinds())) {

        }
        else {
            OverlayData overlays = WeatherDataManager.getoverlays();
            __Global.Log("wind: {0}", (overlays == null) ? null : overlays.getWindsOverlayImage());
            overlays = WeatherDataManager.getoverlays();
            Bitmap inImage = ((overlays == null) ? null : overlays.getWindsOverlayImage());
            BitmapDescriptor descriptor = this.bitmapDesriptorFromBitmap(inImage);
            if (descriptor == null) {

            }
            else {
                final GroundOverlayOptions options = new GroundOverlayOptions().image(descriptor).position(RegionMetaData.getstandardOverlayCenterCoordinate(), 3000000);
                __Global.Log("wind center: {0}, {1}", RegionMetaData.getstandardOverlayCenterCoordinate().latitude, RegionMetaData.getstandardOverlayCenterCoordinate().longitude);
                if (m != null) {
                    m.addGroundOverlay(options);
                }
            }
        }
    }
    
    /**
     * Returns null for a null bitmap and a descriptor otherwise. Every overlay method relies on
     * this null to skip adding its overlay.
     */
    private BitmapDescriptor bitmapDesriptorFromBitmap(final Bitmap b) {
        BitmapDescriptor descriptor = null;
        if (b == null) {

        }
        else {
            __Global.Log(String.format("image %d x %d", b.getWidth(), b.getHeight()));
            return descriptor = BitmapDescriptorFactory.fromBitmap(b);
        }
        return descriptor;
    }
    
    private View getfView() {
        return fView;
    }
    
    private GoogleMap getmap() {
        return map;
    }
    
    private MapView getmapView() {
        return mapView;
    }
    
    /**
     * Maps the style preference to a map type; any other value, including the "street_map"
     * default, becomes MAP_TYPE_NORMAL. It then rebuilds every layer from the current data.
     */
    private void setUpMap() {
        final GoogleMap m = getmap();
        if (m == null) {

        }
        else {
            final String style = getmapStyle();
            if ("satellite".equals(style)) {
                m.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            }
            else if ("terrain".equals(style)) {
                m.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            }
            else if ("hybrid".equals(style)) {
                m.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            }
            else {
                m.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
            // All layers are re-added on each call, so without this clear every broadcast would
            // stack duplicate markers, polygons and overlays.
            m.clear();
            this.addSatellite();
            this.addRadar();
            this.addWinds();
            this.addStations();
            this.addBeaches();
            this.addInternationalStations();
            this.addUserReports();
            this.addStorms();
        }
    }
    
    private void setUpOverlaysAndAnnotations() {
    }
    
    private void setfView(final View value) {
        fView = value;
    }
    
    private void setmap(final GoogleMap value) {
        map = value;
    }
    
    private void setmapView(final MapView value) {
        mapView = value;
    }
    
    /**
     * Reads the default shared preferences through DataAccess's context and returns "street_map"
     * when the key is unset.
     */
    String getmapStyle() {
        return PreferenceManager.getDefaultSharedPreferences(DataAccess.getcontext()).getString("pref_map_style", "street_map");
    }
    
    boolean getshowBeaches() {
        return false;
    }
    
    /**
     * The defaults turn international stations, radar, stations and user reports on and leave
     * satellite, storms and winds off until the user changes them.
     */
    boolean getshowInternationalStations() {
        return PreferenceManager.getDefaultSharedPreferences(DataAccess.getcontext()).getBoolean("pref_show_international", true);
    }
    
    boolean getshowRadar() {
        return PreferenceManager.getDefaultSharedPreferences(DataAccess.getcontext()).getBoolean("pref_show_radar", true);
    }
    
    boolean getshowSatellite() {
        return PreferenceManager.getDefaultSharedPreferences(DataAccess.getcontext()).getBoolean("pref_show_satellite", false);
    }
    
    boolean getshowStations() {
        return PreferenceManager.getDefaultSharedPreferences(DataAccess.getcontext()).getBoolean("pref_show_stations", true);
    }
    
    boolean getshowStorms() {
        return PreferenceManager.getDefaultSharedPreferences(DataAccess.getcontext()).getBoolean("pref_show_storms", false);
    }
    
    boolean getshowUserReports() {
        return PreferenceManager.getDefaultSharedPreferences(DataAccess.getcontext()).getBoolean("pref_show_user_reports", true);
    }
    
    boolean getshowWinds() {
        return PreferenceManager.getDefaultSharedPreferences(DataAccess.getcontext()).getBoolean("pref_show_winds", false);
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Starts data requests before the view exists, so data may already be loading by the time
        // the map becomes ready.
        this.updateDataIfNeeded();
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        setfView(inflater.inflate(R.layout.mapfragment, container, false));
        View root = getfView();
        View found = ((root == null) ? null : root.findViewById(R.id.map));
        setmapView((found instanceof MapView ? (MapView) found : null));
        // The MapView needs the fragment's lifecycle calls forwarded to it; this is the onCreate
        // half, onResume and onPause forward the resume and pause, and onDestroyView the destroy.
        getmapView().onCreate(savedInstanceState);
        // Registers this fragment as the callback; onMapReady runs later, and only then does
        // drawing become possible.
        getmapView().getMapAsync(this);
        MapView loggedView = getmapView();
        View widthView = getmapView();
        View heightView = getmapView();
        // Logs the view and its size. In onCreateView the view has not been measured yet, so the
        // width and height are normally 0.
        __Global.Log("mapView: {0} {1} x {2}", loggedView, ((widthView == null) ? null : widthView.getWidth()), ((heightView == null) ? null : heightView.getHeight()));
        root = getfView();
        return root;
    }
    
    @Override
    public void onMapReady(final GoogleMap map) {
        // Storing the map here enables every add method, which do nothing while it is null.
        setmap(map);
        // The location request finishes asynchronously, and the callback keeps its own reference
        // to this same map.
        LocationHelper.requestAccessToLocation(new MapFragment.LocationAccessCallback(map));
        // Centers on the region's map location at zoom level 10 before the layers are drawn.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(RegionMetaData.getmapCenterLocation(), ((float)10)));
        this.setUpMap();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // The title is set only when the fragment is hosted by MainActivity; any other host leaves
        // the action bar unchanged.
        AppCompatActivity mainActivity = ((activity instanceof MainActivity) ? (MainActivity) activity : null);
        ActionBar actionBar = ((mainActivity == null) ? null : mainActivity.getSupportActionBar());
        if (actionBar != null) {
            actionBar.setTitle("Map");
        }
        // Data is re-requested on every resume, so preference changes made elsewhere take effect
        // on return.
        this.updateDataIfNeeded();
        if (getmapView() != null) {
            getmapView().onResume();
        }
    }
    
    @Override
    public void onPause() {
        if (getmapView() != null) {
            // The MapView is paused before the fragment itself, mirroring onResume, which resumes
            // it after super.
            getmapView().onPause();
        }
        super.onPause();
    }
    
    @Override
    public void onDestroyView() {
        // Every subscription registered in onViewCreated uses this fragment as its owner, so this
        // single call drops all four. The MapView made in onCreateView is destroyed with it.
        BroadcastManager.unsubscribe(this);
        if (getmapView() != null) {
            getmapView().onDestroy();
        }
        super.onDestroyView();
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // A null view throws immediately, before any subscription is registered.
        if (view == null) throw new IllegalArgumentException("view");
        super.onViewCreated(view, savedInstanceState);
    
        // Notification blocks may run off the main thread, while GoogleMap must be changed on it,
        // so each handler posts its work to the UI thread. Station, overlay-image and storm
        // broadcasts trigger a full setUpMap.
        BroadcastManager.subscribe____toBroadcast__block(this, "com.ralridor.weather.stations.updated", new $Delegate_elements$$arg0$_<Notification>() {
            public void Invoke(Notification notification) {
                __Global.Log("map stations changed");
                // Use block for UI actions
                getActivity().runOnUiThread(new Runnable() { public void run(){setUpMap();
                }
                });
            }
        });
        // This one does not redraw. It only asks for the overlay images to be fetched, and the
        // redraw comes from the overlay-images subscription below.
        BroadcastManager.subscribe____toBroadcast__block(this, "com.ralridor.weather.overlays.updated", new $Delegate_elements$$arg0$_<Notification>() {
            public void Invoke(Notification notification) {
                __Global.Log("map overlays changed");
                // Use block for UI actions
                getActivity().runOnUiThread(new Runnable() { public void run(){updateImagesIfNeeded();
                }
                });
            }
        });
        BroadcastManager.subscribe____toBroadcast__block(this, "com.ralridor.weather.overlay.images.updated", new $Delegate_elements$$arg0$_<Notification>() {
            public void Invoke(Notification notification) {
                __Global.Log("map overlays changed");
                // Use block for UI actions
                getActivity().runOnUiThread(new Runnable() { public void run(){setUpMap();
                }
                });
            }
        });
        BroadcastManager.subscribe____toBroadcast__block(this, "com.ralridor.weather.srorms.updated", new $Delegate_elements$$arg0$_<Notification>() {
            public void Invoke(Notification notification) {
                __Global.Log("map overlays changed");
                // Use block for UI actions
                getActivity().runOnUiThread(new Runnable() { public void run(){setUpMap();
                }
                });
            }
        });
    }
    
    /**
     * Requests overlays when any of radar, satellite or winds is on; for example, radar off,
     * satellite off and winds on gives v false, then true. Storms and impacts are requested by
     * their own flags. The callbacks discard the results, and redrawing is left to the broadcasts.
     */
    void updateDataIfNeeded() {
        boolean v = (this.getshowRadar() ? true : this.getshowSatellite());
        v = (v ? true : this.getshowWinds());
        final boolean showOverlays = v;
        if (!(showOverlays)) {

        }
        else {
            WeatherDataManager.updateOverlays__callback(new weather$$arg0$_<Boolean>() {
                public void Invoke(Boolean success) {
                    // The callback throws if the manager passes a null Boolean; otherwise the
                    // result is ignored.
                    if (success == null) throw new IllegalArgumentException("success");
                }
            });
        }
        if (!(this.getshowStorms())) {

        }
        else {
            WeatherDataManager.updateStorms__callback(new weather$$arg0$_<Boolean>() {
                public void Invoke(Boolean success) {
                    if (success == null) throw new IllegalArgumentException("success");
                }
            });
        }
        if (!(this.getshowUserReports())) {

        }
        else {
            WeatherDataManager.updateImpacts__callback(new weather$$() {
                public void Invoke() {
                }
            });
        }
    }
    
    /**
     * Uses the same overlay gate as updateDataIfNeeded and does nothing when overlay data has not
     * been loaded yet.
     */
    void updateImagesIfNeeded() {
        boolean v = (this.getshowRadar() ? true : this.getshowSatellite());
        v = (v ? true : this.getshowWinds());
        final boolean showOverlays = v;
        if (!(showOverlays)) {
            
        }
        else {
            final OverlayData overlays = WeatherDataManager.getoverlays();
            if (overlays == null) {
                
            }
            else {
                // The completion callback checks its arguments for null and logs.
                overlays.updateImages__callback(new weather$$arg0$_arg1$_arg2$_<Boolean, Integer, Integer>() {
                    public void Invoke(Boolean success, Integer count, Integer total) {
                        if (success == null) throw new IllegalArgumentException("success");
                        if (count == null) throw new IllegalArgumentException("count");
                        if (total == null) throw new IllegalArgumentException("total");
                        __Global.Log("images updated.");
                    }
                });
            }
        }
    }

    // Shows the user's location on the map once location access has been granted.
    class LocationAccessCallback implements weather$$arg0$_<Boolean> {
        /**
         * The map captured when onMapReady constructs this callback.
         */
        private GoogleMap map;
        public void Invoke(Boolean success) {
            if (success == null) throw new IllegalArgumentException("success");
            // After the null check above, this condition reduces to the Boolean's value.
            if (!((success != null) ? success.booleanValue() : false)) {
                
            }
            else {
                // Hides the my-location button but turns on the location layer.
                // setMyLocationEnabled throws a SecurityException if location permission has not
                // been granted.
                map.getUiSettings().setMyLocationButtonEnabled(false);
                map.setMyLocationEnabled(true);
            }
        }
        
        LocationAccessCallback(GoogleMap map) {this.map = map;
        }
    }
}
