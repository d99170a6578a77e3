package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lormevan.consumer.activity.HomeActivity;

/** The home screen, on top of what is open. */
public class HomeIntentBuilder {
    public Intent build(Context context) {
        return new Intent(context, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
