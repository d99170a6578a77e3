/*
 * Renders a home screen header with a search bar, a city section, a content list, a gradient
 * background, a logo and a navigation menu, inflating its layout into this view during
 * construction. Construction also sets the default logo, menu icon, white background and click
 * routing for the menu button, the logo and the search bar. Widget lists flow through bindWidgets
 * and updateWidgets to the injected HomeHeaderPresenter, which is started on attach and stopped on
 * detach, while the HomeHeaderView methods receive header, city, logo and icon data. bindWidgets
 * also stores the Context that setCitySection later inspects, so the activity is only passed to
 * the city section once bindWidgets has run.
 */
package com.lormevan.consumer.home.v2.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.core.api.model.UserSearchIntentConfig;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.ui.CitySectionContainer;
import com.lormevan.consumer.home.v2.model.GradientData;
import com.lormevan.consumer.home.v2.model.IconActionCta;
import com.lormevan.consumer.home.v2.model.configs.CitySectionV2Config;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV2Config;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.SuperRecyclerView;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import unnamed.AppConfig;
import unnamed.BackgroundFactory;
import unnamed.DrawerStateListener;
import unnamed.HomeHeaderPresenter;
import unnamed.HomeHeaderV3Binding;
import unnamed.HomeHeaderView;
import unnamed.IconResolver;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.SearchBarViewBinding;
import unnamed.SearchBarViewHelper;
import unnamed.UiUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;

/**
 * Acts as its own click listener for the menu button, the logo and the search bar root.
 */
@AndroidEntryPoint
public final class HomeHeaderViewV3 extends Hilt_HomeHeaderViewV3 implements View.OnClickListener, HomeHeaderView {
    /**
     * Null until bindWidgets stores one; setCitySection reads it only to decide whether to pass a
     * BaseActivity.
     */
    public Context context;
    /**
     * Forced by the constructor right after creation, so the layout is inflated during
     * construction.
     */
    public final Lazy bindingLazy;

    /**
     * Read through getMPresenter, which throws while this is still null.
     */
    @Inject
    public HomeHeaderPresenter presenter;

    /**
     * Mask 6 defaults both the attribute set and the style attribute, giving (context, null, 0).
     */
    public HomeHeaderViewV3(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Mask 4 keeps attributeSet and defaults only the style attribute to 0.
     */
    public HomeHeaderViewV3(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Default-argument constructor: bit 2 defaults the attribute set, bit 4 the style attribute.
    public HomeHeaderViewV3(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void setCitySection(CitySectionV2Config citySectionV2Config) {
        // Read before the null check because both branches change the container's visibility.
        CitySectionContainer citySectionContainer = getBinding().citySectionContainer;
        // A null config hides the container instead of binding it.
        if (citySectionV2Config != null) {
            // Horizontal padding of 8 on both sides of the container's list and no vertical
            // padding.
            citySectionContainer.setRecyclerViewPadding(8, 0, 8, 0);
            Context context = this.context;
            // If bindWidgets has not run, context is null, instanceof fails, and mode 1 is set
            // with no activity.
            if (context instanceof BaseActivity) {
                citySectionContainer.setMode(1, (BaseActivity) context);
            } else {
                citySectionContainer.setMode(1, null);
            }
            // The mode is set before binding, and the container is shown only after it has been
            // bound.
            citySectionContainer.bind(citySectionV2Config);
            citySectionContainer.setVisibility(true);
            return;
        }
        citySectionContainer.setVisibility(false);
    }

    @Override
    public void setLogoUrl(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        UrlImageView ivHetLogo = getBinding().ivHetLogo;
        Intrinsics.checkNotNullExpressionValue(ivHetLogo, "ivHetLogo");
        // Uses the theming module's logo as both placeholder and fallback.
        loadImageWithFallback(ivHetLogo, imageUrl, com.lormevan.app.theming.R.drawable.ic_oyo_logo_new_red);
    }

    /**
     * While loading, taps on the city section are disabled and the header shows its loading state;
     * false restores both.
     */
    public final void setLoadingState(boolean loading) {
        if (loading) {
            getBinding().citySectionContainer.setClickable(false);
            getBinding().headerLayout.showLoading();
        } else {
            getBinding().citySectionContainer.setClickable(true);
            getBinding().headerLayout.hideLoading();
        }
    }

    public final void loadImageWithPlaceholder(UrlImageView urlImageView, int drawableRes) {
        Drawable drawable = ResourceUtils.getDrawable(urlImageView.getContext(), drawableRes);
        // Calls ResourceUtils.getDrawable twice on the same resource, once for the image and once
        // for the placeholder.
        ImageLoader.with(urlImageView.getContext()).loadDrawable(drawable).placeholderDrawable(ResourceUtils.getDrawable(urlImageView.getContext(), drawableRes)).into(urlImageView).start();
    }

    /**
     * Static bridge called from the posted retry; it reloads the bundled drawable into the same
     * view.
     */
    public static final void loadImageWithFallback$retryLogoLoad(HomeHeaderViewV3 homeHeaderViewV3, UrlImageView urlImageView, int drawableRes) {
        homeHeaderViewV3.loadImageWithPlaceholder(urlImageView, drawableRes);
    }

    /**
     * Loads the remote logo with the bundled resource drawableRes as placeholder. On failure, a
     * reload of drawableRes is posted onto this view.
     */
    public final void loadImageWithFallback(final UrlImageView urlImageView, String imageUrl, final int drawableRes) {
        // The placeholder is passed as a Drawable resolved from drawableRes rather than as a
        // resource id.
        ImageLoader.with(urlImageView.getContext()).loadUrl(imageUrl).placeholderDrawable(ResourceUtils.getDrawable(urlImageView.getContext(), drawableRes)).listener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(GlideException glideException, Object obj, Target<Object> target, boolean z) {
                // post runs the retry after this failure callback returns, so the new request into
                // the same view does not start inside the failed one's callback.
                final HomeHeaderViewV3 homeHeaderViewV3 = HomeHeaderViewV3.this;
                // Falls back to the bundled logo when the remote one cannot be loaded.
                homeHeaderViewV3.post(new Runnable() {
                    @Override
                    public final void run() {
                        HomeHeaderViewV3.loadImageWithFallback$retryLogoLoad(homeHeaderViewV3, urlImageView, drawableRes);
                    }
                });
                // Returning true marks the failure as handled by this listener.
                return true;
            }

            @Override
            public boolean onResourceReady(Object obj, Object obj2, Target<Object> target, DataSource dataSource, boolean z) {
                // Returning false lets the successful result be set on the view as usual.
                return false;
            }
        }).into(urlImageView).start();
    }

    /**
     * Stores context first, so a later setCitySection can check it for a BaseActivity, then hands
     * the widget list to the presenter.
     */
    public void bindWidgets(List<OyoWidgetConfig> list, Context context) {
        this.context = context;
        getMPresenter().setWidgetConfigs(list);
    }

    /**
     * Throws an UninitializedPropertyAccessException when presenter is still null, so every
     * presenter call in this class depends on injection having happened.
     */
    public final HomeHeaderPresenter getMPresenter() {
        HomeHeaderPresenter homeHeaderPresenter = this.presenter;
        if (homeHeaderPresenter != null) {
            return homeHeaderPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        return null;
    }

    /**
     * Exposes the content list from the binding; the check turns an unexpected null into an
     * exception.
     */
    public final SuperRecyclerView getRecyclerView() {
        SuperRecyclerView rvFhContent = getBinding().rvFhContent;
        Intrinsics.checkNotNullExpressionValue(rvFhContent, "rvFhContent");
        return rvFhContent;
    }

    public final void setExpanded(boolean z) {
    }

    @Override
    public void setBackgroundImage(String imageUrl, int matchType) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
    }

    /**
     * Rejects null, so this setter cannot clear the presenter once it is set.
     */
    public final void setMPresenter(HomeHeaderPresenter homeHeaderPresenter) {
        Intrinsics.checkNotNullParameter(homeHeaderPresenter, "<set-?>");
        this.presenter = homeHeaderPresenter;
    }

    public HomeHeaderViewV3(final Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Must come first, since every getBinding call below reads this field.
        this.bindingLazy = LazyKt.lazy(new BindingInflater(context, this));
        // Requests match-parent size in both directions.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Forces inflation once and reuses the binding for the rest of the setup.
        HomeHeaderV3Binding binding = getBinding();
        LayoutTransition layoutTransition = new LayoutTransition();
        // Animates siblings that move when a child appears in the city section container.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGE_APPEARING);
        binding.citySectionContainer.setLayoutTransition(layoutTransition);
        UrlImageView ivHetLogo = binding.ivHetLogo;
        Intrinsics.checkNotNullExpressionValue(ivHetLogo, "ivHetLogo");
        loadImageWithPlaceholder(ivHetLogo, com.lormevan.app.theming.R.drawable.ic_oyo_logo_new_red);
        // setBgGradient later replaces this background.
        binding.headerLayout.setBackgroundColor(Color.WHITE);
        OyoSmartIconImageView ivHetNavigationImage = binding.ivHetNavigationImage;
        Intrinsics.checkNotNullExpressionValue(ivHetNavigationImage, "ivHetNavigationImage");
        // Default menu icon until setupMenuIcon replaces it.
        OyoSmartIconImageView.updateIconWithDefaults(ivHetNavigationImage, IconResolver.getIcon(1119), null, 2, null);
        binding.btnHetNavigationMenu.setOnClickListener(this);
        binding.ivHetNavigationImage.setColor(Color.BLACK);
        // The search bar's root view is the click target; onClick matches it by the
        // search_bar_view id.
        binding.searchBarView.getRoot().setOnClickListener(this);
        binding.ivHetLogo.setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the presenter on every attach; onDetachedFromWindow stops it.
        getMPresenter().start();
    }

    @Override
    public void setHeaderConfig(HomeHeaderV2Config homeHeaderV2Config) {
        // SearchBarViewHelper takes over all search bar content; the config is passed on without a
        // null check.
        SearchBarViewBinding searchBarView = getBinding().searchBarView;
        Intrinsics.checkNotNullExpressionValue(searchBarView, "searchBarView");
        SearchBarViewHelper.bind(searchBarView, homeHeaderV2Config);
    }

    @Override
    public void setBgGradient(GradientData gradientData) {
        Intrinsics.checkNotNullParameter(gradientData, "gradientData");
        // Builds a two-stop gradient from the start color to the end color along the data's
        // orientation.
        GradientDrawable gradientDrawable = BackgroundFactory.getGradientDrawable(new int[]{gradientData.getStartColor(), gradientData.getEndColor()}, gradientData.getOrientation());
        Intrinsics.checkNotNullExpressionValue(gradientDrawable, "getGradientDrawable(...)");
        getBinding().headerLayout.setBackground(gradientDrawable);
    }

    @Override
    public void setupMenuIcon(IconActionCta iconActionCta) {
        Intrinsics.checkNotNullParameter(iconActionCta, "iconActionCta");
        OyoIcon icon = iconActionCta.getIcon();
        OyoSmartIconImageView ivHetNavigationImage = getBinding().ivHetNavigationImage;
        Intrinsics.checkNotNullExpressionValue(ivHetNavigationImage, "ivHetNavigationImage");
        OyoSmartIconImageView.updateIconWithDefaults(ivHetNavigationImage, icon, null, 2, null);
        // A missing or malformed color falls back to the black set in the constructor.
        getBinding().ivHetNavigationImage.setColor(UiUtils.parseColor(iconActionCta.getIconColor(), Color.BLACK));
    }

    public final void updateWidgets(List<? extends OyoWidgetConfig> list) {
        // The raw cast lets the wildcard list match the presenter's parameter type.
        getMPresenter().updateWidgetConfigs((List) list);
    }

    private final HomeHeaderV3Binding getBinding() {
        // Forces the lazy on the first call; later calls return the same binding.
        return (HomeHeaderV3Binding) this.bindingLazy.getValue();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with start in onAttachedToWindow.
        getMPresenter().stop();
    }

    @Override
    public void onClick(View v) {
        String intentQuery;
        Intrinsics.checkNotNullParameter(v, "v");
        // Ids are checked in turn, and a view matching none of the three does nothing.
        int id = v.getId();
        if (id == R.id.btn_het_navigation_menu) {
            getMPresenter().onNavigationMenuClick();
            return;
        }
        if (id == R.id.iv_het_logo) {
            getMPresenter().onLogoClick();
            return;
        }
        if (id == R.id.search_bar_view) {
            UserSearchIntentConfig userSearchIntentConfig = AppConfig.getInstance().getUserSearchIntentConfig();
            // For example, a config that has only a locality intent makes the current search bar
            // query be read; with no config, or with neither intent, intentQuery stays null.
            if (userSearchIntentConfig != null && (userSearchIntentConfig.getCityIntent() != null || userSearchIntentConfig.getLocalityIntent() != null)) {
                SearchBarViewBinding searchBarView = getBinding().searchBarView;
                Intrinsics.checkNotNullExpressionValue(searchBarView, "searchBarView");
                intentQuery = SearchBarViewHelper.getSearchQuery(searchBarView);
            } else {
                intentQuery = null;
            }
            // The query and the city intent are always null.
            // "home_header_v2" is the fixed source string.
            getMPresenter().openSearch(null, intentQuery, null, "home_header_v2");
        }
    }

    @Override
    public void setHeaderState(boolean z) {
    }

    @Override
    public void setSearchHints(String searchHint, List<String> textList, int i, boolean z, int i2, int i3) {
        Intrinsics.checkNotNullParameter(searchHint, "searchHint");
        Intrinsics.checkNotNullParameter(textList, "textList");
    }

    public final void setDrawerListener(DrawerStateListener drawerStateListener) {
        // Forwarded to the presenter unchanged, so it needs injection first.
        getMPresenter().setDrawerListener(drawerStateListener);
    }

    @Override
    public void setupRightIcon(IconActionCta rightIcon) {
        Intrinsics.checkNotNullParameter(rightIcon, "rightIcon");
    }

    /**
     * Lazy initializer whose invoke runs on the first getBinding call.
     */
    public static final class BindingInflater extends Lambda<HomeHeaderV3Binding> implements Function0<HomeHeaderV3Binding> {
        public final Context context;
        public final HomeHeaderViewV3 header;

        public BindingInflater(Context context, HomeHeaderViewV3 header) {
            super(0);
            this.context = context;
            this.header = header;
        }

        @Override
        public final HomeHeaderV3Binding invoke() {
            // attachToRoot is true, so the inflated views are added to this header, and the result
            // is checked for null before it is returned.
            HomeHeaderV3Binding binding = HomeHeaderV3Binding.inflate(LayoutInflater.from(this.context), this.header, true);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return binding;
        }
    }
}
