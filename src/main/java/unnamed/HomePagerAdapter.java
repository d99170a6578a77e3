/*
 * Pager adapter for home page items. Each page is a fresh BaseHomeItemView made by ViewFactory for
 * the source, bound to its item and added to the container. The view itself is the key the pager
 * uses to match the page and later remove it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.api.model.HomePageItem;

import java.util.List;

public class HomePagerAdapter extends BasePagerAdapter {

    private List<HomePageItem> items;
    private String source;
    private Context context;

    public HomePagerAdapter(Context context, String source) {
        this.source = source;
        this.context = context;
    }

    /**
     * Keeps the given list reference and refreshes the pager; a null list gives zero pages.
     */
    public void setItems(List<HomePageItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is built on every call, so pages are not recycled.
        BaseHomeItemView view = ViewFactory.createHomeItemView(context, source);
        view.bind(items.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem returned as the key.
        container.removeView((ViewGroup) object);
    }

    @Override
    public float getPageWidth(int position) {
        // By default, each page is 95% wide. But for case of only one item,
        // it's 100%.
        return (items != null && items.size() == 1) ? 1f : 0.95f;
    }

}
