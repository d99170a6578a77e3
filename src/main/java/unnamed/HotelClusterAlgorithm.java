/*
 * Without location ranges, it defers to the library's distance-based clustering. With ranges, it
 * makes one cluster per range, puts each marker in the cluster of its nearest range by squared
 * latitude and longitude distance, and returns only the clusters that got markers.
 */
package unnamed;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.lormevan.consumer.api.model.HotelMarker;
import com.lormevan.consumer.api.model.PopularLocationRange;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Clusters hotel markers by distance, or, once popular location ranges are set, groups each hotel
 * under the range nearest to it (one {@link HotelMarkerCluster} a range).
 */
public class HotelClusterAlgorithm extends NonHierarchicalDistanceBasedAlgorithm<HotelMarker> {

    /**
     * Set by setLocationRanges. The index of a range is also the index of its cluster in
     * getClusters.
     */
    private List<PopularLocationRange> locationRanges;

    public void setLocationRanges(List<PopularLocationRange> locationRanges) {
        this.locationRanges = locationRanges;
    }

    @Override
    public Set<? extends Cluster<HotelMarker>> getClusters(float zoom) {
        if (AppUtils.isCollectionEmpty(locationRanges)) {
            return super.getClusters(zoom);
        }
        // clusters[i] belongs to locationRanges.get(i), and the inner loop depends on that shared
        // index.
        HotelMarkerCluster[] clusters = new HotelMarkerCluster[locationRanges.size()];
        for (int i = 0; i < clusters.length; i++) {
            clusters[i] = new HotelMarkerCluster();
            clusters[i].setPopularLocationRange(locationRanges.get(i));
        }
        for (HotelMarker marker : getItems()) {
            int nearest = 0;
            double best = Double.MAX_VALUE;
            for (int i = 0; i < clusters.length; i++) {
                PopularLocationRange range = locationRanges.get(i);
                // Measures in raw degrees with no scaling of longitude by latitude. For example,
                // range (12.0, 77.0) and hotel (12.1, 77.2) give 0.01 + 0.04 = 0.05.
                double dLat = range.lat - marker.getPosition().latitude;
                double dLng = range.lng - marker.getPosition().longitude;
                double distance = dLat * dLat + dLng * dLng;
                // The comparison is strict, so on a tie the range earlier in the list keeps the
                // marker.
                if (distance < best) {
                    best = distance;
                    nearest = i;
                }
            }
            // The list is non-empty here, so each marker lands in exactly one cluster.
            clusters[nearest].addMarker(marker);
        }
        Set<HotelMarkerCluster> result = new HashSet<>();
        for (HotelMarkerCluster cluster : clusters) {
            // Ranges with no nearby hotel are dropped from the result.
            if (cluster.getSize() > 0) result.add(cluster);
        }
        return result;
    }
}
