package unnamed;

/**
 * The caller's side of the startup config call. The result is broadcast to the screens that wait
 * on it (LauncherActivity's version receiver), so it carries nothing of its own.
 */
public class AppConfigCallback {
}
