package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Lets the user pick the country of a phone number from a list dialog.
 */
public class CountryCodePicker {

    public interface OnCountryPickedListener {
        /**
         * result[0] is the country name and result[1] its dial code.
         */
        void onCountryPicked(String[] result);
    }

    public static void show(Activity activity, final OnCountryPickedListener listener) {
        final String[][] countries = CountryCodeHelper.COUNTRIES;
        String[] labels = new String[countries.length];
        for (int i = 0; i < countries.length; i++) {
            labels[i] = countries[i][0] + " (" + countries[i][2] + ")";
        }
        new AlertDialog.Builder(activity)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCountryPicked(new String[]{countries[which][0], countries[which][2]});
                    }
                })
                .show();
    }

    /**
     * The dial code of the country with this ISO code ("IN" gives "+91"); an unknown code gives
     * "+91", the app's home country.
     */
    public static String getDialCode(String isoCode) {
        for (String[] country : CountryCodeHelper.COUNTRIES) {
            if (country[1].equalsIgnoreCase(isoCode)) return country[2];
        }
        return "+91";
    }
}
