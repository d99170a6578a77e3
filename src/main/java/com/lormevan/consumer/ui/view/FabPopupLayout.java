/*
 * A floating toggle button that opens a card listing menu entries over a dimming overlay, built by
 * inflating fab_window_layout into this FrameLayout. hideMenu hides the toggle and opens the list,
 * and showMenu closes the list and brings the toggle back. Both are guarded by the shared
 * isCollapsed flag, which is true while the list is open. On Lollipop and later, opening and
 * closing use a circular reveal centred on the toggle; earlier versions use a slide. Clicking an
 * entry closes the list after a short delay and passes that entry's fixed number to the
 * MenuItemListener, while refreshItems sets which entries and the indicator show.
 */
package com.lormevan.consumer.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.button.IconRoundProgressButton;

import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.RippleSheetDrawable;
import unnamed.CircularRevealAnimator;
import unnamed.PropertyFactory;
import unnamed.SlideAnimator;
import unnamed.UserSession;
import unnamed.ViewAnimHelper;
import unnamed.ViewUtils;

public class FabPopupLayout extends FrameLayout implements View.OnClickListener {
    private OyoLinearLayout itemList;
    private CardView windowContainer;
    private IconRoundProgressButton toggleButton;
    private View overlay;
    private View fabContainer;
    private View referEarnItem;
    private View indicator;
    private View chatItem;
    private View shortlistItem;
    private MenuItemListener itemClickListener;
    private boolean referEarnVisible;

    /**
     * True while the list is open and the toggle hidden. It starts true so that the first
     * showMenu(false) from onLayout passes its guard and puts the view into the closed state.
     */
    boolean isCollapsed = true;

    private boolean needsInitialCollapse = true;

    public FabPopupLayout(Context context) {
        super(context);
        initViews();
    }

    public FabPopupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FabPopupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {

        // With attachToRoot true the inflater returns this layout itself, so lookups through
        // container search the same tree as findViewById.
        View container = LayoutInflater.from(getContext()).inflate(R.layout.fab_window_layout, this, true);

        windowContainer = (CardView) findViewById(R.id.window_list_container);
        fabContainer = findViewById(R.id.fab_container);
        itemList = (OyoLinearLayout) findViewById(R.id.fab_item_list);
        toggleButton = (IconRoundProgressButton) findViewById(R.id.window_toggle);
        overlay = findViewById(R.id.fab_window_overlay);
        indicator = findViewById(R.id.indicator);
        referEarnItem = container.findViewById(R.id.item_refer_earn);

        container.findViewById(R.id.item_my_booking).setOnClickListener(this);

        container.findViewById(R.id.item_payment_options).setOnClickListener(this);

        container.findViewById(R.id.item_account).setOnClickListener(this);

        chatItem = container.findViewById(R.id.item_chat_with_us);

        overlay.setOnClickListener(this);
        toggleButton.setOnClickListener(this);

        chatItem.setOnClickListener(this);

        container.findViewById(R.id.item_call_us).setOnClickListener(this);

        container.findViewById(R.id.item_feedback).setOnClickListener(this);
        container.findViewById(R.id.item_faq).setOnClickListener(this);
        shortlistItem = container.findViewById(R.id.item_my_shortlist);
        shortlistItem.setOnClickListener(this);

        // Before Lollipop the list's sheet alpha is never animated, so it is held at 0 here. On
        // later versions, opening animates it to 0 and closing back to 0.9.
        if (!ViewUtils.isLollipopOrLater()) {
            itemList.getViewDecoration().getRoundedBackground().setSheetAlpha(0f);
        }

        toggleButton.setAnimationFlags(true, false);
        // Applies the config-driven entry visibility and click listeners once all the views are
        // found.
        refreshItems();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first layout closes the list; later layouts leave the state as it is.
        if (needsInitialCollapse) {
            // Collapse after view is measured
            needsInitialCollapse = false;
            showMenu(false);
        }
    }

    public void setOnItemClickListener(MenuItemListener listener) {
        itemClickListener = listener;
    }

    public void hideMenu(boolean animate) {

        // Already open, so repeated calls neither restart the animation nor log the event again.
        if (isCollapsed) {
            return;
        }

        isCollapsed = true;

        // Opening the list clears the stored indicator flag, so later refreshItems calls keep the
        // indicator hidden.
        if (AppPreferences.isShowMenuIndicator()) {
            AppPreferences.setShowMenuIndicator(false);
        }
        setIndicatorVisible(false);

        if (animate) {
            animateShow();
        } else {
            // Alphas are reset to 1 because an animated close leaves the overlay faded to 0.
            toggleButton.setHidden(true, false);
            overlay.setAlpha(1f);
            windowContainer.setAlpha(1f);
            overlay.setVisibility(VISIBLE);
            windowContainer.setVisibility(VISIBLE);
        }

        // Logged on every opening while the shortlist screen has not been seen.
        if (!AppPreferences.hasSeenShortlistsActivity())
            Analytics.trackEvent("Home Page", "Saved Hotels Tab Notification Viewed");
    }

    public void showMenu(boolean animate) {

        // Already closed, so there is nothing to do.
        if (!isCollapsed) {
            return;
        }

        isCollapsed = false;

        if (animate) {
            animateHide();
        } else {
            // Ensure the list is not visible
            toggleButton.setHidden(false, false);
            overlay.setVisibility(GONE);
            windowContainer.setVisibility(GONE);
        }
    }

    private void animateShow() {

        windowContainer.setVisibility(VISIBLE);

        overlay.setAlpha(0f);
        overlay.setVisibility(VISIBLE);
        overlay.animate().alpha(1f);

        toggleButton.setHidden(true, true);

        if (ViewUtils.isLollipopOrLater()) {
            // The toggle's bottom-right corner in this layout's coordinates, treating fabContainer
            // and windowContainer as children of the same parent.
            int centerX = fabContainer.getLeft() + toggleButton.getRight();
            int centerY = fabContainer.getTop() + toggleButton.getBottom();

            // Converts that corner into the toggle's centre in the card's own coordinates. E.g. a
            // card from 0 to 600 wide, fabContainer left 480, toggle right 112 and width 112 give
            // centerX 592 and mappedFromRight 600 − (56 + 600 − 592) = 536, which is 592 − 56.
            int mappedFromRight = windowContainer.getWidth() - (toggleButton.getWidth() / 2 + windowContainer.getRight() - centerX);
            int mappedFromBottom = windowContainer.getHeight() - (toggleButton.getHeight() / 2 + windowContainer.getBottom() - centerY);

            // The circle grows from half the toggle width to the card's diagonal. No point of the
            // card is farther than that from a centre inside it, so the whole card is revealed.
            Animator revealAnim = new CircularRevealAnimator(PropertyFactory.createCircularReveal(
                    windowContainer,
                    mappedFromRight,
                    mappedFromBottom,
                    toggleButton.getWidth() / 2,
                    (float) Math.hypot(windowContainer.getWidth(), windowContainer.getHeight())));
            revealAnim.setDuration(300L);

            AnimatorSet animatorSet = new AnimatorSet();

            // The sheet alpha of the list's rounded background fades to 0 during the first 200 ms
            // of the 300 ms reveal.
            ObjectAnimator item3Alpha = ObjectAnimator.ofFloat(itemList.getViewDecoration().getRoundedBackground(), RippleSheetDrawable.SHEET_ALPHA, 0f);
            item3Alpha.setDuration(200L);

            animatorSet.playTogether(revealAnim, item3Alpha);
            animatorSet.start();

            ViewAnimHelper.animateChildrenIn(itemList, 0.04f, null, 100);

        } else {
            SlideAnimator collapseAnimator = new SlideAnimator(windowContainer, 3, false);
            collapseAnimator.setDuration(300L);
            collapseAnimator.setInterpolator(ViewAnimHelper.customInterpolator);
            collapseAnimator.start();
        }
    }

    private void animateHide() {

        fabContainer.setVisibility(VISIBLE);

        overlay.animate().alpha(0f);
        toggleButton.setHidden(false, true);

        // Hides the card and overlay when the close animation ends, but only if the list has not
        // been reopened in the meantime. Otherwise it would hide a list that hideMenu had just
        // opened.
        AnimatorListenerAdapter hidingListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isCollapsed) {
                    windowContainer.setVisibility(GONE);
                    overlay.setVisibility(GONE);
                }
            }
        };

        if (ViewUtils.isLollipopOrLater()) {
            int centerX = fabContainer.getLeft() + toggleButton.getRight();
            int centerY = fabContainer.getTop() + toggleButton.getBottom();

            int mappedFromRight = windowContainer.getWidth() - (toggleButton.getWidth() / 2 + windowContainer.getRight() - centerX);
            int mappedFromBottom = windowContainer.getHeight() - (toggleButton.getHeight() / 2 + windowContainer.getBottom() - centerY);

            // Same centre as in animateShow with the radii swapped, so the circle shrinks from the
            // diagonal to the toggle's size over 250 ms.
            Animator revealAnim = new CircularRevealAnimator(PropertyFactory.createCircularReveal(
                    windowContainer,
                    mappedFromRight,
                    mappedFromBottom,
                    (float) Math.hypot(windowContainer.getWidth(), windowContainer.getHeight()),
                    toggleButton.getWidth() / 2));
            revealAnim.setDuration(250L);
            revealAnim.addListener(hidingListener);

            AnimatorSet animatorSet = new AnimatorSet();

            // The sheet alpha returns to 0.9, starting 50 ms into the close.
            ObjectAnimator item3Alpha = ObjectAnimator.ofFloat(itemList.getViewDecoration().getRoundedBackground(), RippleSheetDrawable.SHEET_ALPHA, 0.9f);
            item3Alpha.setStartDelay(50L);
            item3Alpha.setDuration(200L);

            animatorSet.playTogether(revealAnim, item3Alpha);
            animatorSet.start();

        } else {
            // Before Lollipop the slide carries the listener that hides the card; on later
            // versions the reveal carries it.
            SlideAnimator collapseAnimator = new SlideAnimator(windowContainer, 3, true);
            collapseAnimator.setDuration(300L);
            collapseAnimator.setInterpolator(ViewAnimHelper.customInterpolator);
            collapseAnimator.addListener(hidingListener);
            collapseAnimator.start();
        }
    }

    public boolean isMenuHidden() {
        return isCollapsed;
    }

    @Override
    public void onClick(View clickedView) {

        // The toggle opens the list, the overlay closes it, and every other view registered with
        // this listener is a menu entry.
        if (clickedView == toggleButton) {
            hideMenu(true);
            Analytics.trackEvent("Home Page", "Side Menu Opened");
        }

        else if (clickedView == overlay) {
            showMenu(true);
        } else {

            // An entry closes the list 48 ms after the click, and this happens even when no
            // listener is set.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    showMenu(true);
                }
            }, 48);

            if (itemClickListener != null) {
                // Each entry id maps to a fixed number from 1 to 10, which is what
                // MenuItemListener receives; an id not listed here only closes the list.
                switch (clickedView.getId()) {

                    case R.id.item_my_booking:
                        itemClickListener.onMenuItemSelected(1);
                        break;

                    case R.id.item_feedback:
                        itemClickListener.onMenuItemSelected(2);
                        break;

                    case R.id.item_call_us:
                        itemClickListener.onMenuItemSelected(3);
                        break;

                    case R.id.item_refer_earn:
                        itemClickListener.onMenuItemSelected(4);
                        break;

                    case R.id.item_account:
                        itemClickListener.onMenuItemSelected(5);
                        break;

                    case R.id.item_payment_options:
                        itemClickListener.onMenuItemSelected(6);
                        break;

                    case R.id.item_share_app_menu:
                        itemClickListener.onMenuItemSelected(7);
                        break;

                    case R.id.item_faq:
                        itemClickListener.onMenuItemSelected(8);
                        break;

                    case R.id.item_chat_with_us:
                        itemClickListener.onMenuItemSelected(9);
                        break;

                    case R.id.item_my_shortlist:
                        itemClickListener.onMenuItemSelected(10);
                        break;
                }
            }
        }
    }

    public void updateLoginItems() {

        boolean referEarnInactive = AppConfig.getInstance().isReferralCampaignInactive();

        // Runs only when the refer-earn state disagrees with the config: campaign active while
        // refer-earn is hidden, or inactive while it is shown. If the campaign is inactive on the
        // first call, referEarnVisible is already false, so nothing here changes the entries.
        if ((!referEarnInactive || referEarnVisible) && (referEarnInactive || !referEarnVisible)) {
            View shareApp = findViewById(R.id.item_share_app_menu);

            if (referEarnInactive) {
                shareApp.setVisibility(VISIBLE);
                // The share entry gets its click listener only here, so its clicks reach onClick
                // only after this branch has run.
                shareApp.setOnClickListener(this);

                referEarnItem.setVisibility(GONE);
                referEarnVisible = false;

            } else {
                referEarnItem.setVisibility(VISIBLE);
                referEarnVisible = true;

                referEarnItem.setOnClickListener(this);
                shareApp.setVisibility(GONE);
            }
        }
    }

    public void updateChatItem() {
        chatItem.setVisibility(AppConfig.getInstance().isChatFeatureEnabled() ? VISIBLE : GONE);
    }

    private void updateShortlistItem() {
        if (AppConfig.getInstance().isSavedHotelsEnabled()) {
            shortlistItem.setVisibility(VISIBLE);
            if (AppPreferences.hasSeenShortlistsActivity()) {
                // The new tag is only ever hidden here and never shown again by this code.
                shortlistItem.findViewById(R.id.new_tag).setVisibility(GONE);
            }
        } else shortlistItem.setVisibility(GONE);
    }

    private void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    private void updateIndicator() {
        // The indicator follows the stored flag that hideMenu clears.
        setIndicatorVisible(AppPreferences.isShowMenuIndicator());
    }

    public void refreshItems() {
        // Called at the end of initViews; it is public, so the same settings can be applied again
        // later.
        updateLoginItems();
        updateChatItem();
        updateShortlistItem();
        updateIndicator();
    }

    /**
     * Receives the entry number chosen in onClick.
     */
    public interface MenuItemListener {
        void onMenuItemSelected(int item);
    }

    /**
     * Returns the same flag as isMenuHidden: true while the list is open.
     */
    public boolean isCollapsed() {
        return isCollapsed;
    }
}
