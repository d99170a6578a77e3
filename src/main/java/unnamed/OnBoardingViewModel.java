/*
 * Runs the onboarding form's state. loadData refills the item list from the config and signals
 * that it has loaded. Edits write into the items, and a toolbar save reaches submit through
 * OnBoardingState. submit validates the items in order, stops at the first failure with a toast
 * and a scroll to that field, and otherwise saves all values, showing a saving flag until it
 * returns. Success finishes the activity; failure shows the returned message.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lormevan.consumer.accountdetail.profile.modal.EditViewType;
import com.lormevan.consumer.social_login.OnBoardingFragmentInitConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * The onboarding form: fills the shared item list from the config, checks the values on submit
 * (the first wrong field is scrolled to and its error shown), then saves them and closes.
 */
public class OnBoardingViewModel extends ViewModel implements OnBoardingState.Listener {
    private final OnBoardingFragmentInitConfig config;
    /**
     * The list is passed in and changed in place rather than reassigned, so anything holding the
     * same list object sees every refill.
     */
    private final ArrayList<EditViewType> items;
    private final ActivityHelper activityHelper;
    private final OnBoardingInteractor interactor;
    /**
     * A signal with no payload, set after each load so observers rebind the list.
     */
    private final MutableLiveData<Unit> itemsLoaded = new MutableLiveData<>();
    /**
     * Holds the index of the first field that failed validation.
     */
    private final MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();
    private final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    /**
     * Starts false; it is true only while a save request is in flight.
     */
    private final MutableLiveData<Boolean> saving = new MutableLiveData<>(false);

    public OnBoardingViewModel(OnBoardingFragmentInitConfig config, ArrayList<EditViewType> items,
                               ListAdapterHelper listAdapterHelper, ActivityHelper activityHelper,
                               OnBoardingState state, DialogHelper dialogHelper, OnBoardingInteractor interactor) {
        this.config = config;
        this.items = items;
        this.activityHelper = activityHelper;
        this.interactor = interactor;
        // Registering here routes the toolbar's save event to submit; a listener set earlier on
        // the same state is replaced.
        state.setListener(this);
    }

    public LiveData<Unit> getItemsLoaded() {
        return itemsLoaded;
    }

    public LiveData<Integer> getScrollPosition() {
        return scrollPosition;
    }

    public LiveData<String> getToastMessage() {
        return toastMessage;
    }

    public LiveData<Boolean> getSaving() {
        return saving;
    }

    public void loadData() {
        items.clear();
        // Null fields leave the list empty, but the loaded signal still fires.
        if (config.getData().getFields() != null) {
            items.addAll(config.getData().getFields());
        }
        itemsLoaded.setValue(Unit.INSTANCE);
    }

    public void onValueChanged(int position, String value) {
        EditViewType item = items.get(position);
        item.value = value;
        // Clearing the error on edit means a rebind does not show an error for text that has since
        // been changed.
        item.error = null;
    }

    @Override
    public void onEvent(OnBoardingState.Event event) {
        if (OnBoardingState.Event.SAVE.equals(event.name)) {
            submit();
        }
    }

    public void submit() {
        Map<String, String> values = new LinkedHashMap<>();
        for (int i = 0; i < items.size(); i++) {
            EditViewType item = items.get(i);
            // The result is stored on the item so a rebind shows it. For example, if item 0 passes
            // and item 1 fails, the toast shows item 1's error, the list scrolls to 1, items after
            // it are not checked, and nothing is saved.
            item.error = item.validate();
            if (item.error != null) {
                toastMessage.setValue(item.error);
                scrollPosition.setValue(i);
                return;
            }
            // Values are keyed by tag; if a tag repeats, the later value wins but keeps the first
            // entry's position.
            values.put(item.tag, item.value);
        }
        // Both callbacks reset this flag, so it never stays true after a save has answered.
        saving.setValue(true);
        interactor.saveFields(values, new OnBoardingInteractor.Callback() {
            @Override
            public void onSaved() {
                saving.setValue(false);
                // Only a successful save closes the screen; on an error the form stays open with
                // its values.
                activityHelper.finish();
            }

            @Override
            public void onError(String message) {
                saving.setValue(false);
                toastMessage.setValue(message);
            }
        });
    }
}
