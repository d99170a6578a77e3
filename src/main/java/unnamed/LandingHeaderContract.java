package unnamed;

/** The search landing's header as its fragment and presenter use it. */
public interface LandingHeaderContract {
    void setListener(LandingView listener);

    void setHeaderVisibility(boolean show, Boolean animate);

    void setSearchText(String text);

    void setHeaderTexts(String title, String hint);

    void setQuery(String query, String bookingSource);

    String getActiveScreenName();
}
