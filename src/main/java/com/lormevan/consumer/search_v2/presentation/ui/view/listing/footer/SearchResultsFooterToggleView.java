/*
 * Draws a floating toggle card showing a map icon and label in mode 2 and a list icon and label in
 * any other mode. The constructor styles the inner sheet layout and calls setDefault, so the card
 * starts hidden and blank. bind stores the config, shows and colours the card when it has data and
 * BuildFlags.IS_CHINA is false, then applies the mode the ToggleListener reports. applyMode drives
 * the listener's flags, the icon and label, the card's vertical translation and the SheetHelper
 * that setupClickTarget creates. Without that setup or a listener, those steps are skipped.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.footer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.network.model.SearchResultsToggleConfig;
import com.lormevan.consumer.ui.view.OyoCardView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

import unnamed.BuildFlags;
import unnamed.CommonUtils;
import unnamed.ConfigurableView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IconResolver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import unnamed.RatingBarUtils;
import unnamed.ResourceUtils;
import unnamed.ViewSearchResultsFooterToggleBinding;
import unnamed.SheetHelper;

public final class SearchResultsFooterToggleView extends OyoCardView
        implements ConfigurableView<SearchResultsToggleConfig> {
    public final ViewSearchResultsFooterToggleBinding binding;
    public ToggleListener listener;
    public SearchResultsToggleConfig config;
    public SheetHelper sheetHelper;
    /**
     * Pixel offset of the last stored upward translation; applyMode's list branch reuses it, and
     * applyTranslation with -1 and false resets it to 0.
     */
    public int translationY;

    public SearchResultsFooterToggleView(Context context) {
        // Mask 6 defaults both attrs and defStyleAttr, to null and 0.
        this(context, null, 0, 6, null);
    }

    public SearchResultsFooterToggleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Substitutes defaults for the arguments flagged in mask.
    public SearchResultsFooterToggleView(Context context, AttributeSet attrs,
                                         int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs,
                (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SearchResultsFooterToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater;
        ViewSearchResultsFooterToggleBinding inflated;
        inflater = LayoutInflater.from(context);
        inflated = ViewSearchResultsFooterToggleBinding.inflate(inflater, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        // -2 for both sizes makes the card wrap its content.
        this.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        // Styles the sheet once: base colour, 24dp corner radius, ripple, shadow and 1dp border.
        // Later, applySheetColor and resetToDefault only replace the colour.
        this.binding.sheetLayout.setHasSheet(true, ResourceUtils.getColor(context, R.color.bg_clr_map_list_toggle), 0);
        this.binding.sheetLayout.setSheetRadius(ResourceUtils.getDimension(R.dimen.margin_dp_24));
        this.binding.sheetLayout.setRippleColor(ColorStateList.valueOf(ResourceUtils.getColor(context, R.color.ripple_dark)));
        this.binding.sheetLayout.setShadowColor(ColorStateList.valueOf(ResourceUtils.getColor(context, R.color.black_with_opacity_4)));
        this.binding.sheetLayout.setShadowSize(ResourceUtils.getDimension(R.dimen.margin_dp_2));
        this.binding.sheetLayout.setStrokeColor(ResourceUtils.getColor(context, R.color.border_color));
        this.binding.sheetLayout.setBorderWidth((int) ResourceUtils.getDimension(R.dimen.margin_dp_1));
        int verticalPadding = (int) ResourceUtils.getDimension(R.dimen.margin_dp_8);
        int horizontalPadding = (int) ResourceUtils.getDimension(R.dimen.margin_dp_16);
        this.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // Leaves the card hidden with a blank icon and label until a bind with data shows it.
        this.setDefault();
    }

    private final void setView(boolean isVisible) {
        RatingBarUtils.setVisible(this, isVisible);
    }

    @Override
    public void bind(SearchResultsToggleConfig config) {
        // Stored before the early returns, so applySheetColor, showListState and showMapState see
        // this config even when bind stops early.
        this.config = config;
        Boolean isChina = BuildFlags.IS_CHINA;
        Intrinsics.checkNotNullExpressionValue(isChina, "IS_CHINA");
        // With the flag set, bind leaves visibility and content as they were.
        if (isChina) {
            return;
        }
        SearchResultsToggleConfig.SearchResultsToggleData toggleData = config != null
                ? config.getData()
                : null;
        // With no data the card is neither shown nor reset, so a card shown by an earlier bind
        // keeps its old content.
        if (toggleData == null) {
            return;
        }
        setView(true);
        applySheetColor();
        ToggleListener listener = this.listener;
        int currentState;
        // The mode defaults to 2 when there is no listener or it reports null; a listener
        // returning 1, for example, sends applyMode into its list branch.
        if (listener != null) {
            currentState = 2;
            Integer reportedState = listener.getCurrentState();
            if (reportedState != null) {
                currentState = reportedState;
            }
        } else {
            currentState = 2;
        }
        // animate false only reaches the SheetHelper call; applyTranslation still animates over
        // anim_duration_medium.
        applyMode(currentState, false);
    }

    @Override
    public void bind(SearchResultsToggleConfig config, Object payload) {
        bind(config);
    }

    public final void setListener(ToggleListener toggleListener) {
        this.listener = toggleListener;
    }

    public final void setDefault() {
        resetToDefault();
        setView(false);
    }

    public final void resetToDefault() {
        // Uses bg_clr_map_list_toggle, the constructor's sheet colour, not applySheetColor's
        // asphalt_minus_3 default.
        this.binding.sheetLayout.setSheetColor(ResourceUtils.getColor(this.getContext(), R.color.bg_clr_map_list_toggle));
        this.binding.iconView.setIcon((String) null);
        this.binding.textView.setText("");
    }

    /**
     * Each call builds and binds a new SheetHelper over the two views, replacing any earlier one.
     * It also makes a tap anywhere on the card call the listener's onSelected with -1.
     */
    public final void setupClickTarget(View view1, View view2) {
        Intrinsics.checkNotNullParameter(view1, "view1");
        Intrinsics.checkNotNullParameter(view2, "view2");
        (this.sheetHelper = new SheetHelper(view1, view2)).bind();
        final class ToggleClickAction extends Lambda implements Function1 {
            public ToggleClickAction() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ToggleListener toggleListener = SearchResultsFooterToggleView.this.listener;
                if (toggleListener != null) {
                    // A tap does nothing when no listener is set.
                    toggleListener.onSelected(-1);
                }
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        }
        this.setOnClickListener(new ToggleClickAction());
    }

    public final void applySheetColor() {
        OyoConstraintLayout sheetLayout = this.binding.sheetLayout;
        SearchResultsToggleConfig.SearchResultsToggleData toggleData = config != null
                ? config.getData()
                : null;
        String bgColor = toggleData != null
                ? toggleData.getBgColor()
                : null;
        // The data's bgColor goes through parseColorOrDefault with asphalt_minus_3 as the default.
        // That same resource colour is used directly when bgColor or the data is null.
        sheetLayout.setSheetColor(bgColor != null
                ? CommonUtils.parseColorOrDefault(bgColor,
                ResourceUtils.getColor(getContext(), R.color.asphalt_minus_3))
                : ResourceUtils.getColor(getContext(), R.color.asphalt_minus_3));
    }

    public final void showListState() {
        SearchResultsToggleConfig.SearchResultsToggleData toggleData = config != null
                ? config.getData()
                : null;
        if (toggleData != null) {
            Integer listIcon = toggleData.getListIcon();
            // A null listIcon falls back to the fixed code 1220 before bindIconAndText resolves
            // it.
            this.bindIconAndText(listIcon != null ? listIcon
                            : 1220, toggleData.getIconColor(), toggleData.getListText(),
                    toggleData.getTextColor());
        } else {
            // Without data, the icon and label come from string resources, and their colours are
            // left as they were.
            this.binding.iconView.setIcon(ResourceUtils.getString(R.string.icon_list));
            this.binding.textView.setText(ResourceUtils.getString(R.string.filter_footer_toggle_list));
        }
    }

    public final void showMapState() {
        SearchResultsToggleConfig.SearchResultsToggleData toggleData = config != null
                ? config.getData()
                : null;
        if (toggleData != null) {
            Integer mapIcon = toggleData.getMapIcon();
            // Mirrors showListState with the map icon, map text and fallback code 1252.
            this.bindIconAndText(mapIcon != null ? mapIcon : 1252,
                    toggleData.getIconColor(), toggleData.getMapText(), toggleData.getTextColor());
        } else {
            this.binding.iconView.setIcon(ResourceUtils.getString(R.string.icon_map));
            this.binding.textView.setText(ResourceUtils.getString(R.string.map));
        }
    }

    /**
     * The icon code goes through IconResolver.getIcon, with 1106 used when it is null, and the
     * resolved iconId is loaded as a string for the icon view. Both colour strings go to
     * parseColor with no default colour given.
     */
    public final void bindIconAndText(Integer iconRes, String iconColor, String text, String textColor) {
        OyoTextView textView = this.binding.textView;
        textView.setText(text);
        textView.setTextColor(CommonUtils.parseColor(textColor));
        SimpleIconView iconView = this.binding.iconView;
        iconView.setIcon(ResourceUtils.getString(IconResolver.getIcon(iconRes != null ? iconRes
                                : 1106).iconId));
        iconView.setIconColor(CommonUtils.parseColor(iconColor));
    }

    /**
     * Mode 2 marks the listener busy, shows the map state, slides the card back to 0 and hides the
     * sheet. Any other mode marks the listener visible and not busy, shows the list state, slides
     * up by the stored offset and shows the sheet.
     */
    public final void applyMode(int mode, boolean animate) {
        if (mode == 2) {
            ToggleListener listener = this.listener;
            if (listener != null) {
                listener.setBusy(true);
            }
            showMapState();
            // false leaves the stored offset untouched, so a later list mode slides back up by it.
            applyTranslation(new Pair<>(0, Boolean.FALSE));
            SheetHelper sheetHelper = this.sheetHelper;
            if (sheetHelper != null) {
                sheetHelper.hideSheet(animate);
            }
        } else {
            ToggleListener listener2 = this.listener;
            if (listener2 != null) {
                listener2.setVisibleState(true);
            }
            ToggleListener listener3 = this.listener;
            if (listener3 != null) {
                listener3.setBusy(false);
            }
            showListState();
            // Passing the stored offset with true re-stores it and moves the card up; with an
            // offset of 40 the card animates to -40.
            applyTranslation(new Pair<>(this.translationY, Boolean.TRUE));
            SheetHelper sheetHelper = this.sheetHelper;
            if (sheetHelper != null) {
                sheetHelper.showSheet(animate);
            }
        }
    }

    /**
     * The first value is a pixel offset. The second chooses between an upward move whose offset is
     * stored, and a downward move that is not stored.
     */
    public final void applyTranslation(Pair<Integer, Boolean> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        int translationY = ((Number) state.getFirst()).intValue();
        if (state.getSecond().booleanValue()) {
            this.translationY = translationY;
            ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, -((float) translationY))
                    .setDuration(ResourceUtils.getInteger(R.integer.anim_duration_medium)).start();
        } else {
            // -1 resets the stored offset
            if (translationY == -1) {
                this.translationY = 0;
                translationY = 0;
            }
            // Any other value, such as 30, moves the card down to 30 without changing the stored
            // offset.
            ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, (float) translationY)
                    .setDuration(ResourceUtils.getInteger(R.integer.anim_duration_medium)).start();
        }
    }

    // Calls applyMode with animate defaulting to true when bit 2 of mask is set.
    public static void applyModeWithDefaults(SearchResultsFooterToggleView view, int mode, boolean animate, int mask, Object marker) {
        // Bit 2 of mask forces animate to true; the marker is ignored.
        if ((mask & 2) != 0) {
            animate = true;
        }
        view.applyMode(mode, animate);
    }

    /**
     * The host implements this to receive taps, report the current mode for bind, and take the
     * busy and visible flags that applyMode sets.
     */
    public interface ToggleListener {

        void onSelected(int type);

        /**
         * A null result makes bind fall back to mode 2.
         */
        Integer getCurrentState();

        void setBusy(boolean value);

        void setVisibleState(boolean value);
    }
}
