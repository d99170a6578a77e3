package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/** Whether a link can be opened as a deep link: it has a scheme and a host or path. */
public class DeepLinkUriValidator {

    public boolean isValid(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return !TextUtils.isEmpty(uri.getScheme())
                && (!TextUtils.isEmpty(uri.getHost()) || !TextUtils.isEmpty(uri.getPath()));
    }
}
