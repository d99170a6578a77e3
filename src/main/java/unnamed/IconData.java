package unnamed;

import com.lormevan.consumer.api.model.OyoIcon;

/** Icons from server icon codes, called in the form with default arguments (mask, marker). */
public final class IconData {
    public static final Factory factory = new Factory();

    private IconData() {
    }

    public static final class Factory {
        /** The icon of the code, or null without one; the second argument is unused by callers. */
        public static OyoIcon fromIconCode(Factory factory, Integer code, String fallback, int mask, Object marker) {
            return code == null ? null : IconResolver.fromCode(code);
        }
    }
}
