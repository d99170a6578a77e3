package unnamed;

/** The logging SDK's preference keys. */
public final class LogTags {

    /** Where the SDK writes its log files. */
    public static final String DIRECTORY = "log_directory";
}
