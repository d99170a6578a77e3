/*
 * Draws a collapsible home header with a logo, a background image, a menu icon, a right icon and
 * an animated search hint, styled at construction for either the new or the old theme. A
 * presenter, which must be set before the view is attached, supplies configuration through the
 * contract callbacks, and clicks on the menu, the search bar and the right icon are forwarded to
 * it. Scroll deltas are summed until their magnitude reaches a threshold. A delayed task then
 * collapses the toolbar on a positive total, or expands it on a negative total if the last scroll
 * state was 0. Remote images fall back to a local drawable when loading fails.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.home.v2.model.GradientData;
import com.lormevan.consumer.home.v2.model.IconActionCta;
import com.lormevan.consumer.home.v2.model.configs.CitySectionV2Config;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV2Config;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

import unnamed.ResourceUtils;
import unnamed.BackgroundTasks;
import unnamed.BaseView;
import unnamed.HomeHeaderPresenter;
import unnamed.CommonUtils;
import unnamed.HomeHeaderContract;
import unnamed.IconResolver;
import unnamed.BackgroundFactory;
import unnamed.AppConfig;
import unnamed.DebugLog;
import androidx.databinding.DataBindingUtil;
import unnamed.LayoutHomeV2ExpandedToolbarBinding;
import unnamed.ImageLoader;
import unnamed.DrawerListener;
import unnamed.SearchNavigation;

public class HomeHeaderView extends BaseView implements View.OnClickListener, HomeHeaderContract {
    /**
     * Minimum summed scroll distance in pixels, taken from the 100dp dimension, before the toolbar
     * state is re-evaluated.
     */
    public static final int SCROLL_THRESHOLD = ResourceUtils.getDimension(R.dimen.dimen_100dp);

    public final boolean isNewTheme;
    /**
     * Last applied state: true is collapsed, false is expanded, and null means no change has been
     * applied yet.
     */
    public Boolean scrolledUp;
    /**
     * Zero until the first scroll event measures it; while either size is zero, onScrollEvent only
     * records the sizes.
     */
    public float toolbarWidth = 0;
    public float toolbarHeight = 0;
    /**
     * Scroll distance summed since the last threshold crossing; it goes negative when scrolling
     * back.
     */
    public int accumulatedScrollDy;
    public LayoutHomeV2ExpandedToolbarBinding binding;
    public HomeHeaderPresenter presenter;
    /**
     * True only when the latest scroll event reported state 0; expanding is allowed only then.
     */
    public boolean canCollapse;

    /**
     * Cancelled before each repost, so only the latest threshold crossing is applied.
     */
    public Runnable scrollRunnable = () -> {
        runScrollAnimation();
    };

    /**
     * Total passed from accumulateScroll to the delayed runnable.
     */
    public int pendingScrollDy;

    public HomeHeaderView(Context context) {
        this(context, null);
    }

    public HomeHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The theme flag is read once here, so later theme changes do not restyle this view. The
     * binding inflates the layout and attaches it to this view.
     */
    public HomeHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.canCollapse = true;

        isNewTheme = AppConfig.getInstance().isNewThemeEnabled();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_home_v2_expanded_toolbar, this, true);

        setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        if (!isNewTheme) {
            binding.toolbarContainer.setBackgroundResource(R.drawable.home_v2_toolbar_bg_gradient);
            loadLocalIcon(binding.headerBackground, R.drawable.ic_home_header_bg);
            loadLocalIcon(binding.logo, R.drawable.ic_oyo_logo);
            binding.menuIcon.showIcon(IconResolver.getIcon(1119));
            binding.menuIcon.setColor(Color.WHITE);
        } else {
            loadLocalIcon(binding.logo, com.lormevan.app.theming.R.drawable.ic_oyo_logo_new_red);
            binding.toolbarContainer.setBackgroundColor(Color.WHITE);
            binding.menuIcon.showIcon(IconResolver.getIcon(1119));
            binding.menuIcon.setColor(Color.BLACK);
            binding.searchIcon.setIcon(Integer.valueOf(3038));
        }

        binding.btnHetNavigationMenu.setOnClickListener(this);
        binding.itvHetSearchBar.setOnClickListener(this);
    }

    /**
     * Loads a bundled drawable through the image loader and uses the same drawable as the
     * placeholder.
     */
    public final void loadLocalIcon(UrlImageView imageView, int resId) {
        Drawable drawable = ResourceUtils.getDrawable(imageView.getContext(), resId);
        ImageLoader.with(imageView.getContext()).loadDrawable(drawable)
                .placeholder(ResourceUtils.getDrawable(imageView.getContext(), resId))
                .into(imageView)
                .start();
    }

    /**
     * Loads a remote image with the fallback drawable as the placeholder. On failure the fallback
     * is reloaded through a post to the view's queue instead of from inside the listener.
     */
    public final void loadImageWithFallback(UrlImageView imageView, String imageUrl, final int fallbackId) {
        ImageLoader.with(imageView.getContext())
                .loadUrl(imageUrl)
                .placeholder(ResourceUtils.getDrawable(imageView.getContext(), fallbackId))
                .listener(new RequestListener() {
                    private void reloadFallback(UrlImageView view, int resId) {
                        HomeHeaderView.reloadIcon(HomeHeaderView.this, view, resId);
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        // Show the local fallback drawable once the remote image fails
                        post(() -> reloadFallback(imageView, fallbackId));
                        // Returning true stops the loader from applying its own error handling to
                        // the target.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets the loader set the image on the view as usual.
                        return false;
                    }
                })
                .into(imageView)
                .start();
    }

    public static void reloadIcon(HomeHeaderView headerView, UrlImageView imageView, int fallbackId) {
        headerView.loadLocalIcon(imageView, fallbackId);
    }

    @Override
    public void onHeaderConfigLoaded(HomeHeaderV2Config headerConfig) {

    }

    @Override
    public void onCitySectionLoaded(CitySectionV2Config config) {

    }

    @Override
    public void setBackgroundImage(String imageUrl, int fallbackResource) {
        loadImageWithFallback(binding.headerBackground, imageUrl, fallbackResource);
    }

    @Override
    public void setLogoUrl(String logoUrl) {
        // The fallback matches the logo the constructor chose for the theme.
        loadImageWithFallback(binding.logo, logoUrl, isNewTheme ? com.lormevan.app.theming.R.drawable.ic_oyo_logo_new_red : R.drawable.ic_oyo_logo);
    }

    public void setRefreshEnabled(boolean isRefreshEnabled) {
        presenter.updateRefreshEnabled(isRefreshEnabled);
    }

    public void setHeaderWidgetConfig(HomeHeaderWidgetConfig widgetConfig) {
        presenter.setWidgetConfig(widgetConfig);
    }

    @Override
    public void setLoadingVisible(boolean visible) {

    }

    /**
     * The dy of the first, measuring event is dropped.
     */
    public void onScrollEvent(int dy, int scrollState) {
        canCollapse = scrollState == 0;
        // The first event only records the measured size
        if (toolbarWidth == 0 || toolbarHeight == 0) {
            toolbarWidth = binding.itvHetSearchBar.getMeasuredWidth();
            toolbarHeight = getMeasuredHeight();
            return;
        }

        accumulateScroll(dy);
    }

    /**
     * The sum resets after each crossing, so every later change needs the full threshold again.
     * Because Math.abs is used, scrolling back counts too: with the 300 px threshold, a total of
     * -320 fires.
     */
    public final void accumulateScroll(int dy) {
        accumulatedScrollDy += dy;
        // The test uses the total including this event. With a 300 px threshold, a total of 250
        // plus dy 100 gives 350 and fires with 350.
        if (Math.abs(accumulatedScrollDy) < SCROLL_THRESHOLD) {
            return;
        }

        this.pendingScrollDy = accumulatedScrollDy;
        accumulatedScrollDy = 0;

        BackgroundTasks.getInstance().cancel(scrollRunnable);
        // The 16 ms delay lets crossings close together merge into one run that uses the latest
        // total.
        int delayMillis = 16;
        BackgroundTasks.getInstance().executeDelayed(scrollRunnable, delayMillis);
    }

    private void runScrollAnimation() {
        completeScrollAnimation(pendingScrollDy, canCollapse);
    }

    /**
     * Positive dy always collapses, negative dy expands only when canCollapse is true, and zero
     * does nothing. The runnable passes the field value current when it runs, not the value at the
     * threshold crossing.
     */
    public final void completeScrollAnimation(int dy, boolean canCollapse) {
        DebugLog.debug(HomeHeaderView.class.getSimpleName(), "completeAnimation: scrollUp dy = " + dy);
        Boolean scrollUp;
        if (dy < 0) {
            scrollUp = Boolean.FALSE;
        } else if (dy > 0) {
            scrollUp = Boolean.TRUE;
        } else {
            scrollUp = null;
        }
        if (scrollUp == null) {
            return;
        }

        if (scrollUp) {
            applyScrollState(true);
        } else if (canCollapse) {
            applyScrollState(false);
        }
    }

    /**
     * The Boolean is compared by value through unboxing; repeating the current state returns
     * early, so collapse and expand run only on a change.
     */
    public final void applyScrollState(boolean scrollUp) {
        if (this.scrolledUp == null || this.scrolledUp != scrollUp) {
            this.scrolledUp = scrollUp;
        } else {
            return;
        }
        DebugLog.debug(HomeHeaderView.class.getSimpleName(), "completeAnimation: scrolledUp = " + scrollUp);

        if (scrollUp) {
            binding.toolbarContainer.collapse();
        } else {
            binding.toolbarContainer.expand();
        }
    }

    /**
     * Replaces the background set in the constructor with a two-color gradient.
     */
    @Override
    public void setBgGradient(GradientData data) {
        GradientDrawable drawable =
                BackgroundFactory.createGradient(new int[] {data.getStartColor(), data.getEndColor()}, data.getOrientation());
        binding.toolbarContainer.setBackground(drawable);
    }

    @Override
    public void setupMenuIcon(IconActionCta menuIcon) {
        OyoIcon icon = menuIcon.getIcon();
        binding.menuIcon.showIcon(icon);

        // A missing or malformed color falls back to the theme's default icon color.
        int color = CommonUtils.parseColor(menuIcon.getIconColor(), isNewTheme ? Color.BLACK : Color.WHITE);
        binding.menuIcon.setColor(color);
    }

    @Override
    public void setupRightIcon(IconActionCta rightIcon) {
        binding.rightIcon.setIcon(rightIcon.getIcon());
        // Unlike the menu icon, the right icon falls back to white in either theme.
        binding.rightIcon.setColor(CommonUtils.parseColor(rightIcon.getIconColor(), ResourceUtils.getColor(R.color.white)));
        binding.rightIcon.setOnClickListener(view -> onIconActionClicked(rightIcon, view));
    }

    private void onIconActionClicked(IconActionCta cta, View v) {
        presenter.handleActionUrl(cta.getActionUrl());
    }

    /**
     * An empty hint list shows the placeholder; otherwise the hints are animated and the
     * placeholder is not set.
     */
    @Override
    public void showSearchTexts(String placeHolder,
                                List<String> hintTexts, int hintMode, boolean randomize, int hintInterval, int directAnimateInterval) {

        if (CommonUtils.isEmpty(hintTexts)) {
            binding.searchHint.setText(placeHolder);
        } else {
            startTextAnimation(hintTexts, hintInterval, directAnimateInterval);
        }
    }

    /**
     * A zero interval falls back to a default: a call with both at 0 passes 2000 ms for the direct
     * animation and 500 ms for the hint interval.
     */
    public final void startTextAnimation(List<String> hintTexts, int hintInterval, int directAnimateInterval) {
        int size = hintTexts.size();
        binding.searchHint.setAnimationData(
                hintTexts.toArray(new String[size]),
                directAnimateInterval == 0? 2000L : directAnimateInterval,
                hintInterval == 0? 500L : hintInterval);
    }

    /**
     * Paired with stop in onDetachedFromWindow, so the presenter runs only while the view is
     * attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.start();
    }

    /**
     * The search click passes the hint text currently shown, along with a navigation object built
     * from the search bar view.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_het_navigation_menu) {
            presenter.openNavigationDrawer();
        } else if (id == R.id.itv_het_search_bar) {
            SearchNavigation qm =
                    SearchNavigation.create(binding.itvHetSearchBar, "searchBar");
            presenter.openSearch(binding.searchHint.getText().toString(), null, qm, "home_header");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.stop();
    }

    public void setDrawerListener(DrawerListener listener) {
        presenter.setDrawerListener(listener);
    }
}
