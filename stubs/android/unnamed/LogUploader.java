// Stand-in for the logging SDK's uploader (its log collection service is not carried): there is no
// log service here, so a file handed to it is kept where it is and the hand-off is logged.
package unnamed;

import android.content.Context;

import java.io.File;

public class LogUploader {

    public void upload(Context context, File logFile) {
        DebugLog.log("LogUploader", "no log service: kept " + logFile.getName());
    }
}
