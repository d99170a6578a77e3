package unnamed;

import android.os.Bundle;

/** A screen that can start the sign-in flow. */
public interface LoginActivityHost {
    void startLogin(Bundle extras);
}
