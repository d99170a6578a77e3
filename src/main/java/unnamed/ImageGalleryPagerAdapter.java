/*
 * Inflates one zoomable image page per gallery URL and loads the large-size image. The medium-size
 * URL and a placeholder drawable are passed along with it. Pages are never reused: destroyItem
 * removes the inflated root.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.ZoomableImageView;

import java.util.List;

/**
 * Pager adapter for the zoomable image cards
 * of the hotel page gallery.
 */
public class ImageGalleryPagerAdapter extends ListPagerAdapter<String> {

    public ImageGalleryPagerAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View root = inflater.inflate(R.layout.image_view_gallery_horizontal, container, false);
        ZoomableImageView view = (ZoomableImageView) root.findViewById(R.id.network_image_view);
        // The application context is passed to the loader, not the adapter's context.
        ImageLoader.loadImageWithPlaceholder(context.getApplicationContext(),
                view,
                UrlImageView.withSize(getRealPosition(position), "large"),
                UrlImageView.withMediumSize(getRealPosition(position)),
                null,
                ResourceUtils.getDrawable(context, R.drawable.image_place_holder),
                false,
                -1,
                true);
        container.addView(root);
        return root;
    }

    /**
     * Returns the URL at position, not a position, or null when position is past the end of the
     * list.
     */
    protected String getRealPosition(int position) {
        return items.size() > position ? items.get(position) : null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the layout root to be a FrameLayout, since instantiateItem returns
        // that root.
        container.removeView((FrameLayout) object);
    }
}
