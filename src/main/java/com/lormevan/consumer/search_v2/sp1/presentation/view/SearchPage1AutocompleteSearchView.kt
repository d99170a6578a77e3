/*
 * Drives a search bar for Search Page 1. bind fills the title, the left and right icons and the
 * edit field from a config, or hides the whole view when the config or its data is null. Typing,
 * or focusing with text already present, reports the query through SearchPage1Callback and hides
 * the sheet container, which the runnable shows again after a delay. Focus changes switch between
 * an active and an inactive style, and the left icon's image and click action depend on that style
 * and on the deal-flow flag. The back key, back-stack changes and dismiss clear focus and hide the
 * keyboard; onEditFocusRequested and some clicks focus the field and show it.
 */
package com.lormevan.consumer.search_v2.sp1.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1AutocompleteSearchConfig
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1AutocompleteSearchContainer
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1AutocompleteSearchCta
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import unnamed.ActionUrlParser
import unnamed.AppConfig
import unnamed.BackgroundTasks
import unnamed.CommonUtils
import unnamed.ConfigurableView
import unnamed.Dismissable
import unnamed.IconResolver
import unnamed.ResourceUtils
import unnamed.SearchLogger
import unnamed.SearchPage1AutocompleteSearchBinding
import unnamed.StringSearch
import unnamed.TextWatcherAdapter
import unnamed.ValueUtils
import unnamed.ViewAnimHelper as ViewAnimator
import unnamed.ViewUtils

/**
 * The layout params and padding are set in initViews, so callers get full width and wrapped height
 * without setting them.
 */
class SearchPage1AutocompleteSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : OyoConstraintLayout(context, attrs, defStyleAttr),
    ConfigurableView<SearchPage1AutocompleteSearchConfig>,
    Dismissable {

    // ─── Callback ─────────────────────────────────────────────────────────────

    interface SearchPage1Callback {
        /**
         * Fired after each non-blank query is reported, and when a CTA whose parsed action is
         * "cross" is clicked.
         */
        fun onSearchDismissed()
        /**
         * Receives the CTA's raw action URL, not the parsed action, and may be null when the left
         * CTA had none.
         */
        fun onActionUrlClick(actionUrl: String?)
        /**
         * Only called with non-blank text, from the text watcher or when the field gains focus
         * while holding text.
         */
        fun onQueryChanged(query: String?)
    }

    // ─── Fields ───────────────────────────────────────────────────────────────

    private var trackingId: String? = null

    /**
     * Stays null unless the config's pageName is exactly "Search Page 1"; it is passed to
     * logger.trackView.
     */
    private var pageName: String? = null

    /**
     * Every call goes through a safe call, so while this is null queries and clicks are dropped
     * without error.
     */
    var callback: SearchPage1Callback? = null

    var logger: SearchLogger? = null

    /**
     * Kept from the left CTA so applyActiveStyle can restore its icon on focus; when null, the
     * active style hides the left icon instead.
     */
    private var leftIconCode: Int? = null
    private var leftActionUrl: String? = null
    /**
     * Selects the inactive left icon and its click action, and makes bind apply the inactive style
     * at once.
     */
    private var isDealFlow: Boolean = false
    private var containerText: String? = null

    // ─── Binding ─────────────────────────────────────────────────────────────

    private val binding: SearchPage1AutocompleteSearchBinding =
        SearchPage1AutocompleteSearchBinding.inflate(LayoutInflater.from(context), this, true)

    var newTheme: Boolean = AppConfig.get().isNewTheme

    // ─── Private state ────────────────────────────────────────────────────────

    private val useNewThemeLayout: Boolean = AppConfig.get().isNewTheme

    // ─── Fragment listener ────────────────────────────────────────────────────

    private val fragmentListener: FragmentManager.OnBackStackChangedListener =
        object : FragmentManager.OnBackStackChangedListener {
            /** Hides the keyboard whenever the back stack changes. */
            override fun onBackStackChanged() {
                // Any fragment push or pop clears focus and hides the keyboard.
                dismiss()
            }
        }

    /**
     * Properties declared below this block, such as the colours, icon codes and runnable, are not
     * yet set while it runs, so initViews must not read them.
     */
    init {
        initViews()
    }

    // ─── ConfigurableView ─────────────────────────────────────────────────────

    override fun bind(config: SearchPage1AutocompleteSearchConfig?) {
        // A null config gives "null_null"; type "search" with id 5 gives "search_5".
        trackingId = "${config?.type}_${config?.id}"
        pageName = if ("Search Page 1" == config?.pageName) "Search Page 1" else null

        // apply returns the config itself, so the elvis below fires only when config is null.
        config?.apply {
            setTitle(title)

            // also returns the non-null model, so setView(false) runs only when data is null,
            // hiding the entire view.
            data?.also { model ->
                setView(true)
                this@SearchPage1AutocompleteSearchView.isDealFlow = config.isDealFlow
                setDealFlowVisible(this@SearchPage1AutocompleteSearchView.isDealFlow)
                // Only a true flag changes the background; false leaves it as it was.
                setTopRadius(config.isDealFlow)
                setDealFlowVisible(config.isDealFlow)

                // These are stored before the first focus change so applyActiveStyle and
                // onLeftIconClick can use them later.
                leftIconCode = model.leftCta?.iconCode
                leftActionUrl = model.leftCta?.actionUrl
                bindCta(binding.leftIcon, model.leftCta, true)
                // Unlike the left CTA, a null right CTA leaves the right icon as it was instead of
                // hiding it.
                model.rightCta?.let { bindCta(binding.rightIcon, it, false) }
                setContainer(model.container)

                // In the deal flow the inactive style replaces the left icon bound above with
                // dealIconCode and its focus-on-click action.
                if (this@SearchPage1AutocompleteSearchView.isDealFlow) applyInactiveStyle()

                logger?.trackView(
                    this@SearchPage1AutocompleteSearchView.pageName,
                    config.id,
                    config.title,
                    config.position,
                )
            } ?: setView(false)
        } ?: setView(false)
    }

    /**
     * The extra data argument is ignored.
     */
    override fun bind(config: SearchPage1AutocompleteSearchConfig?, data: Any?) = bind(config)

    // ─── Window attachment ───────────────────────────────────────────────────

    override fun onAttachedToWindow() {
        // The listener call below casts context to BaseActivity, so this view must be inflated
        // with a BaseActivity context or it throws ClassCastException.
        super.onAttachedToWindow()
        (context as BaseActivity).supportFragmentManager.addOnBackStackChangedListener(fragmentListener)
    }

    override fun onDetachedFromWindow() {
        // Removing the listener here stops the fragment manager from keeping this view and calling
        // dismiss after it leaves the window.
        super.onDetachedFromWindow()
        (context as BaseActivity).supportFragmentManager.removeOnBackStackChangedListener(fragmentListener)
    }

    // ─── Key event ───────────────────────────────────────────────────────────

    override fun dispatchKeyEventPreIme(event: KeyEvent): Boolean {
        // Handled before the IME sees the key, so a back press clears focus here instead of
        // reaching the activity.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            val state = keyDispatcherState
            if (state != null) {
                when {
                    // The first down press only starts tracking and consumes the event; the
                    // matching up completes it.
                    event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0 -> {
                        state.startTracking(event, this)
                        return true
                    }
                    // Only an up that was tracked and not cancelled counts as a full back press.
                    event.action == KeyEvent.ACTION_UP &&
                        !event.isCanceled &&
                        state.isTracking(event) -> {
                        // Consuming the event keeps the back press from propagating after the
                        // keyboard is hidden.
                        setEditFocus(false)
                        return true
                    }
                }
            }
        }
        return super.dispatchKeyEventPreIme(event)
    }

    // ─── Focus helpers ────────────────────────────────────────────────────────

    private fun setEditFocus(focus: Boolean) {
        // Posting defers the focus and keyboard change until the edit text's queued work has run,
        // so calls made in init or in focus callbacks take effect afterwards.
        binding.editText.post {
            if (focus) {
                binding.editText.requestFocus()
                CommonUtils.showKeyboard(binding.editText)
            } else {
                binding.editText.clearFocus()
                CommonUtils.hideKeyboard(binding.editText)
            }
        }
    }

    // ─── Search triggered ────────────────────────────────────────────────────

    private fun onSearchTriggered() {
        // The sheet stays hidden while input keeps arriving; runnable shows it again.
        ViewUtils.setVisible(binding.sheetContainer, false)
        // The pending runnable is removed before reposting, so repeated calls leave only the
        // latest 800 ms delay.
        BackgroundTasks.getInstance().removeCallbacks(runnable)
        BackgroundTasks.getInstance().postDelayed(runnable, 800L)
    }

    // ─── Container / text ────────────────────────────────────────────────────

    private fun setContainer(container: SearchPage1AutocompleteSearchContainer?) {
        // Each call adds another text watcher to the same edit text.
        container?.apply {
            setContainerVisible(true)
            val editText = binding.editText
            editText.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        // Blank text, such as whitespace only, just hides the right icon.
                        if (!StringSearch.isBlank(it)) {
                            onSearchTriggered()
                            ViewUtils.setVisible(binding.rightIcon, true)
                            callback?.onQueryChanged(it.toString())
                            // Clearing runs this watcher again with empty text, which takes the
                            // else branch and hides the right icon that was just shown.
                            editText.text?.clear()
                            callback?.onSearchDismissed()
                        } else {
                            ViewUtils.setVisible(binding.rightIcon, false)
                        }
                    }
                }
            })
            // The container's text becomes the hint, with the search string resource as the
            // fallback.
            editText.hint = ValueUtils.orDefault(text, ResourceUtils.getString(R.string.search))
        } ?: setContainerVisible(false)
    }

    fun setContainerHint(hint: String?) {
        setContainerVisible(true)
        binding.editText.hint = hint
    }

    /**
     * Shows the edit field even if setContainer hid it.
     */
    fun setContainerText(text: String?) {
        setContainerVisible(true)
        containerText = text
        binding.editText.setText(text)
        binding.editText.setTypeface(binding.editText.typeface, Typeface.BOLD)

        // Null or empty text skips the CTA binding and leaves the keyboard as it is.
        if (ValueUtils.isTrue(text?.isNotEmpty())) {
            // A fixed right CTA; its click goes through onCtaClick, so if its action URL parses to
            // "cross" it dismisses and then refocuses.
            bindCta(
                binding.rightIcon,
                SearchPage1AutocompleteSearchCta(
                    null, 2062, "#737373", "#ffffff",
                    "https://www.hotels.example/cross",
                ),
                false,
            )
            binding.rightIcon.setColor(colorAsphaltMinus3)
            CommonUtils.hideKeyboard(this)
        }
    }

    // ─── Icon / title ─────────────────────────────────────────────────────────

    fun setSearchIcon() {
        // Shows the left icon with dealIconCode's value at once, then after animationDelay fades
        // in defaultIconCode's value in the active colour.
        val icon = binding.leftIcon
        ViewUtils.setVisible(icon, true)
        icon.setIcon(3038)
        icon.postDelayed({
            ViewAnimator.startAnimation(icon, R.anim.anim_fade_in_image)
            icon.setIcon(3053)
            icon.setColor(colorAsphaltMinus3)
        }, animationDelay)
    }

    /**
     * A null title hides the title view instead of showing empty text.
     */
    private fun setTitle(title: String?) {
        title?.let {
            ViewUtils.setVisible(binding.titleText, true)
            binding.titleText.text = it
        } ?: ViewUtils.setVisible(binding.titleText, false)
    }

    private fun initViews() {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        val padding = ResourceUtils.getDimension(R.dimen.padding_dp_16).toInt()
        // All sides get 16dp, except that the top is 0 under the new theme and the bottom is
        // always 0.
        setPadding(padding, if (useNewThemeLayout) 0 else padding, padding, 0)
        // Starts unfocused with the keyboard hidden.
        setEditFocus(false)
        binding.editText.setOnFocusChangeListener { focusedView, hasFocus ->
            onFocusChanged(focusedView, hasFocus)
        }
    }

    // ─── Focus-change handling ────────────────────────────────────────────────

    private fun onFocusChanged(@Suppress("UNUSED_PARAMETER") focusedView: View, hasFocus: Boolean) {
        // Gaining focus switches to the active colours; losing it switches back to the inactive
        // ones.
        if (hasFocus) {
            applyActiveStyle()
            // Repeats the watcher's report for text already present, without clearing the field.
            if (binding.editText.text.toString().isNotEmpty()) {
                onSearchTriggered()
                callback?.onQueryChanged(binding.editText.text.toString())
                callback?.onSearchDismissed()
            }
        } else {
            applyInactiveStyle()
        }
    }

    private fun applyActiveStyle() {
        // The trailing icon expression keeps the let result non-null, so the left icon is hidden
        // only when leftIconCode is null.
        leftIconCode?.let { code ->
            val icon = binding.leftIcon
            icon.setIcon(code)
            binding.leftIcon.setColor(colorAsphaltMinus3)
            // In the active style the left icon always reports leftActionUrl, even in the deal
            // flow.
            icon.setOnClickListener { v -> onLeftIconClick(this, v) }
            icon
        } ?: setIconVisible(binding.leftIcon, false)

        binding.rightIcon.setColor(colorAsphaltMinus3)
        binding.editText.setTextColor(colorAsphaltMinus3)
        binding.sheetContainer.setSheetColor(colorWhite)
        binding.sheetContainer.setStrokeColor(colorAsphaltPlus2)
    }

    private fun applyInactiveStyle() {
        val icon = binding.leftIcon
        // The left icon is always shown in the inactive style, even if applyActiveStyle hid it.
        setIconVisible(icon, true)
        icon.setColor(colorAsphalt)

        // Outside the deal flow a click reports leftActionUrl; in the deal flow it focuses the
        // field and shows the keyboard.
        if (!isDealFlow) {
            icon.setIcon(defaultIconCode)
            icon.setOnClickListener { v -> onLeftIconDefaultClick(this, v) }
        } else {
            icon.setIcon(dealIconCode)
            icon.setOnClickListener { v -> onLeftIconDealClick(this, v) }
        }

        icon.setColor(colorAsphalt)
        binding.rightIcon.setColor(colorAsphalt)
        binding.editText.setTextColor(colorAsphalt)
        binding.sheetContainer.setSheetColor(colorAsphaltPlus3)
        binding.sheetContainer.setStrokeColor(colorAsphaltPlus3)
    }

    // ─── CTA binding ─────────────────────────────────────────────────────────

    private fun bindCta(
        icon: SmartIconView,
        cta: SearchPage1AutocompleteSearchCta?,
        isLeft: Boolean = false,
    ) {
        // A null CTA hides the icon and leaves its earlier click listener in place.
        cta?.apply {
            setIconVisible(icon, true)
            if (isLeft) {
                // A missing icon code falls back to 3053 for the left side and 2062 for the right.
                icon.setIcon(IconResolver.getIcon(ValueUtils.intOrDefault(cta.iconCode, 3053)))
            } else {
                icon.setIcon(IconResolver.getIcon(ValueUtils.intOrDefault(cta.iconCode, 2062)))
            }
            val self = this@SearchPage1AutocompleteSearchView
            icon.setOnClickListener { v -> onCtaClick(cta, self, icon, v) }
        } ?: setIconVisible(icon, false)
    }

    // ─── Visibility helpers ───────────────────────────────────────────────────

    private fun setView(visible: Boolean) = ViewUtils.setVisible(this, visible)

    private fun setContainerVisible(visible: Boolean) = ViewUtils.setVisible(binding.editText, visible)

    private fun setIconVisible(icon: SmartIconView, visible: Boolean) = ViewUtils.setVisible(icon, visible)

    private fun setDealFlowVisible(visible: Boolean) = ViewUtils.setVisible(binding.dealFlowContainer, visible)

    /**
     * Rounds the first two corner values by 16dp, leaves the last two square, and puts a white
     * sheet over a transparent background.
     */
    private fun setTopRadius(isTop: Boolean) {
        if (isTop) {
            setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
            setHasSheet()
            val radius = ResourceUtils.getDimension(R.dimen.margin_dp_16)
            setSheetCornerRadii(radius, radius, 0f, 0f)
            setSheetColor(colorWhite)
        }
    }

    // ─── Dismissable ──────────────────────────────────────────────────────────

    override fun dismiss() = setEditFocus(false)

    /**
     * Focuses the field and shows the keyboard on the next pass of the edit text's queue.
     */
    override fun onEditFocusRequested() = setEditFocus(true)

    // ─── Click handlers (static-like with explicit `this`) ───────────────────

    private fun onLeftIconClick(view: SearchPage1AutocompleteSearchView, @Suppress("UNUSED_PARAMETER") v: View) {
        view.callback?.onActionUrlClick(view.leftActionUrl)
    }

    private fun onLeftIconDefaultClick(view: SearchPage1AutocompleteSearchView, @Suppress("UNUSED_PARAMETER") v: View) {
        view.callback?.onActionUrlClick(view.leftActionUrl)
    }

    /**
     * Only the deal-flow inactive icon uses this; it starts editing instead of reporting a URL.
     */
    private fun onLeftIconDealClick(view: SearchPage1AutocompleteSearchView, @Suppress("UNUSED_PARAMETER") v: View) {
        view.setEditFocus(true)
    }

    private fun restoreFocus(view: SearchPage1AutocompleteSearchView) =
        view.setEditFocus(true)

    private fun onCtaClick(
        cta: SearchPage1AutocompleteSearchCta,
        view: SearchPage1AutocompleteSearchView,
        icon: SmartIconView,
        @Suppress("UNUSED_PARAMETER") v: View,
    ) {
        // A missing action becomes "", which takes the else branch.
        val actionUrl = ActionUrlParser.instance.parse(cta.actionUrl).action ?: ""
        if ("cross" == actionUrl) {
            view.callback?.onSearchDismissed()
            // Refocusing waits 300 ms after the dismissal callback, then shows the keyboard again.
            icon.postDelayed({ restoreFocus(view) }, 300L)
        } else {
            // Forwards the original URL, not the parsed action.
            view.callback?.onActionUrlClick(cta.actionUrl)
        }
    }

    // ─── Constants ────────────────────────────────────────────────────────────

    private val colorAsphalt: Int = ResourceUtils.getColor(R.color.asphalt)
    private val colorAsphaltMinus3: Int = ResourceUtils.getColor(R.color.asphalt_minus_3)
    private val colorAsphaltPlus3: Int = ResourceUtils.getColor(R.color.asphalt_plus_3)
    private val colorWhite: Int = ResourceUtils.getColor(R.color.white)
    private val colorAsphaltPlus2: Int = ResourceUtils.getColor(R.color.asphalt_plus_2)

    /**
     * These two codes are the same values setSearchIcon shows in turn, and the inactive style
     * picks between them by isDealFlow.
     */
    private var defaultIconCode: Int = 3053
    private var dealIconCode: Int = 3038

    /**
     * Delay before setSearchIcon swaps the icon and starts the fade-in.
     */
    private val animationDelay: Long = 200L

    /**
     * Public so callers can post or remove it; onSearchTriggered reposts it to show the sheet
     * container again.
     */
    val runnable: Runnable = Runnable { ViewUtils.setVisible(binding.sheetContainer, true) }
}
