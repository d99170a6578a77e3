/*
 * Dialog that collects a guest's name and, unless hidden, a phone number with country code, then
 * reports the result to a BookForOtherListener. The constructor builds the views and prefills them
 * from the given GuestInfo. The positive button validates the fields and writes them back into
 * that same GuestInfo object (or a new one) before calling onSubmit. The negative button calls
 * onSubmit with null. The host can push a picked contact in through fillContact and use setLoading
 * and showError around its own request; the dialog never dismisses itself.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;

public class BookForOtherDialog extends SizedDialog implements
        View.OnClickListener {

    /**
     * Plain holder passed in for prefill and handed back on submit; the dialog changes the
     * instance it was given rather than making a copy.
     */
    public static class GuestInfo {
        public String countryCode, name, phoneNumber;
    }

    private final BaseActivity activity;
    private final BookForOtherListener listener;
    private EditText nameField, numberField, countryCodeField;
    /**
     * When true, the number field, country code field, their labels and the phonebook icon are
     * hidden, and validate() skips the number check.
     */
    private boolean hidePhoneFields;
    private GuestInfo guest;

    public interface BookForOtherListener {
        public void onPhonebookClick();

        public void onSubmit(GuestInfo guest);
    }

    public BookForOtherDialog(BaseActivity activity, GuestInfo guest,
                              BookForOtherListener listener) {
        this(activity, guest, listener, false);
    }

    /**
     * Every field is assigned before setUpViews runs, because that method reads guest and
     * hidePhoneFields.
     */
    public BookForOtherDialog(BaseActivity activity, GuestInfo guest,
                              BookForOtherListener listener, boolean hidePhoneFields) {
        super(activity, 0);
        this.activity = activity;
        this.listener = listener;
        this.guest = guest;
        this.hidePhoneFields = hidePhoneFields;
        setUpViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.positive_button:
                // validate() runs first, so field errors appear even when no listener is set; with
                // a null listener nothing else happens. The stored values are the raw field text,
                // so a name with surrounding spaces is submitted untrimmed even though
                // validateName checked the trimmed form.
                if (validate() && listener != null) {
                    if (guest == null) {
                        guest = new GuestInfo();
                    }
                    guest.countryCode = getCountryCode();
                    guest.name = getName();
                    guest.phoneNumber = getNumber();
                    listener.onSubmit(guest);
                }
                break;
            case R.id.ic_phonebook:
                if (listener != null) {
                    listener.onPhonebookClick();
                }
                break;
            case R.id.negative_button:
                // Null tells the listener the user backed out; closing the dialog is left to the
                // listener.
                if (listener != null) {
                    listener.onSubmit(null);
                }
                break;
        }
    }

    private void setUpViews() {
        setCanceledOnTouchOutside(true);
        // The layout must be set before any findViewById below, or each lookup returns null.
        setContentView(R.layout.book_for_other_dialog);
        findViewById(R.id.positive_button).setOnClickListener(this);
        findViewById(R.id.negative_button).setOnClickListener(this);
        findViewById(R.id.ic_phonebook).setOnClickListener(this);
        nameField = (EditText) findViewById(R.id.ed_name );
        numberField = (EditText) findViewById(R.id.ed_number );
        countryCodeField = (EditText) findViewById(R.id.country_code );
        if (guest != null) {
            nameField.setText(guest.name);
            numberField.setText(guest.phoneNumber);
            countryCodeField.setText(guest.countryCode);
        }

        if (hidePhoneFields) {
            numberField.setVisibility(View.GONE);
            countryCodeField.setVisibility(View.GONE);
            findViewById(R.id.tv_mobile_number).setVisibility(View.GONE);
            findViewById(R.id.tv_communications_text).setVisibility(View.GONE);
            findViewById(R.id.ic_phonebook).setVisibility(View.GONE);
        }

        // Clears a shown error on the first edit after it, so a stale message does not stay on
        // corrected text.
        nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(nameField.getError())) {
                    nameField.setError(null);
                }
            }
        });

        numberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(numberField.getError())) {
                    numberField.setError(null);
                }
            }
        });
        setUpCountryPicker();
        nameField.requestFocus();
    }

    private void setUpCountryPicker() {
        // The field cannot take focus, so no keyboard opens. Tapping it opens the country picker
        // instead.
        countryCodeField.setFocusable(false);
        countryCodeField.setClickable(true);
        countryCodeField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountryCodePicker.show(activity, new CountryCodePicker.OnCountryPickedListener() {
                    @Override
                    public void onCountryPicked(String[] contact) {
                        countryCodeField.setText(contact[1]);
                    }
                });
            }
        });
    }

    public boolean validate() {
        // Short-circuits: if the name fails, the number is not checked, so only the name error
        // shows.
        return validateName() && (hidePhoneFields || validateNumber());
    }

    /**
     * Text that is empty after trimming gets the generic empty-field message. Otherwise
     * AppUtils.validateName returns an error text, and an empty one means the name is valid.
     */
    public boolean validateName() {
        String name = getName().trim();
        if (TextUtils.isEmpty(name)) {
            nameField.setError(activity.getResources().getString(
                    R.string.empty_guest_field));
        } else {
            String error = AppUtils.validateName(getContext(), name);
            if (!TextUtils.isEmpty(error)) {
                nameField.setError(error);
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * The country code is passed along with the number; a non-empty return is the message shown on
     * the number field.
     */
    public boolean validateNumber() {
        String error = AppUtils.validateMobile(getContext(),
                getNumber(), getCountryCode());
        if (!TextUtils.isEmpty(error)) {
            numberField.setError(error);
            return false;
        }
        return true;
    }

    public String getNumber() {
        return numberField.getText().toString();
    }

    public String getName() {
        return nameField.getText().toString();
    }

    public String getCountryCode() {
        return countryCodeField.getText().toString();
    }

    /**
     * Example: for a number starting with '+' whose digits string is 12 characters long,
     * startIndex is 2, so the first two digits become the code and the last ten fill the number
     * field. For a five-character digits string, startIndex is -5, so the prefix chosen by
     * BookingUtils.isMalaysiaUser() is used and all five digits are kept. An empty number leaves
     * both phone fields untouched, and an empty name leaves the name field as it was.
     */
    public void fillContact(String name, String number) {
        if (!TextUtils.isEmpty(number) ) {
            String digits = AppUtils.extractDigits(number);
            int startIndex = digits.length() - 10;
            // number is non-empty here, so charAt(0) is in range. With a leading '+', the digits
            // before the kept ones form the country code. Otherwise, or when there are no such
            // digits, the country code comes from the user's region.
            if (number.charAt(0) == '+' && startIndex > 0) {
                countryCodeField.setText("+" + digits.substring(0, startIndex));
            } else {
                countryCodeField.setText(BookingUtils.isMalaysiaUser()
                        ? "+60" : "+91");
            }
            numberField.setText(digits.substring(startIndex < 0 ? 0
                    : startIndex));
        }
        if (!TextUtils.isEmpty(name)) {
            nameField.setText(name);
        }
    }

    /**
     * Ends the loading state first, so the name field is usable again when the error text appears.
     */
    public void showError() {
        setLoading(false);
        findViewById(R.id.error_text).setVisibility(View.VISIBLE);
    }

    /**
     * Only the name field is locked while loading; focus is cleared before the field is made
     * unfocusable, which moves focus off it. Starting a load also hides any earlier error text.
     */
    public void setLoading(boolean loading) {
        if (loading) {
            nameField.setEnabled(false);
            nameField.clearFocus();
            nameField.setFocusable(false);
            nameField.setFocusableInTouchMode(false);
            findViewById(R.id.error_text).setVisibility(View.GONE);
            findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
            findViewById(R.id.progress_bar).setEnabled(true);
        } else {
            nameField.setEnabled(true);
            nameField.setFocusable(true);
            nameField.setFocusableInTouchMode(true);
            nameField.requestFocus();
            findViewById(R.id.progress_bar).setEnabled(false);
            findViewById(R.id.progress_bar).setVisibility(View.GONE);
        }
    }
}
