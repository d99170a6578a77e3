package unnamed;

import android.content.Intent;

/** The result that the Amazon Pay screen returns: its status ("SUCCESS" when paid). */
public class UpiResult {
    public final String status;

    public UpiResult(String status) {
        this.status = status;
    }

    /** Null when no result came back. */
    public static UpiResult fromIntent(Intent data) {
        return data != null ? new UpiResult(data.getStringExtra("status")) : null;
    }

    public String getStatus() {
        return status;
    }
}
