package unnamed;

import com.lormevan.consumer.instayfeedback.model.InStayFeedback;

/** The in-stay feedback card's state: the feedback and whether it shows. */
public class FeedbackHolder {
    public InStayFeedback feedback;
    public boolean show;

    public InStayFeedback getFeedbackData() {
        return feedback;
    }

    public boolean getShouldShow() {
        return show;
    }

    public void setShouldShow(boolean shouldShow) {
        show = shouldShow;
    }
}
