/*
 * Shows hotel search results on a Google map, with hotel markers grouped by a cluster manager and
 * a swipeable pager of hotel cards that slides up from the bottom. The map arrives asynchronously:
 * onCreateView requests it, and onMapReady sets the map padding, builds the cluster manager and
 * draws markers while showMarkersOnReady is still set. refreshList rebuilds the markers from the
 * inherited hotels, response and location. Tapping a hotel marker opens the pager at that hotel.
 * Tapping a popular-location cluster loads that cluster's hotels through the host activity and
 * puts them in the shown list, and setHotels is ignored until the cluster is deselected or
 * refreshList runs.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.SearchHotelActivity;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.HotelListItem;
import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.api.model.HotelMarker;
import com.lormevan.consumer.api.model.PopularLocationRange;
import com.lormevan.consumer.ui.view.OyoViewPager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Map fragment showing the hotel search results.
 */
public class HotelMapFragment extends BaseHotelListView implements OnMapReadyCallback, ClusterManager.OnClusterClickListener<HotelMarker>,
        ClusterManager.OnClusterItemClickListener {

    /**
     * Edge inset in pixels, 32dp converted once when the class loads, used whenever the camera
     * fits bounds so that edge markers stay inside the view.
     */
    private static final int mapPadding = AppUtils.dpToPx(32);
    public ViewGroup mapContainer;
    private MapView mapView;
    private GoogleMap googleMap;
    private Circle radiusCircle;
    private LatLng center;
    /**
     * Cleared by clearMap once the map exists; onMapReady draws markers only while this is still
     * true.
     */
    private boolean showMarkersOnReady = true;

    /*------------------------------------------------------- Hotels panel -----------------------------------------------------------------*/
    private OyoViewPager viewPager = null;
    private HotelPagerAdapter pagerAdapter;
    /**
     * True while the pager is slid into view. showHotelPanel only animates and re-pads the map
     * when this changes from false to true, and dismissHotelPanel uses it to report whether it hid
     * anything.
     */
    private boolean pagerVisible;

    /*----------------------------------------------------- Clustering fields ---------------------------------------------------------*/

    private HotelClusterManager clusterManager;
    /**
     * When true, a result set of more than ten hotels with no search location moves the camera to
     * the hotels' centre. updateMarkers resets it to true after every run, so setFitOnLoad(false)
     * affects only the next marker update.
     */
    private boolean animateNextFit = true;
    /**
     * Set by onClusterClick; cleared by refreshList or by the renderer's deselect callback.
     */
    private HotelMarkerCluster selectedCluster;

    /**
     * Created on the first cluster load and reused after that; onDestroy dismisses it if it is
     * showing.
     */
    private ProgressDialog progressDialog;

    /**
     * Computed in onMapReady as the results container height plus 32dp, and reused every time the
     * map padding is reset so the camera keeps clear of that container.
     */
    private int topPadding;
    /**
     * Applied to mapContainer in onCreateView, and again by setBottomPadding when the view already
     * exists.
     */
    private int bottomPadding;

    public static HotelMapFragment newInstance() {
        HotelMapFragment mapFragment = new HotelMapFragment();
        return mapFragment;
    }

    @Override
    public String getScreenName() {
        return "hotel_listing_map";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_map, container, false);
        mapContainer = (ViewGroup) root.findViewById(R.id.map_container);
        mapContainer.setPadding(0, 0, 0, bottomPadding);
        mapView = (MapView) root.findViewById(R.id.map);
        // If restoring the map from saved state throws, the error is logged and the map is created
        // again with no state instead of failing the fragment.
        try {
            mapView.onCreate(savedInstanceState);
        } catch (Exception e) {
            Crashlytics.logException(e);
            mapView.onCreate(null);
        }
        // onMapReady is called back later; until then googleMap stays null, which is why several
        // methods check it.
        mapView.getMapAsync(this);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initViews creates the pager adapter that refreshList hands hotels to, so it runs before
        // retryLastState.
        initViews();
        retryLastState();
    }

    @Override
    protected int getHotelIndex(int listIndex) {
        // Pager positions map one-to-one onto hotels, so a list index is returned unchanged as the
        // hotel index.
        return listIndex;
    }

    @Override
    public void setHotels(List<Hotel> hotels) {
        if (!isUpdateSuspended()) {
            super.setHotels(hotels);
        }
    }

    @Override
    protected void refreshList() {
        if (isActivityDetached()) {
            return;
        }
        // With neither a response nor a hotel list there is nothing to draw, so only the map is
        // cleared.
        if (response == null && hotels == null) {
            // hotels not set at all
            clearMap();
            return;
        }
        // With a search location, hotels are sorted by distance and availability before
        // updateMarkers assigns their indices, so pager positions and marker indices follow that
        // order.
        if (location != null) {
            HotelListResponse.sortByDistanceAndAvailability(hotels, location.getLat(), location.getLng());
        }
        mapView.setVisibility(View.VISIBLE);
        showingEmptyState = false;
        errorMessage = null;
        if (noResultLayout != null) {
            noResultLayout.setVisibility(View.GONE);
        }
        // Refreshing drops any cluster selection, which lifts the setHotels suspension, and slides
        // the pager away.
        selectedCluster = null;
        hideHotelPanel(false);
        showHotelCount(hotels != null ? hotels.size() : 0);
        if (pagerAdapter != null) {
            pagerAdapter.setHotels(hotels, searchParams);
        }
        // Markers are rebuilt here only if the map is already ready; otherwise onMapReady draws
        // them.
        if (googleMap != null) {
            clearMap();
            updateMarkers();
        }
    }

    /**
     * googleMap.clear removes every drawn shape, including the location marker and the radius
     * circle, and the cluster items are dropped with it.
     */
    private void clearMap() {
        if (googleMap != null) {
            showMarkersOnReady = false;
            googleMap.clear();
            clusterManager.clearItems();
        }
    }

    /**
     * Read only in onMapReady to choose the first camera position, so a later call does not move
     * the camera.
     */
    public void setCenter(LatLng center) {
        this.center = center;
    }

    public void setFitOnLoad(boolean mFitOnLoad) {
        animateNextFit = mFitOnLoad;
    }

    private void initViews() {
        bindNoResultViews();
        setupViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // MapView must get the host's lifecycle calls; here and in onPause, onLowMemory and
            // onDestroy a failure is logged rather than thrown.
            mapView.onResume();
        } catch (IllegalStateException ignored) {
            Crashlytics.logException(ignored);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            mapView.onPause();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            mapView.onLowMemory();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        // A dialog that is still showing is dismissed so it does not outlive the fragment's
        // window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        try {
            mapView.onDestroy();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    private void setupViewPager() {
        // The adapter starts with whatever hotels and response exist when the view is created;
        // later lists reach it through setHotels in refreshList and showCluster.
        pagerAdapter = new HotelPagerAdapter(context, hotels);
        if (response != null) {
            // The star options come from the response's slasher percentage, truncated to an int.
            pagerAdapter.setStarOptions((int) response.slasherPercentage, response.shouldShowFullPercentage());
        }
        pagerAdapter.setListener(getItemListener());
        viewPager = findViewOrThrow(R.id.view_pager);
        // With clipToPadding off, the pager draws neighbouring cards in its padding, and the page
        // margin separates them.
        viewPager.setClipToPadding(false);
        viewPager.setPageMargin((int) getResources().getDimension(R.dimen.margin_dp_12));
        viewPager.setCurrentItem(0);
        // The pager does not save its own position; showHotelPanel and selectHotelMarker set the
        // current item explicitly.
        viewPager.setSaveEnabled(false);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setOnPageChangeListener(pageChangeListener);
        viewPager.setHasSwipe(true);
        viewPager.setAdapter(pagerAdapter);
        // A swipe reported by the pager hides the panel with expand false, so the camera refits
        // the markers.
        viewPager.setSwipeListener(new OyoViewPager.SwipeListener() {
            @Override
            public void onSwipe() {
                hideHotelPanel(false);
            }
        });
    }

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Selecting a card centres the map on that hotel's marker, or fits all markers when
            // the renderer has none for it, through focusHotel and focusMarker.
            Hotel currentHotel = getHotels().get(position);
            focusHotel(currentHotel);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public boolean onClusterClick(Cluster<HotelMarker> cluster) {
        HotelMarkerCluster hotelCluster = (HotelMarkerCluster) cluster;
        selectedCluster = hotelCluster;
        // Hotels are fetched again when the cluster has none yet or was loaded under another
        // filters object. The check compares references, so a new but equal filters instance also
        // forces a reload.
        if (hotelCluster.getHotelListResponse() == null || filters != ((HotelMarkerCluster) cluster).getFilters()) {
            loadClusterHotels(hotelCluster);
        } else {
            showCluster(hotelCluster);
        }
        EcommerceDimensions eventDimensions = new EcommerceDimensions();
        eventDimensions.with(1, ((SearchHotelActivity) getActivity()).getSearchCity());
        GaTrackingHelper.trackEvent("Map View", "Location Marker Clicked", hotelCluster.getPopularLocationRange().name + " : " + hotelCluster.getPopularLocationRange().hotelCount, eventDimensions);
        // Returning true consumes the click, so the cluster manager's default handling does not
        // run.
        return true;
    }

    private void loadClusterHotels(final HotelMarkerCluster cluster) {
        // The dialog cannot be cancelled, so it stays up until the request answers with a response
        // or an error.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.fatching_properties));
        }
        progressDialog.show();
        if (getActivity() instanceof SearchHotelActivity) {
            ((SearchHotelActivity) getActivity()).searchAroundMarker(response, cluster, new AbstractRequestCallback() {
                @Override
                public void onResponse(Object response) {
                    onClusterLoaded((HotelListResponse) response);
                }

                @Override
                public void onErrorResponse(ApiError error) {
                    progressDialog.dismiss();
                }

                void onClusterLoaded(HotelListResponse clusterResponse) {
                    progressDialog.dismiss();
                    // The dialog is dismissed before the detached check, so a late response never
                    // leaves it showing.
                    if (isActivityDetached()) {
                        return;
                    }
                    // The cluster keeps both the response and the filters it was loaded under,
                    // which lets a later click on it skip the fetch.
                    cluster.loadHotels(clusterResponse);
                    cluster.setFilters(filters);
                    showCluster(cluster);
                }
            });
        }

    }

    private void showCluster(final HotelMarkerCluster hotelCluster) {
        clusterManager.setZoomLevel(0);
        ((SearchHotelActivity) getActivity()).setSearchTitle(hotelCluster.getPopularLocationRange().name);
        ((SearchHotelActivity) getActivity()).onLocalityResults(hotelCluster.getPopularLocationRange(), hotelCluster.getHotelListResponse());
        // The fragment's own hotel list is refilled in place with the cluster's hotels, so pager
        // positions and marker indices now refer to that list.
        if (hotels == null) {
            hotels = new ArrayList<>();
        }
        hotels.clear();
        hotels.addAll(hotelCluster.getHotelListResponse().hotels);
        pagerAdapter.setHotels(hotels, searchParams);
        clusterManager.setSelectedCluster(hotelCluster);
        zoomToCluster(hotelCluster);
    }

    private void zoomToCluster(HotelMarkerCluster hotelCluster) {
        try {
            if (hotelCluster.getBounds() != null) {
                CameraUpdate cameraUpdate;
                // A cluster with at most one item gets a fixed zoom of 15 around the centre of its
                // bounds; larger clusters fit their bounds with mapPadding.
                if (hotelCluster.getItems().size() <= 1) {
                    cameraUpdate = CameraUpdateFactory.newLatLngZoom(hotelCluster.getBounds().getCenter(), 15.0F);
                } else {
                    cameraUpdate = CameraUpdateFactory.newLatLngBounds(hotelCluster.getBounds(), mapPadding);
                }
                // Clusters are recomputed after the 300 ms animation whether it finishes or is
                // cancelled, so the clustering matches the final camera position.
                googleMap.animateCamera(cameraUpdate, 300, new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        refreshClusters();
                    }

                    @Override
                    public void onCancel() {
                        refreshClusters();
                    }
                });
            } else {
                refreshClusters();
            }
        } catch (Exception e) {
        }
    }

    public boolean selectHotelMarker(HotelMarker hotelMarker) {
        // A null marker is reported as not handled, so the click is not consumed.
        if (hotelMarker == null) {
            return false;
        }
        showHotelCount(hotels.size());
        // The panel opens at the marker's index, which updateMarkers took from the hotel's place
        // in hotels, so the card matches the tapped marker.
        showHotelPanel(hotelMarker.index);
        focusMarker(hotelMarker.getHotelId(), true);
        viewPager.setCurrentItem(hotelMarker.index, false);
        listener.refreshList();
        EcommerceDimensions eventDimensions = new EcommerceDimensions();
        eventDimensions.with(1, ((SearchHotelActivity) getActivity()).getSearchCity());
        GaTrackingHelper.trackEvent("Map View", "Hotel Marker Clicked", getSearchSource(), eventDimensions);
        return true;
    }

    public void drawRadiusCircle(int radius) {
        if (location != null && googleMap != null) {
            // An existing circle is resized in place; otherwise a new one is added, centred on the
            // search location.
            if (radiusCircle != null) {
                radiusCircle.setRadius(radius);
            } else {
                radiusCircle = googleMap.addCircle(new CircleOptions()
                        .center(new LatLng(location.getLat(), location.getLng()))
                        .radius(radius)
                        .strokeWidth(2)
                        .strokeColor(ResourceUtils.getColor(context, R.color.red))
                        .fillColor(ResourceUtils.getColor(context, R.color.map_circle_color)));
            }
            LatLng center = new LatLng(location.getLat(), location.getLng());
            // The points radius metres north, east, south and west of the centre bound the circle,
            // so fitting them frames it; radius 2000 gives four points 2 km away at headings 0,
            // 90, 180 and 270.
            fitBounds(new LatLngBounds.Builder()
                    .include(SphericalUtil.computeOffset(center, radius, 0))
                    .include(SphericalUtil.computeOffset(center, radius, 90))
                    .include(SphericalUtil.computeOffset(center, radius, 180))
                    .include(SphericalUtil.computeOffset(center, radius, 270))
                    .build());
        }
    }

    private void updateMarkers() {
        if (location != null) {
            googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(location.getLat(), location.getLng())));
        }
        // Popular ranges go to the cluster manager only while they are shown; null is passed
        // otherwise.
        clusterManager.setPopularLocations(popularRangesShown ? popularLocationRanges : null);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        if (popularRangesShown) {
            for (PopularLocationRange range : popularLocationRanges) {
                builder.include(new LatLng(range.lat, range.lng));
            }
            fitBounds(builder.build());
        } else if (!AppUtils.isCollectionEmpty(hotels)) {
            // Each hotel becomes a cluster item that carries its list index, which
            // selectHotelMarker later uses as the pager position, together with the minimum of its
            // available_rooms values.
            int index = 0;
            for (HotelListItem hotel : hotels) {
                Hotel loguixHotel = (Hotel) hotel;
                int availRooms = AppUtils.getMinValue(loguixHotel.available_rooms);
                HotelMarker hotelMarker = new HotelMarker(loguixHotel, availRooms, false, index);
                clusterManager.addItem(hotelMarker);
                builder.include(hotelMarker.getPosition());
                index++;
            }
            // With a location, the radius circle frames the view. Otherwise up to ten hotels are
            // fitted exactly, and larger sets are centred at zoom 12 unless animateNextFit was
            // cleared; 25 hotels with no location and the flag set give a moveCamera to their
            // centre.
            if (location != null) {
                updateRadius();
            } else if (hotels.size() <= 10) {
                fitBounds(builder.build());
            } else if (animateNextFit) {
                moveCamera(MapUtils.centerOf(hotels));
            }
        }
        animateNextFit = true;
        refreshClusters();
    }

    /**
     * Only the non-animated path moves the camera: it zooms to the hotel's marker, or fits every
     * marker in the cluster manager's collection when the renderer returns none. allGood stays
     * false for an empty collection, because LatLngBounds.Builder cannot build from zero points.
     */
    private void focusMarker(int hotelId, boolean animate) {
        if (clusterManager != null) {
            HotelMarker markerItem = clusterManager.getRenderer().getMarkerForHotel(hotelId);
            if (!animate) {
                if (markerItem != null) {
                    zoomToLocation(markerItem.getPosition());
                } else {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    boolean allGood = false;
                    Collection<Marker> markers = clusterManager.getMarkerCollection().getMarkers();
                    for (Marker marker : markers) {
                        builder.include(marker.getPosition());
                        allGood = true;
                    }
                    if (allGood) {
                        fitBounds(builder.build());
                    }
                }
            }
        }
    }

    private void updateRadius() {
        Hotel h;
        // The radius comes from the distance to the fifth hotel when more than five exist,
        // otherwise to the last one, converted by MapUtils.searchRadiusMeters; eight hotels use
        // hotels.get(4), three use hotels.get(2).
        if (hotels.size() > 5) {
            h = hotels.get(4);
        } else {
            h = hotels.get(hotels.size() - 1);
        }
        int radius = MapUtils.searchRadiusMeters(MapUtils.distanceBetween(location.getLat(), location.getLng(), h.latitude, h.longitude));
        // The old circle is removed and nulled first so that drawRadiusCircle adds a fresh one.
        if (radiusCircle != null) {
            radiusCircle.remove();
            radiusCircle = null;
        }
        drawRadiusCircle(radius);
    }

    private void setupClusterManager() {
        // The manager is built only once, because it holds the cluster items and renderer state
        // for the fragment's lifetime.
        if (clusterManager == null) {
            clusterManager = new HotelClusterManager(context, googleMap);
            clusterManager.setOnClusterClickListener(this);
            clusterManager.setOnClusterItemClickListener(this);

            // The renderer reports cluster deselection to clusterListener, which ends the cluster
            // selection.
            if (clusterManager.getRenderer() instanceof HotelClusterRenderer) {
                clusterManager.getRenderer().setClusterMarkerListener(clusterListener);
            }

            if (googleMap != null) {
                // The map forwards camera changes and marker clicks to the cluster manager, which
                // sends clicks on to onClusterClick and onClusterItemClick.
                googleMap.setOnCameraChangeListener(clusterManager);
                googleMap.setOnMarkerClickListener(clusterManager);
            }

        }
    }

    private void refreshClusters() {
        // Reclustering is forced and the rooms configuration and slasher percentage are passed on
        // before clustering, then the camera's current zoom is recorded in the manager.
        clusterManager.requestRecluster();
        clusterManager.updateRoomsConfig(roomsConfig, slasherPercentage);
        clusterManager.cluster();
        clusterManager.setZoomLevel(googleMap.getCameraPosition().zoom);
    }

    /*------------------------------------------------ Map utility methods ------------------------------------------------------------------*/

    private void moveCamera(LatLng latLng) {
        try {
            // Always zoom 12, animated over 500 ms; failures are logged.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 12.0F);
            googleMap.animateCamera(cameraUpdate, 500, null);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    private void zoomToLocation(LatLng latLng) {
        // The current zoom is kept when it is above 10, otherwise 12 is used, so focusing a hotel
        // never zooms out of a close view; zoom 14 stays 14, zoom 8 becomes 12.
        float zoom = googleMap.getCameraPosition().zoom > 10.0F ? googleMap.getCameraPosition().zoom : 12.0F;
        try {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
            googleMap.animateCamera(cameraUpdate, 500, null);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    private void fitBounds(LatLngBounds bounds) {
        try {
            // newLatLngBounds needs the map to be laid out; any exception is logged rather than
            // passed on.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, mapPadding);
            googleMap.animateCamera(cameraUpdate, 500, null);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /*---------------------------------------------- Pager control ----------------------------------------------------------------------------*/

    private void focusHotel(Hotel currentHotel) {
        if (currentHotel != null) {
            focusMarker(currentHotel.id, false);
        }
    }

    public void hideHotelPanel(boolean expand) {
        pagerVisible = false;
        // With expand false, focusMarker refits the view to the marker the renderer reports for id
        // 0 or to all markers; with expand true the camera is left alone.
        focusMarker(0, expand);
        if (viewPager != null) {
            // The pager slides down by its own height, and the map padding drops back to
            // topPadding only.
            animatePagerTo(viewPager.getHeight());
        }
        if (googleMap != null) {
            googleMap.setPadding(0, topPadding, 0, 0);
        }
    }

    private void showHotelPanel(int currentPosition) {
        viewPager.setVisibility(View.VISIBLE);
        if (!pagerVisible) {
            pagerVisible = true;
            if (googleMap != null) {
                // 64dp of bottom padding keeps the camera's usable area above the pager.
                googleMap.setPadding(0, topPadding, 0, AppUtils.dpToPx(64));
            }
            // The pager starts one height below its place and animates up to 0; the position is
            // set only when it is within the hotel list.
            viewPager.setTranslationY(viewPager.getHeight());
            animatePagerTo(0);
            if (currentPosition >= 0 && currentPosition < getHotels().size()) {
                viewPager.setCurrentItem(currentPosition, false);
            }
        }
    }

    private void animatePagerTo(int y) {
        if (viewPager != null) {
            // The animation length comes from the shared medium-duration resource, so it matches
            // other animations that use it.
            viewPager.animate()
                    .translationY(y)
                    .setDuration(context.getResources().getInteger(R.integer.anim_duration_medium));
        }
    }

    public boolean dismissHotelPanel() {
        // Returns whether a visible panel was hidden, so the caller knows whether the dismissal
        // was consumed.
        if (pagerVisible) {
            hideHotelPanel(false);
            return true;
        }
        return false;
    }

    /*---------------------------------------------- Empty state ------------------------------------------------------------------------------*/

    @Override
    public void refreshEmptyState() {
        // The empty state hides both the map and the pager; refreshList makes the map visible
        // again.
        mapView.setVisibility(View.GONE);
        if (viewPager != null) {
            viewPager.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The top padding clears the results container plus 32dp, so the camera centres in the
        // visible part of the map.
        topPadding = listener.getResultsContainer().getHeight() + AppUtils.dpToPx(32);
        this.googleMap.setPadding(0, topPadding, 0, 0);
        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (viewPager != null) {
                    hideHotelPanel(false);
                }
            }
        });
        // The cluster manager must exist before updateMarkers adds items to it.
        setupClusterManager();
        if (center != null) {
            moveCamera(center);
        } else {
            // India coordinates
            moveCamera(new LatLng(21, 78));
        }
        if (showMarkersOnReady) {
            updateMarkers();
        }
    }

    @Override
    public boolean onClusterItemClick(ClusterItem clusterItem) {
        return selectHotelMarker((HotelMarker) clusterItem);
    }

    private String getSearchSource() {
        // Search mode 0 is reported as a city search and any other value as a lat-long search; the
        // result is null when the host is not a SearchHotelActivity.
        return getActivity() != null && getActivity() instanceof SearchHotelActivity ?
                ((SearchHotelActivity) getActivity()).getSearchMode() == 0 ? "City Search" : "Lat long search"
                : null;
    }

    public void onListUpdated(int added, int removed) {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        // The renderer is told how many items were added so it can update its markers.
        if (clusterManager != null && clusterManager.getRenderer() != null) {
            clusterManager.getRenderer().notifyListUpdated(added);
        }
    }

    public void setBottomPadding(int bottomPadding) {
        // The padding is stored even before the view exists, and onCreateView applies it then.
        if (this.bottomPadding != bottomPadding) {
            this.bottomPadding = bottomPadding;
            if (mapContainer != null) {
                mapContainer.setPadding(0, 0, 0, bottomPadding);
            }
        }
    }

    protected boolean isListMode() {
        return false;
    }

    @Override
    public boolean shouldSendScreenView() {
        return true;
    }

    /**
     * While a popular-location cluster is open its hotels fill the map, so list refreshes are
     * dropped until refreshList or a deselect clears the selection.
     */
    private boolean isUpdateSuspended() {
        return selectedCluster != null;
    }

    private void showHotelCount(int count) {
        TextView countView = getView() == null ? null : (TextView) getView().findViewById(R.id.map_hotel_count);
        if (countView != null) {
            // Uses the plural string for the count, and the view is hidden when the count is 0.
            countView.setText(getResources().getQuantityString(R.plurals.map_hotel_count, count, count));
            countView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private final Comparator<LocationKey> distanceComparator = new Comparator<LocationKey>() {
        @Override
        public int compare(LocationKey k1, LocationKey k2) {
            // Orders keys by ascending distance.
            return Double.compare(k1.distance, k2.distance);
        }
    };


    static class LocationKey {
        double distance;
        LatLng position;

        @Override
        public boolean equals(Object o) {
            if (o instanceof LocationKey) {
                LocationKey k = (LocationKey) o;
                // Keys are equal only when both positions are non-null and equal and the distances
                // match exactly.
                if (k.position != null && k.position.equals(position) && k.distance == distance) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Only the currently selected cluster ends the selection: this lifts the setHotels suspension,
     * hides the panel with expand true so the camera stays put, and clears the activity's
     * locality.
     */
    private HotelClusterRenderer.ClusterMarkerListener clusterListener = new HotelClusterRenderer.ClusterMarkerListener() {
        @Override
        public void onClusterDeselected(HotelMarkerCluster marker) {
            if (selectedCluster == marker) {
                selectedCluster = null;
                hideHotelPanel(true);
                ((SearchHotelActivity) getActivity()).clearLocality();
            }
        }

    };
}
