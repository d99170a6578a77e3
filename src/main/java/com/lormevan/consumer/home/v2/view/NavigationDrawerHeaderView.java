/*
 * Binds a drawer config entry and the signed-in user's session into the navigation drawer header.
 * bindHeader loads the profile image with a fallback drawable and the background image, sets a
 * left-to-right gradient, and fills the title and subtitle. The title is formatted with the user's
 * name, and the subtitle holds the phone number or email from UserSession. useNewUi is read once
 * per instance and chooses the divider, header background, fallback drawable and placeholder.
 * Tapping sends the bound actionUrl to the DrawerListener after an analytics event, so setListener
 * and a bindHeader call must come first.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerListItemConfig;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.Analytics;
import unnamed.BaseNavigationHeaderView;
import unnamed.CommonUtils;
import unnamed.AppConfig;
import unnamed.LayerSizing;
import unnamed.ResourceUtils;
import unnamed.StringUtils;
import unnamed.TextStyler;
import unnamed.UserSession;
import unnamed.BackgroundFactory;
import unnamed.IconResolver;
import unnamed.ImageLoader;

/**
 * Header view of the home navigation drawer showing the user's image, background image,
 * title and subtitle.
 */
public class NavigationDrawerHeaderView extends BaseNavigationHeaderView implements View.OnClickListener {

    public UrlImageView backgroundImage;
    public OyoTextView titleText;
    public OyoTextView subtitleText;
    public UrlImageView userImage;
    public String actionUrl;
    public HomeFragmentV2.DrawerListener listener;
    public IconTextView iconView;
    public View divider;
    public TextStyler textStyler;
    /**
     * Original title layout params captured in initView. A guest bind replaces them, and a later
     * non-guest bind restores them from here.
     */
    private ViewGroup.LayoutParams titleLayoutParams;
    public NavigationDrawerHeaderView(final Context context) {
        this(context, null);
    }

    public NavigationDrawerHeaderView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationDrawerHeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the header layout at full width and wrapped height, looks up the child views, and
     * makes the whole header the click target.
     */
    public final void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.home_navigation_header, this, true);

        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));


        userImage = findViewById(R.id.iv_hnh_user);
        divider = findViewById(R.id.divider);
        backgroundImage = findViewById(R.id.iv_hnh_background);
        titleText = findViewById(R.id.tv_hnh_title);
        titleLayoutParams = titleText.getLayoutParams();
        subtitleText = findViewById(R.id.tv_hnh_subtitle);
        iconView = findViewById(R.id.itv_hnh_icon);
        setOnClickListener(this);
    }

    /**
     * Alternate light look: white header background, black title, alpha_black icon and subtitle
     * colors, and a circular frame. It loads both images again without placeholders, so it
     * replaces what bindHeader set up.
     */
    private void setWhiteView(NavigationDrawerListItemConfig itemConfig) {
        int imageWidth = CommonUtils.dpToPx(24.0F);
        int textColor = ResourceUtils.getColor(R.color.alpha_black);

        Drawable frameDrawable = BackgroundFactory.createCircleDrawable(ResourceUtils.getColor(R.color.background_flow),
                1, imageWidth);
        CommonUtils.setBackground(userImage, frameDrawable);
        LayerDrawable defaultDrawable = BackgroundFactory.createTextDrawable(ResourceUtils.getString(IconResolver.getIcon(1031).iconId),
                CommonUtils.dpToPx(26.0F), ResourceUtils.getColor(R.color.black), CommonUtils.dpToPx(48.0F), LayerSizing.SizeMode.WRAP,
                1, ResourceUtils.getContextColor(getContext(), R.color.background_flow),
                0, textColor);
        ImageLoader.with(getContext())
                .load(itemConfig.getImageUrl())
                .into(userImage)
                .setCircular(true)
                .setFallbackDrawable(defaultDrawable)
                .setCornerRadius(CommonUtils.dpToPx(24.0F))
                .start();
        ImageLoader.with(getContext())
                .load(itemConfig.getBgImageUrl())
                .into(backgroundImage)
                .start();

        iconView.setIconColor(textColor);
        subtitleText.setTextColor(textColor);
        titleText.setTextColor(ResourceUtils.getColor(R.color.black));
        findViewById(R.id.navbar_header).setBackgroundColor(ResourceUtils.getColor(R.color.white));

    }

    /**
     * Field initializers run after the super constructor and before initView. The flag and theme
     * are therefore fixed per instance, and rebinding does not re-read the config.
     */
    public boolean useNewUi = AppConfig.getInstance().isNewSideMenuEnabled();
    public final Resources.Theme theme = getContext().getTheme();

    /**
     * Fills the header from the config and the session. The order matters because the optional
     * light look and the text styling at the end override colors set earlier.
     */
    public void bindHeader(NavigationDrawerListItemConfig itemConfig) {
        int imageWidth = CommonUtils.dpToPx(24.0F);
        iconView.setIconColor(ResourceUtils.getAttrColor(com.lormevan.app.theming.R.attr.side_menu_arrow_color,theme));
        if(useNewUi){
            divider.setVisibility(VISIBLE);
        }else{
            divider.setVisibility(GONE);
        }

        findViewById(R.id.navbar_header).setBackground(!useNewUi ? getResources().getDrawable(R.drawable.home_v2_toolbar_bg_gradient) : getResources().getDrawable(R.drawable.home_v2_toolbar_bg_gradient_new));
        Drawable frameDrawable = BackgroundFactory.createCircleDrawable(ResourceUtils.getAttrColor(com.lormevan.app.theming.R.attr.side_menu_profile_bg,theme),
                1, imageWidth);
        CommonUtils.setBackground(userImage, frameDrawable);
        int textColor = ResourceUtils.getAttrColor(com.lormevan.app.theming.R.attr.side_profile_icon_color,theme);
        int backgroundColor = ResourceUtils.getAttrColor(com.lormevan.app.theming.R.attr.side_menu_profile_bg,theme);
        int letterBgColor = ResourceUtils.getAttrColor(com.lormevan.app.theming.R.attr.side_menu_profile_bg,theme);
        int iconDrawable = IconResolver.getIcon(3006).iconId;
        // New UI: a themed icon on a layered background. Old UI: a white text-glyph drawable on
        // nav_bar_user_bg. Either one is the fallback when the profile image cannot load.
        LayerDrawable defaultDrawable = useNewUi ? BackgroundFactory.createLayeredDrawable(BackgroundFactory.getIconDrawable(iconDrawable,
                ResourceUtils.getDimensionPixelSize(R.dimen.margin_dp_24), ResourceUtils.getDimensionPixelSize(R.dimen.margin_dp_24)),1,  backgroundColor,
                0, letterBgColor) : BackgroundFactory.createTextDrawable(ResourceUtils.getString(IconResolver.getIcon(1031).iconId),
                ResourceUtils.getDimensionPixelSize(R.dimen.dimen_26dp), ResourceUtils.getColor(R.color.white), ResourceUtils.getDimensionPixelSize(R.dimen.dimen_48dp),
                LayerSizing.SizeMode.WRAP, 1, ResourceUtils.getContextColor(getContext(), R.color.nav_bar_user_bg),0,
                ResourceUtils.getContextColor(getContext(), R.color.colorPrimary) );

        ImageLoader.with(getContext())
                .load(itemConfig.getImageUrl())
                .into(userImage)
                .setCircular(true)
                .setFallbackDrawable(defaultDrawable)
                .setCornerRadius(imageWidth)
                .start();
        // The placeholder shown while the background image loads also depends on the UI flag.
        ImageLoader.with(getContext())
                .load(itemConfig.getBgImageUrl())
                .into(backgroundImage)
                .placeholder(!useNewUi ? R.drawable.ic_home_side_nav_header : R.drawable.side_menu_bg)
                .start();
        this.actionUrl = itemConfig.getActionUrl();

        // Both colors must be strings that Color.parseColor accepts, such as "#RRGGBB", otherwise
        // it throws IllegalArgumentException. The gradient is applied to this view, behind the
        // navbar_header child.
        NavigationDrawerListItemConfig.Gradient gradient = itemConfig.getBgGradient();
        GradientDrawable gradientDrawable = BackgroundFactory.createGradient(Color
                        .parseColor(gradient.getStartColor()), Color.parseColor(gradient.getEndColor()),
                GradientDrawable.Orientation.LEFT_RIGHT);
        CommonUtils.setBackground(this, gradientDrawable);

        UserSession session = UserSession.getInstance();
        // Only the first character is upper-cased, so "ab cd" becomes "Ab cd".
        String name = session.getFirstName() + " " + session.getLastName();
        if (!StringUtils.isEmpty(name)) {
            name = name.substring(0, 1).toUpperCase() + name.substring(1);
        }
        String title = itemConfig.getTitle();
        // The title is treated as a format string taking the name, so "Hi %s" becomes "Hi Ab cd".
        // An empty title gives "".
        title = StringUtils.isEmpty(title) ? "" : String.format(title, name);

        // A phone number gives "code-number", for example "+1-5550100". With no phone number, a
        // signed-in user gets their email and a guest gets "".
        String subtitle = "";
        if(!StringUtils.isEmpty(session.getPhoneNumber())) {
            subtitle = String.format("%s-%s", session.getCountryCode(), session.getPhoneNumber());
        }else if(!session.isGuestUser()){
            subtitle = session.getEmail();
        }


        // For guests the subtitle is hidden and the title is pinned to the parent's start, top and
        // bottom (0 is the parent id) with a 56dp start margin, so it sits vertically centered.
        if(session.isGuestUser()) {
            subtitleText.setVisibility(GONE);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.startToStart = 0;
            layoutParams.topToTop = 0;
            layoutParams.bottomToBottom = 0;
            layoutParams.setMarginStart(ResourceUtils.getDimensionPixelSize(R.dimen.margin_dp_56));
            titleText.setLayoutParams(layoutParams);
        } else {
            subtitleText.setVisibility(VISIBLE);
            titleText.setLayoutParams(titleLayoutParams);
        }

        titleText.setText(title);
        subtitleText.setText(subtitle);


        // The light look applies only on the old UI when the config has a non-empty hint, and it
        // runs after the main binding so its colors win.
        if (itemConfig.getHint() != null && !StringUtils.isEmpty(itemConfig.getHint()) && !useNewUi) {
            setWhiteView(itemConfig);
        }
        // Applied last so its styling is not overwritten by the color changes above.
        textStyler.applyStyle(titleText, subtitleText);
    }

    @Override
    public void onClick(View v) {
        // Does nothing when no URL has been bound. Otherwise it records an "Account" event and
        // then hands the URL to the listener.
        if (!StringUtils.isEmpty(this.actionUrl)) {
            new Analytics().track("Account");
            listener.openActionUrl(this.actionUrl);
        }
    }

    public void setListener(HomeFragmentV2.DrawerListener listener) {
        this.listener = listener;
    }
}
