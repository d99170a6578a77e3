package unnamed;

import android.view.View;

import com.lormevan.consumer.payament.v2.models.ConsentData;

/** Fills a row's consent view: shown when the option carries a consent, else hidden. */
public final class ConsentViewBinder {
    private ConsentViewBinder() {
    }

    public static void bindWithDefaults(ConsentViewBinding binding, ConsentData data, Object listener,
                                        boolean checked, boolean mandatory, int mask, Object marker) {
        binding.getRoot().setVisibility(data == null ? View.GONE : View.VISIBLE);
    }
}
