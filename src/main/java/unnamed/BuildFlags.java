package unnamed;

/**
 * Build-time switches. DEBUG follows the app's production mode; IS_CHINA marks the China build
 * (this is the global one); enabled marks the build that handles push deep links itself.
 */
public class BuildFlags {

    public static final boolean DEBUG = !AppConfig.productionMode;

    public static final Boolean IS_CHINA = Boolean.FALSE;

    public static final boolean enabled = false;
}
