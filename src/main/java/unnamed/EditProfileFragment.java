/*
 * Shows and edits the signed-in user's profile: name, email, phone with country code, gender and
 * marital status, birth date and up to three city values. Views are bound once in onViewCreated.
 * They are filled from the session user in onViewStateRestored, which also runs any pendingAction
 * queued before the views existed. Taps go through onClick, which leaves at most one of the name,
 * email and phone fields editable and opens or closes the gender panel. Saving validates the
 * fields, then either requests an OTP when the phone or country code changed, saving again once
 * OTPVerifyActivity returns, or hands a new User with the edited values to the
 * EditProfileListener.
 */
package unnamed;

import com.lormevan.consumer.fragment.BaseFragment;

import com.google.gson.JsonObject;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.OTPVerifyActivity;
import com.lormevan.consumer.api.model.CityConfig;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.ui.view.CustomScrollView;
import com.lormevan.consumer.ui.view.GenderStatusLayout;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.Calendar;
import java.util.Date;

public class EditProfileFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Read-only line showing country code and number together; while the phone is being edited it
     * is hidden and editPhoneView is shown in its place.
     */
    private OyoEditText fullNumberView;
    private OyoEditText emailField;
    private OyoEditText nameEditText;
    private OyoEditText phoneEditText;
    private OyoEditText birthDateEditText;
    private OyoTextView cityTextView;
    private OyoTextView cityWithIdTextView;
    private TextView countryCodeView;
    private View saveButton;
    private View idCityTagView;
    private View numberInfoButton;
    private View cityTagView;
    private View userCityField;
    private View userIdCityField;
    private ImageView countryFlagView;
    private AppCompatImageView genderIcon;
    private View genderArrow;
    private View flagListArrow;
    private CustomScrollView scrollView;
    /**
     * Created in populateViews and used there to turn the user's stored country code into a
     * country name.
     */
    private CountryCodeHelper countryCodeHelper;
    private User user;

    /**
     * Built on the first showDobDialog call and reused afterwards, so its year range is set only
     * once.
     */
    private WheelDatePickerDialog dobDialog;
    /**
     * Defaults to +91 until populateViews or the country picker replaces it; comparing against
     * "+91" decides phone format checks and whether ID cities are hidden.
     */
    private String countryCode = "+91";
    /**
     * Used to build the flag image URL for non-Indian codes; the picker stores it with spaces
     * turned into hyphens.
     */
    private String countryName = "India";

    /**
     * Set by callers before the views are filled; populateViews runs the matching action once and
     * resets it to 0, which means no action.
     */
    public int pendingAction = 0;
    /**
     * Refreshed from AppPreferences in populateViews; when true, taps on the phone line show a
     * message instead of opening the phone editor.
     */
    boolean corporateUser;
    private OyoLinearLayout editPhoneView;
    /**
     * scrollToView does nothing while this is false.
     */
    private boolean autoScroll;
    /**
     * City values for types 0, 1 and 2 (residence, user ID city, partner ID city); setCityValue
     * stores null as "", so hasUnsavedChanges and saveProfile see an empty string rather than
     * null.
     */
    private String addressResidence = "";
    private OyoLinearLayout userNameView;
    private GenderStatusLayout genderStatusLayout;
    private View backButton;
    private String cityWithId = "";
    private String partnerCityWithId = "";
    /**
     * Must be set before any tap or pendingAction that opens a picker, saves or goes back, since
     * those calls use it without a null check.
     */
    private EditProfileListener listener;

    // Callbacks
    GenderStatusLayout.Listener statusListener = new GenderStatusLayout.Listener() {
        @Override
        public void onDoneClicked() {
            // Collapses the panel unless no gender is chosen, because updateGenderDisplay keeps it
            // expanded while the gender is empty.
            updateGenderDisplay(false);
            setNameEditing(false);
        }

        @Override
        public void onCityFieldClicked(int i) {
            // Taps inside the panel open the picker for city type i with isNav true, the same flag
            // onClick uses.
            listener.openCityPicker(buildCityConfig(i), true);
        }

        @Override
        public void onViewClicked() {
            setNameEditing(true);
        }

        @Override
        public void onCitiesToggled(boolean isHidden) {
            userIdCityField.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        }

        @Override
        public void showMessage(int message) {
            showSnackbar(getString(message));
        }

        @Override
        public int getScrollTop() {
            // Reports 0 before bindViews has assigned the scroll view.
            return scrollView == null ? 0 : scrollView.getScrollY();
        }

        @Override
        public void scrollTo(int y, boolean smooth) {
            if (scrollView != null) {
                // Smooth scrolling animates; otherwise the position jumps straight to y.
                if (smooth) {
                    scrollView.smoothScrollTo(0, y);
                } else {
                    scrollView.setScrollY(y);
                }

            }
        }
    };

    @Override
    public String getScreenName() {
        return "EditProfileFragment";
    }

    public static EditProfileFragment newInstance() {
        return new EditProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.edit_profile_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUser also refreshes the corporate flag on the user, so it runs before any view reads
        // the user.
        setUser(UserSession.getInstance().getUser());
        // With no session user the host screen closes; bindViews still runs when activity is null.
        if ((user == null) && (activity != null)) {
            activity.finish();
        } else {
            bindViews();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // populateViews needs both bound views and a user, so it is skipped when the session had
        // no user.
        if (user != null) {
            populateViews();
        }
    }

    /**
     * Every path that replaces the user goes through here, so the corporate flag is recomputed
     * each time.
     */
    private void setUser(User user) {
        this.user = user;
        BookingUtils.updateCorporateFlag(this.user, AppConfig.getInstance().getVersionInfo());
    }

    public void setListener(EditProfileListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up every view and wires listeners. Text fields start non-focusable with click
     * listeners, so the first tap reaches onClick, which then switches the field into editing.
     */
    private void bindViews() {
        scrollView = (CustomScrollView) findView(R.id.accountScrollView);
        scrollView.setOnFocusChangeListener(this);
        scrollView.setOnClickListener(this);

        backButton = findView(R.id.toolbar_back_button);
        backButton.setOnClickListener(this);

        fullNumberView = (OyoEditText) findView(R.id.full_number_view);
        fullNumberView.setFocusable(false);
        fullNumberView.setOnClickListener(this);
        emailField = (OyoEditText) findView(R.id.ed_user_email);
        emailField.setFocusable(false);
        emailField.setOnClickListener(this);

        userNameView = (OyoLinearLayout) findView(R.id.user_name_view);
        nameEditText = (OyoEditText) findView(R.id.ed_user_name);
        nameEditText.setFocusable(false);
        nameEditText.setOnClickListener(this);
        genderIcon = (AppCompatImageView) findView(R.id.gender_icon);
        genderIcon.setOnClickListener(this);
        genderArrow = findView(R.id.gender_arrow);
        genderArrow.setOnClickListener(this);
        cityTextView = (OyoTextView) findView(R.id.ed_user_city);
        cityTextView.setFocusable(false);
        // City labels are neither focusable nor clickable, so taps fall through to the enclosing
        // field views, which open the city pickers.
        cityTextView.setClickable(false);
        cityTagView = findView(R.id.city_tag);
        userCityField = findView(R.id.user_city_field);
        userCityField.setOnClickListener(this);

        birthDateEditText = (OyoEditText) findView(R.id.ed_user_birth_date);
        birthDateEditText.setFocusable(false);
        birthDateEditText.setOnClickListener(this);

        cityWithIdTextView = (OyoTextView) findView(R.id.ed_user_city_with_id);
        cityWithIdTextView.setFocusable(false);
        cityWithIdTextView.setClickable(false);
        idCityTagView = findView(R.id.id_city_tag);
        userIdCityField = findView(R.id.user_id_city_field);
        userIdCityField.setOnClickListener(this);

        saveButton = findView(R.id.save_details);
        saveButton.setOnClickListener(this);

        editPhoneView = (OyoLinearLayout) findView(R.id.edit_phone_view);
        editPhoneView.setOnClickListener(this);

        countryFlagView = (ImageView) findView(R.id.country_code_flag);
        countryFlagView.setOnClickListener(this);
        flagListArrow = findView(R.id.flag_list_arrow);
        flagListArrow.setOnClickListener(this);
        countryCodeView = (TextView) findView(R.id.tv_country_code);
        countryCodeView.setOnClickListener(this);
        phoneEditText = (OyoEditText) findView(R.id.ed_user_phone);
        // The phone input is the only field here that reports focus changes to this fragment; the
        // name and email fields go through onClick instead.
        phoneEditText.setOnFocusChangeListener(this);
        // No listener is attached; setPhoneEditing only shows it while the phone is being edited.
        numberInfoButton = findView(R.id.number_info_button);

        genderStatusLayout = (GenderStatusLayout) findView(R.id.gender_status_layout);
        genderStatusLayout.setListener(statusListener);

        // Parks focus on the scroll view so no text field starts focused with the keyboard up.
        scrollView.requestFocus();
    }

    /**
     * Copies the user into every field, resets error marks and the phone editor, settles the
     * country code, then runs pendingAction. It runs on each view state restore, so the fields are
     * reset to the stored profile each time.
     */
    private void populateViews() {

        scrollView.scrollTo(0, 0);

        nameEditText.setText(user.getFullName());
        nameEditText.setError(null);
        emailField.setText(user.email);
        emailField.setError(null);

        // Corporate users see the number in the light hint color, signalling that it cannot be
        // edited.
        corporateUser = AppPreferences.isCorporateBookingEnabled();
        fullNumberView.setIconAndTextColor(ResourceUtils.getColor(getContext(),
                corporateUser ? R.color.text_light : R.color.black_with_opacity_87));
        fullNumberView.setText(user.phone);
        fullNumberView.setError(null);
        // The phone editor starts hidden; only the combined read-only line is shown.
        editPhoneView.setVisibility(View.GONE);
        phoneEditText.setText(user.phone);

        genderStatusLayout.relayout();
        genderStatusLayout.setGender(user.gender);
        genderStatusLayout.setMaritalStatus(user.maritalStatus);
        genderStatusLayout.setRelationshipMode(AppPreferences.isCoupleModeStatus());

        // Birth date is shown in the "dd MMM, yyyy" pattern that showDatePicker parses and
        // saveProfile converts back.
        if ((user.dob != null) && (!TextUtils.isEmpty(user.dob))) {
            birthDateEditText.setText(DateUtils.normalizeDate(user.dob, "dd MMM, yyyy"));
        }

        // Index 0 is the residence city, 1 the user ID city and 2 the partner ID city, matching
        // buildCityConfig and getCityValue.
        setCityValue(user.addressResidence, 0);
        setCityValue(user.cityWithId, 1);
        setCityValue(user.partnerCityWithId, 2);

        countryCodeHelper = new CountryCodeHelper(activity);
        // A user with no country code gets +91, written back to the session so later comparisons
        // in saveProfile and hasUnsavedChanges match.
        if (!TextUtils.isEmpty(user.countryCode)) {
            countryCode = user.countryCode;
            countryName = countryCodeHelper.getCountryName(user.countryCode);
        } else {
            user.countryCode = "+91";
            countryCode = "+91";
            UserSession.getInstance().updateUser(user);
        }
        updateCountryFlag();
        countryCodeView.setText(countryCode);
        // Builds the code, a space and the digits, for example "+91" and "98xxxxxxxx" give "+91
        // 98xxxxxxxx"; no phone gives an empty line.
        fullNumberView.setText((TextUtils.isEmpty(phoneEditText.getText())) ?
                "" : countryCode + " " + phoneEditText.getText().toString());
        // Any code other than +91 hides the ID city fields.
        setForeignCountry(!"+91".equalsIgnoreCase(countryCode));

        // Action requested before the views were shown
        switch (pendingAction) {
            // 1 opens the birth date picker and 2 to 4 open the picker for city types 0 to 2, each
            // with isNav false. Type 1 expands the gender panel only in relationship mode; type 2
            // always expands it.
            case 1:
                showDatePicker();
                break;
            case 2:
                listener.openCityPicker(buildCityConfig(0), false);
                break;
            case 3:
                listener.openCityPicker(buildCityConfig(1), false);
                if (isRelationshipMode()) {
                    updateGenderDisplay(true);
                }
                break;
            case 4:
                listener.openCityPicker(buildCityConfig(2), false);
                updateGenderDisplay(true);
                break;
            case 5:
                // 5 flips relationship mode and saves straight away without waiting for a tap on
                // save.
                genderStatusLayout.setRelationshipMode(!isRelationshipMode());
                saveProfile(false);
                break;
            case 6:
                // 6 opens the user and partner ID city pickers together as one batch.
                CityConfig[] cityConfigs = {buildCityConfig(1), buildCityConfig(2)};
                listener.openCityPickers(cityConfigs, false);
                break;
            case 7:
                updateGenderDisplay(true);
                setNameEditing(true);
                break;
            default:
                // With no pending action the panel is expanded, and name editing starts only when
                // no gender has been chosen yet.
                updateGenderDisplay(true);
                if (TextUtils.isEmpty(genderStatusLayout.getSelectedGender())) {
                    setNameEditing(true);
                }
        }
        // Cleared so a later view restore does not repeat the action.
        pendingAction = 0;
    }

    @Override
    public void onClick(View view) {
        // By default a tap refreshes the gender panel and ends all field editing; each case turns
        // off what it must keep.
        boolean updateGender = true, clearInputFields = true, showKeyboard = false;

        // Called before the tap is handled, so any scrolling happens before a field opens.
        scrollToView(view);

        switch (view.getId()) {
            case R.id.ed_user_name:
                setNameEditing(true);
                // The name field is made editable first, so it can take focus before the keyboard
                // is requested.
                AppUtils.showKeyboardForView(nameEditText);
                showKeyboard = true;
                clearInputFields = false;
                break;

            case R.id.ed_user_email:
                setEmailEditing(true);
                clearInputFields = false;
                break;

            case R.id.country_code_flag:
            case R.id.flag_list_arrow:
            case R.id.tv_country_code:
                // Corporate users cannot change the country code, so the tap is ignored for them.
                if (!AppPreferences.isCorporateBookingEnabled()) {
                    showCountryPicker();
                }
                clearInputFields = false;
                break;

            case R.id.ed_user_birth_date:
                showDatePicker();
                break;

            case R.id.toolbar_back_button:
                listener.onBack();
                // Returns early so no gender or field cleanup runs on a screen that is being left.
                return;

            case R.id.save_details:
                saveProfile(false);
                GaTrackingHelper.trackEvent("Account Page", "Save Clicked");
                break;

            case R.id.accountScrollView:
                // A tap on empty scroll area still ends field editing but leaves the gender panel
                // alone.
                updateGender = false;
                break;

            case R.id.full_number_view:
                // corporateUser is the value read in populateViews, not a fresh preference read.
                if (corporateUser) {
                    showSnackbar(getString(R.string.msg_corporate_user_cant_edit_number));
                    updateGender = false;
                } else {
                    setPhoneEditing(true);
                    clearInputFields = false;
                }
                break;

            case R.id.gender_arrow:
            case R.id.gender_icon:
                setNameEditing(true);
                showKeyboard = true;
                clearInputFields = false;
                break;

            case R.id.user_city_field:
                listener.openCityPicker(buildCityConfig(0), true);
                break;

            case R.id.user_id_city_field:
                listener.openCityPicker(buildCityConfig(1), true);
                break;
        }

        // showKeyboard true keeps the gender panel expanded; false collapses it unless no gender
        // is set.
        if (updateGender) {
            updateGenderDisplay(showKeyboard);
        }

        // After taps on birth date, save, the city fields and the scroll area, no field is left in
        // editing mode.
        if (clearInputFields) {
            setNameEditing(false);
            setEmailEditing(false);
            setPhoneEditing(false);
        }
    }

    /**
     * Enabling lifts the field by 6dp and makes it focusable and not clickable, so taps type into
     * it instead of reaching onClick. It then turns off the name and phone editors. Only the
     * enable branch calls the other setters, always with false, and false never calls back, so the
     * calls stop after one level.
     */
    private void setEmailEditing(boolean enable) {
        AppUtils.setElevation(emailField, AppUtils.dpToPx(enable ? 6f : 0));
        emailField.setActivated(enable);
        emailField.setFocusable(enable);
        emailField.setFocusableInTouchMode(enable);
        emailField.setClickable(!enable);

        if (enable) {
            emailField.requestFocus();
            AppUtils.showKeyboardForView(emailField);
            setPhoneEditing(false);
            setNameEditing(false);
        } else {
            emailField.clearFocus();
        }
    }

    /**
     * Works like setEmailEditing but on the name row, and also switches the gender panel
     * background between its editing and idle looks.
     */
    private void setNameEditing(boolean enable) {
        genderStatusLayout.updateBackground(enable);
        AppUtils.setElevation(userNameView, AppUtils.dpToPx(enable ? 6f : 0));
        userNameView.setActivated(enable);
        nameEditText.setFocusable(enable);
        nameEditText.setFocusableInTouchMode(enable);
        nameEditText.setClickable(!enable);

        if (enable) {
            nameEditText.requestFocus();
            setPhoneEditing(false);
            setEmailEditing(false);
        } else {
            nameEditText.clearFocus();
        }
    }

    /**
     * Swaps the read-only number line for the editor with its info button and keyboard; disabling
     * swaps back and rebuilds the line from the current input.
     */
    private void setPhoneEditing(boolean enable) {
        if (enable) {

            fullNumberView.setVisibility(View.GONE);
            editPhoneView.setVisibility(View.VISIBLE);
            editPhoneView.setActivated(true);
            phoneEditText.requestFocus();
            // Places the cursor after the last digit.
            phoneEditText.setSelection(phoneEditText.getText().toString().length());
            numberInfoButton.setVisibility(View.VISIBLE);
            AppUtils.showKeyboardForView(phoneEditText);
            AppUtils.setElevation(editPhoneView, AppUtils.dpToPx(6f));
            setNameEditing(false);
            setEmailEditing(false);
        } else {
            AppUtils.setElevation(editPhoneView, AppUtils.dpToPx(0));
            editPhoneView.setVisibility(View.GONE);
            fullNumberView.setVisibility(View.VISIBLE);
            // Unlike populateViews, an empty number sets null text here.
            fullNumberView.setText(TextUtils.isEmpty(phoneEditText.getText()) ? null :
                    countryCode + " " + phoneEditText.getText().toString());
            numberInfoButton.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches to the activity's content root, so it needs the fragment to be attached to an
     * activity.
     */
    private void showSnackbar(String msg) {
        SnackbarWrapper snackbar = new SnackbarWrapper(getActivity().getWindow().getDecorView().findViewById(
                android.R.id.content), msg, 0);
        snackbar.setBackgroundColor2(ResourceUtils.getColor(context, R.color.snackbar_blue));
        snackbar.setTextColor(ResourceUtils.getColor(context, R.color.white));
        snackbar.setGravity(Gravity.CENTER);
        snackbar.show();
    }

    private boolean isRelationshipMode() {
        return genderStatusLayout.getRelationshipMode();
    }

    private void setForeignCountry(boolean foreign) {
        // A foreign code hides the ID city field; otherwise its current visibility is kept, since
        // the gender panel can also toggle it through onCitiesToggled.
        userIdCityField.setVisibility(foreign ? View.GONE : userIdCityField.getVisibility());
        genderStatusLayout.setCitiesHidden(foreign);
    }

    /**
     * Stores a city value by type and updates its display. Type 2 has no label here and is only
     * handed to the gender panel; other types are ignored.
     */
    public void setCityValue(String cityValue, int type) {
        switch (type) {
            case 0:
                addressResidence = cityValue == null ? "" : cityValue;
                bindCityField(cityTextView, getString(R.string.hint_city), addressResidence, cityTagView,
                        TextUtils.isEmpty(addressResidence));
                break;
            case 1:
                cityWithId = cityValue == null ? "" : cityValue;
                bindCityField(cityWithIdTextView, getString(R.string.hint_id_city), cityWithId, idCityTagView,
                        TextUtils.isEmpty(cityWithId));
                genderStatusLayout.setUserIdCity(cityWithId);
                break;
            case 2:
                partnerCityWithId = cityValue == null ? "" : cityValue;
                genderStatusLayout.setPartnerIdCity(partnerCityWithId);
                break;
        }
    }

    /**
     * An empty value shows the hint in the light color with the tag hidden; a value shows in the
     * dark color with the tag visible.
     */
    private void bindCityField(OyoTextView view, String hint, String text, View tag, boolean showHint) {

        view.setText(showHint ? hint : text);
        view.setTextColor(ResourceUtils.getColor(context, showHint
                ? R.color.text_light : R.color.black_with_opacity_87));

        tag.setVisibility(showHint ? View.GONE : View.VISIBLE);

    }

    /**
     * Picks the date the dialog opens on: today when the field is empty, otherwise the field text
     * parsed with "dd MMM, yyyy", for example "15 Jun, 1990".
     */
    private void showDatePicker() {
        Date dateToShow = new Date(); //get current date

        String dobString = birthDateEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(dobString)) {
            dateToShow = DateUtils.parseToDate(dobString, "dd MMM, yyyy");
        }

        // These defaults are used only when parsing yields null.
        int year = 1990, month = 6, day = 15;
        Calendar cal = Calendar.getInstance();

        if (dateToShow != null) {
            cal.setTime(dateToShow);
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH);
            day = cal.get(Calendar.DAY_OF_MONTH);
        } else {
            // Calendar months start at 0, so 6 - 1 = 5 selects June, making the fallback 15 June
            // 1990.
            month -= 1;  //In case, date is null, set default date to 15 June 1990. Calendar months
        }
        //are 0 indexed

        showDobDialog(activity, dobSetListener, year, month, day);

    }

    /**
     * The first call builds the dialog with years from 1900 to the current year minus one. Later
     * calls reuse it, and a call made while it is showing changes nothing; otherwise the requested
     * date is set before showing.
     */
    private void showDobDialog(BaseActivity activity,
                               DatePickerDialog.OnDateSetListener dobSetListener, int year, int month, int day) {

        if (dobDialog == null) {
            dobDialog = new WheelDatePickerDialog(activity, dobSetListener, year, month, day);
            int minYear = 1900;
            dobDialog.setMinYear(minYear);
            Calendar calendar = AppUtils.getEnglishCalendar();
            int maxYear = calendar.get(Calendar.YEAR) - 1;
            dobDialog.setMaxYear(maxYear);
        }

        // The date is set on every show, not only at construction, so a reused dialog opens on the
        // current field value.
        if (!(dobDialog.isShowing())) {
            dobDialog.setDate(year, month, day);
            dobDialog.setWindowAnimationStyle(R.style.DialogFromBottomAnimation);
            dobDialog.show();
        }

    }


    /**
     * Interface to receive dob setting from DatePickerDialog
     */
    private final DatePickerDialog.OnDateSetListener dobSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthInYear,
                                      int dayOfMonth) {

                    String displayDob;

                    Calendar chosenCalendar = DateUtils.
                            parseDate(DateUtils.formatDateFromParts(dayOfMonth, monthInYear, year, "yyyy-MM-dd"));
                    DateUtils.clearTime(chosenCalendar);
                    Calendar currentCalendar = Calendar.getInstance();
                    DateUtils.clearTime(currentCalendar);

                    if (chosenCalendar.after(currentCalendar)) {
                        AppUtils.showToastResource(R.string.msg_invalid_dob);
                    } else {
                        displayDob = DateUtils.formatDateFromParts(dayOfMonth, monthInYear, year, "dd MMM, yyyy");
                        birthDateEditText.setText(displayDob);
                        GaTrackingHelper.trackEvent("Account Page", "DOB Entered");

                    }
                }
            };

    /**
     * The picker hands back name at index 0 and code at index 1; a name such as "United Kingdom"
     * is stored as "United-Kingdom" for the flag URL.
     */
    private void showCountryPicker() {
        CountryCodePicker.show(activity, new CountryCodePicker.OnCountryPickedListener() {
            @Override
            public void onCountryPicked(String[] country) {
                countryCode = country[1];
                countryName = country[0];
                countryName = countryName.replace(' ', '-');
                countryCodeView.setText(countryCode);
                // Clears any phone error mark, since a new code changes which format rules apply.
                fullNumberView.setError(null);

                updateCountryFlag();

                setForeignCountry(!"+91".equalsIgnoreCase(countryCode));
            }
        });
    }

    /**
     * Indian codes use the bundled flag drawable; for others the view is cleared and a 32 by 32
     * image is loaded from a URL built from the country name.
     */
    private void updateCountryFlag() {

        if (BookingUtils.isIndianCountryCode(countryCode)) {
            countryFlagView.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.india));
        } else {
            countryFlagView.setImageDrawable(null);
            ImageLoader.loadImage(context, ApiUrls.getCountryFlagUrl(countryName), 32, 32, null,
                    countryFlagView);
        }
    }

    /**
     * Checks name, email and phone without stopping early, so every bad field gets its red
     * outline. Name and phone must be non-empty and email must pass isValidEmail. Phone format is
     * checked only for +91; any other code needs just a non-empty number.
     */
    private boolean validateFields() {
        boolean hasErrors = false;

        if (TextUtils.isEmpty(nameEditText.getText().toString())) {
            hasErrors = true;
            setFieldError(userNameView, true);
        } else {
            setFieldError(userNameView, false);
        }

        if (!InputValidator.isValidEmail(emailField.getText().toString())) {
            setFieldError(emailField, true);
            hasErrors = true;
        } else {
            setFieldError(emailField, false);
        }

        if (TextUtils.isEmpty(phoneEditText.getText().toString())) {
            hasErrors = true;
            setFieldError(fullNumberView, true);
        } else if ((countryCode != null) && ("+91".equals(countryCode))
                && !InputValidator.isValidPhoneNumber(phoneEditText.getText().toString())) {
            hasErrors = true;
            setFieldError(fullNumberView, true);
        } else {
            setFieldError(fullNumberView, false);
        }

        return !hasErrors;
    }

    /**
     * A red stroke marks an error; a null stroke color removes the mark.
     */
    public void setFieldError(final ViewDecoration.DecoratableView fieldView, boolean error) {
        fieldView.getViewDecoration().getRoundedBackground().setStrokeColor(
                error ? ColorStateList.valueOf(ResourceUtils.getColor(getActivity(),
                        R.color.snackbar_light_red)) : null);
    }

    /**
     * Asks the server to send an OTP to the new number and code with the "update" purpose. Success
     * opens the OTP screen and errors go to ErrorHandler, both only while the fragment is still
     * active.
     */
    private void updatePhone() {
        ApiRequester.getRequest(JsonObject.class, ApiUrls.getGenerateOtpUrl(
                phoneEditText.getText().toString(),
                countryCode, "update"), new AbstractRequestCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject bookingResponse) {
                if (!isFragmentInactive()) {
                    openOtpVerify();
                }
            }

            @Override
            public void onErrorResponse(ApiError error) {
                if (!isFragmentInactive()) {
                    ErrorHandler.handleError(error, false);
                }
            }
        }, getRequestTag());
    }

    /**
     * Passes a minimal User with only the new phone, the code (+91 when empty) and the user id;
     * request code 1007 is matched in onActivityResult.
     */
    private void openOtpVerify() {
        Intent intent = new Intent(getActivity(), OTPVerifyActivity.class);
        User otpUser = new User();
        otpUser.phone = phoneEditText.getText().toString();
        if (!(TextUtils.isEmpty(countryCode))) {
            otpUser.countryCode = countryCode;
        } else {
            otpUser.countryCode = "+91";
        }
        otpUser.id = user.id;
        intent.putExtra("AUTH_MODEL", otpUser);
        intent.putExtra("change_phone_number", true);

        startActivityForResult(intent, 1007);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After verification the session user is reloaded and given the new phone and code.
        // saveProfile then finds them equal to the stored values, so it takes the profile update
        // path instead of requesting another OTP.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 1007)) {
            setUser(UserSession.getInstance().getUser());
            if ((user == null) && (activity != null)) {
                activity.finish();
            } else if ((phoneEditText != null) && !(TextUtils.isEmpty(phoneEditText.getText().toString()))) {
                user.phone = phoneEditText.getText().toString();
                if (!(TextUtils.isEmpty(countryCode))) {
                    user.countryCode = countryCode;
                } else {
                    user.countryCode = "+91";
                }
                UserSession.getInstance().updateUser(user);
                saveProfile(false);
                GaTrackingHelper.trackEvent("Account Page", "Phone Number Changed");

            }
        }
    }


    /**
     * Validates first. A changed phone or country code sends only the OTP request, and the other
     * edits are saved when onActivityResult calls this again. Otherwise a new User goes to the
     * listener; on invalid input a red snackbar is shown.
     */
    public void saveProfile(boolean isAfterLogin) {

        if (!isAfterLogin) {
            hasUnsavedChanges();
        }

        if (validateFields()) {


            // A country code that differs only in case still counts as changed here, while
            // hasUnsavedChanges ignores case.
            if (!(countryCode.equals(user.countryCode)) ||
                    !(phoneEditText.getText().toString().equals(user.phone))) {

                updatePhone();

            } else {
                // The update holds the id and the edited values. Email is set only when it
                // changed, anniversary date is copied unchanged, and birth date is converted from
                // "dd MMM, yyyy" to "dd-MM-yyyy", for example "15 Jun, 1990" becomes "15-06-1990".
                User updatedUser = new User();

                updatedUser.id = user.id;
                // Splits the full name text into name parts on the update object.
                BookingUtils.setUserNameParts(nameEditText.getText().toString(), updatedUser);

                if ((user.email == null) || !(user.email.equals(emailField.getText().toString()))) {
                    updatedUser.email = emailField.getText().toString();
                }

                //Update gender
                updatedUser.gender = genderStatusLayout.getSelectedGender();

                //Update date of birth
                updatedUser.dob = DateUtils.changeDatePattern(birthDateEditText.
                                getText().toString().trim(), "dd MMM, yyyy", "dd-MM-yyyy");

                if (addressResidence != null) {
                    updatedUser.addressResidence = addressResidence;
                }

                //Update marital status
                if (!TextUtils.isEmpty(genderStatusLayout.getMaritalStatus())) {
                    updatedUser.maritalStatus = genderStatusLayout.getMaritalStatus();
                }

                updatedUser.anniversaryDate = user.anniversaryDate;

                if (cityWithId != null) {
                    updatedUser.cityWithId = cityWithId;
                }

                if (partnerCityWithId != null) {
                    updatedUser.partnerCityWithId = partnerCityWithId;
                }

                // Relationship mode on is always sent as true. Off is sent as false only when the
                // stored user already had a value; otherwise the field is left unset.
                if (isRelationshipMode()) {
                    updatedUser.isRelationshipModeOn = true;
                } else if (user.isRelationshipModeOn != null) {
                    updatedUser.isRelationshipModeOn = isRelationshipMode();
                }

                // The listener gets both the update and the old user to apply and persist the
                // change.
                listener.onProfileUpdated(updatedUser, user);
            }

        } else {
            // Field outlines were already set by validateFields; this adds a general red notice.
            SnackbarWrapper snackbar = new SnackbarWrapper(getActivity().getWindow().getDecorView().findViewById(
                    android.R.id.content), getString(R.string.msg_error_attention), 0);
            snackbar.setBackgroundColor2(ResourceUtils.getColor(getActivity(), R.color.snackbar_light_red));
            snackbar.show();
        }


    }

    /**
     * Compares each edited value with the stored user, ignoring case and treating null or empty as
     * "", and returns at the first difference. Relationship mode is compared with the saved
     * preference rather than the user object.
     */
    public boolean hasUnsavedChanges() {
        if (user == null) {
            return false;
        }

        if (!(nameEditText.getText().toString().equalsIgnoreCase(user.getFullName()))) {
            return true;
        }

        if (!(emailField.getText().toString().equalsIgnoreCase(
                TextUtils.isEmpty(user.email) ? "" : user.email))) {
            return true;
        }

        if (!(phoneEditText.getText().toString().equalsIgnoreCase(
                TextUtils.isEmpty(user.phone) ? "" : user.phone))) {
            return true;
        }

        // A null stored code compares as different, so any current code then counts as a change.
        if (!(countryCode.equalsIgnoreCase(user.countryCode))) {
            return true;
        }

        if (!(genderStatusLayout.getSelectedGender().equalsIgnoreCase(TextUtils.isEmpty(user.gender) ? "" : user.gender))) {
            return true;
        }

        // The stored birth date is converted to the display pattern before comparing, since the
        // field holds the display form.
        String normalizedDob = DateUtils.normalizeDate(user.dob, "dd MMM, yyyy");
        if (!(birthDateEditText.getText().toString().equalsIgnoreCase(
                TextUtils.isEmpty(normalizedDob) ? "" : normalizedDob))) {
            return true;
        }

        if (addressResidence != null && !(addressResidence.equalsIgnoreCase(
                TextUtils.isEmpty(user.addressResidence) ? "" : user.addressResidence))) {
            return true;
        }

        String maritalStatus = genderStatusLayout.getMaritalStatus();
        if (!((TextUtils.isEmpty(maritalStatus) ? "" : maritalStatus).equalsIgnoreCase(
                TextUtils.isEmpty(user.maritalStatus) ? "" : user.maritalStatus))) {
            return true;
        }

        if (cityWithId != null && !(cityWithId.equalsIgnoreCase(
                TextUtils.isEmpty(user.cityWithId) ? "" : user.cityWithId))) {
            return true;
        }

        if (partnerCityWithId != null && !(partnerCityWithId.equalsIgnoreCase(
                TextUtils.isEmpty(user.partnerCityWithId) ? "" : user.partnerCityWithId))) {
            return true;
        }

        if (isRelationshipMode() != AppPreferences.isCoupleModeStatus()) {
            return true;
        }

        return false;
    }

    /**
     * Shows the keyboard when the email or name field gains focus; every other view is ignored.
     */
    @Override
    public void onFocusChange(View view, boolean b) {

        switch (view.getId()) {
            case R.id.ed_user_email:
                if (b) {
                    AppUtils.showKeyboardIfInactive(getActivity());
                }
                break;
            case R.id.ed_user_name:
                if (b) {
                    AppUtils.showKeyboardIfInactive(getActivity());
                }
                break;


        }
    }

    /**
     * The panel is expanded when showKeyboard is true or no gender is chosen, and the arrow and
     * icon hide while it is open. For example, gender "Male" with false collapses it and shows the
     * boy icon; any gender other than "Male" shows the girl icon.
     */
    public void updateGenderDisplay(boolean showKeyboard) {
        boolean enabled = showKeyboard || TextUtils.isEmpty(genderStatusLayout.getSelectedGender());
        if (enabled) {
            genderStatusLayout.expand();
        } else {
            genderStatusLayout.collapse();
        }

        genderArrow.setVisibility(enabled ? View.GONE : View.VISIBLE);

        genderIcon.setVisibility(enabled ? View.GONE : View.VISIBLE);
        genderIcon.setImageResource("Male".equalsIgnoreCase(genderStatusLayout.getSelectedGender()) ?
                R.drawable.ic_boy : R.drawable.ic_girl);
    }

    /**
     * Any type other than 0, 1 or 2 returns "".
     */
    public String getCityValue(int type) {
        String cityValue = "";

        switch (type) {
            case 0:
                cityValue = addressResidence;
                break;
            case 1:
                cityValue = cityWithId;
                break;
            case 2:
                cityValue = partnerCityWithId;
                break;
        }

        return cityValue;
    }

    /**
     * Pairs each city type with its icon and hint strings and the current value; an unknown type
     * gets null icon and title.
     */
    private CityConfig buildCityConfig(int type) {
        String icon = null;
        String title = null;

        switch (type) {

            case 0:
                icon = getString(R.string.icon_city);
                title = getString(R.string.hint_city);
                break;
            case 1:
                icon = getString(R.string.icon_id);
                title = getString(R.string.hint_id_city);
                break;
            case 2:
                icon = getString(R.string.icon_partner_id);
                title = getString(R.string.hint_partner_id_city);
                break;

        }

        return new CityConfig(type, getCityValue(type), icon, title);
    }

    /**
     * Acts only while autoScroll is on. When the tapped view's on-screen top lies within
     * button_position_difference of the container's top, it scrolls down by that top plus the same
     * margin, or by the scroll view's measured height if that is larger.
     */
    private void scrollToView(View view) {
        int[] buttonCoordinates = new int[2];
        view.getLocationOnScreen(buttonCoordinates);

        int[] containerCoordinates = new int[2];
        if (autoScroll) {
            if (Math.abs(buttonCoordinates[1] - containerCoordinates[1]) <
                    context.getResources().getDimension(R.dimen.button_position_difference)) {

                int y = buttonCoordinates[1] +
                        (int) context.getResources().getDimension(R.dimen.button_position_difference);

                if (scrollView.getMeasuredHeight() > y) {
                    y = scrollView.getMeasuredHeight();
                }

                // Any drag in progress is halted before scrolling.
                scrollView.stopDragging();
                scrollView.scrollBy(0, y);
            }
        }
    }

    @Override
    public boolean shouldSendScreenView() {
        return super.shouldSendScreenView();
    }

    /**
     * Implemented by the host. isNav is true for pickers opened from taps and false for those
     * opened by pendingAction.
     */
    public interface EditProfileListener {
        void openCityPicker(CityConfig cityConfig, boolean isNav);

        void openCityPickers(CityConfig[] cityConfigs, boolean isNav);

        void onProfileUpdated(User updatedUser, User oldUser);

        void onBack();
    }

}
