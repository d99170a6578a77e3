package unnamed;

/** The cities that the home city section shows when the server sends none: the first of the city list. */
public final class CityConstants {
    public static final int[] DEFAULT_CITY_IDS = {1, 2, 3};

    private CityConstants() {
    }
}
