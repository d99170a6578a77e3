package unnamed;

/** Shared timing constants. */
public final class Constants {

    /** How long a tooltip stays up when its caller gives no time. */
    public static final long DELAY_2000_MS = 2000L;

    private Constants() {
    }
}
