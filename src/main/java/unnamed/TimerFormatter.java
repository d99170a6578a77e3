package unnamed;

/** Formats a timer's length in milliseconds as whole seconds. */
public class TimerFormatter {
    public static final TimerFormatter a = new TimerFormatter();

    public String formatSeconds(int millis) {
        return String.valueOf(millis / 1000);
    }
}
