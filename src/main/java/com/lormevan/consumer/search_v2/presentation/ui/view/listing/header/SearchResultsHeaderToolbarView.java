/*
 * Draws the search results header toolbar in one of two styles, chosen once per instance from
 * AppConfig's new-search-header flag: a red bar with a left button, a tappable search card and a
 * right button with a saved count, or a white bar with left and right icons around a search text.
 * The constructor applies the default look through setDefault, and bind later fills the chosen
 * style from a SearchResultsHeaderToolbarConfig. Each CTA's action URL is cut down to its
 * lowercased last path segment, stored as the view's tag and passed to the listener on click
 * together with the side. The listener is set later through setListener and supplies fallback
 * search text and the saved-count hidden flag; every click handler goes through it, so with no
 * listener set clicks do nothing and the text falls back to an empty string.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderToolbarConfig;
import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

import java.util.Locale;

import unnamed.ConfigurableView;
import unnamed.IconResolver;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RatingBarUtils;
import unnamed.ResourceUtils;
import unnamed.ViewSearchResultsHeaderToolbarBinding;
import kotlin.text.StringsKt;
import unnamed.ValueUtils;
import unnamed.CommonUtils;
import unnamed.AppConfig;

public final class SearchResultsHeaderToolbarView extends OyoConstraintLayout
    implements ConfigurableView<SearchResultsHeaderToolbarConfig> {

    public SearchResultsHeaderToolbarView(Context context) {
        this(context, null);
    }

    public SearchResultsHeaderToolbarView(Context context, AttributeSet attrs) {
        // The two-argument constructor passes R.style.Sheet as the third argument, so XML
        // inflation and the one-argument constructor both end up with it.
        this(context, attrs, R.style.Sheet);
    }

    public SearchResultsHeaderToolbarView(Context context, AttributeSet attrs,
        int defStyle) {
        super(context, attrs, defStyle);
        // Inflates with attachToRoot true, so the layout's children sit directly under this view;
        // every later method reaches them through this binding.
        binding = ViewSearchResultsHeaderToolbarBinding.inflate(LayoutInflater.from(context), this, true);
        setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        // Looks up the theme's actionBarSize and converts its complex dimension to pixels. If the
        // theme has no such attribute, the minimum height is left unchanged.
        TypedValue actionBarSize = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, actionBarSize, true)) {
            setMinimumHeight(TypedValue.complexToDimensionPixelSize(actionBarSize.data,
                    getResources().getDisplayMetrics()));
        }
        setBorderColor(ResourceUtils.getColor(context, R.color.black_with_opacity_4));
        // No listener exists yet, so the search text shown here falls back to "" until setDefault
        // or bind runs again.
        setDefault();
    }

    /**
     * Thin wrapper kept so every visibility change in the old-style toolbar goes through one
     * place.
     */
    public final void setVisibilityOf(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * Resets the old-style toolbar: red background, left button and search card shown, saved count
     * and the two right-hand buttons hidden, and click handling restored to the fixed dismiss
     * actions.
     */
    public final void showRedToolbar() {
        setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.text_red));

        SimpleIconView leftBtn = binding.leftBtn;
        Intrinsics.checkNotNullExpressionValue(leftBtn, "leftBtn");
        setVisibilityOf(leftBtn, VISIBLE);
        CardView content = binding.content;
        Intrinsics.checkNotNullExpressionValue(content, "content");
        setVisibilityOf(content, VISIBLE);

        TextView tvContainerText = binding.containerText;
        SearchResultsHeaderToolbarListener searchResultsHeaderToolbarListener = listener;
        String searchText = "";
        // A null listener or a null getSearchText result both leave the text empty rather than
        // null.
        String text = searchResultsHeaderToolbarListener == null ? null : searchResultsHeaderToolbarListener.getSearchText();
        if (text != null) {
            searchText = text;
        }
        tvContainerText.setText(searchText);

        OyoTextView savedCount = binding.savedCount;
        Intrinsics.checkNotNullExpressionValue(savedCount, "savedCount");
        // INVISIBLE rather than GONE keeps the badge's space in the layout.
        setVisibilityOf(savedCount, INVISIBLE);

        IconTextView centerRightBtn = binding.centerRightBtn;
        Intrinsics.checkNotNullExpressionValue(centerRightBtn, "centerRightBtn");
        setVisibilityOf(centerRightBtn, GONE_VISIBILITY);

        IconTextView rightBtnIcon = binding.rightBtnIcon;
        Intrinsics.checkNotNullExpressionValue(rightBtnIcon, "rightBtnIcon");
        setVisibilityOf(rightBtnIcon, GONE_VISIBILITY);

        // Clearing tags stops setSavedHotelsEnabled's findViewWithTag lookup from matching a
        // button tagged by an earlier bind.
        clearTags();
        // Reinstalls the default listeners, replacing any CTA listeners an earlier bind attached
        // to leftBtn or content.
        setupClickListeners();
    }

    public final void clearTags() {
        binding.leftBtn.setTag(null);
        binding.centerRightBtn.setTag(null);
        binding.rightBtnIcon.setTag(null);
    }

    public final void setupClickListeners() {
        binding.leftBtn.setOnClickListener(v -> SearchResultsHeaderToolbarView.onLeftButtonClick(this, v));
        binding.content.setOnClickListener(v -> SearchResultsHeaderToolbarView.onContentClick(this, v));
    }

    public final void setListener(SearchResultsHeaderToolbarListener listener) {
        this.listener = listener;
    }

    /**
     * Picks the default look by the flag read at construction: the new style hides the extra icon
     * and applies the white layout, the old style calls showRedToolbar.
     */
    public final void setDefault() {
        if (newToolbarEnabled) {
            RatingBarUtils.setVisible(binding.extraIcon, false);
            applyDefaultStyle();
        } else {
            showRedToolbar();
        }
    }

    public final void applyDefaultStyle() {
        // Mask 1 makes the text argument default to null, so setSearchText takes its text from the
        // listener or uses an empty string.
        setSearchTextDefault(this, null, 1, null);
        setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.white));
        ViewSearchResultsHeaderToolbarBinding b = binding;
        // The icon code is passed as a fixed value; the new-style binding path replaces it when a
        // left CTA is given.
        b.leftIcon.setIcon(Integer.valueOf(3053));
        b.leftIcon.setOnClickListener(view -> onDismissLeftClick(this, view));
        b.rightIcon.setOnClickListener(view -> onDismissRightClick(this, view));
        // The lambda captures the binding, so the click reports whatever search text is shown at
        // click time.
        b.searchText.setOnClickListener(view -> onSearchTextClick(this, b, view));
    }

    @Override
    public void bind(SearchResultsHeaderToolbarConfig config) {
        // A null config or null data leaves the current state untouched instead of resetting it.
        if (config == null) return;
        SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData data = config.getData();
        if (data == null) return;

        // When all four parts are missing, the default look is restored. centerRightCta is read
        // only for this check and is never drawn.
        if (data.getLeftCta() == null && data.getContainer() == null
            && data.getCenterRightCta() == null && data.getRightCta() == null) {
            setDefault();
            return;
        }

        if (newToolbarEnabled) {
            setNewToolBarData(data);
        }
        else {
            // The saved-hotel icon is only hidden on the old-style path; the new style leaves it
            // alone.
            RatingBarUtils.setVisible(binding.savedHotelIcon, false);
            setOldToolBarData(data);
        }
    }

    /**
     * Each part is drawn when present and hidden with GONE when absent. A null action URL leaves
     * any tag and listener from an earlier bind in place.
     */
    private void setOldToolBarData(SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData data) {
        SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData.Cta leftCta = data.getLeftCta();
        SimpleIconView leftBtn = null;
        if (leftCta != null) {
            leftBtn = binding.leftBtn;
            Integer iconCode = leftCta.getIconCode();
            // Icon code 1099 is used when the CTA has none; IconResolver maps the code and
            // ResourceUtils turns its iconId into the glyph string.
            leftBtn.setIcon(ResourceUtils.getString(IconResolver.getIcon(
                iconCode == null ? 1099 : iconCode.intValue()).iconId));
            leftBtn.setIconColor(CommonUtils.parseColor(leftCta.getIconColor()));
            final String url = normalizeActionUrl(leftCta.getActionUrl());
            if (url != null) {
                leftBtn.setTag(url);
                leftBtn.setOnClickListener(view -> onLeftCtaClick(this, url, view));
            }
        }
        // leftBtn stays null only when there was no left CTA, so this hides the button in exactly
        // that case.
        if (leftBtn == null) {
            SimpleIconView leftBtn1 = binding.leftBtn;
            Intrinsics.checkNotNullExpressionValue(leftBtn1, "leftBtn");
            setVisibilityOf(leftBtn1, GONE_VISIBILITY);
        }

        SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData.Container containerData = data.getContainer();
        IconTextView container = null;
        if (containerData != null) {
            container = binding.containerText;
            // the card itself gets no click action
            binding.content.setOnClickListener(null);
            Integer iconCode = containerData.getIconCode();
            // The icon goes in the first slot of setIcons, while the right button below uses the
            // second. The fallback code is 463.
            container.setIcons(
                    IconResolver.getIcon(iconCode == null ? 463 : iconCode.intValue()),
                    null, null, null);
            String text = containerData.getText();
            container.setText(text == null ? "" : text);
            // A final copy is needed for the lambda; the click sends the container's current text
            // to onSearchTextClicked.
            final IconTextView clickedContainer = container;
            container.setOnClickListener(view -> onContainerClick(this, clickedContainer, view));
        }
        if (container == null) {
            CardView content = binding.content;
            Intrinsics.checkNotNullExpressionValue(content, "content");
            setVisibilityOf(content, GONE_VISIBILITY);
        }

        SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData.Cta rightCta = data.getRightCta();
        // isGone starts true and is cleared only when a right CTA exists, mirroring the null
        // checks used for the left button and the container.
        boolean isGone = true;
        if (rightCta != null) {
            isGone = false;
            IconTextView rightBtnIcon = binding.rightBtnIcon;
            Intrinsics.checkNotNullExpressionValue(rightBtnIcon, "rightBtnIcon");
            setVisibilityOf(rightBtnIcon, VISIBLE);
            IconTextView rightBtn = binding.rightBtnIcon;
            Integer iconCode = rightCta.getIconCode();
            rightBtn.setIcons(null, IconResolver.getIcon(
                iconCode == null ? 1147 : iconCode.intValue()),
                null, null);
            rightBtn.setIconColor(CommonUtils.parseColor(rightCta.getIconColor()));

            String text = rightCta.getText();
            rightBtn.setText(text != null ? text : "");
            // The text colour reuses the icon colour, so a single getIconColor value styles both.
            rightBtn.setTextColor(CommonUtils.parseColor(rightCta.getIconColor()));
            final String url = normalizeActionUrl(rightCta.getActionUrl());
            if (url != null) {
                rightBtn.setTag(url);
                rightBtn.setOnClickListener(view -> onRightCtaClick(this, url, view));
            }
            // The badge count from the config replaces any count that updateSavedCount built up
            // earlier.
            savedHotelsCount = rightCta.getBadgeCount();
            updateSavedCountVisibility();
        }
        if (isGone) {
            IconTextView rightBtnIcon = binding.rightBtnIcon;
            Intrinsics.checkNotNullExpressionValue(rightBtnIcon, "rightBtnIcon");
            setVisibilityOf(rightBtnIcon, GONE_VISIBILITY);
        }
    }

    /**
     * New-style counterpart of setOldToolBarData. A missing container leaves the search text as it
     * was, while missing CTAs hide their icons.
     */
    private void setNewToolBarData(SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData data) {
        SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData.Container container = data.getContainer();
        if (container != null) {
            setSearchText(container.getText());
        }

        SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData.Cta leftCta = data.getLeftCta();
        SmartIconView leftIcon = null;
        if (leftCta != null) {
            leftIcon = binding.leftIcon;
            RatingBarUtils.setVisible(leftIcon, true);
            Integer iconCode = leftCta.getIconCode();
            // Unboxes the code, falling back to 1099 as the old-style left button does.
            int activeIcon = iconCode == null ? 1099 : iconCode;
            leftIcon.setIcon(activeIcon);
            leftIcon.setIconColor(CommonUtils.parseColor(leftCta.getIconColor()));
            final String url = normalizeActionUrl(leftCta.getActionUrl());
            if (url != null) {
                leftIcon.setTag(url);
                leftIcon.setOnClickListener(view -> onNewLeftCtaClick(this, url, view));
            }
        }
        if (leftIcon == null) {
            SmartIconView leftIcon1 = binding.leftIcon;
            RatingBarUtils.setVisible(leftIcon1, false);
            // Without a left icon, the search text gets 16dp of left padding so it does not touch
            // the edge; the other three paddings are set to 0.
            binding.searchText.setPadding(CommonUtils.dpToPx(16.0F), 0, 0, 0);
        }

        SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData.Cta rightCta = data.getRightCta();
        SmartIconView rightIcon = null;
        if (rightCta != null) {
            rightIcon = binding.rightIcon;
            RatingBarUtils.setVisible(rightIcon, true);
            Integer iconCode = rightCta.getIconCode();
            // The new-style right icon falls back to 1013, unlike the old-style right button's
            // 1147.
            int activeIcon = iconCode == null ? 1013 : iconCode;
            rightIcon.setIcon(activeIcon);
            rightIcon.setIconColor(CommonUtils.parseColor(rightCta.getIconColor()));
            final String url = normalizeActionUrl(rightCta.getActionUrl());
            if (url != null) {
                rightIcon.setTag(url);
                rightIcon.setOnClickListener(view -> onNewRightCtaClick(this, url, view));
            }
        }
        if (rightIcon == null) {
            SmartIconView rightIcon1 = binding.rightIcon;
            RatingBarUtils.setVisible(rightIcon1, false);
        }

        // A null flag hides the notch, so a notch from an earlier bind does not stay visible.
        Boolean shouldShowNotch = data.getShouldShowNotch();
        if (shouldShowNotch != null) {
            RatingBarUtils.setVisible(binding.notchIcon, shouldShowNotch);
        }
        if (shouldShowNotch == null) {
            RatingBarUtils.setVisible(binding.notchIcon, false);
        }
    }

    /**
     * A non-null text is shown as given. A null text falls back to the listener's getSearchText,
     * then to an empty string.
     */
    private void setSearchText(String text) {
        if (text != null) {
            TextView tvSearchText = binding.searchText;
            if (tvSearchText != null) {
                tvSearchText.setText(text);
            }
        }
        if (text == null) {
            TextView tvSearchText = binding.searchText;
            if (tvSearchText != null) {
                String searchText = "";
                SearchResultsHeaderToolbarListener searchResultsHeaderToolbarListener = listener;
                String listenerText =
                    searchResultsHeaderToolbarListener == null ? null : searchResultsHeaderToolbarListener.getSearchText();
                if (listenerText != null) {
                    searchText = listenerText;
                }
                tvSearchText.setText(searchText);
            }
        }
    }

    /**
     * Keeps the text after the last '/' (the whole string when there is none) and lowercases it in
     * the default locale. For example "app/Saved-Hotels" becomes "saved-hotels", "Dismiss" becomes
     * "dismiss", and "a/" becomes an empty string. A null input returns null, and callers then
     * attach no tag or listener.
     */
    public final String normalizeActionUrl(String actionUrl) {
        String action = null;
        if (actionUrl != null) {
            String lastSegment = StringsKt.substringAfterLast(actionUrl, "/", actionUrl);
            if (lastSegment != null) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                action = lastSegment.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(action, "this as java.lang.String).toLowerCase(locale)");
            }
        }
        return action;
    }

    /**
     * The listener's hidden flag takes priority and returns early, leaving centerRightBtn as it
     * was. Otherwise the badge shows the count when it is above 0, and centerRightBtn is hidden.
     */
    public final void updateSavedCountVisibility() {
        SearchResultsHeaderToolbarListener searchResultsHeaderToolbarListener = listener;
        if (ValueUtils.isTrue(
            searchResultsHeaderToolbarListener == null ? null : searchResultsHeaderToolbarListener.isSavedCountHidden())) {
            OyoTextView savedCount = binding.savedCount;
            Intrinsics.checkNotNullExpressionValue(savedCount, "savedCount");
            setVisibilityOf(savedCount, INVISIBLE);
            return;
        }
        if (savedHotelsCount > 0) {
            OyoTextView savedCount = binding.savedCount;
            Intrinsics.checkNotNullExpressionValue(savedCount, "savedCount");
            setVisibilityOf(savedCount, VISIBLE);
            binding.savedCount.setText(String.valueOf(savedHotelsCount));
        }
        else {
            OyoTextView savedCount = binding.savedCount;
            Intrinsics.checkNotNullExpressionValue(savedCount, "savedCount");
            setVisibilityOf(savedCount, INVISIBLE);
        }

        IconTextView centerRightBtn = binding.centerRightBtn;
        Intrinsics.checkNotNullExpressionValue(centerRightBtn, "centerRightBtn");
        setVisibilityOf(centerRightBtn, GONE_VISIBILITY);
    }

    /**
     * The "saved-hotels" tag comes from normalizeActionUrl, so a CTA whose URL ends in
     * "/saved-hotels" (any case) is the one found. The cast type follows the style: SmartIconView
     * for new-style icons, IconTextView for old-style buttons. With no match, nothing changes.
     */
    public final void setSavedHotelsEnabled(boolean isEnabled) {
        if (AppConfig.getInstance().isNewSearchHeaderEnabled()) {
            SmartIconView findViewWithTag = (SmartIconView) findViewWithTag("saved-hotels");

            if (findViewWithTag != null) {
                findViewWithTag.setEnabled(isEnabled);
            }
        } else {
            IconTextView findViewWithTag = (IconTextView) findViewWithTag("saved-hotels");
            if (findViewWithTag != null) {
                findViewWithTag.setEnabled(isEnabled);
            }
        }
    }

    public final void updateSavedCount(int actionSource) {
        // Action sources 1 and 2 add one and every other value subtracts one. Example: count 3
        // with source 1 gives 4 and shows "4"; count 1 with source 0 gives 0 and hides the badge.
        savedHotelsCount = actionSource != 1 && actionSource != 2 ? savedHotelsCount - 1 :
            savedHotelsCount + 1;

        if (savedHotelsCount > 0) {
            OyoTextView savedCount = binding.savedCount;
            Intrinsics.checkNotNullExpressionValue(savedCount, "savedCount");
            setVisibilityOf(savedCount, VISIBLE);
            binding.savedCount.setText(String.valueOf(savedHotelsCount));
        } else {
            // Clamps a count that fell below zero, e.g. 0 minus 1, back to 0 so the next increment
            // shows 1.
            savedHotelsCount = 0;
            OyoTextView savedCount = binding.savedCount;
            Intrinsics.checkNotNullExpressionValue(savedCount, "savedCount");
            setVisibilityOf(savedCount, GONE_VISIBILITY);
        }
    }

    @Override
    public void bind(SearchResultsHeaderToolbarConfig config, Object payLoad) {
        // The payload is ignored; a partial update rebinds the whole config.
        bind(config);
    }

    /**
     * Click handlers are static helpers that take the view explicitly; each reads the listener at
     * click time, so a listener set after binding still receives clicks.
     */
    private static final void onDismissLeftClick(SearchResultsHeaderToolbarView view, View it) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        SearchResultsHeaderToolbarListener searchResultsHeaderToolbarListener = view.listener;
        if (searchResultsHeaderToolbarListener != null) {
            searchResultsHeaderToolbarListener.onHeaderToolbarCtaBtnClicked("dismiss", "left");
        }
    }

    private static final void onDismissRightClick(SearchResultsHeaderToolbarView view, View it) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        SearchResultsHeaderToolbarListener searchResultsHeaderToolbarListener = view.listener;
        if (searchResultsHeaderToolbarListener != null) {
            searchResultsHeaderToolbarListener.onHeaderToolbarCtaBtnClicked("dismiss", "right");
        }
    }

    /**
     * Sends the search text as displayed when tapped, not the text from the config.
     */
    private static final void onSearchTextClick(SearchResultsHeaderToolbarView view,
        ViewSearchResultsHeaderToolbarBinding binding, View it) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        SearchResultsHeaderToolbarListener searchResultsHeaderToolbarListener = view.listener;
        if (searchResultsHeaderToolbarListener != null) {
            searchResultsHeaderToolbarListener.onSearchTextClicked(binding.searchText.getText().toString());
        }
    }

    private static final void onNewRightCtaClick(SearchResultsHeaderToolbarView view,
        final String url, View it) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(url, "$action");
        SearchResultsHeaderToolbarListener searchResultsHeaderToolbarListener = view.listener;
        if (searchResultsHeaderToolbarListener != null) {
            searchResultsHeaderToolbarListener.onHeaderToolbarCtaBtnClicked(url, "right");
        }
    }

    private static final void onNewLeftCtaClick(SearchResultsHeaderToolbarView view,
        final String url, View it) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(url, "$action");
        SearchResultsHeaderToolbarListener searchResultsHeaderToolbarListener = view.listener;
        if (searchResultsHeaderToolbarListener != null) {
            searchResultsHeaderToolbarListener.onHeaderToolbarCtaBtnClicked(url, "left");
        }
    }

    private static final void onLeftCtaClick(SearchResultsHeaderToolbarView view,
        final String url, View it) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(url, "$action");
        SearchResultsHeaderToolbarListener searchResultsHeaderToolbarListener = view.listener;
        if (searchResultsHeaderToolbarListener != null) {
            searchResultsHeaderToolbarListener.onHeaderToolbarCtaBtnClicked(url, "left");
        }
    }

    /**
     * Old-style container tap: reports the container's current text as a search-text click.
     */
    private static final void onContainerClick(SearchResultsHeaderToolbarView view,
        IconTextView container, View it) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(container, "$this_apply");
        SearchResultsHeaderToolbarListener searchResultsHeaderToolbarListener = view.listener;
        if (searchResultsHeaderToolbarListener != null) {
            searchResultsHeaderToolbarListener.onSearchTextClicked(container.getText().toString());
        }
    }

    private static final void onLeftButtonClick(SearchResultsHeaderToolbarView view, View it) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        SearchResultsHeaderToolbarListener searchResultsHeaderToolbarListener = view.listener;
        if (searchResultsHeaderToolbarListener != null) {
            searchResultsHeaderToolbarListener.onHeaderToolbarCtaBtnClicked("dismiss", "left");
        }
    }

    /**
     * Goes through applyCtaDefault with mask 2, so the listener receives ("dismiss", null), with
     * no side, unlike the left button's "left".
     */
    private static final void onContentClick(SearchResultsHeaderToolbarView view, View it) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        SearchResultsHeaderToolbarListener searchResultsHeaderToolbarListener = view.listener;
        if (searchResultsHeaderToolbarListener != null) {
            SearchResultsHeaderToolbarListener.ListenerDefaults.applyCtaDefault(searchResultsHeaderToolbarListener, "dismiss", null, 2, null);
        }
    }

    private static final void onRightCtaClick(SearchResultsHeaderToolbarView view,
        final String url, View it) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(url, "$action");
        SearchResultsHeaderToolbarListener searchResultsHeaderToolbarListener = view.listener;
        if (searchResultsHeaderToolbarListener != null) {
            searchResultsHeaderToolbarListener.onHeaderToolbarCtaBtnClicked(url, "right");
        }
    }

    // bit 0 of the mask means the text takes its default (null)
    private static final void setSearchTextDefault(SearchResultsHeaderToolbarView localView,
        String text, int mask, Object obj) {
        String searchText;
        // Bit 0 clear means the caller's text is used as given.
        if ((mask & 1) == 0) {
            searchText = text;
        } else {
            searchText = null;
        }
        localView.setSearchText(searchText);
    }

    /**
     * Read once per instance; a later change to the flag does not switch the style of an existing
     * view.
     */
    private final boolean newToolbarEnabled = AppConfig.getInstance().isNewSearchHeaderEnabled();

    private final ViewSearchResultsHeaderToolbarBinding binding;

    /**
     * Null until setListener is called; every use checks for null first.
     */
    private SearchResultsHeaderToolbarListener listener;

    /**
     * Set from the right CTA's badge count and adjusted by updateSavedCount, which never leaves it
     * below 0.
     */
    private int savedHotelsCount;

    /**
     * Same value as View.GONE.
     */
    private static final int GONE_VISIBILITY = 8;

    private static final ToolbarViewCompanion Companion = new ToolbarViewCompanion();

    private static final class ToolbarViewCompanion {

        private ToolbarViewCompanion() {
        }
    }

    /**
     * Callback contract for the toolbar: it supplies the fallback search text and the saved-count
     * hidden flag, and receives search-text taps and CTA taps.
     */
    public interface SearchResultsHeaderToolbarListener {

        boolean isSavedCountHidden();

        void onSearchTextClicked(String searchText);

        /**
         * action is the normalized URL segment or "dismiss"; side is "left", "right", or null when
         * the old-style search card is tapped.
         */
        void onHeaderToolbarCtaBtnClicked(String action, String side);

        String getSearchText();

        public static final class ListenerDefaults {

            // bit 1 of the mask means actionSource takes its default (null)
            public static void applyCtaDefault(
                SearchResultsHeaderToolbarListener localView,
                String actionUrl, String actionSource, int mask,
                Object obj) {
                // The trailing argument must be null; any other value throws instead of calling
                // the listener.
                if (obj != null) {
                    throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: " +
                            "onHeaderToolbarCtaBtnClicked");
                } else {
                    localView.onHeaderToolbarCtaBtnClicked(actionUrl, (mask & 2) == 0 ? actionSource : null);
                }
            }
        }
    }
}
