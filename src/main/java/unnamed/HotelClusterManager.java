/*
 * Extends the maps-utils ClusterManager so that HotelMarker clustering always uses
 * HotelClusterRenderer and HotelClusterAlgorithm; the overridden setters enforce this and keep
 * typed references. Clustering is gated: cluster() does work only after requestRecluster. Camera
 * changes request a recluster when the zoom-in state flips relative to the stored zoomLevel.
 * Popular location ranges go to the algorithm, and the renderer learns whether there is more than
 * one. clearItems resets the selection and the ranges along with the items.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.maps.android.collections.MarkerManager;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.lormevan.consumer.api.model.HotelMarker;
import com.lormevan.consumer.api.model.PopularLocationRange;
import com.lormevan.consumer.api.model.RoomsConfig;

import java.util.List;

/**
 * A cluster manager for {@link HotelMarker}
 */
public class HotelClusterManager extends ClusterManager<HotelMarker> implements GoogleMap.OnCameraChangeListener {
    private HotelClusterRenderer renderer;
    private HotelClusterAlgorithm algorithm;
    /**
     * Reference zoom set by setZoomLevel; onCameraChange compares each new camera zoom with it.
     */
    private float zoomLevel;
    private boolean zoomedIn;
    /**
     * Set by requestRecluster and cleared once a recluster has run.
     */
    private boolean clusteringPending;

    public HotelClusterManager(Context context, GoogleMap map) {
        this(context, map, new MarkerManager(map));
    }

    public HotelClusterManager(Context context, GoogleMap map, MarkerManager markerManager) {
        super(context, map, markerManager);
        // After these two calls, renderer and algorithm hold the typed instances the other methods
        // use.
        setRenderer(new HotelClusterRenderer(context, map, this));
        setAlgorithm(new HotelClusterAlgorithm());
    }

    @Override
    public void setRenderer(ClusterRenderer<HotelMarker> renderer) {
        // instanceof already rejects null; a renderer of any other type throws.
        if (renderer == null || !(renderer instanceof HotelClusterRenderer)) {
            throw new IllegalStateException("Renderer Should be HotelMarkerRenderer");
        }
        super.setRenderer(renderer);
        this.renderer = (HotelClusterRenderer) renderer;

    }

    @Override
    public void setAlgorithm(Algorithm<HotelMarker> algorithm) {
        if (algorithm == null || !(algorithm instanceof HotelClusterAlgorithm)) {
            throw new IllegalStateException("Algorithm Should be ClusterAlgo");
        }
        super.setAlgorithm(algorithm);
        this.algorithm = (HotelClusterAlgorithm) algorithm;
    }

    /**
     * Computes the clusters again, only if a recluster was requested
     */
    @Override
    public void cluster() {
        // Without a pending request the call does nothing, so repeated camera callbacks do not
        // recompute clusters.
        if (!clusteringPending) return;

        renderer.prepare();
        super.cluster();
        clusteringPending = false;
    }

    /**
     * Marks the clusters to be recomputed on the next cluster() call
     */
    public void requestRecluster() {
        this.clusteringPending = true;
    }

    /**
     * Passes the popular location ranges to the algorithm and tells the renderer whether there are several
     */
    public void setPopularLocations(List<PopularLocationRange> popularLocationsRanges) {
        algorithm.setLocationRanges(popularLocationsRanges);
        // Example: one range sets false; two or more set true; null or an empty list sets false.
        renderer.setMultipleLocations(!AppUtils.isCollectionEmpty(popularLocationsRanges) && popularLocationsRanges.size() > 1);

    }

    @Override
    public void onCameraChange(CameraPosition position) {
        // Example: zoomLevel 15 with a camera zoom of 13.5 gives true (15 > 14.5), and a camera
        // zoom of 14 gives false (15 is not above 15).
        boolean zoomingIn = zoomLevel > position.zoom + 1;
        boolean zoomingChanged = zoomingIn != zoomedIn;

        if (zoomingChanged) {
            requestRecluster();
            if (zoomingIn) {
                // Reset the clicked cluster
                setSelectedCluster(null);
            }
        }
        zoomedIn = zoomingIn;
        super.onCameraIdle();
    }

    @Override
    public void clearItems() {
        renderer.clearSelection();
        // Passing null gives the algorithm no ranges and tells the renderer there are not multiple
        // locations.
        setPopularLocations(null);
        super.clearItems();
    }

    public void setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public void setSelectedCluster(HotelMarkerCluster cluster) {
        renderer.setSelectedCluster(cluster);
    }

    public HotelClusterRenderer getRenderer() {
        return this.renderer;
    }

    /**
     * Passes the rooms config to the renderer
     */
    public void updateRoomsConfig(RoomsConfig roomsConfig, int imageRequests) {
        if (renderer != null) {
            renderer.applyRoomsConfig(roomsConfig, imageRequests);
        }
    }
}
