/*
 * Shows home-page items as an image grid with an optional title. setItems builds a HomePageAdapter
 * on its first call from the items, the key and the image-load listener, then attaches it to the
 * grid. The listener is captured only when the adapter is created, so setImageRequestListener must
 * be called before the first setItems to have any effect.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.ui.view.LinearGridView;

import java.util.List;
import java.util.Locale;

/**
 * Widget for image grid views on homepage.
 */
public class ImageSectionView extends LinearLayout implements HomeSectionView {
    private TextView titleView;
    private LinearGridView gridView;
    /**
     * Built once, so items, key or listener passed after the first setItems call do not reach it.
     */
    private HomePageAdapter adapter;
    private HomeEventListener listener;
    /**
     * Passed to the adapter when it is created.
     */
    private ImageLoadListener<Object, ImageResource> imageRequestListener;

    public ImageSectionView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        View card = LayoutInflater.from(getContext()).inflate(R.layout.grid_container, this, true);
        titleView = (TextView) card.findViewById(R.id.card_title);
        gridView = (LinearGridView) card.findViewById(R.id.linear_grid_view);
    }

    @Override
    public void setItems(List<HomePageItem> items, String key) {
        if (adapter == null) {
            // The first call's list and key are fixed in the adapter; later calls only attach that
            // same adapter to the grid again.
            adapter = new HomePageAdapter(getContext(), items, key, imageRequestListener);
        }
        gridView.setAdapter(adapter);
    }

    @Override
    public int getContainerType() {
        return 0;
    }

    @Override
    public void setCardTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title.toUpperCase(Locale.getDefault()));
            titleView.setVisibility(View.VISIBLE);
        } else {
            // An empty or null title removes the title row from the layout.
            titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setHomePageEventListener(HomeEventListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewGroup getContainer() {
        // The grid view is returned as the section's container.
        return gridView;
    }

    /**
     * Only the stored field changes here; an adapter that already exists keeps the listener it was
     * built with.
     */
    public void setImageRequestListener(ImageLoadListener<Object, ImageResource> imageRequestListener) {
        this.imageRequestListener = imageRequestListener;
    }
}
