package unnamed;

/**
 * The flag characters of a CCPA (US Privacy) string: 'Y' yes, 'N' no, '-' not applicable.
 */
public final class CcpaChars {
    private CcpaChars() {
    }

    /** 'Y' gives true, 'N' false, '-' null; any other character is an IllegalArgumentException. */
    public static Boolean toBoolean(char c) {
        switch (Character.toUpperCase(c)) {
            case 'Y':
                return Boolean.TRUE;
            case 'N':
                return Boolean.FALSE;
            case '-':
                return null;
            default:
                throw new IllegalArgumentException("Invalid CCPA flag: " + c);
        }
    }

    public static char fromBoolean(boolean value) {
        return value ? 'Y' : 'N';
    }
}
