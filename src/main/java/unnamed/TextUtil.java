package unnamed;

/** Emptiness of texts and of numeric ids (an id of 0 or less is none). */
public final class TextUtil {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(int id) {
        return id <= 0;
    }
}
