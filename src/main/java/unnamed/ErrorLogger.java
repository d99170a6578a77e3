package unnamed;

import android.util.Log;

import com.lormevan.consumer.api.model.ServerErrorModel;

/** Logs a server error that the screen does not show. */
public class ErrorLogger {
    public static void e(ServerErrorModel error) {
        if (error != null) {
            Log.e("ServerError", error.code + " " + error.message);
        }
    }
}
