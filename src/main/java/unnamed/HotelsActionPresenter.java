package unnamed;

/** A hotels action link: the search opens. */
public class HotelsActionPresenter {
    private final HotelsActionNavigator navigator;

    public HotelsActionPresenter(HotelsActionNavigator navigator) {
        this.navigator = navigator;
    }

    public void start() {
        navigator.openHotels();
    }
}
