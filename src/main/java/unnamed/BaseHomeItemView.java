/*
 * Base for home-page tiles that show a title, subtitle and image from a HomePageItem and route
 * taps. Each subclass overrides init to inflate its layout into itself and create the ViewHolder.
 * Binding fills the texts, stores the item on the holder and installs the shared click listener,
 * which reads the holder back from the view tag. On a tap the listener picks one destination (city
 * search, relationship-mode screen, deep link, web view or deal search) and reports an analytics
 * event.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.RelationshipModeActivity;
import com.lormevan.consumer.activity.SearchHotelActivity;
import com.lormevan.consumer.activity.WebviewActivity;
import com.lormevan.consumer.api.model.CachedThumbImage;
import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

public abstract class BaseHomeItemView extends LinearLayout {


    /**
     * A subclass's init must assign this; every bind method and the click listener dereference it.
     */
    protected ViewHolder holder;

    private ImageLoadListener<Object, ImageResource> imageRequestListener;

    /**
     * Caches one tile's child views. The constructor stores the holder as the view's tag, which is
     * how itemClickListener finds the bound item and position.
     */
    public static class ViewHolder {
        BaseHomeItemView view;
        OyoTextView titleView;
        OyoTextView subtitleView;
        UrlImageView imageView;
        HomePageItem item;
        int position;

        public ViewHolder(BaseHomeItemView view) {
            this.view = view;
            this.titleView = (OyoTextView) view.findViewById(R.id.title);
            this.subtitleView = (OyoTextView) view.findViewById(R.id.subtitle);
            this.imageView = (UrlImageView) view.findViewById(R.id.network_image_view);
            view.setTag(this);
        }

        public void bind(HomePageItem item, int position) {
            this.view.bindAtPosition(item, position);
        }
    }


    public BaseHomeItemView(Context context) {
        super(context);
        // This runs from the superclass constructor, so a subclass's init override executes before
        // that subclass's own constructor body.
        init();
    }

    protected void init() {
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.bg_gray_ripple);
        setGravity(Gravity.CENTER);
    }

    /**
     * The position is stored before binding so that click tracking can report it.
     */
    public void bindAtPosition(HomePageItem item, int position) {
        this.holder.position = position;
        bind(item);
    }

    public void bind(HomePageItem item) {
        bindWithImage(item, null);
    }

    /**
     * With non-null options it loads the "small"-sized variant of the image URL with that
     * transform; with null options it loads the URL as given. No load starts when the URL is
     * empty.
     */
    public void bindWithImage(HomePageItem item, ImageOptions options) {

        final String title = item.getTitle();
        final String subTitle = item.getSubTitle();

        if (TextUtils.isEmpty(title)) {
            this.holder.titleView.setVisibility(GONE);
        } else if (!TextUtils.isEmpty(title)) {
            this.holder.titleView.setText(item.getTitle());
            this.holder.titleView.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(subTitle)) {
            this.holder.subtitleView.setVisibility(GONE);
        } else if (!TextUtils.isEmpty(subTitle)) {
            this.holder.subtitleView.setText(item.getSubTitle());
            this.holder.subtitleView.setVisibility(VISIBLE);
        }

        // The item is stored and the click listener installed on every bind, so a tap always sees
        // the latest item.
        setTagAndItem(item);
        this.holder.view.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(item.imageUrl)) {
            if (options != null) {
                holder.imageView.loadWithTransform(getContext(), UrlImageView.withSize(item.imageUrl, "small"), options, imageRequestListener);
            } else {
                holder.imageView.loadUrlWithCallback(item.imageUrl, null, imageRequestListener, getContext());
            }

        }
    }

    /**
     * A fresh dimension set is built on each call, holding the current filter id under index 72,
     * so values added by one caller never carry into another event.
     */
    public static EcommerceDimensions getCustomDimensions() {
        EcommerceDimensions customDimensions = new EcommerceDimensions();
        customDimensions.put(72, AppCache.getFilterId());
        return customDimensions;
    }

    /**
     * Records the thumbnail size and URL only once per item; later calls keep the first cached
     * values. A null item is ignored.
     */
    private void cacheThumbImage(HomePageItem homePageItem, ImageView imageView, String url) {
        if (homePageItem == null || homePageItem.cachedThumbImage != null) {
            return;
        }
        homePageItem.setCachedThumbImage(new CachedThumbImage(imageView.getWidth(), imageView.getHeight(), url));
    }


    /**
     * The clicked view's tag must be the ViewHolder set by its constructor, and that holder must
     * already carry an item from bind.
     */
    public OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean featureConsumed = false;
            ViewHolder viewHolder = (ViewHolder) v.getTag();
            HomePageItem homePageItem = viewHolder.item;

            // search city item case
            if (homePageItem.metaData != null && "search_by_city".equals(homePageItem.metaData.action)) {
                Intent intent = new Intent(getContext(), SearchHotelActivity.class);
                intent.putExtra("search_city_from_home", true);
                intent.putExtra("city", homePageItem.getTitle());
                intent.putExtra("booking_source", "City Tile");
                getContext().startActivity(intent);
                EcommerceDimensions customDimensions = getCustomDimensions();
                customDimensions.with(1, homePageItem.getTitle());
                GaTrackingHelper.trackEvent("Home Page", "City Click", viewHolder.position + "", customDimensions);
            } else {
                // The checks run in order, and each later one is skipped once featureConsumed is
                // true: relationship-mode screen, deep link, web view, then deal search as the
                // fallback.
                if (RelationshipModeUtils.isEnabled() && homePageItem.isRelationshipModeDeal()) {
                    Intent intent = new Intent(getContext(), RelationshipModeActivity.class);
                    if (homePageItem.metaData != null) {
                        intent.putExtra("shareable", homePageItem.metaData.shareable);
                        intent.putExtra("share_info", homePageItem.metaData.shareInfo);
                        intent.putExtra("deal", true);
                    }
                    ((Activity) getContext()).startActivityForResult(intent, 1018);
                    featureConsumed = true;
                }
                String webUrl = homePageItem.getWebUrl();
                if (!featureConsumed && !TextUtils.isEmpty(webUrl)) {
                    if (!TextUtils.isEmpty(webUrl)) {
                        Uri deelUriLink = Uri.parse(webUrl);
                        featureConsumed = DeepLinkHelper.handleDeepLink(getContext(), deelUriLink);
                    }
                    // The web view opens only when the deep-link handler reports that it did not
                    // handle the URI.
                    if (!featureConsumed && homePageItem.shouldOpenWebView()) {
                        Intent intent = new Intent(BaseHomeItemView.this.getContext(), WebviewActivity.class);
                        intent.putExtra("booking_source", "Deal " + homePageItem.id);
                        intent.putExtra("url", webUrl);
                        BaseHomeItemView.this.getContext().startActivity(intent);
                        featureConsumed = true;
                    }
                }
                if (!featureConsumed) {
                    cacheThumbImage(homePageItem, viewHolder.imageView, UrlImageView.withSize(homePageItem.imageUrl, null));
                    startDealActivity(homePageItem);
                }

                // The title part is empty when metaData is null, otherwise "title:subtitle". With
                // id 42 and no metaData, the event label is "42:".
                String title = homePageItem.metaData == null ? "" : homePageItem.getTitle() + ":" + homePageItem.getSubTitle();

                // The position is one-based here: section "Top Deals" at position 2 gives "Top
                // Deals:3", and a null section title gives ":3".
                String section = (homePageItem.sectionTitle == null ? "" : homePageItem.sectionTitle) + ":" + (viewHolder.position + 1);

                EcommerceDimensions customDimensions = BaseHomeItemView.getCustomDimensions();
                customDimensions.with(49, section);

                GaTrackingHelper.trackEvent("Home Page", "Deal Click", homePageItem.id + ":" + title, customDimensions);
            }
        }
    };


    public void startDealActivity(HomePageItem item) {
        Intent intent = new Intent(getContext(), SearchHotelActivity.class);
        intent.putExtra("deal", item);
        intent.putExtra("booking_source", "Deal " + item.id);
        getContext().startActivity(intent);
    }


    public void setTagAndItem(HomePageItem item) {
        this.holder.item = item;
        this.setOnClickListener(itemClickListener);
    }

    /**
     * The listener applies only to image loads started by later binds, so set it before binding.
     */
    public void setImageRequestListener(ImageLoadListener<Object, ImageResource> listener) {
        imageRequestListener = listener;
    }
}
