/*
 * Provides a titled home-page section whose body is an empty horizontal LinearLayout. setItems
 * ignores its arguments, so content has to be added to the layout that getContainer returns.
 * setCardTitle shows the title in upper case, or removes it from the layout when it is empty.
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

import java.util.List;
import java.util.Locale;

/**
 * Widget for horizontal linear layout views on homepage.
 */
public class HorizontalSectionView extends LinearLayout implements HomeSectionView {
    private TextView titleView;
    private LinearLayout container;
    protected HomeEventListener listener;

    public HorizontalSectionView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        // The card is attached to this view on inflation, so the title and the row are found
        // inside it.
        View card = LayoutInflater.from(getContext()).inflate(R.layout.widget_horizontal_container, this, true);
        titleView = (TextView) card.findViewById(R.id.card_title);
        container = (LinearLayout) card.findViewById(R.id.horizontal_container_layout);
    }

    @Override
    public void setItems(List<HomePageItem> items, String key) {

    }

    @Override
    public int getContainerType() {
        // Returns a fixed type code through the HomeSectionView interface.
        return 2;
    }

    @Override
    public void setCardTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title.toUpperCase(Locale.getDefault()));
            titleView.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the title's space, so an untitled section starts directly with the row.
            titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setHomePageEventListener(HomeEventListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }

}
