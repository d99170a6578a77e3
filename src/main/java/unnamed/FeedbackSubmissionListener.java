package unnamed;

/**
 * Told by a rating dialog (BaseRatingDialog) when its feedback has been submitted.
 */
public interface FeedbackSubmissionListener {
}
