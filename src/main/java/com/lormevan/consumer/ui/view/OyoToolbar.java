/*
 * Builds a toolbar from an inflated layout holding a title, a subtitle, a centre area and two
 * navigation buttons, one at the start and one at the end. Only one button is shown at a time;
 * navIconAtStart decides which, and getToolbarBackButton hides both before showing it. Clicks on
 * the shown button go through the shared backClickListener to navigationListener, and title clicks
 * go to titleIconListener. The view fields are filled in init during construction, so the setters
 * rely on it having run.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.button.OyoNavigationButton;

import unnamed.ContextResources;
import unnamed.NavigationClickListener;
import unnamed.ResourceUtils;
import unnamed.TitleIconClickListener;
import unnamed.UiUtils;

public class OyoToolbar extends OyoLinearLayout {

    public boolean isRtl;
    public TitleIconClickListener titleIconListener;
    public NavigationClickListener navigationListener;
    public View.OnClickListener backClickListener;

    public int navigationIconRes;
    public OyoTextView subTitleView;
    public IconTextView titleView;
    public LinearLayout centerContent;
    public OyoNavigationButton backButton;

    /**
     * Changing this through setNavIconPos swaps the visible button and the centre margin.
     */
    public boolean navIconAtStart = true;

    /**
     * Still false when init runs in the constructor, so the title starts centred;
     * setTitleStartGravity changes it later.
     */
    public boolean useStartGravity;

    public OyoToolbar(Context context) {
        super(context);
        init(context, null);
    }

    public OyoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OyoToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Both buttons are hidden first so exactly one ends up visible, whichever position is chosen.
     */
    private OyoNavigationButton getToolbarBackButton() {
        OyoNavigationButton backButtonStart = findViewById(R.id.toolbar_back_button);
        OyoNavigationButton backButtonEnd = findViewById(R.id.toolbar_back_button_end);
        backButtonStart.setVisibility(GONE);
        backButtonEnd.setVisibility(GONE);

        if (navIconAtStart) {
            backButtonStart.setVisibility(VISIBLE);
            return backButtonStart;
        }

        backButtonEnd.setVisibility(VISIBLE);
        return backButtonEnd;
    }

    private void onBackClicked(View view) {
        if (navigationListener != null) {
            navigationListener.onNavigationClicked();
        }
    }

    /**
     * With the icon at the end, the centre content gets a 16dp left margin; at the start it gets
     * none.
     */
    public final void updateCenterMargin() {

        LayoutParams params = (LayoutParams) centerContent.getLayoutParams();
        params.leftMargin = navIconAtStart ? 0 : (int) ResourceUtils.getDimension(R.dimen.dimen_16dp);

        centerContent.setLayoutParams(params);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this toolbar, so the
     * findViewById calls below can find them.
     */
    public final void init(Context context, AttributeSet attrs) {
        setMinimumHeight(UiUtils.dpToPx(56));
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.oyo_toolbar_layout, this, true);

        getViewDecoration().setRoundedEnabled(true);
        getViewDecoration().setRoundedFillColor(ContextResources.getColor(context, R.color.white));

        centerContent = findViewById(R.id.navCenterContent);

        backButton = getToolbarBackButton();
        updateCenterMargin();

        titleView = findViewById(R.id.toolbar_title);
        titleView.setGravity(useStartGravity ? Gravity.START : Gravity.CENTER);
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (titleIconListener != null) {
                    titleIconListener.onTitleIconClick();
                }
            }
        });
        subTitleView = findViewById(R.id.toolbar_sub_title);

        // Kept as one object so setNavIconPos can attach the same listener to the other button.
        backClickListener = this::onBackClicked;
        backButton.setOnClickListener(backClickListener);
    }

    public void setNavigationTypeBack() {
        backButton.setNavigationTypeBack();
    }

    public void setNavigationTypeCross() {
        backButton.setNavigationTypeCross();
    }

    public void setNavigationTypeByFlag(boolean isCloseBtn) {
        if (isCloseBtn) {
            setNavigationTypeCross();
        } else {
            setNavigationTypeBack();
        }
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        isRtl = layoutDirection == LAYOUT_DIRECTION_RTL;
        super.onRtlPropertiesChanged(layoutDirection);
    }

    public void setTitleSize(int titleSize) {
        titleView.setTextSize(titleSize);
    }

    public void setTitleStartGravity() {
        titleView.setGravity(Gravity.START);
    }

    public void setTitleStyle(int styleApearance) {
        titleView.setTextAppearance(styleApearance);
    }

    public void setSubTitleStyle(int styleApearance) {
        subTitleView.setTextAppearance(styleApearance);
    }

    /**
     * Null or empty hides the subtitle row.
     */
    public void setSubTitle(String subTitle) {
        if (TextUtils.isEmpty(subTitle)) {
            subTitleView.setVisibility(GONE);
        } else {
            subTitleView.setVisibility(VISIBLE);
            subTitleView.setText(subTitle);
        }
    }

    public void setTitleTextColor(int titleTextColor) {
        titleView.setTextColor(titleTextColor);
    }

    public void setTitleLeftIcon(int iconRes) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(iconRes), null, null, null);
    }

    public void setTitleRightIcon(int iconRes) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(iconRes), null);
    }

    public void setTitleIconClickListener(TitleIconClickListener titleIconListener) {
        this.titleIconListener = titleIconListener;
    }

    /**
     * Returns at once if the position is unchanged; otherwise the newly shown button gets the
     * stored listener and icon (resource 0 if setNavigationIcon was never called).
     */
    public void setNavIconPos(boolean isStart) {
        if (navIconAtStart == isStart) return;

        navIconAtStart = isStart;
        backButton = getToolbarBackButton();
        backButton.setOnClickListener(backClickListener);
        backButton.setImageResource(navigationIconRes);

        updateCenterMargin();
    }

    /**
     * The resource is remembered so a later setNavIconPos can put it on the other button.
     */
    public void setNavigationIcon(int iconRes) {
        navigationIconRes = iconRes;
        backButton.setImageResource(navigationIconRes);
    }

    /**
     * The stored listener is read on each click by onBackClicked, so it can be set before or after
     * the button is wired.
     */
    public void setNavigationClickListener(NavigationClickListener listener) {
        this.navigationListener = listener;
        if (backButton != null) {
            backButton.setOnClickListener(backClickListener);
        }

    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int titleColor) {
        titleView.setTextColor(titleColor);
    }

    /**
     * SRC_IN tints the icon's pixels while keeping its transparency; only the currently shown
     * button is tinted, and setNavIconPos does not copy the tint.
     */
    public void setNavigationIconColor(int color) {
        backButton.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
