package unnamed;

/** Hears a tap on a suggestion, by its position in its own section. */
public interface ItemClickListener {
    void onLocationClicked(int position);

    void onHotelClicked(int position);

    void onSentenceClicked(int position);
}
