/*
 * Shows one hotel on a map. onCreate reads the hotel name and coordinates from the launching
 * intent, closes the screen if the name is missing, and asks the map fragment for its map
 * asynchronously. onMapReady places a marker and zooms to the hotel. It turns on the my-location
 * layer only when location permission is held and the device's last known position is close to the
 * hotel. A permission request made there comes back through onRequestPermissionsResult under code
 * 133, which retries enabling that layer.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lormevan.consumer.R;

import unnamed.AppUtils;
import unnamed.GaTrackingHelper;
import unnamed.LocationHelper;
import unnamed.MapUtils;
import unnamed.PermissionUtils;
import unnamed.ResourceUtils;

public class HotelLocationActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Set only in onMapReady and null until then, which is why enableMyLocation checks it before
     * use.
     */
    private GoogleMap map;
    /**
     * Read from the intent extras; each defaults to 0 when its extra is absent.
     */
    private double latitude;
    private double longitude;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.hotel_location_layout);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        } else {
            String title = intent.getStringExtra("location_name");
            // A missing or empty name closes the screen before the coordinates are read or the map
            // is set up.
            if (TextUtils.isEmpty(title)) finish();
            else {
                latitude = intent.getDoubleExtra("location_lat", 0);
                longitude = intent.getDoubleExtra("location_long", 0);
                setToolbarTitle(title);
                setupMap();
            }
        }
    }


    void setupMap() {
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.map);
        // The map arrives later in onMapReady, so nothing in this method may touch it.
        mapFragment.getMapAsync(this);

        findViewById(R.id.get_hotel_direction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GaTrackingHelper.trackEvent("Hotel Details Page", "Get Directions Click");
                MapUtils.openDirections(context, latitude, longitude);
            }
        });
    }

    @Override
    protected String getScreenName() {
        return "hotel_location";

    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        map = googleMap;
        final LatLng hotelLocation = new LatLng(latitude, longitude);
        // Jumps to a fixed point at zoom 0 first, so the animateCamera call below zooms in from a
        // whole-world view to the hotel at zoom 15.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(21, 78), 0));
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // When permission is missing, the answer arrives in onRequestPermissionsResult under the
        // same code 133; otherwise the layer can be enabled at once.
        if (PermissionUtils.isAnyPermissionDenied(PermissionUtils.locationPermissions, this)) {
            PermissionUtils.requestPermissions(this, PermissionUtils.locationPermissions,
                    133, getResources().getString(R.string.permission_map_description));
        } else {
            enableMyLocation();
        }
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(hotelLocation, 15));

        // The marker icon is a string resource drawn as a red bitmap at the icon size dimension.
        Bitmap bm = AppUtils.renderTextBitmap(getResources().getString(R.string.icon_oyo_marker), getResources().getDimension(R.dimen.icon_size), ResourceUtils.getColor(context, R.color.red));
        googleMap.addMarker(new MarkerOptions().position(hotelLocation).icon(BitmapDescriptorFactory.fromBitmap(bm)));
        googleMap.getUiSettings().setMapToolbarEnabled(false);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 133, sent from onMapReady, is handled here; any other code goes to the
        // superclass.
        if (133 == requestCode) {
            if (PermissionUtils.allGranted(grantResults)) {
                enableMyLocation();
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void enableMyLocation() {
        // Needs the map from onMapReady and a last location near the hotel; either fine or coarse
        // permission is enough to show the layer.
        if (map != null && isNearHotel()) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
            }
        }
    }

    /**
     * Returns false when no last location is known; otherwise true when MapUtils.distanceBetween
     * gives less than 10, so 3.2 passes and 12 does not.
     */
    private boolean isNearHotel() {
        boolean isNear = false;
        Location location = LocationHelper.getBestLastLocation();
        if (location != null) {
            Double distance = MapUtils.distanceBetween(location.getLatitude(), location.getLongitude(), latitude, longitude);
            isNear = distance < 10;
        }
        return isNear;
    }
}
