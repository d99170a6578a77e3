package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Passes one pending log file from the log directory to LogUploader.
 */
public final class LogFileSender {

    public final Context context;

    public LogFileSender(Context context) {
        this.context = context;
    }

    /**
     * Hands the first file accepted by LogFileFilter to LogUploader; failures are swallowed.
     */
    public final void sendPendingLog() {
        try {
            String directory = PreferenceStore.get(LogTags.DIRECTORY, Boolean.TRUE);
            File unsentLogFile;
            File[] files = new File(directory).listFiles(new LogFileFilter());

            // listFiles returns null when the path is not a readable directory. Only the first
            // accepted file is sent per call, and listFiles gives no ordering guarantee.
            if (files != null && files.length > 0) {
                unsentLogFile = files[0];
            } else {
                unsentLogFile = null;
            }

            if (unsentLogFile != null) {
                new LogUploader().upload(context, unsentLogFile);
            }
        } catch (Exception e) {
            ExceptionLogger.getLogger("da");
        }
    }

}
