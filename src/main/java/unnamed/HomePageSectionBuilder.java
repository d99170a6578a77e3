/*
 * Builds the home page's section views inside one vertical LinearLayout tagged "deal_tag", and
 * each renderSections call replaces the previous one. Each HomePageSection becomes either a single
 * blog card or a container whose HomeSectionView is filled through ViewFactory by bindSectionView
 * and addSectionItems. Each WalletInfo becomes a ReferAndEarnCard, which refreshDealTagItems can
 * rebind later. Alongside this, it tells AppMetricsTracker how many deal and city image loads the
 * app-load stages wait for, and the image listeners report each load as a step completion.
 * dealsImageLoading is true only while a deal_regular section with items is being bound before any
 * deal listener is attached. dealsImagesStaged turns true once such a listener is attached, which
 * stops later sections and renders from adding the requirement again; if a render ends without
 * one, the requirement is removed.
 */
package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.api.model.HomePageSection;
import com.lormevan.consumer.api.model.WalletInfo;

import java.util.List;

public class HomePageSectionBuilder {

    private List<HomeItem> sections;
    private HomeEventListener homeEventListener;
    /**
     * Set once a deal image listener has been attached; this class never clears it.
     */
    private boolean dealsImagesStaged;
    /**
     * Determines whether deals section images are intended to be loaded
     */
    private boolean dealsImageLoading;

    public void setHomeEventListener(HomeEventListener homeEventListener) {
        this.homeEventListener = homeEventListener;
    }

    /**
     * Rebinds the referral cards inside the container tagged with "deal_tag"
     */
    public void refreshDealTagItems(ViewGroup sectionContainer, PersistedUserData userData, boolean balanceChanged, boolean userLogedIn) {
        // The loop keeps scanning after a match, so if several children carry the tag, the last
        // one is used.
        ViewGroup dealContainer = null;
        for (int i = 0; i < sectionContainer.getChildCount(); i++) {
            if ("deal_tag".equals(sectionContainer.getChildAt(i).getTag())) {
                dealContainer = (ViewGroup) sectionContainer.getChildAt(i);
            }
        }
        if (dealContainer != null) {
            // Only direct children that are ReferAndEarnCard are rebound; other section views stay
            // untouched.
            for (int i = 0; i < dealContainer.getChildCount(); i++) {
                if (dealContainer.getChildAt(i) instanceof ReferAndEarnCard) {
                    ((ReferAndEarnCard) dealContainer.getChildAt(i)).bindWalletInfo(userData, balanceChanged, userLogedIn);
                }
            }
        }
    }

    /**
     * Every view is created anew for each item, so nothing bound by an earlier render is reused.
     */
    public void renderSections(final Context context, List<HomeItem> sections, PersistedUserData userData, ViewGroup sectionContainer,
            boolean userLoggedIn) {
        this.sections = sections;

        // Remove the previous deals container tagged with "deal_tag";
        // a new one is built and added to the sectionContainer below
        for (int i = 0; i < sectionContainer.getChildCount(); i++) {
            if ("deal_tag".equals(sectionContainer.getChildAt(i).getTag())) {
                sectionContainer.removeView(sectionContainer.getChildAt(i));
                // Stops at the first match, because removing a child shifts the indices of the
                // children after it.
                break;
            }
        }

        LinearLayout dealsContainer = new LinearLayout(context);
        dealsContainer.setTag("deal_tag");
        dealsContainer.setOrientation(LinearLayout.VERTICAL);

        for (HomeItem item : sections) {
            if (item instanceof HomePageSection) {
                HomePageSection section = (HomePageSection) item;
                // A single blog card is added only when the section has items; only the first item
                // is bound, and showTitle false gives an empty title.
                if ("internal_single_blog".equals(section.widgetType)) {
                    BlogSingleItemView itemCard = (BlogSingleItemView) ViewFactory.createItemView(context, section.widgetType);
                    if (!AppUtils.isCollectionEmpty(((HomePageSection) item).items)) {
                        itemCard.bind(((HomePageSection) item).items.get(0));
                        itemCard.setLayoutParams(HomePageUtils.createCardLayoutParams(context, itemCard));
                        itemCard.setCardTitle(section.showTitle ? section.title : "");
                        // Inflated with attachToRoot false and then added, so the divider ends up
                        // as the card's last child.
                        itemCard.addView(LayoutInflater.from(context).inflate(R.layout.horizontal_line, itemCard, false));
                        dealsContainer.addView(itemCard);
                    }
                } else {
                    // The container created for containerType becomes the holder's itemView, which
                    // bindSectionView checks for HomeSectionView.
                    ViewGroup container = ViewFactory.createContainer(context, section.containerType, sectionContainer);
                    SectionViewHolder holder = new SectionViewHolder(container, sectionContainer, section.containerType);

                    // Flag deal images as loading
                    if (!dealsImagesStaged && "deal_regular".equals(section.widgetType) && !AppUtils.isCollectionEmpty(section.items)) {
                        // Example: a deal_regular section with 5 items requires 2 deal image
                        // completions on each of the three stages, and one with a single item
                        // requires 1.
                        AppMetricsTracker.getInstance().addStageRequirements(
                                new String[]{"app_load", "app_load_cold", "home_page_load"},
                                "stage_home_deals_images", section.items.size() > 1 ? 2 : 1);
                        dealsImageLoading = true;
                    }

                    ViewGroup rowView = (ViewGroup) bindSectionView(context, section, holder);
                    // Reset right after binding, so only this section's images get the deal
                    // listener.
                    dealsImageLoading = false;

                    // Appended after the item views that bindSectionView added.
                    container.addView(LayoutInflater.from(context).inflate(R.layout.horizontal_line, container, false));
                    dealsContainer.addView(rowView);
                }
            } else if (item instanceof WalletInfo) {
                // The view created for container type 5 is cast to ReferAndEarnCard, so the
                // factory has to return that type for it.
                ReferAndEarnCard referAndEarnCard = (ReferAndEarnCard) ViewFactory.createContainer(context, 5, sectionContainer);
                HomePageUtils.styleCardView(context, referAndEarnCard);
                referAndEarnCard.addView(LayoutInflater.from(context).inflate(R.layout.horizontal_line, referAndEarnCard, false));
                dealsContainer.addView(referAndEarnCard);
                //In case of first render, update the view.
                referAndEarnCard.bindWalletInfo(userData, false, userLoggedIn);
            }
        }

        // No deal image listener was attached in this render or an earlier one, so the
        // requirement, if one was added, is dropped and the stages do not wait on deal images.
        if (!dealsImagesStaged) {
            AppMetricsTracker.getInstance().removeStageRequirements(
                    new String[]{"app_load", "app_load_cold", "home_page_load"}, "stage_home_deals_images");
        }

        // Added last, so the new deals container comes after the existing children.
        sectionContainer.addView(dealsContainer);
    }

    /**
     * Binds a section to the holder's item view when that view is a HomeSectionView
     *
     * @return the holder's item view as a HomeSectionView, or null if it isn't one
     */
    public HomeSectionView bindSectionView(Context context, HomePageSection section,
            SectionViewHolder holder) {
        HomeSectionView sectionView = null;
        final String widgetType = section.widgetType;
        final ViewGroup item = (ViewGroup) holder.itemView;

        // section.items must be non-null when the holder's view is a HomeSectionView, since every
        // item gets the title.
        if (item instanceof HomeSectionView) {
            sectionView = (HomeSectionView) item;
            sectionView.setHomePageEventListener(homeEventListener);
            sectionView.setCardTitle(section.showTitle ? section.title : "");

            // Inject title, in to the models to be set on items.
            for (HomePageItem homePageItem : section.items) {
                // Mutates the shared item models so that each item view can read its section's
                // title.
                homePageItem.sectionTitle = section.title;
            }

            HomePageUtils.styleCardView(context, (View) sectionView);

            // Container type 0 passes the list straight to setItems; any other type gets one child
            // view per item from addSectionItems, which also calls setItems at the end.
            if (sectionView.getContainerType() != 0) {
                // Now add the items creating views from the Factory
                addSectionItems(section.items, context, widgetType, sectionView);
            } else {
                // The deal listener is attached only to an ImageSectionView while a deal section
                // is being bound, and that counts as staged.
                if (sectionView instanceof ImageSectionView && dealsImageLoading) {
                    ((ImageSectionView) sectionView).setImageRequestListener(dealImageListener);
                    dealsImagesStaged = true;
                }
                sectionView.setItems(section.items, widgetType);
            }
        }
        return sectionView;
    }

    /**
     * Adds item views for {@code items} to the container of {@code section}
     *
     * @param itemType Type of HomePageItem
     */
    public void addSectionItems(List<HomePageItem> items, Context context, String itemType,
            HomeSectionView section) {
        boolean requestCityImages = false;
        boolean requestDealImages = false;

        // Old item views are cleared first, so repeated calls do not stack duplicates.
        section.getContainer().removeAllViews();
        // Example: a screen 1080 px wide gives cards 918 px wide in HomePageTitledCard sections.
        int minCardWidth = (int) (AppUtils.getScreenWidth(context) * 0.85f);

        if (section instanceof HorizontalSectionView) {
            if (items != null && items.size() > 2) {
                // City images are only tracked when more than two items are shown
                requestCityImages = true;
                // Three city image completions are required whatever the number of items.
                AppMetricsTracker.getInstance().addStageRequirements(
                        new String[]{"app_load", "app_load_cold", "home_page_load"},
                        "stage_home_cities_images", 3);
            }
        } else if (dealsImageLoading && !AppUtils.isCollectionEmpty(items)) {
            // A section that is not horizontal, has items and is bound while deal images are
            // loading gets the deal listener and is marked staged.
            requestDealImages = true;
            dealsImagesStaged = true;
        }

        for (HomePageItem item : items) {
            BaseHomeItemView view = ViewFactory.createItemView(context, itemType);
            if (requestCityImages) {
                view.setImageRequestListener(cityImageListener);
            } else if (requestDealImages) {
                view.setImageRequestListener(dealImageListener);
            }

            // indexOf returns the first equal item, so duplicate items all get the position of the
            // first one.
            view.bindAtPosition(item, items.indexOf(item));
            if (section instanceof HomePageTitledCard) {
                // Titled cards get a fixed width of 85% of the screen and full height; other
                // sections use the container's default layout params.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(minCardWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                section.getContainer().addView(view, layoutParams);
            } else {
                section.getContainer().addView(view);
            }
        }
        section.setItems(items, itemType);
    }

    /**
     * Both failure and success count one step toward stage_home_cities_images, so the stage can
     * complete even when images fail to load.
     */
    private final ImageLoadListener<Object, ImageResource> cityImageListener = new ImageLoadListener<Object, ImageResource>() {
        @Override
        public boolean onLoadFailed(Exception e, Object model, ImageTarget<ImageResource> target,
                boolean isFirstResource) {
            AppMetricsTracker.getInstance().addStepCompletions(
                    new String[]{"app_load", "app_load_cold", "home_page_load"},
                    "stage_home_cities_images");
            return false;
        }

        @Override
        public boolean onResourceReady(ImageResource resource, Object model,
                ImageTarget<ImageResource> target, boolean isFirstResource, boolean isFromMemoryCache) {
            AppMetricsTracker.getInstance().addStepCompletions(
                    new String[]{"app_load", "app_load_cold", "home_page_load"},
                    "stage_home_cities_images");
            return false;
        }
    };

    /**
     * Same as cityImageListener, but the steps count toward stage_home_deals_images.
     */
    private final ImageLoadListener<Object, ImageResource> dealImageListener = new ImageLoadListener<Object, ImageResource>() {
        @Override
        public boolean onLoadFailed(Exception e, Object model, ImageTarget<ImageResource> target,
                boolean isFirstResource) {
            AppMetricsTracker.getInstance().addStepCompletions(
                    new String[]{"app_load", "app_load_cold", "home_page_load"},
                    "stage_home_deals_images");
            return false;
        }

        @Override
        public boolean onResourceReady(ImageResource resource, Object model,
                ImageTarget<ImageResource> target, boolean isFirstResource, boolean isFromMemoryCache) {
            AppMetricsTracker.getInstance().addStepCompletions(
                    new String[]{"app_load", "app_load_cold", "home_page_load"},
                    "stage_home_deals_images");
            return false;
        }
    };

    /**
     * Stores the section container and containerType next to itemView; bindSectionView reads only
     * itemView.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        private ViewGroup container;
        private int containerType;

        public SectionViewHolder(View itemView, ViewGroup container, int containerType) {
            super(itemView);
            this.container = container;
            this.containerType = containerType;
        }
    }
}
