package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Applies the language the user chose to the app's resources.
 */
public final class LocaleHelper {

    private static final String PREFS = "locale_helper";
    private static final String KEY_LANGUAGE = "language";

    private LocaleHelper() {
    }

    /**
     * The stored language code, or the device's when none was chosen.
     */
    public static String getLanguage(Context context) {
        String language = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null);
        return TextUtils.isEmpty(language) ? Locale.getDefault().getLanguage() : language;
    }

    public static Context wrapContext(Context context, String language) {
        if (context == null || TextUtils.isEmpty(language)) {
            return context;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return context.createConfigurationContext(config);
    }

    /** Stores the language that the url's "locale" parameter names; other urls change nothing. */
    public static void update(Context context, String url) {
        String language = TextUtils.isEmpty(url) || !android.net.Uri.parse(url).isHierarchical() ? null : android.net.Uri.parse(url).getQueryParameter("locale");
        if (!TextUtils.isEmpty(language)) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, language).apply();
        }
    }
}
