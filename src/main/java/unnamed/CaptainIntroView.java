/*
 * Frame layout that shows captains in two synced ways: as markers on a map and as pages in a pager
 * with prev/next arrows and a page indicator. The constructor draws the marker bitmap, inflates
 * and wires the layout, then asks for the map asynchronously. Data can come before or after the
 * map is ready. setCaptains renders at once only if the map exists; otherwise onMapReady renders
 * the stored response when the map arrives. The host must forward the map lifecycle through
 * resumeMap, pauseMap and destroyMap, and destroyMap must be last because it recycles the shared
 * marker bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.api.model.OyoCaptain;
import com.lormevan.consumer.ui.view.CircularPageIndicator;
import com.lormevan.consumer.ui.view.OyoViewPager;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

public class CaptainIntroView extends FrameLayout implements View.OnClickListener, OnMapReadyCallback {

    private MapView mapView;
    private GoogleMap googleMap;
    private Bitmap markerIcon;
    private CircularPageIndicator pageIndicator;
    private OyoViewPager captainPager;
    private View prevButton, nextButton;

    public HotelListResponse response;
    public String hotelCity;
    private BasePagerAdapter pagerAdapter;

    public CaptainIntroView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        // The marker is a square 16dp bitmap with two concentric circles in the primary color: an
        // outer one of radius size/2 at alpha 60 and an inner one of radius size/3.6 at alpha 200.
        // At a size of 32 px, for example, they have radii 16 and about 8.9.
        int markerSize = AppUtils.dpToPx(16.0f);
        // A quarter of the marker size; it serves only as the corner radius of the meet_captains
        // background below.
        int cornerRadius = markerSize / 4;
        markerIcon = Bitmap.createBitmap(markerSize, markerSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(markerIcon);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(ResourceUtils.getColor(context, R.color.colorPrimary));
        p.setAlpha(60);
        canvas.drawCircle(markerSize / 2, markerSize / 2, markerSize / 2, p);
        p.setAlpha(200);
        canvas.drawCircle(markerSize / 2, markerSize / 2, markerSize / 3.6f, p);

        // Attaching to this view makes the later findViewById calls resolve inside the inflated
        // layout.
        LayoutInflater.from(context).inflate(R.layout.plugin_introducing_captain, this, true);
        mapView = (MapView) findViewById(R.id.map);
        captainPager = (OyoViewPager) findViewById(R.id.view_pager);
        prevButton = findViewById(R.id.prev);
        nextButton = findViewById(R.id.next);
        pageIndicator = (CircularPageIndicator) findViewById(R.id.pager_indicator);
        pageIndicator.setRadius(AppUtils.dpToPx(3.0f));
        pageIndicator.setFillColor(ResourceUtils.getColor(context, R.color.colorPrimary));
        pageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The first page dims prev and the last page dims next. This reads pagerAdapter,
                // which renderCaptains creates before it binds the indicator to the pager.
                int prevVisibility = position == 0 ? View.INVISIBLE : View.VISIBLE;
                int nextVisibility = position == pagerAdapter.getCount() - 1 ? View.INVISIBLE : View.VISIBLE;
                updateArrowVisibility(prevButton, prevVisibility);
                updateArrowVisibility(nextButton, nextVisibility);
                GaTrackingHelper.trackEvent("List View", "OYO Captain Carousel Swipe");
            }
        });

        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // The background is the primary color at 15% alpha, with cornerRadius in two of the six
        // radius arguments and zero in the rest.
        Drawable drawable = DrawableFactory.createRoundedDrawable(
                AppUtils.withAlpha(ResourceUtils.getColor(context, R.color.colorPrimary), 0.15f),
                0, 0, cornerRadius, cornerRadius, 0, 0);
        AppUtils.setBackgroundCompat(findViewById(R.id.meet_captains), drawable);
        initMap();
    }

    /**
     * Arrows are never hidden. An inactive arrow is disabled and faded to 25% alpha, so the layout
     * stays put and taps on it do nothing.
     */
    private void updateArrowVisibility(View arrow, int visibility) {
        arrow.setEnabled(visibility == View.VISIBLE);
        arrow.setAlpha(visibility == View.VISIBLE ? 1f : 0.25f);
    }

    private void initMap() {
        try {
            // MapView needs onCreate before getMapAsync; a failure here is logged so the view
            // still builds. The map itself comes back through onMapReady.
            mapView.onCreate(null);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        mapView.getMapAsync(this);
    }

    /**
     * The response and city are stored either way, so a map that becomes ready later can still
     * render them.
     */
    public void setCaptains(HotelListResponse response, String city) {
        this.response = response;
        this.hotelCity = city;
        if (googleMap != null) renderCaptains();
    }

    /**
     * Old markers are cleared and gestures are locked. The 40dp bottom padding shrinks the area
     * that camera centering and bounds fitting use.
     */
    public void renderCaptains() {

        if (googleMap != null ) {
            clearMarkers();
        }
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.setPadding(0,0,0, AppUtils.dpToPx(40f));

        // Without captains, nothing below runs: texts, pager and camera keep their previous state,
        // and only markers are cleared.
        if (HotelListResponse.hasCaptains(response)) {

            List<OyoCaptain> captains = response.captainsInfo.captains;

            TextView introTextView = (TextView) findViewById(R.id.introducing_captains);
            // The captain count picks the plural form, and hotelCity fills the format argument.
            introTextView.setText(getResources().getQuantityString(R.plurals.msg_introducing_captains, captains.size(), hotelCity));
            String customMsg = response.captainsInfo.listCaptainPopupMsg;
            // A non-empty message from the server takes precedence over the bundled default
            // description.
            String descText = TextUtils.isEmpty(customMsg) ? getResources().getString(R.string.msg_indroducing_captains_desc) : customMsg;
            ((TextView) findViewById(R.id.msg_captains)).setText(descText);

            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (OyoCaptain oyoCaptain : captains) {
                LatLng position = new LatLng(oyoCaptain.lat, oyoCaptain.lng);
                addMarker(position);
                boundsBuilder.include(position);
            }

            CameraUpdate cameraUpdate;
            // One captain gives bounds that collapse to a point, so the camera zooms to level 15
            // on the center and next is disabled. With two or more, the bounds are fitted with
            // 16dp padding.
            if (captains.size() <= 1) {
                updateArrowVisibility(nextButton, View.INVISIBLE);
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(boundsBuilder.build().getCenter(), 15);
            } else {
                updateArrowVisibility(nextButton, View.VISIBLE);
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), AppUtils.dpToPx(16.0f));

            }

            // A new adapter is built on each render and the pager is reset to page 0, which is why
            // prev is disabled here.
            pagerAdapter = new CaptainPagerAdapter();
            captainPager.setAdapter(pagerAdapter);
            updateArrowVisibility(prevButton, View.INVISIBLE);
            captainPager.setCurrentItem(0);
            pageIndicator.setViewPager(captainPager);
            pageIndicator.refresh();

            // Animates over 500 ms. A bounds-based camera update throws IllegalStateException if
            // the map has no size yet, so the error is logged rather than propagated.
            try {
                googleMap.animateCamera(cameraUpdate, 500, null);
            } catch (IllegalStateException e) {
                Crashlytics.logException(e);
            }
        }

    }

    private void clearMarkers() {
        if (googleMap != null) googleMap.clear();
    }

    /**
     * All markers share the single bitmap drawn in initViews.
     */
    private void addMarker(LatLng position) {
        MarkerOptions options = new MarkerOptions();
        options.position(position);
        options.icon(BitmapDescriptorFactory.fromBitmap(markerIcon));
        googleMap.addMarker(options);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // With a null map, the maps library is initialized and map creation is retried from the
        // start.
        if (map == null) {
            MapsInitializer.initialize(getContext());
            initMap();
        } else {
            resumeMap();
            this.googleMap = map;
            // Returning true consumes marker clicks, which stops the map's default reaction to
            // them.
            this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    return true;
                }
            });
            renderCaptains();
        }
    }

    public void resumeMap() {
        try {
            mapView.onResume();
        } catch (IllegalStateException e) {
            Crashlytics.logException(e);
        }
    }

    public void pauseMap() {
        try {
            mapView.onPause();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Clears the close listener, destroys the map and recycles the marker bitmap. Any failure is
     * logged, and no rendering may follow.
     */
    public void destroyMap() {
        try {
            findViewById(R.id.close_popup).setOnClickListener(null);
            mapView.onDestroy();
            markerIcon.recycle();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Clicks on close_popup go to the host's listener.
     */
    public void setViewListener(OnClickListener listener) {
        findViewById(R.id.close_popup).setOnClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.prev:
                // Ignored when there is no adapter yet or when the pager is already on the first
                // page.
                if (pagerAdapter == null || captainPager.getCurrentItem() <= 0) return;
                captainPager.setCurrentItem(captainPager.getCurrentItem() - 1);
                break;

            case R.id.next:
                // For example, with 3 pages and the pager on index 2, 3 <= 3 holds, so the click
                // is ignored.
                if (pagerAdapter == null || pagerAdapter.getCount() <= captainPager.getCurrentItem() + 1)
                    return;
                captainPager.setCurrentItem(captainPager.getCurrentItem() + 1);

                break;
        }
    }

    /**
     * Pages read the outer response directly, so the adapter always reflects the last data passed
     * to setCaptains.
     */
    class CaptainPagerAdapter extends BasePagerAdapter {

        private CaptainPagerAdapter() {
        }

        @Override
        public int getCount() {
            // The count is capped by displayCount. With 5 captains and displayCount 3 there are 3
            // pages, and 0 when the response has no captains.
            return HotelListResponse.hasCaptains(response) ? Math.min(response.captainsInfo.captains.size(), response.captainsInfo.displayCount) : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Because getCount never exceeds the list size, position always indexes an existing
            // captain.
            OyoCaptain captain = response.captainsInfo.captains.get(position);
            ViewGroup root = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.captain_pager_item, container, false);
            ((TextView) root.findViewById(R.id.title)).setText(captain.name);
            ((TextView) root.findViewById(R.id.desc)).setText(captain.description);
            ((UrlImageView) root.findViewById(R.id.image)).loadWithTransform(getContext(), captain.thumbnailUrl, new CircleCropTransformation(getContext()), null);
            // The page view itself is returned as the key, which is why isViewFromObject compares
            // by identity.
            container.addView(root);
            return root;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * The -2 returned here is PagerAdapter.POSITION_NONE.
         */
        @Override
        public int getItemPosition(Object object) {
            // Always recreate pages when the data set changes.
            return -2;
        }

    }

}
