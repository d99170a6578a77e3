/*
 * Builds a home-page section that shows two fixed tap targets, a nearby entry followed by an
 * all-cities entry, inside the shared horizontal container layout. The constructor inflates the
 * container once, and setItems then inflates both entries into it; the list of items is not used.
 * Clicks on the nearby entry go to the HomeEventListener set through setHomePageEventListener,
 * while clicks on the all-cities entry open the city list and log an analytics event, so the
 * listener must be set before the nearby entry can be tapped.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.HomePageItem;

import java.util.List;

/**
 * Widget for showing All Cities and Nearby Hotels. Used on Homepage
 */
public class CitiesSectionView extends LinearLayout implements HomeSectionView, View.OnClickListener {

    /**
     * Receives the nearby tap; it is read only in onClick, so it must be set before that entry is
     * clicked.
     */
    private HomeEventListener listener;
    /**
     * Row inside the inflated card that both entries are added to and that getContainer returns.
     */
    private LinearLayout container;

    public CitiesSectionView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        // Passing true attaches the inflated card to this view, so the returned view is this
        // LinearLayout and the lookups below search the whole card.
        View card = LayoutInflater.from(getContext()).inflate(R.layout.widget_horizontal_container, this, true);
        final View containerLayout = card.findViewById(R.id.container_layout);
        container = (LinearLayout) card.findViewById(R.id.horizontal_container_layout);
        // Padding on both the outer layout and the row is cleared so that the entries' own padding
        // and margins alone set the spacing.
        containerLayout.setPadding(0, 0, 0, 0);
        container.setPadding(0, 0, 0, 0);
    }

    @Override
    public void setItems(List<HomePageItem> items, String key) {
        // The nearby entry is inserted at index 0 and the all-cities entry is appended, so nearby
        // comes first whatever the row already holds.
        addNearbyView(container, key);
        addAllCitiesView(container, key);
    }

    public void addNearbyView(ViewGroup parent, String key) {
        // Inflating with attachToRoot false gives the view layout params from the parent without
        // adding it, so it can be inserted at a chosen index below.
        View nearByView = LayoutInflater.from(getContext()).inflate(R.layout.homepage_near_by_view, parent, false);
        nearByView.setPadding(0, HomePageUtils.spacing14Dp, 0, HomePageUtils.spacing10Dp);
        // The same key-based spacing is applied as left and right margins on the icon; the cast
        // requires the icon's parent to be a LinearLayout.
        int spacing = HomePageUtils.getCardSpacing(key);
        ((LinearLayout.LayoutParams) nearByView.findViewById(R.id.near_by_icon).getLayoutParams())
                .setMargins(spacing, 0, spacing, 0);
        parent.addView(nearByView, 0);
        nearByView.setOnClickListener(this);
    }

    public void addAllCitiesView(ViewGroup parent, String key) {
        // Inflated the same way as the nearby entry, but appended to the end of the row.
        View allCitiesView = LayoutInflater.from(getContext()).inflate(R.layout.homepage_all_cities_view, parent, false);
        allCitiesView.setPadding(0, HomePageUtils.spacing14Dp, 0, HomePageUtils.spacing10Dp);
        int spacing = HomePageUtils.getCardSpacing(key);
        ((LinearLayout.LayoutParams) allCitiesView.findViewById(R.id.cities_icon).getLayoutParams())
                .setMargins(spacing, 0, spacing, 0);
        parent.addView(allCitiesView);
        allCitiesView.setOnClickListener(this);
    }

    @Override
    public int getContainerType() {
        return 3;
    }

    @Override
    public void setCardTitle(String title) {

    }

    @Override
    public void setHomePageEventListener(HomeEventListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public void onClick(View v) {
        // The matched ids must belong to the inflated root views, because only those roots carry
        // this click listener.
        switch (v.getId()) {
            case R.id.all_cities_layout:
                HomePageUtils.openViewAllCities(getContext());
                Analytics.trackEvent("Home Page", "View All Click", null,
                        EcommerceDimensions.defaultDimensions());
                break;
            case R.id.near_by_layout:
                listener.onAction();
                break;
        }
    }

}
