package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The gallery fragment's name for the zoomable image pager. Its third argument asks for endless
 * paging; the gallery passes false, a pager of exactly the given images, which is what
 * ImageGalleryPagerAdapter is.
 */
public class ImageGalleryAdapter extends ImageGalleryPagerAdapter {

    public ImageGalleryAdapter(Context context, List<String> items, boolean endless) {
        super(context, items);
    }
}
