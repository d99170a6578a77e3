package unnamed;

import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable;

/**
 * Single-method interface that receives a HeaderAnchorable through bindHeaderAnchor.
 */
public interface HeaderAnchorBinder {
    void bindHeaderAnchor(HeaderAnchorable anchor);
}
