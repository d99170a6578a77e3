/*
 * Supplies home page items to ItemListHolder. Each row is built through ViewFactory for the given
 * source name with the shared image listener attached. An item is bound by handing it to the row's
 * BaseHomeItemView.ViewHolder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lormevan.consumer.api.model.HomePageItem;

import java.util.List;

public class HomePageAdapter extends ItemListHolder<HomePageItem> {

    private String sourceName;
    private final ImageLoadListener<Object, ImageResource> imageListener;

    public HomePageAdapter(Context context, List<HomePageItem> items, String source, ImageLoadListener<Object, ImageResource> mIImageListener) {
        super(context, items);
        this.sourceName = source;
        this.imageListener = mIImageListener;
    }

    @Override
    public int size() {
        return super.size();
    }

    @Override
    public View createView(int position) {
        BaseHomeItemView view = ViewFactory.createHomeItemView(context, sourceName);
        view.setImageRequestListener(imageListener);
        return view;
    }

    @Override
    public void bindView(View convertView, int position, HomePageItem item) {
        // Expects the view's tag to hold a BaseHomeItemView.ViewHolder; any other tag throws
        // ClassCastException.
        BaseHomeItemView.ViewHolder holder = (BaseHomeItemView.ViewHolder) convertView.getTag();
        holder.bind(item, position);
    }

}
