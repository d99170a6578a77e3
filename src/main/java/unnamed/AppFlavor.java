package unnamed;

/** The build flavour: this build is the hotels app, not the holiday-homes one. */
public class AppFlavor {
    public static final AppFlavor INSTANCE = new AppFlavor();

    public boolean isVacationHomesApp() {
        return false;
    }
}
