/*
 * Vertical header above a hotel list that stacks optional sections: an applied-coupon banner, a
 * past-check-in search message, a mode header, a corporate header and a relationship card. setData
 * re-evaluates each section from the response, the search params, app preferences and the home
 * page item. A section is created and added the first time it is needed, rebound on later calls,
 * and removed and nulled once its condition fails. Clicks from several sections funnel into
 * onClick and go on to the HomeCardListener. The coupon and relationship checks read homePageItem
 * and the listener, so those setters must be called before setData.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.WebviewActivity;
import com.lormevan.consumer.api.model.CouponInfo;
import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.TimeSlot;
import com.lormevan.consumer.ui.view.ExpandView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleMessageInfoView;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.Calendar;

public class HotelListHeaderView extends OyoLinearLayout implements View.OnClickListener {

    /**
     * A null value means the banner was never toggled and is treated as collapsed. CouponBanner
     * writes the user's choice back here so a rebind keeps it.
     */
    Boolean couponExpanded;
    HotelListResponse response;
    HomePageItem homePageItem;
    private SearchParams searchParams;
    private ModeHeader modeHeader;
    private CorporateHeader corporateHeader;
    private RelationshipHeader relationshipHeader;
    private CouponBanner couponBanner;
    private boolean showAllClicked;
    private boolean hideBanner;
    private HomeCardListener headerListener;
    private SimpleMessageInfoView searchMessageView;

    public HotelListHeaderView(Context context) {
        super(context);
        configureOrientation();
    }

    private void configureOrientation() {
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setHeaderListener(HomeCardListener homeCardListener) {
        headerListener = homeCardListener;
    }

    public void setData(HotelListResponse hotelListResponse, SearchParams searchParams) {
        // A null response clears only the stored response and the corporate header; other sections
        // stay as they were.
        if (hotelListResponse == null) {
            this.response = null;
            removeCorporateHeader();
        } else {
            this.searchParams = searchParams;
            this.response = hotelListResponse;
            // Must be set before setUpAppliedCouponView, which reads it.
            this.hideBanner = this.response.shouldHideBanner();
            updateSearchMessage();
            // Coupon inserts itself at index 0 and so always sits on top; the other sections are
            // appended in the order they are first created.
            setUpAppliedCouponView(this.couponExpanded != null ? this.couponExpanded.booleanValue() : false);
            updateModeHeader();
            updateCorporateHeader();
            onDataUpdated();
            updateRelationshipCard();
        }
    }

    private void updateModeHeader() {

        if (BookingUtils.isRelModeEnabled()) {

            if (modeHeader == null) {
                modeHeader = new ModeHeader();
                addView(modeHeader.getRoot());
            }
            modeHeader.bind();
        } else {
            // The root is removed only while attached; nulling the header makes the next enable
            // inflate a fresh one.
            if (modeHeader != null && modeHeader.getRoot() != null && modeHeader.getRoot().getParent() != null) {
                removeView(modeHeader.getRoot());
            }
            modeHeader = null;
        }
    }

    public void setHomePageItem(HomePageItem pageItem) {
        this.homePageItem = pageItem;
    }

    private void updateCorporateHeader() {
        // Both the corporate-booking feature and the corporate view selection must be on.
        if (AppPreferences.isCorporateBookingEnabled() && AppPreferences.isCorporateViewSelected()) {
            if (corporateHeader == null) {
                corporateHeader = new CorporateHeader();
                addView(corporateHeader.getRoot());
            }
            corporateHeader.bind();
        } else {
            removeCorporateHeader();
        }
    }

    private void setUpAppliedCouponView(boolean isExpanded) {
        // The banner goes away when there is no applied coupon. It also goes away when the
        // response asks to hide banners and there is no home page item, so a home page item
        // overrides the hide flag.
        if ((this.response.appliedCouponInfo == null) || (this.hideBanner && this.homePageItem == null)) {
            removeCouponBanner();
        } else {
            if (couponBanner == null) {
                couponBanner = new CouponBanner();
                addView(couponBanner.getRoot(), 0);
            }
            couponBanner.bindCoupon(this.response.appliedCouponInfo, isExpanded);
            couponBanner.setInteractive(true);
        }
    }

    private void updateRelationshipCard() {

        // The card is removed in five cases: config disables it, the user closed it, relationship
        // mode is unavailable, there is neither the couple collection filter nor a couple-deal
        // page item, or a couple-deal item has selectedAction "married" (any case). For example,
        // with no listener and a null homePageItem, it is removed.
        if (!AppConfig.getInstance().isRelModeListCardShown()
                || AppPreferences.isRelationshipHeaderClosed()
                || !RelationshipModeUtils.isRelationshipModeAvailable()
                || ((headerListener == null || !headerListener.isCollectionFilterApplied("android-app-couple-collection"))
                && (homePageItem == null || !homePageItem.isCoupleDeal()))
                || (homePageItem != null && homePageItem.isCoupleDeal()
                && "married".equalsIgnoreCase(homePageItem.selectedAction))) {
            removeRelationshipCard();

        } else {
            // The view event is tracked only when the card is first created, not on every setData.
            if (relationshipHeader == null) {
                relationshipHeader = new RelationshipHeader();
                addView(relationshipHeader.getRoot());
                GaTrackingHelper.trackEvent("List View", "RM card viewed");
            }
        }
    }

    private void removeRelationshipCard() {
        if (relationshipHeader != null && relationshipHeader.getRoot() != null && relationshipHeader.getRoot().getParent() != null)
            removeView(relationshipHeader.getRoot());
        relationshipHeader = null;
    }

    private void removeCorporateHeader() {
        if(corporateHeader != null && corporateHeader.getRoot().getParent() != null)
            removeView(corporateHeader.getRoot());
        corporateHeader = null;
    }

    private void removeCouponBanner() {
        if(couponBanner != null && couponBanner.getRoot().getParent() != null)
            removeView(couponBanner.getRoot());
        couponBanner = null;
    }

    private void onDataUpdated() {
    }

    private void updateSearchMessage() {
        // The message exists only for searches whose check-in is yesterday; otherwise any existing
        // message view is detached and dropped.
        if (searchParams == null || !searchParams.isCheckInYesterday()) {
            removeViewIfAttached(searchMessageView);
            searchMessageView = null;
            return;
        }

        // Falls back to a default time slot, so ts is usable even without slot data in the
        // response.
        TimeSlot ts = HotelListResponse.getTimeSlotOrDefault(response);

        // Find date label.
        Calendar checkInCalendar = Calendar.getInstance();
        // The label is the day after the check-in date, formatted as "dd MMM".
        checkInCalendar.setTime(searchParams.getCheckInDate().getTime());
        checkInCalendar.add(Calendar.DAY_OF_MONTH, 1);
        final String dateLabel = DateUtils.formatDateUs(checkInCalendar.getTime(), "dd MMM");

        if (searchMessageView == null) {
            searchMessageView = new SimpleMessageInfoView(getContext());
            addView(searchMessageView);
        }

        searchMessageView.setCloseButtonVisible(true);

        // Multi-night searches use one message. A single night uses another that includes the slot
        // end time and the date label twice.
        if (searchParams.getNumberOfNights() > 1) {
            searchMessageView.setMessage(getContext()
                            .getString(R.string.msg_prev_multi_day_search, dateLabel)
            );
        } else {
            searchMessageView.setMessage(getContext().getString(R.string.msg_prev_single_day_search,
                            ts.getEndTimeString(), dateLabel, dateLabel)
            );
        }

        searchMessageView.setIcon(getContext().getString(R.string.icon_ic_clock));
    }

    private void removeViewIfAttached(View v) {
        if (v != null && v.getParent() != null) {
            removeView(v);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // show_all and show_premium differ only in the flag passed to onCategoryFilterToggled:
            // true for all, false for premium.
            case R.id.show_all:
                if (headerListener != null) {
                    headerListener.onCategoryFilterToggled(true);
                    showAllClicked = true;
                }
                return;
            case R.id.show_premium:
                if (headerListener != null) {
                    headerListener.onCategoryFilterToggled(false);
                    showAllClicked = true;
                }
                return;
            case R.id.close_rel:
                // Persisting the closed flag makes updateRelationshipCard keep the card removed on
                // every later setData.
                AppPreferences.setRelationshipHeaderClosed(true);
                removeRelationshipCard();
                GaTrackingHelper.trackEvent("List View", "RM card closed");
                return;
            case R.id.rel_switch:
                if (headerListener != null) {
                    headerListener.onRelationshipCardClicked();
                }
                return;
            case R.id.corporate_header_info_ic:
                if (headerListener != null) {
                    headerListener.onCorporateInfoClicked();
                }
                return;
            case R.id.tv_header_2:
                if (headerListener != null) {
                    // The tag is the Integer -3 or -2 that CorporateHeader.bind put on this view.
                    headerListener.onLimitViewClicked((Integer) v.getTag());
                }
                return;
            default:
                return;
        }
    }

    class ModeHeader {

        private OyoTextView titleView;
        private OyoTextView actionButton;
        private ViewGroup root;

        /**
         * Inflated against this view for layout params but not attached; updateModeHeader adds the
         * root.
         */
        ModeHeader() {
            ViewGroup root = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.change_mode_header, HotelListHeaderView.this, false);
            titleView = (OyoTextView) root.findViewById(R.id.mode_title);
            actionButton = (OyoTextView) root.findViewById(R.id.mode_btn);
            this.root = root;
        }

        View getRoot() {
            return this.root;
        }

        /**
         * Without a listener the texts are left as inflated and no click handler is set.
         */
        void bind() {
            if (headerListener == null)
                return;
            // isCouple is captured at bind time. A click asks for the opposite mode and passes the
            // button's current label.
            final boolean isCouple = headerListener.isCollectionFilterApplied("android-app-couple-collection");
            titleView.setText(isCouple ? R.string.msg_showing_couple_oyos : R.string.msg_showing_all_oyos);
            actionButton.setText(isCouple ? R.string.show_all_oyos : R.string.show_couple_oyos);

            actionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerListener != null)
                        headerListener.setCoupleMode(!isCouple, actionButton.getText().toString());
                }
            });

        }


    }

    class RelationshipHeader {
        ViewGroup root;

        /**
         * Both buttons route to the outer onClick, which handles close_rel and rel_switch.
         */
        RelationshipHeader() {

            ViewGroup root = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.relationship_mode_list_header, HotelListHeaderView.this, false);
            this.root = root;
            root.findViewById(R.id.close_rel).setOnClickListener(HotelListHeaderView.this);
            root.findViewById(R.id.rel_switch).setOnClickListener(HotelListHeaderView.this);
        }

        View getRoot() {
            return this.root;
        }

    }


    class CorporateHeader {

        private TextView headerText;
        private TextView actionText;
        private View infoIcon;

        private ViewGroup root;

        CorporateHeader() {
            ViewGroup root = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.corporate_header, HotelListHeaderView.this, false);
            root.setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            headerText = (TextView) root.findViewById(R.id.tv_header_1);
            actionText = (TextView) root.findViewById(R.id.tv_header_2);
            infoIcon = root.findViewById(R.id.corporate_header_info_ic);
            this.root = root;

        }

        View getRoot() {
            return this.root;
        }

        /**
         * Within-limits responses tag the action with -3 and others with -2. onClick forwards that
         * tag to onLimitViewClicked.
         */
        void bind() {
            int index = 0;
            if (response.shouldFilterOnCorporateWallet) {
                headerText.setText(R.string.within_limits_header_text);
                actionText.setText(R.string.within_limits_header_action_text);
                index = -3;
            } else {
                headerText.setText(R.string.outside_limits_header_text);
                actionText.setText(R.string.outside_limits_header_action_text);
                index = -2;
            }

            if (index != 0) {
                actionText.setTag(index);
                actionText.setOnClickListener(HotelListHeaderView.this);
            }

            infoIcon.setOnClickListener(HotelListHeaderView.this);
        }
    }

    class CouponBanner {

        private ViewGroup root;

        /**
         * Gates title clicks; setInteractive sets it.
         */
        boolean enabled;
        boolean expanded;
        ViewGroup titleContainer;
        ExpandView expandView;
        private TextView titleView;
        private TextView descriptionView;
        private TextView tncView;
        private UrlImageView iconView;
        View arrowView;

        CouponBanner() {
            ViewGroup root = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.plugin_coupon_info, HotelListHeaderView.this, false);

            AppUtils.setBackgroundCompat(root, DrawableFactory.createGradientDrawable(R.color.flagship_end, 0,
                    R.color.flagship_start, GradientDrawable.Orientation.LEFT_RIGHT));
            titleContainer = (ViewGroup) root.findViewById(R.id.title_container);
            titleView = (TextView) root.findViewById(R.id.coupon_title);
            descriptionView = (TextView) root.findViewById(R.id.description);
            tncView = (TextView) root.findViewById(R.id.read_tnc);
            iconView = (UrlImageView) root.findViewById(R.id.icon_image);
            arrowView = root.findViewById(R.id.arrow_down);
            expandView = (ExpandView) root.findViewById(R.id.expand_view);
            this.root = root;
            titleContainer.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    if(!enabled){
                        return;
                    }
                    // The toggle is mirrored into couponExpanded so the next setData rebinds with
                    // the same state.
                    expanded = !expanded;
                    couponExpanded = expanded;
                    Rect bounds = new Rect();
                    titleContainer.getDrawingRect(bounds);
                    GaTrackingHelper.trackEvent("List View", "Offer Banner Clicked");

                    // Expanding rotates the arrow to 180 degrees, and collapsing turns it back to
                    // 0.
                    if(expanded) {
                        expandView.expand();
                        arrowView.animate().rotation(180.0f);
                    } else {
                        arrowView.animate().rotation(0.0f);
                        expandView.collapse();
                    }
                }
            });

        }

        void bindCoupon(final CouponInfo couponInfo, boolean isExpanded){
            titleView.setText(couponInfo.title);

            // An empty description or terms URL hides its row.
            if(TextUtils.isEmpty(couponInfo.description)) {
                descriptionView.setVisibility(GONE);
            } else {
                descriptionView.setVisibility(VISIBLE);
                descriptionView.setText(couponInfo.description);
            }

            if(TextUtils.isEmpty(couponInfo.tncUrl)) {
                tncView.setVisibility(GONE);
            } else {
                tncView.setVisibility(VISIBLE);
                tncView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The terms link opens WebviewActivity, passing the URL under the "url"
                        // extra.
                        Intent intent = new Intent(getContext(), WebviewActivity.class);
                        intent.putExtra("url", couponInfo.tncUrl);
                        getContext().startActivity(intent);
                    }
                });
            }

            iconView.loadDrawable(getContext(), createIconDrawable(), couponInfo.iconUrl);

            // Restores the stored state directly, without animation, so a rebind shows the banner
            // as the user left it.
            expanded = isExpanded;
            expandView.setVisibility(this.expanded ? VISIBLE : GONE);
            arrowView.setRotation(isExpanded ? 180.0f : 0.0f);
        }

        /**
         * Turning interaction off also collapses the content and hides the arrow.
         */
        void setInteractive(boolean interactive) {
            enabled = interactive;
            if (enabled) {
                arrowView.setVisibility(VISIBLE);
            } else {
                expandView.setVisibility(GONE);
                expanded = false;
                arrowView.setVisibility(GONE);
            }

        }

        /**
         * White glyph text from icon_thumbs_up at 10dp, handed to loadDrawable together with the
         * icon URL.
         */
        private Drawable createIconDrawable() {
            TextDrawable d = new TextDrawable();
            d.setText(getResources().getString(R.string.icon_thumbs_up));
            d.setTextColor(0xFFFFFFFF);
            d.setTextSize(AppUtils.dpToPx(10.0f));
            return d;
        }

        View getRoot(){
            return root;
        }
    }

}
