package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds an API URL: the base from {@link ApiUrls#getBaseUrl()} (or the base given to the
 * constructor), then the appended path segments, then the query parameters. Array and collection
 * values are sent comma-joined; null values are left out.
 */
public class UrlBuilder {

    private final String base;
    private final List<String> paths = new ArrayList<>();
    private final List<String[]> params = new ArrayList<>();

    public UrlBuilder() {
        this("");
    }

    /** A builder for the given base URL (used as it is, "" for just a query string). */
    public UrlBuilder(String base) {
        this.base = base == null ? "" : base;
    }

    /** A builder used only to collect parameters for another builder's addParams. */
    public static UrlBuilder newParamsBuilder() {
        return new UrlBuilder();
    }

    public UrlBuilder appendPath(Object segment) {
        if (segment != null) {
            paths.add(String.valueOf(segment));
        }
        return this;
    }

    public UrlBuilder addParam(String key, Object value) {
        if (key == null || value == null) {
            return this;
        }
        String text;
        if (value instanceof Object[]) {
            text = join((Object[]) value);
        } else if (value instanceof int[]) {
            int[] ints = (int[]) value;
            Object[] boxed = new Object[ints.length];
            for (int i = 0; i < ints.length; i++) {
                boxed[i] = ints[i];
            }
            text = join(boxed);
        } else if (value instanceof Collection) {
            text = join(((Collection<?>) value).toArray());
        } else {
            text = String.valueOf(value);
        }
        params.add(new String[]{key, text});
        return this;
    }

    /** Copies every parameter of the other builder into this one. */
    public UrlBuilder addParams(UrlBuilder other) {
        if (other != null) {
            params.addAll(other.params);
        }
        return this;
    }

    /** Adds each non-empty guest type as a "guest_types[]" parameter. */
    public UrlBuilder setGuestTypes(String[] guestTypes) {
        if (guestTypes != null) {
            for (String type : guestTypes) {
                if (type != null && !type.isEmpty()) {
                    params.add(new String[]{"guest_types[]", type});
                }
            }
        }
        return this;
    }

    /** The URL on the app's API base: build(false, true). */
    public String build() {
        return build(false, true);
    }

    /**
     * @param formEncoded true encodes the query as an HTML form (spaces as '+'), as the place text
     *                    search takes it; false percent-encodes it (spaces as %20)
     * @param onApiBase   true puts the base of this builder after the app's API base URL; false
     *                    takes it as the whole start of the URL
     */
    public String build(boolean formEncoded, boolean onApiBase) {
        StringBuilder sb = new StringBuilder(onApiBase ? ApiUrls.getBaseUrl() + base : base);
        for (String path : paths) {
            if (sb.length() == 0 || sb.charAt(sb.length() - 1) != '/') {
                sb.append('/');
            }
            sb.append(Uri.encode(path));
        }
        String separator = sb.indexOf("?") < 0 ? "?" : "&";
        for (String[] param : params) {
            sb.append(separator).append(encode(param[0], formEncoded)).append('=')
                    .append(encode(param[1], formEncoded));
            separator = "&";
        }
        return sb.toString();
    }

    private static String encode(String text, boolean formEncoded) {
        return formEncoded ? Uri.encode(text).replace("%20", "+") : Uri.encode(text);
    }

    private static String join(Object[] values) {
        StringBuilder sb = new StringBuilder();
        for (Object v : values) {
            if (v == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(v);
        }
        return sb.toString();
    }
}
