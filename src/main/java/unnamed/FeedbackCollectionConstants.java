package unnamed;

/** The feedback collection categories. */
public final class FeedbackCollectionConstants {

    private FeedbackCollectionConstants() {
    }

    public enum Type {
        /** Opened as its own sheet by the navigator. */
        FEEDBACK_COLLECTION_L1("feedback_collection_l1"),
        FEEDBACK_COLLECTION_L2("feedback_collection_l2");

        private final String type;

        Type(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
