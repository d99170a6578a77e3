package unnamed;

/**
 * Provides safe ways to look up child nodes and find values within responses.
 *
 * These are "best effort" lookups. This avoids having to check for null
 * at every level any time you do a lookup.
 *
 * This simply returns null if a lookup fails.
 */
public class SafeLookup {
    /**
     * Returns the text value of the direct child named tag. Returns null when tag or node is null,
     * the child is missing, or the lookup throws.
     */
    public static String lookupString(String tag, BookingResponse node) {
        String result = null;
        try {
            if (tag != null && node != null) {
                BookingResponse resp = node.getChild(tag);
                result = resp.getValue();
            }
        } catch (Exception e) {
            // pass
        }
        return result;
    }

    /**
     * Returns findChild's match for tag, not getChild's. Returns null on null input or on any
     * exception.
     */
    public static BookingResponse lookupObject(String tag, BookingResponse node) {
        BookingResponse result = null;
        try {
            if (node != null && tag != null) {
                result = node.findChild(tag);
            }
        } catch (Exception e) {
            // pass
        }
        return result;
    }
}
