package unnamed;

/**
 * An entry of the home screen's list: a page section, a wallet card or a booking card.
 */
public interface HomeItem {
}
