/*
 * Shows the detail screen for one wallet type, taken from the "walletType" extra of the launching
 * intent, and closes through the navigator when that extra is absent. onCreate first sets up the
 * header, margins and colours, then adds the balance and transaction fragments and, for "oyo_cash"
 * only, a referral fragment, passing the wallet type to each as an argument. WalletEventListener
 * callbacks feed back into the screen: balance text becomes the toolbar title, the screen source
 * is kept for the info sheet, and transaction updates go to the transaction fragment, which is
 * looked up by the key it was added with.
 */
package com.lormevan.consumer.oyoCurrency

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.oyoCurrency.referral.WalletReferralFragment
import com.lormevan.consumer.oyoCurrency.transaction.container.WalletTransactionContainerFragment
import com.lormevan.consumer.oyoCurrency.walletBalance.WalletBalanceFragment
import javax.inject.Inject
import kotlin.math.absoluteValue
import unnamed.AppUtils
import unnamed.DesignCurrencyDetailActivityBinding
import unnamed.PageInfo
import unnamed.ScreenNamed
import unnamed.ResourceUtils as StringResolver
import unnamed.ValueUtils
import unnamed.WalletEventListener
import unnamed.WalletNavigator
import unnamed.getThemeColor
import com.lormevan.app.theming.R as ThemingR

class OyoCurrencyDetailActivity : Hilt_OyoCurrencyDetailActivity(), ScreenNamed, WalletEventListener {

    private lateinit var binding: DesignCurrencyDetailActivityBinding
    /**
     * Built on first access. It falls back to "oyo_money" when the key is missing and to an empty
     * type when there are no extras at all. Only the info-button click reads it, and that can
     * happen only after onCreate has checked the extra.
     */
    val walletInfo: PageInfo  by lazy {
        createPageInfo(intent.extras?.getString("walletType", "oyo_money") ?: "")
    }
    /**
     * Set through setScreenSource and passed to the wallet info sheet. It stays null until that
     * callback runs.
     */
    private var screenSource: String? = null
    @Inject
    lateinit var navigator: WalletNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<DesignCurrencyDetailActivityBinding>(this, R.layout.design_currency_detail_activity)
        this.setStatusBarStyle(android.R.color.transparent, true, true)
        val walletType: String
        val balance: String?
        if (intent.extras?.containsKey("walletType") != true) {
            navigator.goBack(this)
            return
        }else{
            walletType = intent.extras?.getString("walletType", "oyo_money")!!
            balance = intent.extras?.getString("balance", "")
        }
        bindScrollListener()
        applyMargins()
        applyCurrencyTheme(walletType)
        showBalance(walletType, balance)
        showReferral(walletType)
        showTransactions(walletType)
        bindClickListeners(walletType)
        configureAppBarBehavior()

    }

    fun showTransactions(walletType: String){
        val walletTransactionFragment = WalletTransactionContainerFragment()
        walletTransactionFragment.arguments = bundleOf("walletType" to walletType)
        // The "javaClass" string is the key that updateTransactionCount and refreshTransactions
        // look up with findFragmentByTag. If the two stop matching, the safe cast there gives null
        // and those callbacks do nothing.
        addFragmentWithAnimation(walletTransactionFragment, binding.transactionContainer.id, false, false, "javaClass")
    }

    fun showBalance(walletType: String, balance: String?){
        val walletBalanceFragment = WalletBalanceFragment()
        walletBalanceFragment.arguments = bundleOf("walletType" to walletType, "balance" to balance)
        addFragmentWithAnimation(walletBalanceFragment, binding.balanceContainer.id,false,false,null)
    }

    fun showReferral(walletType: String){
        // Referral content exists only for "oyo_cash". For other types the container keeps the
        // visibility set in the layout.
        if("oyo_cash" != walletType) return
        binding.referralContainer.visibility = View.VISIBLE
        val walletReferralFragment = WalletReferralFragment()
        walletReferralFragment.arguments = bundleOf("walletType" to walletType)
        addFragmentWithAnimation(walletReferralFragment, binding.referralContainer.id,false,false,null)
    }

    fun bindClickListeners(walletType: String) {
        binding.backButton.setOnClickListener {
            navigator.goBack(this)
        }
        // Only "oyo_cash" has an info sheet, so for other types the button is hidden and gets no
        // listener. The back button is wired before this check, so it works for every type.
        if("oyo_cash" != walletType){
            binding.infoButton.visibility = View.GONE
            return
        }
        binding.infoButton.setOnClickListener {
            walletInfo.trackInfoClick()
            navigator.showWalletInfo(this.supportFragmentManager, this.screenSource)
        }
    }

    fun applyMargins() {
        val customMargin = StringResolver.getDimensionPixelSize(R.dimen.dimen_12dp)
        (binding.toolbarContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // onCreate makes the status bar transparent, so the toolbar is pushed down by the
            // bar's height to stay clear of it. Assigning layoutParams back makes the view apply
            // the changed margins.
            topMargin = AppUtils.getStatusBarHeight(resources)
            marginStart = customMargin
            marginEnd = customMargin
            binding.toolbarContainer.layoutParams = this
        }
        val defaultMargin = StringResolver.getDimensionPixelSize(R.dimen.dimen_16dp)
        (binding.contentContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = defaultMargin
            marginEnd = defaultMargin
            binding.contentContainer.layoutParams = this
        }
    }

    @SuppressLint("ResourceType")
    fun applyCurrencyTheme(walletType: String) {
        val backGroundColor: Int
        val drawable: Drawable?
        if ("oyo_cash" == walletType) {
            backGroundColor = getThemeColor(ThemingR.attr.wallet_currency_detail_rupee)
            drawable = StringResolver.getDrawable(R.drawable.wallet_oyo_rupee_bg)
        }else{
            backGroundColor = getThemeColor(ThemingR.attr.wallet_currency_detail_money)
            drawable = StringResolver.getDrawable(R.drawable.wallet_oyo_money_bg)
        }
        binding.headerBackground.setBackgroundColor(backGroundColor)
        binding.headerImage.setImageDrawable(drawable)
    }

    /**
     * Turns the collapse offset into title opacity. verticalOffset runs from 0 when fully expanded
     * to -totalScrollRange when collapsed. With a range of 300, an offset of -150 gives alpha 0.5
     * and -300 gives 1.
     */
    fun bindScrollListener(){
        // Fade the toolbar title in as the app bar collapses
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            binding.toolbarTitle.alpha = verticalOffset.toFloat()
                    .div(layout.totalScrollRange)
                    .absoluteValue
        })
    }

    fun configureAppBarBehavior() {

        val masterLayout = binding.appBar
        val params: CoordinatorLayout.LayoutParams = masterLayout.layoutParams as CoordinatorLayout.LayoutParams
        // The layout may not supply a behavior, so one is created here. The cast below needs an
        // AppBarLayout.Behavior to be present.
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        val behavior = params.behavior as AppBarLayout.Behavior
        // The app bar must not be dragged by touches on itself
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
    }

    override fun getScreenName(): String {
        return "OyoCurrencyDetailActivity"
    }


    override fun setScreenSource(source: String?) {
        screenSource = source
    }

    override fun setBalanceText(text: String?) {
        binding.toolbarTitle.text = text
    }

    /**
     * A null count goes through ValueUtils.orZero before it reaches the fragment. If no fragment
     * with the "javaClass" key is attached, the call is dropped.
     */
    override fun updateTransactionCount(integer: Int?) {
        (supportFragmentManager.findFragmentByTag("javaClass") as? WalletTransactionContainerFragment)?.updateTransactionCount(ValueUtils.orZero(integer))
    }

    override fun refreshTransactions() {
        (supportFragmentManager.findFragmentByTag("javaClass") as? WalletTransactionContainerFragment)?.refreshTransactions()
    }

    companion object {
        /**
         * Maps each of the three known wallet types to the page name used for tracking. Any other
         * value, the empty type included, produces a PageInfo with an empty name.
         */
        fun createPageInfo(walletType: String): PageInfo {
            val pageName = when (walletType) {
                "oyo_money" -> "Acme Money Page"
                "oyo_coin" -> "Acme Coin Page"
                "oyo_cash" -> "ACME Cash page"
                else -> ""
            }
            return PageInfo(pageName)
        }
    }
}
