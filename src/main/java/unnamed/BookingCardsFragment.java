/*
 * Base fragment that shows a booking card and rendered home sections inside a cards container,
 * keeping the last cards data so it can be applied again. Subclasses look up the container with
 * findCardsContainer and supply cardsHelper; setBooking and setCards draw only once the container
 * exists, though they store their data before that. On every start after the first, the
 * invite-and-earn preference is read again and the stored data is pushed back to cardsHelper.
 */
package unnamed;

import com.lormevan.consumer.fragment.BaseFragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;

import java.util.List;

/**
 * Represents view and data for both booking cards and all those cards which are rendered
 * from home page sections.
 */
public abstract class BookingCardsFragment extends BaseFragment {

    protected ViewGroup cardsContainer;

    private boolean resumedOnce;
    private boolean secondStart;
    private boolean visibleFlag;
    private boolean lastCardsFlag;
    private boolean firstStart = true;

    protected boolean hasBooking;
    /**
     * Read once when the fragment is built and refreshed in onStart; passed to every render and
     * refresh call.
     */
    private boolean showDetails = AppPreferences.shouldShowInviteAndEarn();
    protected Booking booking;
    protected BookingCardView cardsAdapter;

    protected boolean hasCards;
    protected List<HomeItem> cards;
    protected PersistedUserData cardsData;
    protected NearbyLocationFetcher cardsListener;
    protected HomePageSectionBuilder cardsHelper;

    protected String source;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        // The first start is skipped; later starts redraw with the saved cards data and flag.
        if (!firstStart) {
            this.showDetails = AppPreferences.shouldShowInviteAndEarn();
            setCardsData(cardsData, lastCardsFlag);
        }
        firstStart = false;
        super.onStart();
    }

    public void setVisibleFlag(boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
    }

    protected void findCardsContainer() {
        // The cast requires the cards_container view to be a LinearLayout, otherwise it throws
        // ClassCastException.
        cardsContainer = (LinearLayout) findView(R.id.cards_container);
    }

    protected abstract void refreshCards();

    public void markResumed() {
        // getHomeScreenType must not return null. With the New home screen, secondStart is set at
        // once; otherwise the first call sets resumedOnce and a later call sets secondStart,
        // unless resumedOnce, secondStart and visibleFlag are all already true.
        if (AppCache.getHomeScreenType().equalsIgnoreCase("New"))
            secondStart = true;

        if (!resumedOnce || !secondStart || !visibleFlag) {
            if (!resumedOnce) {
                resumedOnce = true;
            } else {
                secondStart = true;
            }
        }
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
        this.hasBooking = true;

        if (cardsContainer != null) {
            // The card view is built once, on the first booking after the container exists, and
            // reused for later bookings.
            if (cardsAdapter == null) {
                cardsAdapter = new BookingCardView(context, cardsContainer);
                cardsAdapter.setSubtitle(getSourceName());
                cardsAdapter.setTitle(getScreenName());
            }

            cardsAdapter.showBooking(booking);
        }
    }

    public void setCards(List<HomeItem> modelList, PersistedUserData cardsData, boolean populateListView) {
        if (populateListView) {
            this.cards = modelList;
            this.cardsData = cardsData;
            this.hasCards = true;

            // The subclass must set cardsHelper before cards arrive with a container present, or
            // renderSections throws a NullPointerException.
            if (cardsContainer != null) {
                refreshCards();
                cardsHelper.renderSections(activity, modelList, this.cardsData, cardsContainer, showDetails);
            }
        }
    }

    public void setCardsListener(NearbyLocationFetcher listener) {
        this.cardsListener = listener;
    }

    protected abstract String getSourceName();

    public void setSource(String source) {
        this.source = source;
    }

    public void clearSource() {
        this.source = "";
    }

    public void setCardsData(PersistedUserData cardsData, boolean lastCardsFlag) {
        this.cardsData = cardsData;
        this.lastCardsFlag = lastCardsFlag;
        // Without a cardsHelper the data is only stored, to be applied by a later onStart.
        if (cardsHelper != null)
            cardsHelper.refreshDealTagItems(cardsContainer, this.cardsData, lastCardsFlag, showDetails);
    }

    /**
     * Callback with an empty default onAction, so subclasses override it only when they need an
     * action.
     */
    public abstract static class CardAction {
        public void onAction() {
        }
    }
}
