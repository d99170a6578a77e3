package unnamed;

/** A presenter contract: the Presenter lifecycle under the name the payment contracts extend. */
public interface BasePresenter extends Presenter {
}
