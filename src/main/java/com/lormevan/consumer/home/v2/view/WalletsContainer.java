/*
 * Home-screen section showing a title, a horizontally paged list of wallet cards and an optional
 * footer action. The constructor casts the context to BaseActivity, builds a presenter around a
 * WalletNavigator, registers the presenter as a lifecycle observer and then inflates the views.
 * The card adapter and footer clicks both report to that presenter. bind skips a config equal to
 * the current one, hands any new config to the presenter, and then updates the title, footer and
 * cards.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.v2.model.WalletsData;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.home.v2.model.configs.InlineData;
import com.lormevan.consumer.home.v2.model.configs.WalletSectionConfig;
import com.lormevan.consumer.home.v2.presenters.WalletsPresenter;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.OyoViewPager;
import com.lormevan.consumer.ui.view.SimpleIconView;

import unnamed.CollectionUtils;
import unnamed.ConfigurableWidgetView;
import unnamed.IconResolver;
import unnamed.WalletConfig;
import unnamed.WalletNavigator;
import unnamed.WalletsAdapter;
import unnamed.WalletsContract;

public class WalletsContainer extends OyoLinearLayout implements View.OnClickListener,
        ConfigurableWidgetView<WalletSectionConfig> {

    public OyoTextView titleView;
    public OyoTextView footerTextView;
    public OyoLinearLayout footerView;
    public WalletsAdapter walletsAdapter;
    public WalletSectionConfig sectionConfig;
    public final WalletsContract presenter;

    public WalletsContainer(Context context) {
        this(context, null, 0);
    }

    /**
     * The context must be a BaseActivity, or the cast throws a ClassCastException.
     */
    public WalletsContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WalletNavigator navigator = new WalletNavigator((BaseActivity) context);
        WalletConfig config = new WalletConfig();
        presenter = new WalletsPresenter(navigator);
        ((BaseActivity) context).getLifecycle().addObserver(presenter);
        initViews();
    }

    public final void initViews() {
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.wallets_container_layout, this, true);
        titleView = view.findViewById(R.id.title);
        OyoViewPager walletsPager = view.findViewById(R.id.wallets_view_pager);
        walletsPager.setPageSize(100, -1);
        footerView = view.findViewById(R.id.footer);
        footerTextView = view.findViewById(R.id.footer_text);
        ((SimpleIconView) view.findViewById(R.id.footer_icon)).setIcon(
                IconResolver.getIcon(1105));
        footerView.setOnClickListener(this);

        // Each page takes the fraction of the screen that 250dp covers. For example, 250dp at 2x
        // density is 500 px, and on a 1080 px screen that gives about 0.46.
        float pageWidth = (float) CollectionUtils.dpToPx(250.0F)
                / CollectionUtils.getScreenWidth(getContext());
        walletsAdapter = new WalletsAdapter(null, presenter);
        walletsAdapter.setPageWidthRatio(pageWidth);
        walletsPager.setAdapter(walletsAdapter);
        walletsPager.setPageMargin(CollectionUtils.dpToPx(8.0F));
    }

    /**
     * An equal config returns early with nothing redrawn. The footer is updated before the data
     * checks, so a null or empty card list still refreshes the title and footer but leaves the
     * adapter's previous cards in place.
     */
    @Override
    public void bind(WalletSectionConfig sectionConfig) {
        if (this.sectionConfig != null && this.sectionConfig.equals(sectionConfig)) {
            return;
        }
        this.sectionConfig = sectionConfig;
        presenter.setSectionConfig(this.sectionConfig);
        titleView.setText(sectionConfig.getTitle());
        WalletsData walletsData = sectionConfig.getData();
        InlineData inlineData = sectionConfig.getInlineData();
        ClickToActionModel footerCta = inlineData == null ? null : inlineData.getFooterCta();
        if (footerCta != null && !TextUtils.isEmpty(footerCta.getTitle())) {
            footerTextView.setText(footerCta.getTitle());
            footerView.setVisibility(VISIBLE);
        } else {
            footerView.setVisibility(GONE);
        }
        if (walletsData == null) {
            return;
        }
        if (CollectionUtils.isEmpty(walletsData.getCardVms())) {
            return;
        }
        walletsAdapter.setCards(walletsData.getCardVms());
    }

    /**
     * Only footer clicks are handled. The CTA is read again from the current config with a null
     * check at each level, and only its action URL is passed to the presenter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.footer:
                if (sectionConfig != null && sectionConfig.getInlineData() != null
                        && sectionConfig.getInlineData().getFooterCta() != null) {
                    presenter.onFooterClick(sectionConfig.getInlineData().getFooterCta()
                            .getActionUrl());
                }
                break;
            default:
                break;
        }
    }

    /**
     * The extra argument is ignored.
     */
    @Override
    public void bind(WalletSectionConfig model, Object extra) {
        bind(model);
    }
}
