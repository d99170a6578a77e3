/*
 * Renders a home screen header whose layout is inflated into this view during construction, shows
 * a bundled logo and a default navigation icon, and forwards taps and widget configuration to an
 * injected HomeHeaderPresenter. The presenter is started when the view attaches to a window and
 * stopped when it detaches, and every presenter call here goes through getMPresenter, which throws
 * while injection has not filled the field. A remote logo goes through loadImageWithFallback,
 * which reloads the bundled drawable when the request fails. The menu and right-icon setup methods
 * swap icons, and the right-icon setup also attaches click handling.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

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
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import unnamed.CommonUtils;
import unnamed.DrawerStateListener;
import unnamed.HomeHeaderPresenter;
import unnamed.HomeHeaderV2Binding;
import unnamed.HomeHeaderView;
import unnamed.IconResolver;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;

/**
 * Implements HomeHeaderView so a presenter can push logo, icon and widget data into it, and acts
 * as its own click listener for the navigation menu button.
 */
@AndroidEntryPoint
public final class HomeHeaderViewV2 extends Hilt_HomeHeaderViewV2 implements View.OnClickListener, HomeHeaderView {
    /**
     * Holds the deferred binding that getBinding forces; the constructor forces it right after
     * creating it, so the layout is inflated during construction.
     */
    public final Lazy bindingLazy;

    /**
     * Filled by dependency injection and read only through getMPresenter, which throws while it is
     * still null.
     */
    @Inject
    public HomeHeaderPresenter presenter;

    /**
     * Passes mask 6 (bits 2 and 4), so both the attribute set and the style attribute take their
     * defaults, giving (context, null, 0).
     */
    public HomeHeaderViewV2(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Passes mask 4, so the given attribute set is kept and only the style attribute defaults to
     * 0.
     */
    public HomeHeaderViewV2(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Default-argument constructor: bit 2 defaults the attribute set, bit 4 the style attribute.
    public HomeHeaderViewV2(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void setHeaderConfig(HomeHeaderV2Config homeHeaderV2Config) {
    }

    @Override
    public void setCitySection(CitySectionV2Config cityConfig) {
        Intrinsics.checkNotNullParameter(cityConfig, "cityConfig");
    }

    /**
     * Returns the injected presenter. If the field was never filled, control goes to Intrinsics.throwUninitializedPropertyAccessException and
     * null falls through, so call this only once construction has completed.
     */
    public final HomeHeaderPresenter getMPresenter() {
        HomeHeaderPresenter homeHeaderPresenter = this.presenter;
        if (homeHeaderPresenter != null) {
            return homeHeaderPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        return null;
    }

    @Override
    public void setHeaderState(boolean z) {
    }

    @Override
    public void setSearchHints(String searchHint, List<String> textList, int i, boolean z, int i2, int i3) {
    }

    @Override
    public void setBackgroundImage(String imageUrl, int matchType) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
    }

    /**
     * A null argument is rejected by checkNotNullParameter before it can replace the presenter.
     */
    public final void setMPresenter(HomeHeaderPresenter homeHeaderPresenter) {
        Intrinsics.checkNotNullParameter(homeHeaderPresenter, "<set-?>");
        this.presenter = homeHeaderPresenter;
    }

    public HomeHeaderViewV2(final Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Must come before any getBinding call below, since getBinding reads this field.
        this.bindingLazy = LazyKt.lazy(new BindingInflater(context, this));
        // The first getBinding call inflates the layout and attaches it to this view.
        UrlImageView ivHetLogo = getBinding().ivHetLogo;
        Intrinsics.checkNotNullExpressionValue(ivHetLogo, "ivHetLogo");
        // Shows the bundled logo at once, so the header has a logo before setLogoUrl supplies a
        // remote one.
        loadImageWithPlaceholder(ivHetLogo, R.drawable.ic_oyo_logo_red);
        getBinding().ivHetNavigationImage.setColor(-16777216);
        OyoSmartIconImageView oyoSmartIconImageView = getBinding().ivHetNavigationImage;
        Intrinsics.checkNotNullExpressionValue(oyoSmartIconImageView, "ivHetNavigationImage");
        // Default navigation icon; setupMenuIcon can replace it later.
        OyoSmartIconImageView.updateIconWithDefaults(oyoSmartIconImageView, IconResolver.getIcon(1119), null, 2, null);
        // Only the navigation menu button is routed to onClick in this class; the right icon gets
        // its own listener in setupRightIcon.
        getBinding().btnHetNavigationMenu.setOnClickListener(this);
    }

    /**
     * Loads the bundled drawable itself and uses the same resource as placeholder, so the view
     * shows that drawable both while loading and afterwards.
     */
    public final void loadImageWithPlaceholder(UrlImageView urlImageView, int drawableRes) {
        Drawable drawable = ResourceUtils.getDrawable(urlImageView.getContext(), drawableRes);
        ImageLoader.with(urlImageView.getContext()).loadDrawable(drawable).placeholder(drawableRes).into(urlImageView).start();
    }

    /**
     * Static bridge called by the posted retry in loadImageWithFallback; it reloads the bundled
     * drawable into the same view.
     */
    public static final void loadImageWithFallback$retryLogoLoad(HomeHeaderViewV2 homeHeaderViewV2, UrlImageView urlImageView, int drawableRes) {
        homeHeaderViewV2.loadImageWithPlaceholder(urlImageView, drawableRes);
    }

    @Override
    public void setLogoUrl(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        UrlImageView ivHetLogo = getBinding().ivHetLogo;
        Intrinsics.checkNotNullExpressionValue(ivHetLogo, "ivHetLogo");
        // The bundled logo serves as both the placeholder and the failure fallback.
        loadImageWithFallback(ivHetLogo, imageUrl, R.drawable.ic_oyo_logo_red);
    }

    @Override
    public void setBgGradient(GradientData gradientData) {
        Intrinsics.checkNotNullParameter(gradientData, "gradientData");
    }

    @Override
    public void setupMenuIcon(IconActionCta iconActionCta) {
        Intrinsics.checkNotNullParameter(iconActionCta, "iconActionCta");
        OyoIcon icon = iconActionCta.getIcon();
        OyoSmartIconImageView oyoSmartIconImageView = getBinding().ivHetNavigationImage;
        Intrinsics.checkNotNull(oyoSmartIconImageView);
        OyoSmartIconImageView.updateIconWithDefaults(oyoSmartIconImageView, icon, null, 2, null);
        // Tints the new icon with the black color resource regardless of what iconActionCta
        // carries.
        oyoSmartIconImageView.setColor(ResourceUtils.getColor(R.color.black));
    }

    public void updateHeaderWidget(HomeHeaderWidgetConfig headerWidgetConfig) {
        Intrinsics.checkNotNullParameter(headerWidgetConfig, "headerWidgetConfig");
        // Hands the config to the presenter; the header does not render it here.
        getMPresenter().setHeaderWidgetConfig(headerWidgetConfig);
    }

    /**
     * Loads a remote image over the bundled placeholder drawableRes. On failure, the same view is
     * reloaded with drawableRes.
     */
    public final void loadImageWithFallback(final UrlImageView urlImageView, String imageUrl, final int drawableRes) {
        ImageLoader.with(urlImageView.getContext()).loadUrl(imageUrl).placeholder(drawableRes).listener(new RequestListener<Object>() {
            @Override
            public boolean onResourceReady(Object obj, Object obj2, Target<Object> target, DataSource dataSource, boolean z) {
                // Returning false lets the successful image be set on the view as usual.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException glideException, Object obj, Target<Object> target, boolean z) {
                // post defers the retry to the view's message queue, so the new request into the
                // same view starts after this failure callback has returned.
                final HomeHeaderViewV2 homeHeaderViewV2 = HomeHeaderViewV2.this;
                // Falls back to the bundled logo when the remote one cannot be loaded.
                homeHeaderViewV2.post(new Runnable() {
                    @Override
                    public final void run() {
                        HomeHeaderViewV2.loadImageWithFallback$retryLogoLoad(HomeHeaderViewV2.this, urlImageView, drawableRes);
                    }
                });
                // Returning true marks the failure as handled by this listener while the retry is
                // pending.
                return true;
            }
        }).into(urlImageView).start();
    }

    private final HomeHeaderV2Binding getBinding() {
        // Forces the lazy on the first call; later calls return the same binding.
        return (HomeHeaderV2Binding) this.bindingLazy.getValue();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with start in onAttachedToWindow, so each attach and detach cycle restarts and
        // stops the presenter.
        getMPresenter().stop();
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Matches by id, so a tap on the navigation menu button is the only one acted on here.
        if (v.getId() == R.id.btn_het_navigation_menu) {
            getMPresenter().onNavigationMenuClick();
        }
    }

    public final void setDrawerListener(DrawerStateListener drawerStateListener) {
        // Forwarded unchanged, so this needs the presenter injected first.
        getMPresenter().setDrawerListener(drawerStateListener);
    }

    public static final void onRightIconClick(HomeHeaderViewV2 homeHeaderViewV2, IconActionCta rightIcon, View view) {
        // Passes the right icon's action URL to the presenter, which decides how to handle it.
        homeHeaderViewV2.getMPresenter().handleActionUrl(rightIcon.getActionUrl());
    }

    @Override
    public void setupRightIcon(final IconActionCta rightIcon) {
        Intrinsics.checkNotNullParameter(rightIcon, "rightIcon");
        OyoSmartIconImageView oyoSmartIconImageView = getBinding().ivHetRightIcon;
        Intrinsics.checkNotNull(oyoSmartIconImageView);
        OyoSmartIconImageView.updateIconWithDefaults(oyoSmartIconImageView, rightIcon.getIcon(), null, 2, null);
        // Each call replaces the previous listener and captures the latest rightIcon.
        oyoSmartIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeHeaderViewV2.onRightIconClick(HomeHeaderViewV2.this, rightIcon, view);
            }
        });
        // CommonUtils.parseColor gets the CTA's icon color, with the black color resource as the
        // default value.
        oyoSmartIconImageView.setColor(CommonUtils.parseColor(rightIcon.getIconColor(), ResourceUtils.getColor(R.color.black)));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the presenter on every attach; onDetachedFromWindow stops it.
        getMPresenter().start();
    }

    /**
     * Supplies the binding to LazyKt.lazy; invoke runs on the first getBinding call.
     */
    public static final class BindingInflater extends Lambda<HomeHeaderV2Binding> implements Function0<HomeHeaderV2Binding> {
        public final Context context;
        public final HomeHeaderViewV2 header;

        public BindingInflater(Context context, HomeHeaderViewV2 header) {
            super(0);
            this.context = context;
            this.header = header;
        }

        @Override
        public final HomeHeaderV2Binding invoke() {
            // attachToRoot is true, so the inflated views become children of this header.
            return HomeHeaderV2Binding.inflate(LayoutInflater.from(this.context), this.header, true);
        }
    }
}
