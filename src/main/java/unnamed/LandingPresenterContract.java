package unnamed;

/** The landing presenters' contract: an auth screen's presenter. */
public interface LandingPresenterContract extends AuthPresenter {
}
