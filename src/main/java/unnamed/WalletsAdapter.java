/*
 * Feeds a ViewPager with one wallet card per WalletCardVm, each built fresh in instantiateItem
 * from the card's type, icon, currency symbol and balance. Cards live in a private copy that
 * setCards replaces wholesale; because getItemPosition answers POSITION_NONE, each such change
 * makes the pager drop and rebuild every page. A tap on a card calls the presenter's onEvent with
 * code 1, the wallet's type and its id.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lormevan.consumer.home.v2.model.WalletCardVm;
import com.lormevan.consumer.oyocash.view.OyoWalletCardView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the home wallet section, one OyoWalletCardView a wallet. A tap on a card tells the
 * presenter which wallet (its type and id) was picked.
 */
public class WalletsAdapter extends PagerAdapter {

    private final List<WalletCardVm> cards = new ArrayList<>();
    private final WalletsContract presenter;
    /**
     * 1 means a card fills the whole pager; 0.9, for example, leaves a tenth of the width for the
     * next card to show.
     */
    private float pageWidthRatio = 1f;

    public WalletsAdapter(List<WalletCardVm> cards, WalletsContract presenter) {
        this.presenter = presenter;
        setCards(cards);
    }

    public void setCards(List<WalletCardVm> cards) {
        this.cards.clear();
        if (cards != null) {
            this.cards.addAll(cards);
        }
        notifyDataSetChanged();
    }

    /** The share of the pager's width that one card takes, so the next card peeks in. */
    public void setPageWidthRatio(float pageWidthRatio) {
        this.pageWidthRatio = pageWidthRatio;
    }

    @Override
    public float getPageWidth(int position) {
        return pageWidthRatio;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        WalletCardVm card = cards.get(position);
        OyoWalletCardView cardView = new OyoWalletCardView(container.getContext());
        cardView.setProgressBar(false);
        cardView.setIconAndBackground(card.type, card.iconUrl);
        // A missing currency symbol is shown as empty text rather than passed on as null.
        cardView.setBalance(card.currencySymbol == null ? "" : card.currencySymbol, card.balance,
                card.availableBalanceTitle);
        cardView.setOnClickListener(v -> presenter.onEvent(1, card.type, card.id, null));
        container.addView(cardView);
        return cardView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the card view itself as the page key.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
