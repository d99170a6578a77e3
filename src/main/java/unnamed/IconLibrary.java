package unnamed;

/** Turns an icon-font code that the server sends into the glyph text that SimpleIconView shows. */
public final class IconLibrary {
    private IconLibrary() {
    }

    public static String createIcon(int code) {
        return code > 0 ? new String(Character.toChars(code)) : null;
    }
}
