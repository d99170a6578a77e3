package unnamed;

/** Work that each start repeats: the A/B flags are applied again from the loaded config. */
public final class StartupTasks {

    public static void run() {
        AppConfig.getInstance().refreshAbData(false);
    }
}
