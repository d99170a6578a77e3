/*
 * Builds a titled home-page card that pages through items horizontally, with a circular page
 * indicator beneath. setItems creates the adapter on its first call, configures the pager, sizes
 * the indicator from the list, and then hands the list to the adapter. setCardTitle shows the
 * title in upper case or hides it, and getContainer returns the pager itself.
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
import com.lormevan.consumer.ui.view.CircularPageIndicator;
import com.lormevan.consumer.ui.view.OyoViewPager;

import java.util.List;
import java.util.Locale;

/**
 * Widget for showing all pager type card views on homepage with configurable title.
 */
public class HomePageViewPagerCard extends LinearLayout implements HomeSectionView {
    private OyoViewPager pager;
    private TextView titleView;
    /**
     * Created once, on the first setItems call, from that call's key; keys passed in later calls
     * do not reach it.
     */
    private HomePagerAdapter adapter;
    private CircularPageIndicator pageIndicator;
    protected HomeEventListener listener;

    public HomePageViewPagerCard(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        View card = LayoutInflater.from(getContext()).inflate(R.layout.widget_pager_container, this, true);
        pager = (OyoViewPager) card.findViewById(R.id.view_pager);
        titleView = (TextView) card.findViewById(R.id.card_title);
        pageIndicator = (CircularPageIndicator) card.findViewById(R.id.pager_indicator);
        setBackgroundColor(ViewUtils.resolveColor(getContext(), R.color.white));
    }


    /**
     * The list must not be null, because its size is read for the indicator.
     */
    @Override
    public void setItems(List<HomePageItem> items, String key) {
        if (adapter == null) {
            adapter = new HomePagerAdapter(getContext(), key);
        }

        // Disable clip padding, before setting the adapter
        pager.setClipToPadding(false);
        pager.setAdapter(adapter);
        // Saving is switched off, so the pager's position is not restored, and the setCurrentItem
        // call below returns it to the first page.
        pager.setSaveEnabled(false);
        pager.setCurrentItem(0);
        // Keeps up to two pages on each side of the current one built.
        pager.setOffscreenPageLimit(2);
        pager.setHasSwipe(true);
        pager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.container_items_gap));
        // The indicator is given the real item count and attached to the pager before the adapter
        // receives the items.
        pageIndicator.setRealPageCount(items.size());
        pageIndicator.setFillColor(ViewUtils.resolveColor(getContext(), R.color.red));
        pageIndicator.setViewPager(pager);
        adapter.setItems(items);
    }

    @Override
    public void setCardTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title.toUpperCase(Locale.getDefault()));
            titleView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the title's space, unlike the other section views, which use GONE.
            titleView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getContainerType() {
        return 0;
    }

    @Override
    public void setHomePageEventListener(HomeEventListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewGroup getContainer() {
        return pager;
    }

}
