package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OyoIcon;

/**
 * Turns the icon codes that the server sends into icons. The icon font and its code table are
 * not in the app, so every known code (above 0) resolves to the one placeholder drawable; 0 or
 * a missing code resolves to null.
 */
public final class IconResolver {
    private IconResolver() {
    }

    public static OyoIcon fromCode(int code) {
        return code > 0 ? new OyoIcon(R.drawable.ic_oyo_small, R.drawable.ic_oyo_small, false) : null;
    }

    public static OyoIcon getIcon(int code) {
        return fromCode(code);
    }
}
