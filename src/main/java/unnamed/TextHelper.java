package unnamed;

import java.text.Normalizer;

/** Text matching helpers. */
public class TextHelper {

    /** The text without accents and other combining marks, e.g. "Bengalūru" gives "Bengaluru". */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
    }
}
