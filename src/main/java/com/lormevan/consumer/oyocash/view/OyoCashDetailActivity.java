/*
 * Hosts the wallet detail screen. On creation it inflates the layout, finds or creates a details
 * fragment and an FAQ fragment, and gives the details fragment its own presenter, which is linked
 * to this screen's presenter. That screen presenter calls back through showDetails and showFaqs to
 * switch which fragment is visible. An intent extra can open the FAQ panel directly. The screen
 * presenter is started in onCreate and stopped in onDestroy.
 */
package com.lormevan.consumer.oyocash.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;
import com.lormevan.consumer.oyocash.presenters.OyoCashDetailsPresenter;
import com.lormevan.consumer.oyocash.presenters.OyoCashPresenter;

import unnamed.AppLogger;
import unnamed.LoadingIndicator;
import unnamed.OyoCashActivityView;
import unnamed.RequestManager;
import unnamed.SchedulerProvider;

public class OyoCashDetailActivity extends BaseActivity implements OyoCashActivityView {

    public LoadingIndicator loader;
    public FrameLayout faqContainer;

    public OyoCashDetailsFragment detailsFragment;
    public OyoCashFaqFragment faqFragment;

    public OyoCashPresenter presenter;

    /**
     * Only a true "open_faqs" extra changes anything; a missing extra defaults to false and leaves
     * the screen as it is.
     */
    public final void handleIntent(Intent intent) {
        if (intent.getBooleanExtra("open_faqs", false)) {
            showFaqs();
        }
    }

    /**
     * Reuses any fragment the fragment manager already holds in each container and creates a new
     * one only when none is found, so both fields are non-null when showDetails or showFaqs run.
     */
    public final void initFragments() {
        detailsFragment = (OyoCashDetailsFragment) findFragmentById(R.id.container_oyocash_details);
        faqFragment = (OyoCashFaqFragment) findFragmentById(R.id.container_oyocash_faq);

        if (null == detailsFragment) {
            detailsFragment = new OyoCashDetailsFragment();
        }
        if (null == faqFragment) {
            faqFragment = new OyoCashFaqFragment();
        }
    }

    @Override
    public void showDetails() {
        replaceFragment(detailsFragment, R.id.container_oyocash_details);
        faqContainer.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loader = new LoadingIndicator();
        setContentView(R.layout.activity_oyo_cash_detail);

        // Must run before the details presenter is built below, because that presenter and
        // setPresenter both need the details fragment instance.
        initFragments();
        faqContainer = (FrameLayout) findViewById(R.id.container_oyocash_faq);

        presenter = new OyoCashPresenter(this);
        presenter.start();

        OyoCashDetailsPresenter detailsPresenter = new OyoCashDetailsPresenter(detailsFragment,
                new RequestManager(new SchedulerProvider()), new OyoCashInteractor(), new AppLogger("oyolog"));
        detailsPresenter.setParentPresenter(presenter);
        detailsFragment.setPresenter(detailsPresenter);

        // Handled last so that both fragments and faqContainer are already set when the extra asks
        // for the FAQs.
        handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
    }

    @Override
    public void showFaqs() {
        // The FAQ fragment is added on top in its own container instead of replacing the details;
        // the container is made visible here, and showDetails hides it again.
        addFragmentWithAnimation(faqFragment, R.id.container_oyocash_faq, true, false,
                null);
        faqContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public String getScreenName() {
        return "OyoCashDetailActivity";
    }

}
