package unnamed;

import android.content.Intent;

/** The result that the Amazon Pay screen returns: its status ("SUCCESS" when paid). */
public class UpiResult {
    public final String status;

    public UpiResult(String status) {
        this.status = status;
    }

    /** Null when no result came back. */
    public static UpiResult a(Intent data) {
        return data != null ? new UpiResult(data.getStringExtra("status")) : null;
    }

    public String b() {
        return status;
    }
}
