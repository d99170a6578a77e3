/*
 * Callback pair for a Truecaller SDK request: onSuccess gets the profile, onFailure the error.
 */
package unnamed;

import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;

public interface TrueCallback {

    void onSuccess(TrueProfile trueProfile);

    void onFailure(TrueError trueError);

}
