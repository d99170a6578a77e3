/*
 * Shows the FAQ panel: a header with the wallet name, promo title, subtitle and icon, followed by
 * a list of question-and-answer rows. onCreateView creates the fragment's own presenter, looks up
 * the views and starts the presenter, which then drives showLoading, hideLoading and showFaqs. The
 * presenter is stopped in onDetach. The loading methods show either the progress bar or the scroll
 * view, never both.
 */
package com.lormevan.consumer.oyocash.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.oyocash.model.FaqHeaderData;
import com.lormevan.consumer.oyocash.model.FaqModel;
import com.lormevan.consumer.oyocash.presenters.OyoCashFaqPresenter;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

import unnamed.CommonUtils;
import unnamed.GlideRequests;
import unnamed.OyoCashFaqView;
import unnamed.ViewHelper;

public class OyoCashFaqFragment extends BaseFragment implements OyoCashFaqView {

    public OyoCashFaqPresenter presenter;
    public View rootView;
    public ScrollView contentScroll;
    public ProgressBar progressBar;
    public SimpleIconView closeButton;
    public OyoTextView walletNameText;
    public OyoTextView promoTitle;
    public OyoTextView promoSubtitle;
    public UrlImageView promoIcon;
    public OyoTextView titleText;
    public OyoLinearLayout questionsContainer;

    /**
     * Goes back only while the host activity is alive.
     */
    @Override
    public void onBackClicked() {
        if (isActivityAlive()) {
            activity.onBackPressed();
        }
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        contentScroll.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        contentScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFaqs(FaqHeaderData faqHeaderData, List<FaqModel> faqs) {
        walletNameText.setText(faqHeaderData.getWalletName());
        promoTitle.setText(faqHeaderData.getTitle());
        promoSubtitle.setText(faqHeaderData.getSubTitle());
        loadPromoIcon(faqHeaderData.getImageUrl());
        titleText.setText(faqHeaderData.getFaqString());

        // Holds the most recent row so that, after the loop, only the last row loses its separator
        // and dividers stay between rows.
        OyoCashQuestionContainer mLast = null;
        for (FaqModel faqModel : faqs) {
            mLast = new OyoCashQuestionContainer(activity);
            mLast.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Rows are appended to whatever the container already holds; nothing clears it here.
            questionsContainer.addView(mLast);
            // The row is added to the container before bind fills its texts.
            mLast.bind(faqModel);
        }

        if (mLast != null) {
            mLast.hideSeparator();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_oyocash_faq, container, false);
        // The presenter is created before initViews and started after it, so all views are found
        // before it starts.
        presenter = new OyoCashFaqPresenter(this);
        initViews();
        presenter.start();
        return rootView;
    }

    @Override
    public void onDetach() {
        presenter.stop();
        super.onDetach();
    }

    public final void initViews() {
        closeButton = (SimpleIconView) rootView.findViewById(R.id.iv_oyocashfaq_close);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar_faq);
        contentScroll = (ScrollView) rootView.findViewById(R.id.container_oyocashfaq);

        questionsContainer = (OyoLinearLayout) rootView.findViewById(R.id.container_oyocash_faq_questions);

        // The close icon goes back directly, without the isActivityAlive check that onBackClicked
        // makes.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });

        walletNameText = (OyoTextView) rootView.findViewById(R.id.tv_oyocashfaq_wallet_name);
        promoTitle = (OyoTextView) rootView.findViewById(R.id.tv_oyocashfaqpromo_title);
        promoSubtitle = (OyoTextView) rootView.findViewById(R.id.tv_oyocashfaqpromo_subtitle);
        promoIcon = (UrlImageView) rootView.findViewById(R.id.iv_oyocashfaqpromo_icon);
        titleText = (OyoTextView) rootView.findViewById(R.id.tv_oyocashfaq_title);
        walletNameText.setTypeface(ViewHelper.titleTypeface);
        titleText.setTypeface(ViewHelper.titleTypeface);
    }

    public final void loadPromoIcon(String iconUrl) {
        // A null or empty URL leaves the icon view untouched instead of starting a load.
        if (CommonUtils.isNullOrEmpty(iconUrl)) {
            return;
        }
        GlideRequests.with(activity).
                loadUrl(iconUrl).
                into(promoIcon).
                start();
    }

    @Override
    public String getScreenName() {
        return "OyoCashFaqFragment";
    }

    @Override
    public boolean shouldSendScreenView() {
        return true;
    }

}
