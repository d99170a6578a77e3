package unnamed;

/** A snackbar's message, icon code, text colour and background colour. */
public class SnackbarConfig {
    public final String message;
    public final String icon;
    public final String textColor;
    public final int backgroundColorRes;

    public SnackbarConfig(String message, String icon, String textColor, int backgroundColorRes) {
        this.message = message;
        this.icon = icon;
        this.textColor = textColor;
        this.backgroundColorRes = backgroundColorRes;
    }
}
