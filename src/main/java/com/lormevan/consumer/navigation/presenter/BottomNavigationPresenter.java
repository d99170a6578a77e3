/*
 * Coordinates the bottom navigation bar between a view, a store, a tracker and a delegate that
 * handles tab display. bind must run first, because it sets the selected tab, listener and resume
 * baseline that the tab callbacks and onActivityResume read. Each named tab callback either treats
 * a tap on the current tab as a reselect, or opens that tab on the view and records it with the
 * tracker. onTabSelected instead saves the id and forwards it to the delegate. Lifecycle events
 * reach it through the annotated methods.
 */
package com.lormevan.consumer.navigation.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.base.BasePresenter;

import unnamed.BottomBarView;
import unnamed.BottomNavigationBinder;
import unnamed.BottomNavigationListener;
import unnamed.BottomNavigationState;
import unnamed.BottomNavigationStore;
import unnamed.BottomNavigationTabCallbacks;
import unnamed.BottomNavigationTracker;
import unnamed.BottomNavigationView;

public class BottomNavigationPresenter extends BasePresenter implements BottomNavigationTabCallbacks, BottomNavigationBinder, BottomNavigationDelegate.Listener {

    public final BottomNavigationDelegate delegate;
    public final BottomNavigationStore store;
    public final BottomNavigationView view;
    public final BottomBarView bottomBarView;
    public final BottomNavigationTracker tracker;
    public BottomNavigationState selectedItem;

    public BottomNavigationListener listener;

    public long lastResumeTime;

    public BottomNavigationPresenter(BottomNavigationView view, BottomNavigationTracker tracker, BottomNavigationStore store, BottomBarView bottomBarView) {
        this.view = view;
        this.tracker = tracker;
        this.bottomBarView = bottomBarView;
        this.store = store;

        this.view.attach(this);
        // The delegate gets this presenter as its Listener, so the delegate's callbacks come back
        // into this class.
        this.delegate = new BottomNavigationDelegateImpl(bottomBarView, store, tracker, this);
    }

    @Override
    public void onHomeSelected() {
        if (handleTabReselect(R.id.action_bnm_home)) return;

        view.openHome();
        tracker.trackTab("Home");
    }

    @Override
    public void onOffersSelected() {
        if (handleTabReselect(R.id.action_bnm_offer)) return;

        view.openOffers();
        tracker.trackTab("Offers");
    }

    @Override
    public void onSavedSelected() {
        if (handleTabReselect(R.id.action_bnm_saved)) return;

        view.openSaved();
        tracker.trackTab("Saved Hotel");
    }

    @Override
    public void onReferralSelected() {
        if (handleTabReselect(R.id.action_bnm_referral)) return;

        view.openReferral();
        tracker.trackTab("Referral");
    }

    @Override
    public void onBookingsSelected() {
        if (handleTabReselect(R.id.action_bnm_booking)) return;

        view.openBookings();
        tracker.trackTab("Bookings");
    }

    @Override
    public void onTabSelected(int id) {
        // selectedItem is not changed here; only the store records the new id. Later reselect
        // checks therefore still compare against the tab passed to bind.
        if (selectedItem.id == id) {
            return;
        }

        saveSelectedId(id);
        delegate.onTabSelected(id);
    }

    @Override
    public void onYouSelected() {
        if (handleTabReselect(R.id.action_bnm_you)) return;

        view.openYou();
        tracker.trackTab("You");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        // Example: bind set lastResumeTime to the store value 100. If the store now reports 150,
        // the delegate refreshes and lastResumeTime becomes the wall clock; otherwise the delegate
        // just resumes.
        if (store.getResumeTimestamp() > lastResumeTime) {
            delegate.refresh();

            lastResumeTime = System.currentTimeMillis();
        } else {
            delegate.onResume();
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stop() {
        super.stop();

        delegate.stop();
    }

    public final boolean handleTabReselect(int tabId) {
        // Returns true when tabId is already the selected tab, so the caller skips opening and
        // tracking it. The listener is told only if the store allows reselect notices and a
        // listener was bound.
        if (selectedItem.id != tabId) {
            return false;
        }

        if (store.shouldNotifyReselect() && listener != null) {
            listener.onTabReselected();
        }

        return true;
    }

    @Override
    public void bind(BottomNavigationState selectedItem, BottomNavigationListener listener) {
        this.bottomBarView.setVisible(false);
        this.selectedItem = selectedItem;
        this.tracker.setTabTitle(this.selectedItem.title);
        this.listener = listener;
        this.delegate.show(selectedItem);

        // Using the store's current resume timestamp as the baseline stops the next resume from
        // refreshing unless the store timestamp moves past it.
        this.lastResumeTime = store.getResumeTimestamp();
    }

    @Override
    public void saveSelectedId(int id) {
        store.saveSelectedTab(id);
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    @Override
    public void refresh() {
        delegate.refresh();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPause() {
        view.onViewPaused();
    }
}
