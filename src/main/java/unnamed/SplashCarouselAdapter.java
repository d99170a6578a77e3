/*
 * Feeds a cyclic ViewPager of splash pages, each showing an image from an IntHolder plus a caption
 * from a string array. The pager position is turned into an item index, and that index sets both
 * the caption and the page's look. Pages 0 to 4 each get their own image margin, scale type and
 * placeholder visibility, and only page 0 shows the logo.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

public class SplashCarouselAdapter extends CyclicPagerAdapter<IntHolder> {
    /**
     * Loaded once in the constructor and read as titles[pos], so the array needs at least one
     * entry per item.
     */
    String[] titles;
 
    public SplashCarouselAdapter(Context context, List<IntHolder> items) {
        super(context, items);
        titles = context.getResources().getStringArray(R.array.get_started_msgs);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // pos indexes both items and titles, and it also picks the layout case below, so each page
        // looks the same however far the pager has cycled.
        int pos = getRealPosition(position);
        View view = inflater.inflate(R.layout.splash_carousel_item, container, false);
        UrlImageView imageView = (UrlImageView) view.findViewById(R.id.image);
        IntHolder item = items.get(pos);

        View logoImage = view.findViewById(R.id.oyo_logo);
        if (pos == 0) logoImage.setVisibility(View.VISIBLE);
        else logoImage.setVisibility(View.GONE);

        View placeHolder = view.findViewById(R.id.place_holder);
        TextView desc = (TextView) view.findViewById(R.id.desc);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Set on the pager container every time a page is created, not just once.
        container.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        // The default of zero margins applies to pages 1 and 4, and to any index beyond 4.
        layoutParams.setMargins(0, 0, 0, 0);
        // Indexes above 4 match no case. They keep the zero margins set above and whatever scale
        // type and placeholder visibility the inflated layout sets.
        switch (pos) {
            case 0:
                // A negative bottom margin pulls the content below the image up by the given
                // dimension, so the two overlap.
                layoutParams.setMargins(0, 0, 0, -(int) context.getResources().getDimension(R.dimen.splash_one_margin));
                placeHolder.setVisibility(View.GONE);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 1:
                placeHolder.setVisibility(View.VISIBLE);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                break;
            case 2:
                layoutParams.setMargins(0, 0, 0, -(int) context.getResources().getDimension(R.dimen.splash_three_margin));
                placeHolder.setVisibility(View.GONE);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 3:
                layoutParams.setMargins(0, 0, 0, -(int) context.getResources().getDimension(R.dimen.splash_four_margin));
                placeHolder.setVisibility(View.VISIBLE);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                break;
            case 4:
                placeHolder.setVisibility(View.VISIBLE);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                break;
        }
        imageView.setLayoutParams(layoutParams);
        imageView.loadResource(context, item.value);
        desc.setText(titles[pos]);
        // The inflated view is added to the container and also returned as the page key.
        // destroyItem casts that key back to a View to remove it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Returns the real item count, with a null list counting as 0 pages.
        return items == null ? 0 : items.size();
    }
}
