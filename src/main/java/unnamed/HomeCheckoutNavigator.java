package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Where the home checkout page goes: its CTAs' links, and the child screens that it shows in its
 * fragment container (popped first on back).
 */
public class HomeCheckoutNavigator extends Navigator {
    private ViewGroup fragmentContainer;

    public HomeCheckoutNavigator(BaseActivity activity) {
        super(activity);
    }

    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void setFragmentContainer(ViewGroup container) {
        fragmentContainer = container;
    }

    /** Drops the top child screen of the container. */
    public void popFragment(ViewGroup container) {
        if (!activity.getSupportFragmentManager().popBackStackImmediate() && container.getChildCount() > 0) {
            container.removeViewAt(container.getChildCount() - 1);
        }
    }

    public void onCtaClicked(CTA cta, Integer tabId) {
        if (cta != null && cta.getCtaData() != null) {
            openUrl(cta.getCtaData().getActionUrl());
        }
    }

    /** Opens a post-booking action's link; onOpened lets the page make room for it. */
    public void onPostBookingCta(CTA cta, Function0<Unit> onOpened, String source) {
        if (cta.getCtaData() != null && cta.getCtaData().getActionUrl() != null) {
            onOpened.invoke();
            openUrl(cta.getCtaData().getActionUrl());
        }
    }
}
