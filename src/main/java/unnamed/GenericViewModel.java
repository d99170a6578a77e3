package unnamed;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.StickyMessageConfig;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

/**
 * State of a server-driven screen: its header, main and footer widgets, loading, error and
 * progress, a sticky message, and the screens, price breakup, sheets and messages it opens.
 */
public abstract class GenericViewModel extends ViewModel {

    protected final MutableLiveData<Unit> errorEvent = new MutableLiveData<>();
    protected final MutableLiveData<Unit> loadingEvent = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> progressState = new MutableLiveData<>();
    protected final MutableLiveData<StickyMessageConfig> stickyMessage = new MutableLiveData<>();
    protected final MutableLiveData<List<OyoWidgetConfig>> headerWidgets = new MutableLiveData<>();
    protected final MutableLiveData<List<OyoWidgetConfig>> widgets = new MutableLiveData<>();
    protected final MutableLiveData<List<OyoWidgetConfig>> footerWidgets = new MutableLiveData<>();
    /** A screen to open: its request code and intent. */
    protected final MutableLiveData<Pair<Integer, Intent>> navigationEvent = new MutableLiveData<>();
    protected final MutableLiveData<Booking> priceBreakupEvent = new MutableLiveData<>();
    protected final MutableLiveData<List<OyoWidgetConfig>> bottomSheetEvent = new MutableLiveData<>();
    protected final MutableLiveData<String> messageEvent = new MutableLiveData<>();
    protected final MutableLiveData<Unit> closeEvent = new MutableLiveData<>();
    private final GenericAnalytics analytics = new GenericAnalytics();

    public abstract WidgetFactory widgetFactory();

    /** Loads the screen again after an error. */
    public abstract void onRetryClick();

    public LiveData<Unit> errorEvent() { return errorEvent; }

    public LiveData<Unit> loadingEvent() { return loadingEvent; }

    public LiveData<Boolean> progressState() { return progressState; }

    public LiveData<StickyMessageConfig> stickyMessage() { return stickyMessage; }

    public LiveData<List<OyoWidgetConfig>> headerWidgets() { return headerWidgets; }

    public LiveData<List<OyoWidgetConfig>> widgets() { return widgets; }

    public LiveData<List<OyoWidgetConfig>> footerWidgets() { return footerWidgets; }

    public LiveData<Pair<Integer, Intent>> navigationEvent() { return navigationEvent; }

    public LiveData<Booking> priceBreakupEvent() { return priceBreakupEvent; }

    public LiveData<List<OyoWidgetConfig>> bottomSheetEvent() { return bottomSheetEvent; }

    public LiveData<String> messageEvent() { return messageEvent; }

    public LiveData<Unit> closeEvent() { return closeEvent; }

    public GenericAnalytics analytics() { return analytics; }

    /** The location-permission config the page asks with. */
    public LocationPermissionConfigWrapper locationPermissionConfig;

    public void setLocationPermissionConfig(LocationPermissionConfigWrapper config) {
        locationPermissionConfig = config;
    }

    /** Opens the generic sheet with the data's widgets. */
    public void showGenericBottomSheet(com.lormevan.consumer.genericscreen.model.GenericBottomSheetInitData data) {
        bottomSheetEvent.postValue(data.getWidgets());
    }

    /** Starts the page's periodic refresh; pages that refresh on their own override it. */
    public void startRefresh() {
    }

    /** Readies what the page's view model needs before its first load; pages that need more override it. */
    public void initialize() {
    }
}
