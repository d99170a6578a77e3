/*
 * Shows the signed-in user's profile from UserSession and lets the user toggle corporate and
 * couple modes, forwarding edits, navigation and logout to a ProfileListener. onViewCreated loads
 * the user and finds the views, and onViewStateRestored then binds the data, so the views exist
 * before binding. updateModeViews seeds both mode flags from preferences. setCorporateMode and
 * setCoupleMode keep the two modes mutually exclusive, each turning the other off and showing a
 * snackbar. Corporate state is stored in preferences, while couple-mode changes reach the listener
 * as a partial User copy.
 */
package unnamed;

import com.lormevan.consumer.fragment.BaseFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.RelationshipModeActivity;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoSwitch;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * Show user profile with edit button
 */
public class ProfileFragment extends BaseFragment implements View.OnClickListener {
    private static final String SCREEN_NAME = "ShowProfileFragment";

    private View toolbarBackButton;
    private View editProfileButton;

    private OyoTextView nameText;
    private OyoTextView emailText;
    private OyoTextView phoneText;
    private OyoTextView dobText;

    private OyoTextView cityText;
    private OyoTextView idCityText;
    private OyoTextView partnerIdCityText;
    private OyoTextView corporateEmailText;

    private View cityTag;
    private View idCityTag;
    private View partnerIdCityTag;

    private OyoLinearLayout cityContainer;
    private OyoLinearLayout idCityContainer;
    private OyoLinearLayout partnerIdContainer;
    private OyoLinearLayout genderContainer;
    private OyoLinearLayout nameWithImage;

    private ImageView singleIcon;
    private ImageView marriedIcon;
    private OyoTextView maleLabel;
    private OyoTextView femaleLabel;

    private AppCompatImageView genderIcon;
    private OyoTextView userNameText;
    private OyoTextView singleButton;
    private OyoTextView marriedButton;

    private View corporateView;
    private OyoSwitch corporateSwitch;

    private View coupleModeInfo;
    private View coupleModeContainer;
    private OyoSwitch coupleModeSwitch;

    private View logOutButton;

    /**
     * The profile on screen; binding and click handling read it, so it must be set before
     * bindUserData runs.
     */
    private User user;
    /**
     * In-memory copies of the two mode states, seeded from preferences in updateModeViews and
     * changed by the switch handlers, which check both flags to keep the modes exclusive.
     */
    private boolean corporateModeOn;
    private boolean relationshipModeOn;

    /**
     * Receives navigation, step and logout events; onClick calls it without a null check, so it
     * must be set before the views can be clicked.
     */
    ProfileListener listener;
    /**
     * The last snackbar shown and whether it may still be on screen; dismissSnackbar uses both.
     */
    private SnackbarWrapper snackbar;
    private boolean snackbarShown;
    private CompoundButton.OnCheckedChangeListener corporateListener;
    private CompoundButton.OnCheckedChangeListener coupleModeListener;

    @Override
    public String getScreenName() {
        return SCREEN_NAME;
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_profile_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before onViewStateRestored calls bindUserData, which reads the user and the
        // views found here.
        setupProfile();
    }

    /**
     * Reloads the session user and looks up every view again, which also resets snackbar tracking
     * and reattaches all listeners.
     */
    public void setupProfile() {
        setUser(UserSession.getInstance().getUser());
        initViews();
    }

    /**
     * Reapplies only the mode views, and does nothing until the view and every field that
     * updateModeViews touches exist, so calling it before initViews has no effect.
     */
    public void refreshIfReady() {
        if (getView() == null
                || coupleModeSwitch == null
                || corporateSwitch == null
                || corporateView == null
                || corporateEmailText == null
                || coupleModeContainer == null) {
            return;
        }
        updateModeViews();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Binding runs after the framework has restored view state, so the user data overwrites
        // any restored text.
        bindUserData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setUser(User user) {
        this.user = user;
        // Every assignment passes the user and the app config's version info to
        // BookingUtils.updateCorporateFlag before the user is used elsewhere.
        BookingUtils.updateCorporateFlag(this.user,
                AppConfig.getInstance().getVersionInfo());
    }

    public void setListener(ProfileListener newListener) {
        listener = newListener;
    }

    private void initViews() {
        // Forgets any earlier snackbar, so dismissSnackbar does not act on one tied to a previous
        // view.
        snackbarShown = false;
        snackbar = null;

        toolbarBackButton = findView(R.id.toolbar_back_button);
        toolbarBackButton.setOnClickListener(this);

        editProfileButton = findView(R.id.edit_profile_button);
        editProfileButton.setOnClickListener(this);

        nameText = (OyoTextView) findView(R.id.tv_name);

        genderContainer = (OyoLinearLayout) findView(R.id.gender_status_background_small);
        genderContainer.setOnClickListener(this);

        singleButton = (OyoTextView) findView(R.id.btn_single);
        marriedButton = (OyoTextView) findView(R.id.btn_married);

        singleIcon = (ImageView) findView(R.id.iv_single);
        marriedIcon = (ImageView) findView(R.id.iv_married);

        nameWithImage = (OyoLinearLayout) findView(R.id.name_with_image);
        genderIcon = (AppCompatImageView) findView(R.id.gender_icon);
        userNameText = (OyoTextView) findView(R.id.user_name);

        emailText = (OyoTextView) findView(R.id.tv_email);
        phoneText = (OyoTextView) findView(R.id.tv_phone);
        dobText = (OyoTextView) findView(R.id.tv_dob);

        maleLabel = (OyoTextView) findView(R.id.tv_male);
        femaleLabel = (OyoTextView) findView(R.id.tv_female);

        dobText.setOnClickListener(this);

        // address
        cityText = (OyoTextView) findView(R.id.tv_city);
        // The text itself takes no taps; the enclosing container handles them and opens a step
        // only when the value is empty.
        cityText.setClickable(false);
        cityTag = findView(R.id.city_tag);
        cityContainer = (OyoLinearLayout) findView(R.id.show_account_city_container);
        cityContainer.setOnClickListener(this);

        // id city
        idCityText = (OyoTextView) findView(R.id.tv_id_city);
        idCityText.setClickable(false);
        idCityTag = findView(R.id.id_city_tag);
        idCityContainer = (OyoLinearLayout) findView(R.id.show_profile_id_city_container);
        idCityContainer.setOnClickListener(this);

        // partner id city
        partnerIdCityText = (OyoTextView) findView(R.id.tv_partner_id_city);
        partnerIdCityText.setClickable(false);
        partnerIdCityTag = findView(R.id.partner_id_city_tag);
        partnerIdContainer = (OyoLinearLayout) findView(R.id.show_profile_partner_id_container);
        partnerIdContainer.setOnClickListener(this);

        // corporate email
        corporateEmailText = (OyoTextView) findView(R.id.tv_corporate_email);

        corporateView = findView(R.id.corporate_view);
        corporateSwitch = (OyoSwitch) findView(R.id.corporate_switch);
        // Keeps the switch out of the hierarchy's saved state, so its checked value comes only
        // from preferences through updateModeViews.
        corporateSwitch.setSaveFromParentEnabled(false);
        // Every toggle, whether by the user or by setChecked, goes through setCorporateMode.
        corporateListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setCorporateMode(isChecked);
            }
        };
        corporateSwitch.setOnCheckedChangeListener(corporateListener);

        logOutButton = findView(R.id.log_out);
        logOutButton.setOnClickListener(this);

        coupleModeSwitch = (OyoSwitch) findView(R.id.couple_mode_switch);
        coupleModeSwitch.setSaveFromParentEnabled(false);
        // Every couple toggle, whether by the user or by setChecked, goes through setCoupleMode.
        coupleModeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setCoupleMode(isChecked);
            }
        };
        coupleModeSwitch.setOnCheckedChangeListener(coupleModeListener);
        // This click handler runs alongside the checked listener and only records that the couple
        // toggle was discovered.
        coupleModeSwitch.setOnClickListener(this);

        coupleModeInfo = findView(R.id.couple_mode_info);
        coupleModeInfo.setOnClickListener(this);
        coupleModeContainer = findView(R.id.couple_mode_container);

        setupGenderDrawables();
        // The activated state that picks between these selector states is set later, in
        // bindUserData.
        marriedIcon.setImageDrawable(DrawableFactory.createSelectorDrawable(getContext(),
                R.drawable.ic_married, 0, 255));
        singleIcon.setImageDrawable(DrawableFactory.createSelectorDrawable(getContext(),
                R.drawable.ic_single_boy, 0, 255));
    }

    /**
     * Creates state list drawables for male and female buttons
     */
    private void setupGenderDrawables() {
        // 64 dp is converted to pixels for both gender drawables.
        final int drawableSize = ViewUtils.dpToPx(64.0F);
        final StateListDrawable male =
                DrawableFactory.createSelectorDrawable(getContext(),
                        R.drawable.ic_boy, drawableSize, 180);
        final StateListDrawable female =
                DrawableFactory.createSelectorDrawable(getContext(),
                        R.drawable.ic_girl, drawableSize, 180);

        // setCompoundDrawables uses each drawable's existing bounds rather than its intrinsic
        // size.
        maleLabel.setCompoundDrawables(null, male, null, null);
        femaleLabel.setCompoundDrawables(null, female, null, null);
    }

    /**
     * Both flags are read from preferences before setCorporateMode runs, so its exclusivity check
     * sees the stored couple state rather than an old field value.
     */
    private void updateModeViews() {
        corporateModeOn = AppPreferences.isCorporateViewSelected();
        relationshipModeOn = AppPreferences.isCoupleModeStatus();

        // setup corporate views
        if (AppPreferences.isCorporateBookingEnabled()) {
            corporateView.setVisibility(View.VISIBLE);
            // A null or empty corporate email shows as an empty string.
            corporateEmailText.setText(!TextUtils.isEmpty(user.corporateUser.email)
                    ? user.corporateUser.email : "");
        } else {
            corporateView.setVisibility(View.GONE);
        }

        // update corporate mode UI
        setCorporateMode(AppPreferences.isCorporateBookingEnabled()
                && AppPreferences.isCorporateViewSelected());

        // setup couple mode visibility and state
        coupleModeContainer.setVisibility(isCoupleContainerVisible() ? View.VISIBLE : View.GONE);
        // Passes the field itself, so changed is always false here; the call only syncs the switch
        // and the partner row and sends no notification.
        setCoupleMode(relationshipModeOn);
    }

    /**
     * Fills every row from user; it needs initViews to have run and a non-null user, since it
     * dereferences both.
     */
    private void bindUserData() {
        updateModeViews();

        // name
        nameText.setText(user.getFullName());
        userNameText.setText(user.getFullName());

        // marital status
        boolean isSingle = "Single".equalsIgnoreCase(user.maritalStatus);
        boolean isMarried = "Married".equalsIgnoreCase(user.maritalStatus);

        singleButton.setActivated(isSingle);
        singleIcon.setActivated(isSingle);
        marriedButton.setActivated(isMarried);
        marriedIcon.setActivated(isMarried);

        // gender status
        boolean showGenderContainer = TextUtils.isEmpty(user.gender);
        // A missing gender shows the prompt container and the plain name; a known gender hides
        // both and shows the name beside a gender icon.
        genderContainer.setVisibility(showGenderContainer ? View.VISIBLE : View.GONE);
        nameText.setVisibility(showGenderContainer ? View.VISIBLE : View.GONE);
        nameWithImage.setVisibility(showGenderContainer ? View.GONE : View.VISIBLE);

        // Any gender other than Female, ignoring case, gets the boy icon.
        genderIcon.setImageResource("Female".equalsIgnoreCase(user.gender)
                ? R.drawable.ic_girl : R.drawable.ic_boy);

        // email
        emailText.setText(user.email);

        // phone
        if (TextUtils.isEmpty(user.countryCode)) {
            // A missing country code is replaced with a default and saved back to the session, so
            // the stored user changes as a side effect of being displayed.
            user.countryCode = "+91";
            UserSession.getInstance().updateUser(user);
        }
        phoneText.setText(user.countryCode + " " + user.phone);

        // dob
        if (user.dob != null && !TextUtils.isEmpty(user.dob)) {
            dobText.setText(DateUtils.normalizeDate(user.dob, "dd MMM, yyyy"));
            dobText.getViewDecoration().getRoundedBackground().setBackgroundColor(ResourceUtils.getColor(getActivity(), R.color.transparent));
            dobText.setClickable(false);
        } else {
            dobText.getViewDecoration().getRoundedBackground().setBackgroundColor(ResourceUtils.getColor(getActivity(), R.color.pale_grey));
            dobText.setClickable(true);
        }

        // address
        setCityRow(cityContainer, cityText,
                getString(R.string.hint_city), user.addressResidence, cityTag, TextUtils.isEmpty(user.addressResidence));

        // id city
        setCityRow(idCityContainer, idCityText,
                getString(R.string.hint_id_city), user.cityWithId, idCityTag, TextUtils.isEmpty(user.cityWithId));

        // partner id city
        setCityRow(partnerIdContainer, partnerIdCityText,
                getString(R.string.hint_partner_id_city), user.partnerCityWithId, partnerIdCityTag, TextUtils.isEmpty(user.partnerCityWithId));

        // Runs last, so the partner row reflects relationshipModeOn as updateModeViews left it.
        updatePartnerVisibility();
    }

    private void updatePartnerVisibility() {
        // The partner row shows only while couple mode is on.
        partnerIdContainer.setVisibility(
                (relationshipModeOn) ? View.VISIBLE : View.GONE);
    }

    /**
     * Mutual exclusion of corporate and couple mode
     * @param toggleOn the state to be set
     */
    private void setCorporateMode(boolean toggleOn) {
        // Every corporate change is stored in preferences, whereas couple-mode changes are only
        // reported to the listener.
        corporateModeOn = toggleOn;
        AppPreferences.setCorporateViewSelected(corporateModeOn);

        // The guard ends re-entry: setChecked fires corporateListener, which calls back with the
        // same value and finds the switch already matching.
        if (corporateSwitch.isChecked() != corporateModeOn) {
            corporateSwitch.setChecked(corporateModeOn);
        }

        // corporate should disable couple mode
        if (corporateModeOn && relationshipModeOn) {
            setCoupleMode(!corporateModeOn);
            showSnackbar(getString(R.string.msg_couple_off_due_to_corporate));
        }
    }

    private boolean isCoupleContainerVisible() {
        // Example: a Single user with couple mode off sees the container only once
        // hasDiscoveredCoupleToggle is true, while a Married user never sees it.
        boolean isSingle = "Single".equalsIgnoreCase(user.maritalStatus);
        boolean hasDiscoveredCoupleToggle = AppPreferences.hasDiscoveredCoupleToggle();
        return isSingle && (relationshipModeOn || hasDiscoveredCoupleToggle);
    }

    /**
     * Mutual exclusion of corporate and couple mode
     * @param couple the state to be set
     */
    private void setCoupleMode(boolean couple) {
        // Computed before the field changes, so notifyRelationshipModeChanged runs only on a real
        // transition.
        boolean changed = (relationshipModeOn != couple);
        relationshipModeOn = couple;

        // Same re-entry guard as in setCorporateMode, this time for coupleModeListener.
        if (coupleModeSwitch.isChecked() != relationshipModeOn) {
            coupleModeSwitch.setChecked(relationshipModeOn);
        }
        updatePartnerVisibility();
        if (changed) {
            notifyRelationshipModeChanged();
        }

        // Turn off corporate booking, if on
        if (corporateModeOn && relationshipModeOn) {
            setCorporateMode(!relationshipModeOn);
            showSnackbar(getString(R.string.msg_corporate_off_due_to_couple));
        }
    }

    private void showSnackbar(String message) {
        // Anchored to the activity's content view, so getActivity must be non-null whenever a mode
        // conflict occurs.
        snackbar = new SnackbarWrapper(
                getActivity().getWindow().getDecorView().findViewById(android.R.id.content),
                message, 0);
        snackbar.setBackgroundColor2(ResourceUtils.getColor(context, R.color.snackbar_blue));
        snackbar.setTextColor(ResourceUtils.getColor(context, R.color.white));
        snackbar.setGravity(Gravity.CENTER);
        snackbar.show();
        snackbarShown = true;
    }

    private void openRelationshipMode() {
        Intent intent = new Intent(getContext(), RelationshipModeActivity.class);
        // The extra hide_toggle is passed as true to the relationship mode screen.
        intent.putExtra("hide_toggle", true);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id; the step keys passed to listener.onStepSelected are fixed
        // integers.
        switch (v.getId()) {
            case R.id.toolbar_back_button:
                listener.onBackClicked();
                break;
            case R.id.gender_status_background_small:
                listener.onStepSelected(7);
                break;
            case R.id.edit_profile_button:
                listener.onStepSelected(0);
                break;
            case R.id.couple_mode_info:
                openRelationshipMode();
                break;
            case R.id.couple_mode_switch:
                // Records the first click on the couple switch; later clicks change nothing here.
                if (!AppPreferences.hasDiscoveredCoupleToggle()) {
                    AppPreferences.setHasDiscoveredCoupleToggle(true);
                }
                break;
            case R.id.show_account_city_container:
                // City rows request their step only while empty; taps on filled rows are ignored.
                if (TextUtils.isEmpty(user.addressResidence)) {
                    listener.onStepSelected(2);
                }
                break;
            case R.id.show_profile_id_city_container:
                if (TextUtils.isEmpty(user.cityWithId)) {
                    listener.onStepSelected(3);
                }
                break;
            case R.id.show_profile_partner_id_container:
                if (TextUtils.isEmpty(user.partnerCityWithId)) {
                    listener.onStepSelected(4);
                }
                break;
            case R.id.tv_dob:
                listener.onStepSelected(1);
                break;
            case R.id.log_out:
                listener.onLogoutClicked();
                break;
            default:
                //do nothing
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1007 with RESULT_OK reloads the user; if the session then has no user,
        // the hosting activity is finished.
        if (resultCode == Activity.RESULT_OK
                && requestCode == 1007) {
            setUser(UserSession.getInstance().getUser());
            if (user == null && activity != null) {
                activity.finish();
            }
        }
    }

    private void notifyRelationshipModeChanged() {
        // Without a user there is nothing to compare against, so no event is sent.
        if (user == null) {
            return;
        }

        // isRelationshipModeOn is a Boolean: when it is null, only turning the mode on counts as a
        // change; otherwise stored and current values are compared. Example: stored true and now
        // false is a change, stored null and now false is not.
        boolean changeNeeded = (user.isRelationshipModeOn == null) ?
                relationshipModeOn: (user.isRelationshipModeOn != relationshipModeOn);

        if (!changeNeeded) {
            return;
        }

        // Builds a new User with only the profile fields copied and passes it to the listener
        // together with the current user.
        User updated = new User();
        updated.id = user.id;
        updated.firstName = user.firstName;
        updated.lastName = user.lastName;
        updated.gender = user.gender;
        updated.dob = user.dob;
        updated.addressResidence = user.addressResidence;
        updated.maritalStatus = user.maritalStatus;
        updated.anniversaryDate = user.anniversaryDate;
        updated.cityWithId = user.cityWithId;
        updated.partnerCityWithId = user.partnerCityWithId;
        // False is written only when the original held a value; a null original leaves the copy's
        // field untouched.
        if (relationshipModeOn) {
            updated.isRelationshipModeOn = true;
        } else if (user.isRelationshipModeOn != null) {
            updated.isRelationshipModeOn = false;
        }

        if (listener != null) {
            listener.onRelationshipModeChanged(updated, user);
        }
    }

    public void dismissSnackbar() {
        // Dismisses only a snackbar this fragment showed; the flag is cleared either way.
        if (snackbarShown && snackbar != null) {
            snackbar.dismiss();
        }
        snackbarShown = false;
    }

    @Override
    public boolean shouldSendScreenView() {
        return super.shouldSendScreenView();
    }

    /**
     * in is true when the value is empty: the row then shows the hint in light text on grey with
     * the tag hidden, and otherwise shows the value in dark text on a transparent background with
     * the tag visible.
     */
    private void setCityRow(OyoLinearLayout layout,
                            OyoTextView text,
                            String hint, String value, View tag, boolean in) {
        text.setText(in ? hint : value);
        text.setTextColor(ResourceUtils.getColor(context,
                in ? R.color.text_light : R.color.black_with_opacity_87));
        layout.getViewDecoration()
                .getRoundedBackground().setBackgroundColor(
                ResourceUtils.getColor(getActivity(),
                        in ? R.color.pale_grey : R.color.transparent));
        tag.setVisibility(in ? View.GONE : View.VISIBLE);
    }

    /**
     * Events the host must handle; onRelationshipModeChanged receives the partial copy built in
     * notifyRelationshipModeChanged, followed by the current user.
     */
    public interface ProfileListener {
        void onBackClicked();
        void onStepSelected(int stepKey);
        void onRelationshipModeChanged(final User updated, final User old);
        void onLogoutClicked();
    }
}
