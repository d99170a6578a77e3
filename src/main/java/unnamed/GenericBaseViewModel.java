/*
 * Holds the LiveData a server-driven sheet's view observes. Subclasses write to the protected
 * mutable fields, while the view reads them through the getters as read-only LiveData. A subclass
 * also supplies the widget factory that renders the header, main and footer widget lists.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

/**
 * State of a server-driven sheet: loading and error, its header, main and footer widgets, the
 * result it sends, the close CTA or a permission answer that closes it, and its analytics.
 */
public abstract class GenericBaseViewModel extends ViewModel {

    /**
     * Every MutableLiveData here starts with no value, so an observer is not called until a
     * subclass or handleCloseClick sets one.
     */
    protected final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    protected final MutableLiveData<List<OyoWidgetConfig>> headerItems = new MutableLiveData<>();
    protected final MutableLiveData<List<OyoWidgetConfig>> mainItems = new MutableLiveData<>();
    protected final MutableLiveData<List<OyoWidgetConfig>> footerItems = new MutableLiveData<>();
    /**
     * The sheet's result, as an Integer paired with any payload object, for whoever observes the
     * sheet.
     */
    protected final MutableLiveData<Pair<Integer, Object>> result = new MutableLiveData<>();
    protected final MutableLiveData<Unit> cta = new MutableLiveData<>();
    protected final MutableLiveData<SettingsType> permissionResult = new MutableLiveData<>();
    protected final MutableLiveData<Unit> backRequest = new MutableLiveData<>();
    protected final MutableLiveData<Unit> dismissRequest = new MutableLiveData<>();
    /**
     * One analytics instance lives as long as the view model, so the attributes and page name set
     * on it persist across every event it sends.
     */
    private final GenericAnalytics backNavigable = new GenericAnalytics();

    /**
     * Each subclass returns the factory that turns the OyoWidgetConfig lists into views.
     */
    public abstract WidgetFactory getWidgetFactory();

    public LiveData<Boolean> getLoadingState() { return loadingState; }

    public LiveData<Boolean> getErrorState() { return errorState; }

    public LiveData<List<OyoWidgetConfig>> getHeaderItems() { return headerItems; }

    public LiveData<List<OyoWidgetConfig>> getMainItems() { return mainItems; }

    public LiveData<List<OyoWidgetConfig>> getFooterItems() { return footerItems; }

    public LiveData<Pair<Integer, Object>> getResult() { return result; }

    public LiveData<Unit> getCta() { return cta; }

    public LiveData<SettingsType> getPermissionResult() { return permissionResult; }

    public LiveData<Unit> getBackRequest() { return backRequest; }

    public LiveData<Unit> getDismissRequest() { return dismissRequest; }

    /**
     * Returns the same instance on every call, so callers share its attributes.
     */
    public GenericAnalytics getBackNavigable() { return backNavigable; }

    /** The sheet's CTA closes it. */
    public void handleCloseClick() {
        // setValue must run on the main thread, and LiveData dispatches even when the same
        // Unit.INSTANCE is set again, so each click reaches the observers.
        cta.setValue(Unit.INSTANCE);
    }
}
