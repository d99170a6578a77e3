/*
 * Base for fragments shown as a bottom sheet with either a collapsing or a fixed toolbar.
 * onCreateView inflates one of two container layouts, chosen by getToolbarType, and puts the
 * subclass's createContent view into its contentContainer frame. The toolbar helpers look up
 * R.id.toolbar again on each call and cast it to Toolbar for the collapsible layout or to
 * OyoToolbar for the fixed one, so getToolbarType has to give the same answer for the life of the
 * view. Navigation clicks wired by initToolbar or setTitleAndSubtitle dismiss the sheet and then
 * call onSheetDismissed, until setOnBackClickListener replaces that listener.
 */
package com.lormevan.consumer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoToolbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.RatingBarUtils;
import unnamed.StringUtils;

/**
 *
 * Extend this class in fragments that are shown as a bottom sheet.
 *
 * In the overridden [createContent] method use [LayoutInflater] instance provided
 * as a parameter to inflate your layout.
 *
 */
public abstract class BaseBottomSheetDialogFragmentCompat extends BaseBottomSheetDialogFragment {

    /**
     * Picks the container layout in onCreateView and the toolbar class the helpers cast to;
     * getToolbarType returns COLLAPSIBLE unless overridden.
     */
    public enum ToolbarType {
        FIXED,
        COLLAPSIBLE;

        /**
         * Entry list built once from values() when the enum is initialised; getEntries returns
         * this same object each time.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<ToolbarType> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Read only by setTitleAndSubtitle, which passes true to OyoToolbar.setNavIconPos for LEFT and
     * false for RIGHT.
     */
    public enum NavIconPosition {
        LEFT,
        RIGHT;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<NavIconPosition> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     *
     * This method is called after the sheet is dismissed from the toolbar's navigation button.
     */
    public void onSheetDismissed() {
        // no-op implementation
    }

    public NavIconPosition getNavIconPosition() {
        return NavIconPosition.LEFT;
    }

    /**
     * Override to return FIXED; keep the answer constant, because onCreateView and each toolbar
     * helper branch on it separately.
     */
    public ToolbarType getToolbarType() {
        return ToolbarType.COLLAPSIBLE;
    }

    /**
     * @return a view that needs to be shown within the bottom sheet.
     * <p>
     * Pass the received inflater to inflate a layout
     *
     * @param inflater      inflater to inflate your layout
     * @param container     container of your layout
     * @param savedInstance saved state instance
     */
    public abstract View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstance);

    /**
     * Collapsible: sets the cancel icon and a dismissing click on the toolbar, then shows title,
     * or turns the collapsing layout's title off when title is null; walletBalance is not used on
     * this path. Fixed: both strings go to setTitleAndSubtitle as title and subtitle. Either way
     * the topNotch view's visibility then follows shouldShowTopNotch. Before the view exists every
     * lookup is null and no toolbar changes.
     */
    @Override
    public void initToolbar(String title, String walletBalance) {

        if (getToolbarType() == ToolbarType.COLLAPSIBLE) {
            final Toolbar toolbar = getView() != null ? (Toolbar) getView().findViewById(R.id.toolbar) : null;
            CollapsingToolbarLayout toolbarLayout = getView() != null ? (CollapsingToolbarLayout) getView()
                    .findViewById(R.id.toolbar_layout) :
                    null;

            if (toolbar != null) {
                toolbar.setNavigationIcon(com.lormevan.lib.util.R.drawable.ic_cancel_black);
                toolbar.setNavigationOnClickListener(v -> dismissSheetFromButton(BaseBottomSheetDialogFragmentCompat.this, v));

                if (title != null) {
                    toolbar.setTitle(title);
                } else if (toolbarLayout != null) {
                    toolbarLayout.setTitleEnabled(false);
                }
            }
        } else {
            setTitleAndSubtitle(title, walletBalance);
        }

        RatingBarUtils.setVisible(getView() != null ? getView().findViewById(R.id.topNotch) : null, shouldShowTopNotch());
    }

    /**
     * The container is inflated without attaching it to a parent, while createContent still
     * receives the parent passed here. Both container layouts need a contentContainer frame, since
     * findViewById would otherwise return null and the addView call would fail.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup parent, Bundle saveInstance) {

        final View container;
        if (getToolbarType() == ToolbarType.COLLAPSIBLE) {
            container = inflater.inflate(R.layout.collapsing_toolbar_bottom_sheet_container, null,
                    false);
        } else {
            container = inflater.inflate(R.layout.fixed_toolbar_bottom_sheet_container,
                    null,
                    false);

        }
        ((FrameLayout) container.findViewById(R.id.contentContainer))
                .addView(createContent(
                        inflater,
                        parent,
                        saveInstance));
        return container;
    }

    /**
     * Fixed-toolbar setup: cancel icon, icon side from getNavIconPosition, and a click that
     * dismisses the sheet then calls onSheetDismissed. A null title or subtitle leaves that text
     * as it was.
     */
    public final void setTitleAndSubtitle(String title, String titleSubtitle) {
        final View view = getView();
        final OyoToolbar toolbar = view != null ? (OyoToolbar) view.findViewById(R.id.toolbar) : null;

        if (toolbar != null) {
            toolbar.setNavigationIcon(com.lormevan.lib.util.R.drawable.ic_cancel_black);
            toolbar.setNavIconPos(getNavIconPosition() == NavIconPosition.LEFT);
            toolbar.setNavigationClickListener(() -> dismissSheet(BaseBottomSheetDialogFragmentCompat.this));

            if (title != null) {
                toolbar.setTitle(title);
            }

            if (titleSubtitle != null) {
                toolbar.setSubTitle(titleSubtitle);
            }
        }
    }


    /**
     * Passes the toolbar to RatingBarUtils.hide, then applies shouldShowTopNotch to the topNotch
     * view again, so it reflects a changed answer.
     */
    public final void updateTopNotch() {
        final View view = getView();
        final OyoToolbar toolbar = view != null ? (OyoToolbar) view.findViewById(R.id.toolbar) : null;
        RatingBarUtils.hide(toolbar);

        RatingBarUtils.setVisible(getView() != null ? getView().findViewById(R.id.topNotch) : null, shouldShowTopNotch());
    }


    /**
     * A title that StringUtils.isEmpty reports as empty is ignored and the previous title stays;
     * unlike initToolbar, this never disables the collapsing layout's title.
     */
    public final void setTitle(String title) {

        if (StringUtils.isEmpty(title)) {
            return;
        }
        if (getToolbarType() == ToolbarType.COLLAPSIBLE) {
            final Toolbar toolbar = getView() != null ? (Toolbar) getView().findViewById(R.id.toolbar) : null;
            if (toolbar == null) {
                return;
            }
            toolbar.setTitle(title);
        } else {

            final OyoToolbar toolbar = getView() != null ? (OyoToolbar) getView().findViewById(R.id.toolbar) : null;
            if (toolbar == null) {
                return;
            }
            toolbar.setTitle(title);
        }
    }

    /**
     * Replaces the dismissing navigation listener, so it must run after initToolbar, which would
     * otherwise overwrite it; the new listener neither dismisses nor calls onSheetDismissed.
     * Collapsible toolbars keep their icon, fixed ones switch to the back type first.
     */
    public final void setOnBackClickListener(Function0<Unit> listener) {

        if (getToolbarType() == ToolbarType.COLLAPSIBLE) {
            final Toolbar toolbar = getView() != null ? (Toolbar) getView().findViewById(R.id.toolbar) : null;
            if (toolbar != null) {
                toolbar.setNavigationOnClickListener(v -> invokeOnClick(listener, v));
            }
        } else {
            final OyoToolbar toolbar = getView() != null ? (OyoToolbar) getView().findViewById(R.id.toolbar) : null;
            if (toolbar != null) {
                toolbar.setNavigationTypeBack();
            }
            if (toolbar != null) {
                toolbar.setNavigationClickListener(() -> invokeFunction(listener));
            }
        }
    }


    /**
     * Changes only the icon; the click listener already set stays. Collapsible uses the cancel
     * drawable for true and ic_arrow_left for false.
     */
    public final void setNavigationIconType(boolean isCross) {

        if (getToolbarType() == ToolbarType.COLLAPSIBLE) {
            final Toolbar toolbar = getView() != null ? (Toolbar) getView().findViewById(R.id.toolbar) : null;
            int resource = isCross ? com.lormevan.lib.util.R.drawable.ic_cancel_black : R.drawable.ic_arrow_left;
            if (toolbar != null) {
                toolbar.setNavigationIcon(resource);
            }
        } else {
            final OyoToolbar toolbar = getView() != null ? (OyoToolbar) getView().findViewById(R.id.toolbar) : null;
            if (isCross) {
                if (toolbar != null) {
                    toolbar.setNavigationTypeCross();
                }
            } else {
                if (toolbar != null) {
                    toolbar.setNavigationTypeBack();
                }
            }
        }
    }

    /**
     * Example: mask 1 with isCross false calls setNavigationIconType(true); mask 0 passes false
     * through. Any non-null marker throws before the call.
     */
    public static void setNavigationIconTypeDefault(BaseBottomSheetDialogFragmentCompat thiz, boolean isCross, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setNavigationIconType");
        }
        // the first bit of the mask means the argument was omitted and defaults to true
        thiz.setNavigationIconType((mask & 1) != 0 ? true : isCross);
    }

    public final void alignTitleToStart() {
        final OyoToolbar toolbar = getView() != null ? (OyoToolbar) getView().findViewById(R.id.toolbar) : null;
        if (toolbar != null) {
            toolbar.setTitleStartGravity();
        }
    }

    public final void setToolbarTitleStyle(int styleRes) {
        final OyoToolbar toolbar = getView() != null ? (OyoToolbar) getView().findViewById(R.id.toolbar) : null;
        if (toolbar != null) {
            toolbar.setTitleStyle(styleRes);
        }
    }

    public static void invokeOnClick(Function0 listener, View view) {
        listener.invoke();
    }

    public static void invokeFunction(Function0 listener) {
        listener.invoke();
    }

    /**
     * Dismisses first and then calls onSheetDismissed; the click's View is not used. dismissSheet
     * below follows the same order for OyoToolbar's argument-free callback.
     */
    public static void dismissSheetFromButton(BaseBottomSheetDialogFragmentCompat thiz, View view) {
        thiz.dismiss();
        thiz.onSheetDismissed();
    }

    public static void dismissSheet(BaseBottomSheetDialogFragmentCompat thiz) {
        thiz.dismiss();
        thiz.onSheetDismissed();
    }

    /** Whether the sheet keeps the default behaviour of its kind; false unless a sheet says so. */
    public boolean isDefaultEnabled() {
        return false;
    }

    /**
     * Default true; initToolbar and updateTopNotch use it to set the topNotch view's visibility.
     */
    public boolean shouldShowTopNotch() {
        return true;
    }


}
