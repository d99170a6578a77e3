package unnamed;

/**
 * Receives clicks on a toolbar's title. Listeners that don't care about it keep the default.
 */
public interface TitleIconClickListener {
    default void onTitleIconClick() {
    }
}
