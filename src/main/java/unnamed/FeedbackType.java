/*
 * Holds the feedback CTA category enum. Each constant carries the lowercase string that getType
 * returns.
 */
package unnamed;

/** Feedback kinds. */
public final class FeedbackType {
    /**
     * Private, so the outer holder is never instantiated.
     */
    private FeedbackType() {
    }

    /** A feedback CTA's category. */
    public enum Category {
        FEEDBACK_COLLECTION_L1("feedback_collection_l1");

        private final String type;

        Category(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
