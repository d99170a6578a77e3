package unnamed;

import com.lormevan.consumer.api.model.OyoIcon;

/** The icons of the server's icon codes, as IconResolver gives them. */
public final class IconUtils {
    private IconUtils() {
    }

    public static OyoIcon fromCode(int code) {
        return IconResolver.fromCode(code);
    }

    public static OyoIcon getIcon(int code) {
        return IconResolver.getIcon(code);
    }
}
