package unnamed;

/** The host of the confirmation page's rating strip: the rating picked, and the room the strip takes. */
public interface RatingListener {
    void onGoodRatingSelected();

    void onBadRatingSelected();

    void setRatingHeight(int height);
}
