/*
 * Renderer for the hotel map. It records every hotel pin it draws by hotel id, so later room or
 * list changes can reset those markers and callers can look them up. Popular-location clusters get
 * a custom pin, red when selected and dark gray otherwise. setSelectedCluster informs the listener
 * of the cluster that lost selection.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.lormevan.consumer.api.model.HotelMarker;
import com.lormevan.consumer.api.model.RoomsConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws hotel markers with their price label, and popular-location clusters as a named pin with
 * the hotel count. Keeps the selected cluster and tells the listener when it is deselected.
 */
public class HotelClusterRenderer extends DefaultClusterRenderer<HotelMarker> {

    public interface ClusterMarkerListener {
        void onClusterDeselected(HotelMarkerCluster marker);
    }

    private final Context context;
    /**
     * Maps hotel id to marker. It is filled in onBeforeClusterItemRendered and emptied by prepare,
     * and a repeated id overwrites the earlier marker.
     */
    private final Map<Integer, HotelMarker> renderedHotels = new HashMap<>();
    /**
     * Both paints go to MapUtils.createHotelMarker. At density 2.0 the sizes are 28 and 24 pixels.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ClusterMarkerListener clusterMarkerListener;
    private HotelMarkerCluster selectedCluster;
    private boolean multipleLocations;
    private RoomsConfig roomsConfig;
    /**
     * Stays 1 until applyRoomsConfig sets it.
     */
    private int roomCount = 1;

    public HotelClusterRenderer(Context context, GoogleMap map, ClusterManager<HotelMarker> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(14 * density);
        textPaint.setColor(Color.WHITE);
        rangePaint.setTextSize(12 * density);
        rangePaint.setColor(Color.WHITE);
    }

    /** Forgets the hotels drawn before a new clustering pass. */
    public void prepare() {
        renderedHotels.clear();
    }

    public void setMultipleLocations(boolean multipleLocations) {
        this.multipleLocations = multipleLocations;
    }

    public void setClusterMarkerListener(ClusterMarkerListener listener) {
        this.clusterMarkerListener = listener;
    }

    public void setSelectedCluster(HotelMarkerCluster cluster) {
        HotelMarkerCluster previous = selectedCluster;
        selectedCluster = cluster;
        // Only a previously selected cluster that differs from the new one is reported. Selecting
        // from nothing, or the same cluster again, triggers no callback. The field is already
        // updated when the callback runs.
        if (previous != null && previous != cluster && clusterMarkerListener != null) {
            clusterMarkerListener.onClusterDeselected(previous);
        }
    }

    public void clearSelection() {
        // Reports the current cluster as deselected, if one is set.
        setSelectedCluster(null);
    }

    /** New rooms and price settings: each pin's price label is built again. */
    public void applyRoomsConfig(RoomsConfig roomsConfig, int roomCount) {
        this.roomsConfig = roomsConfig;
        this.roomCount = roomCount;
        // Only markers already drawn are reset. Markers drawn later get the new settings when
        // onBeforeClusterItemRendered passes them to getMarkerConfig.
        for (HotelMarker marker : renderedHotels.values()) {
            marker.resetMarkerConfig();
        }
    }

    public HotelMarker getMarkerForHotel(int hotelId) {
        // Returns null for a hotel not drawn since the last prepare.
        return renderedHotels.get(hotelId);
    }

    /** Pins of hotels already drawn keep their style; new ones are styled when drawn. */
    public void notifyListUpdated(int added) {
        // A count of zero or less resets nothing.
        if (added > 0) {
            for (HotelMarker marker : renderedHotels.values()) {
                marker.resetMarkerConfig();
            }
        }
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<HotelMarker> cluster) {
        // Popular-location clusters are shown as one pin only when multipleLocations is set;
        // otherwise their hotels are drawn singly. Other clusters follow the library's size rule.
        return cluster instanceof HotelMarkerCluster ? multipleLocations : super.shouldRenderAsCluster(cluster);
    }

    @Override
    protected void onBeforeClusterItemRendered(HotelMarker item, MarkerOptions markerOptions) {
        // Records the marker before styling it, so getMarkerForHotel can find it. Highlighted
        // hotels get a red hue and the rest azure.
        renderedHotels.put(item.getHotelId(), item);
        MapUtils.PinStyle style = item.getMarkerConfig(context, roomsConfig, roomCount);
        markerOptions.title(item.getHotel().name).snippet(style.label)
                .icon(BitmapDescriptorFactory.defaultMarker(item.isHighlighted
                        ? BitmapDescriptorFactory.HUE_RED : BitmapDescriptorFactory.HUE_AZURE));
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<HotelMarker> cluster, MarkerOptions markerOptions) {
        // Selection is checked by reference. A HotelMarkerCluster without a range falls back to
        // the default bubble.
        if (cluster instanceof HotelMarkerCluster && ((HotelMarkerCluster) cluster).getPopularLocationRange() != null) {
            markerOptions.icon(MapUtils.createHotelMarker((HotelMarkerCluster) cluster, textPaint, rangePaint,
                    cluster == selectedCluster ? Color.RED : Color.DKGRAY));
        } else {
            super.onBeforeClusterRendered(cluster, markerOptions);
        }
    }
}
