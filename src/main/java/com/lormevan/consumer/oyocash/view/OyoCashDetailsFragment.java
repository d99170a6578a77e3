/*
 * Shows the wallet details: a wallet card with the balance, an invite-and-earn section and a
 * tabbed pager of transaction lists. Its presenter must be injected through setPresenter before
 * onCreateView, which builds the views, hands the pager adapter to the presenter and starts it;
 * the presenter is stopped in onDetach. The presenter then pushes data back through showWalletInfo
 * and showConfig and asks for navigation through inviteFriends. Clicks and tab changes go through
 * two shared listener fields, which also call tracking methods on the loader.
 */
package com.lormevan.consumer.oyocash.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OyoCashConfig;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;
import com.lormevan.consumer.oyocash.presenters.OyoCashDetailsPresenter;
import com.lormevan.consumer.activity.ReferralActivity;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

import unnamed.ColorUtils;
import unnamed.CommonUtils;
import unnamed.LoadingIndicator;
import unnamed.OyoCashDetailsView;
import unnamed.OyoCashPagerAdapter;
import unnamed.ViewHelper;

/**
 * Oyo cash detail screen: wallet card, invite section and the transaction tabs.
 */
public class OyoCashDetailsFragment extends BaseFragment implements OyoCashDetailsView {

    public LoadingIndicator loader;
    public View rootView;
    public OyoWalletCardView walletCard;
    public OyoTextView walletNameText;
    public OyoTextView inviteEarnText;
    public OyoTextView inviteEarnCta;
    public ViewPager viewPager;
    public OyoCashDetailsPresenter presenter;

    /**
     * Keeps the pager in step with the tapped tab and records the selected position; unselect and
     * reselect do nothing.
     */
    public TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            viewPager.setCurrentItem(position);
            loader.trackTabSelected(position);
        }
    };

    /**
     * One listener serves the back icon, the info icon and the invite call-to-action, dispatching
     * on view id; clicks from any other id are ignored.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.iv_oyocash_back:{
                    // The returned boolean is dropped; the call is made only so that back is
                    // pressed on a live activity.
                    isBackPressHandled();
                    break;
                }
                case R.id.iv_oyocash_infobtn:{
                    showInfo();
                    break;
                }
                case R.id.invite_earn_cta:{
                    loader.trackInviteClick();
                    presenter.onInviteEarnClicked();
                    break;
                }
            }
        }
    };

    @Override
    public void showConfig(OyoCashConfig config) {

        inviteEarnCta.setText(config.getLabel());
        // The amount with an asterisk appended goes through CommonUtils.toHtmlBold before
        // Html.fromHtml renders the whole string. For example, text "Invite" and amount "100" give
        // "Invite " followed by toHtmlBold("100*").
        String inviteStr = config.getText() + " " +
                CommonUtils.toHtmlBold(config.getAmount() + "*");
        inviteEarnText.setText(Html.fromHtml(inviteStr));
    }

    @Override
    public void inviteFriends() {
        Intent intent = new Intent(getActivity(), ReferralActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public boolean isBackPressHandled() {
        // Presses back on the activity only while it is still alive; false is returned in either
        // case.
        if (isActivityAlive()) {
            activity.onBackPressed();
        }
        return false;
    }

    @Override
    public void showWalletInfo(OyoCashWalletInfo walletInfo) {

        // Hides the card's spinner before filling the card. The wallet type is fixed to
        // "oyo_cash", which selects that type's colour and background in OyoWalletCardView.
        walletCard.setProgressBar(false);
        walletCard.setIconAndBackground("oyo_cash", walletInfo.getWalletIconUrl());
        walletCard.setBalance(walletInfo.getCurrencySymbol(),
                CommonUtils.formatAmount(walletInfo.getBalance(), walletInfo.getCurrency()),
                walletInfo.getAvailableBalanceTitle());
        walletNameText.setText(walletInfo.getWalletName());

        // Hides the loader that showInfo turns on before it asks the presenter for info.
        loader.hide();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        loader = new LoadingIndicator();
        rootView = inflater.inflate(R.layout.fragment_oyocash_details, container, false);
        // The presenter must already be set through setPresenter, because initViews and start both
        // call it.
        initViews();
        presenter.start();
        return rootView;

    }

    @Override
    public void onDetach() {
        presenter.stop();
        super.onDetach();
    }

    public final void initViews(){

        viewPager =(ViewPager) rootView.findViewById(R.id.viewpager_oyocash);
        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tablayout_oyocash);

        walletCard = (OyoWalletCardView) rootView.findViewById(R.id.oyowalletcardview);
        walletNameText =(OyoTextView)rootView.findViewById(R.id.tv_oyocash_wallet_name);
        walletNameText.setTypeface(ViewHelper.titleTypeface);

        inviteEarnText = (OyoTextView) rootView.findViewById(R.id.invite_earn_tv);
        inviteEarnCta = (OyoTextView) rootView.findViewById(R.id.invite_earn_cta);
        inviteEarnCta.setOnClickListener(clickListener);

        SimpleIconView close = (SimpleIconView) rootView.findViewById(R.id.iv_oyocash_back);
        close.setOnClickListener(clickListener);

        // The adapter is built on the activity's fragment manager, and the presenter gets the same
        // adapter instance that the pager shows.
        OyoCashPagerAdapter adapter = new OyoCashPagerAdapter(getActivity().getSupportFragmentManager());
        presenter.setPagerAdapter(adapter);

        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate their fragments.
        viewPager.setOffscreenPageLimit(3);

        // setupWithViewPager creates the tabs from the adapter, so the styling loop below has to
        // come after it.
        tabLayout.addOnTabSelectedListener(tabListener);
        tabLayout.setupWithViewPager(viewPager);

        // Replaces each tab's view with a custom layout, so its text1 label gets the title
        // typeface and a colour state list that follows selection.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_tablayout);
            OyoTextView tv = (OyoTextView) tab.getCustomView().findViewById(android.R.id.text1);
            tv.setTypeface(ViewHelper.titleTypeface);
            tv.setTextColor(ColorUtils.getColorStateList(getActivity(), R.color.bg_selector_white_with_gray));
        }

        rootView.findViewById(R.id.iv_oyocash_infobtn).setOnClickListener(clickListener);

        OyoTextView transactionTv = (OyoTextView)rootView.
                findViewById(R.id.tv_oyocash_transactiontitle);
        transactionTv.setTypeface(ViewHelper.headingTypeface);

    }

    /**
     * Shows the loader before handing the info request to the presenter; showWalletInfo hides it
     * again.
     */
    public final void showInfo(){
        loader.show();
        presenter.onInfoClicked();
    }

    @Override
    public String getScreenName() {
       return "OYO_CASH";
    }

    @Override
    public boolean shouldSendScreenView() {
        return true;
    }

    /**
     * Called by the host activity before the view is created; onCreateView and onDetach both
     * assume the presenter is non-null.
     */
    public void setPresenter(OyoCashDetailsPresenter presenter) {
        this.presenter = presenter;
    }
}
