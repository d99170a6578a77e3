/*
 * Presents a profile step where the user picks a gender, a marital status and, while single, a
 * relationship-mode switch that reveals two city fields, and reports actions to a host through
 * Listener. Gender and marital status are kept as int codes and converted to and from strings at
 * the public setters and getters. Choosing married or clearing marital status collapses the switch
 * row and forces relationship mode off. The cities block opens only while relationship mode is on,
 * cities are not hidden and the switch is not disabled. The done button stays grey until a gender
 * is chosen, and pressing it without one shakes the gender row instead of reporting done.
 */
package com.lormevan.consumer.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;

import unnamed.AppPreferences;
import unnamed.BaseDialog;
import unnamed.RippleSheetDrawable;
import unnamed.DrawableFactory;
import unnamed.AppUtils;
import unnamed.ResourceUtils;

public class GenderStatusLayout extends ExpandView implements View.OnClickListener {

    // 0 = not selected, 3 = male, 4 = female
    private int gender = 0;
    // 0 = not selected, 1 = single, 2 = married
    private int maritalStatus = 0;
    /**
     * Whether relationship mode is on; setRelationshipMode only turns it on while the marital
     * status is single.
     */
    private boolean relationshipMode = false;
    /**
     * Set by relayout from preferences; while true the checked listener ignores switch changes,
     * the switch is shown unchecked and unusable, and the cities block stays closed.
     */
    private boolean switchDisabled = false;

    private Listener listener;

    private OyoTextView singleButton;
    private OyoTextView marriedButton;
    private ImageView singleIcon;
    private ImageView marriedIcon;
    private ExpandView relationshipModeLayout;
    private OyoSwitch coupleSwitch;
    private OyoTextView maleText;
    private OyoTextView femaleText;
    private FrameLayout maleContainer;
    private FrameLayout femaleContainer;
    private SimpleIconView maleBg;
    private SimpleIconView femaleBg;
    private View cityInfoButton;
    private ViewGroup genderLayout;
    private ExpandView citiesLayout;
    /**
     * Host-controlled flag that keeps the cities block closed even in relationship mode.
     */
    private boolean citiesHidden;
    private OyoLinearLayout doneButton;
    private OyoLinearLayout backgroundLayout;
    private IconTextView userCity;
    private IconTextView partnerCity;
    private View userCityTag;
    private View partnerCityTag;
    private String userIdCity;
    private String partnerIdCity;
    private View partnerCityField;
    private View userCityField;

    /**
     * Kept in a field so the one listener instance is the one attached to coupleSwitch.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public GenderStatusLayout(Context context) {
        super(context);
        ensureAnimator();
    }

    public GenderStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ensureAnimator();
    }

    public GenderStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ensureAnimator();
    }

    /**
     * Runs from every constructor: it inflates the layout into this view, looks up every child
     * used later and points their clicks at onClick.
     */
    private void ensureAnimator() {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.gender_status_layout, this, true);
        genderLayout = (ViewGroup) findViewById(R.id.gender_layout);
        maleContainer = (FrameLayout) layout.findViewById(R.id.male_container);
        maleText = (OyoTextView) maleContainer.findViewById(R.id.tv_male);
        maleBg = (SimpleIconView) maleContainer.findViewById(R.id.male_bg);

        femaleContainer = (FrameLayout) layout.findViewById(R.id.female_container);
        femaleText = (OyoTextView) femaleContainer.findViewById(R.id.tv_female);
        femaleBg = (SimpleIconView) femaleContainer.findViewById(R.id.female_bg);

        maleContainer.setOnClickListener(this);
        femaleContainer.setOnClickListener(this);

        singleIcon = (ImageView) layout.findViewById(R.id.iv_single);
        marriedIcon = (ImageView) layout.findViewById(R.id.iv_married);
        singleButton = (OyoTextView) layout.findViewById(R.id.btn_single);
        marriedButton = (OyoTextView) layout.findViewById(R.id.btn_married);

        singleIcon.setOnClickListener(this);
        marriedIcon.setOnClickListener(this);
        singleButton.setOnClickListener(this);
        marriedButton.setOnClickListener(this);

        // With parent-state duplication off, the buttons take activated state only from
        // setMaritalStatus, not from their parent.
        singleButton.setDuplicateParentStateEnabled(false);
        marriedButton.setDuplicateParentStateEnabled(false);

        relationshipModeLayout = (ExpandView) layout.findViewById(R.id.relationship_mode_layout);
        coupleSwitch = (OyoSwitch) layout.findViewById(R.id.couple_switch);
        // The switch's checked state is not saved or restored with its parent's instance state, so
        // only setRelationshipMode and user taps set it.
        coupleSwitch.setSaveFromParentEnabled(false);
        coupleSwitch.setOnClickListener(this);
        // Tapping the switch while it is custom-disabled shows a message through the listener, so
        // setListener must be called before the user can tap it.
        coupleSwitch.setDisableClickListener(new OyoSwitch.DisableClickListener() {
            @Override
            public void onDisableClick() {
                listener.showMessage(R.string.msg_cannot_switch_on_relationship_mode);
            }
        });

        // Applies user toggles: on with cities not hidden expands the cities block and reports
        // them shown (false), anything else collapses it and reports them hidden (true).
        checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!switchDisabled) {
                    relationshipMode = isChecked;
                    if (relationshipMode && !citiesHidden) {
                        citiesLayout.expand();
                        listener.onCitiesToggled(false);
                    } else {
                        citiesLayout.collapse();
                        listener.onCitiesToggled(true);
                    }
                }
            }
        };

        coupleSwitch.setOnCheckedChangeListener(checkedChangeListener);

        citiesLayout = (ExpandView) layout.findViewById(R.id.cities_layout);
        cityInfoButton = layout.findViewById(R.id.city_info_button);
        cityInfoButton.setOnClickListener(this);
        userCity = (IconTextView) layout.findViewById(R.id.user_city);
        userCity.setFocusable(false);
        userCity.setClickable(false);
        userCityTag = findViewById(R.id.user_city_tag);
        userCityField = findViewById(R.id.id_city_field);
        userCityField.setOnClickListener(this);

        partnerCity = (IconTextView) layout.findViewById(R.id.partner_city);
        partnerCity.setFocusable(false);
        partnerCity.setClickable(false);
        partnerCityTag = findViewById(R.id.partner_city_tag);
        partnerCityField = findViewById(R.id.partner_city_field);
        partnerCityField.setOnClickListener(this);

        doneButton = (OyoLinearLayout) layout.findViewById(R.id.done_button);
        doneButton.setOnClickListener(this);

        backgroundLayout = (OyoLinearLayout) layout.findViewById(R.id.gender_status_background);

        // initIcons runs before updateSingleIcon because both need the looked-up views; the single
        // icon starts as the boy variant since gender is still 0.
        initIcons();
        marriedIcon.setImageDrawable(DrawableFactory.createSelectorDrawable(getContext(), R.drawable.ic_married, 0, 255));
        updateSingleIcon();
    }

    private void initIcons() {
        // The gender icons are 64dp selector drawables; the married and single icons are made with
        // size 0 and alpha 255 instead.
        int size = AppUtils.dpToPx(64.0F);
        StateListDrawable ic_boy = DrawableFactory.createSelectorDrawable(getContext(), R.drawable.ic_boy, size, 180);
        StateListDrawable ic_girl = DrawableFactory.createSelectorDrawable(getContext(), R.drawable.ic_girl, size, 180);
        maleText.setCompoundDrawables(null, ic_boy, null, null);
        femaleText.setCompoundDrawables(null, ic_girl, null, null);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Recomputes switchDisabled as restricted AND restriction active; the new value takes effect
     * on the next setRelationshipMode, setCitiesHidden or switch event.
     */
    public void relayout() {
        switchDisabled = AppPreferences.isCoupleModeRestricted() && AppPreferences.isCoupleModeRestrictionActive();
    }


    /**
     * An empty or null city shows the hint in light text and hides the tag; otherwise it shows the
     * city in dark text with the tag visible.
     */
    public void setUserIdCity(String userIdCity) {
        this.userIdCity = userIdCity;
        updateCityView(userCity, getContext().getString(R.string.hint_id_city), this.userIdCity, userCityTag, TextUtils.isEmpty(userIdCity));
    }

    public void setPartnerIdCity(String partnerIdCity) {
        this.partnerIdCity = partnerIdCity;
        updateCityView(partnerCity, getContext().getString(R.string.hint_partner_id_city), this.partnerIdCity, partnerCityTag, TextUtils.isEmpty(partnerIdCity));
    }

    private void updateCityView(OyoTextView city, String hint, String text, View tag, boolean isEmpty) {
        city.setText(isEmpty ? hint : text);
        city.setTextColor(ResourceUtils.getColor(getContext(), isEmpty ? R.color.text_light : R.color.black_with_opacity_87));
        tag.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets visibility directly with no animation and no listener callback, using the same three
     * conditions as setRelationshipMode.
     */
    public void setCitiesHidden(boolean hide) {
        citiesHidden = hide;
        citiesLayout.setVisibility((relationshipMode && !citiesHidden && !switchDisabled) ? View.VISIBLE : View.GONE);
    }

    /**
     * Turning the mode off is always accepted, but turning it on is dropped unless
     * getMaritalStatus returns "Single", that is maritalStatus is 1.
     */
    public void setRelationshipMode(boolean mode) {
        if (!mode || "Single".equals(getMaritalStatus())) {
            this.relationshipMode = mode;
            // setChecked may also fire checkedChangeListener when the checked state changes; the
            // branch below then applies the final state, which also accounts for switchDisabled.
            coupleSwitch.setChecked(this.relationshipMode && !switchDisabled);
            coupleSwitch.setCustomEnabled(!switchDisabled);
            if (relationshipMode && !citiesHidden && !switchDisabled) {
                citiesLayout.expand();
                listener.onCitiesToggled(false);
            } else {
                citiesLayout.collapse();
                listener.onCitiesToggled(true);
            }
        }
    }

    public boolean getRelationshipMode() {
        return relationshipMode;
    }

    /**
     * Matches "Married" and "Single" ignoring case; any other value, including null, clears the
     * status to 0.
     */
    public void setMaritalStatus(String status) {
        if ("Married".equalsIgnoreCase(status)) {
            setMaritalStatus(2);
        } else if ("Single".equalsIgnoreCase(status)) {
            setMaritalStatus(1);
        } else {
            setMaritalStatus(0);
        }
    }

    /**
     * Marks the chosen single or married button and icon as activated and shows or hides the
     * relationship-mode row to match.
     */
    private void setMaritalStatus(int status) {
        maritalStatus = status;
        boolean isSingle = maritalStatus == 1;
        boolean isMarried = maritalStatus == 2;

        singleButton.setActivated(isSingle);
        singleIcon.setActivated(isSingle);
        marriedButton.setActivated(isMarried);
        marriedIcon.setActivated(isMarried);
        // Married and cleared both collapse the row and force relationship mode off; single only
        // expands the row and leaves the current mode unchanged.
        if (isMarried) {
            relationshipModeLayout.collapse();
            setRelationshipMode(false);
        } else if (isSingle) {
            relationshipModeLayout.expand();
        } else {
            relationshipModeLayout.collapse();
            setRelationshipMode(false);
        }
    }

    /**
     * Returns "" for status 0, which never equals "Single", so relationship mode cannot be turned
     * on before a status is picked.
     */
    public String getMaritalStatus() {
        return maritalStatus == 2 ?
                "Married" : maritalStatus == 1 ? "Single" : "";
    }

    /**
     * Matches "Female" then "Male" ignoring case; anything else, including null, clears the gender
     * to 0.
     */
    public void setGender(String gender) {
        if ("Female".equalsIgnoreCase(gender)) {
            setGender(4);
        } else if ("Male".equalsIgnoreCase(gender)) {
            setGender(3);
        } else {
            setGender(0);
        }
    }

    /**
     * Activates the matching gender container, then refreshes the single icon and the done button
     * colour, which both depend on the new code.
     */
    private void setGender(int gender) {
        this.gender = gender;
        maleContainer.setActivated(this.gender == 3);
        femaleContainer.setActivated(this.gender == 4);
        updateSingleIcon();
        updateDoneButtonColor();
    }

    /**
     * Code 4 gets the girl single icon; male and unselected both get the boy icon.
     */
    private void updateSingleIcon() {
        singleIcon.setImageDrawable(DrawableFactory.createSelectorDrawable(getContext(),
                gender == 4 ? R.drawable.ic_single_girl : R.drawable.ic_single_boy, 0, 255));
    }

    public String getSelectedGender() {
        return gender == 3 ? "Male" :
                gender == 4 ? "Female" : "";
    }

    /**
     * Grey for no gender, green once a gender is set, matching the check done_button makes in
     * onClick.
     */
    private void updateDoneButtonColor() {
        if (gender == 0) {
            doneButton.getViewDecoration().getRoundedBackground().setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.grey_text));
        } else {
            doneButton.getViewDecoration().getRoundedBackground().setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.button_green));
        }
    }

    /**
     * Each click first hides the keyboard and reports onViewClicked before the view-specific
     * handling; the cast needs the context to be a BaseActivity.
     */
    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard((BaseActivity) getContext());
        listener.onViewClicked();
        switch (v.getId()) {
            case R.id.male_container:
                setGender(3);
                break;
            case R.id.female_container:
                setGender(4);
                break;
            case R.id.iv_single:
            case R.id.btn_single:
                setMaritalStatus(1);
                break;
            case R.id.iv_married:
            case R.id.btn_married:
                setMaritalStatus(2);
                break;
            // A tap here only records that the toggle has been discovered; the mode change itself
            // arrives through checkedChangeListener.
            case R.id.couple_switch:
                if (!switchDisabled) {
                    if (!AppPreferences.hasDiscoveredCoupleToggle()) {
                        AppPreferences.setHasDiscoveredCoupleToggle(true);
                    }
                }
                break;
            case R.id.city_info_button:
                showCityInfoDialog();
                break;
            // Without a gender, the row shakes and, if the host is scrolled past this view's top,
            // for example a scroll top of 900 against a top of 600, it scrolls back to 600.
            case R.id.done_button:
                if (gender == 0) {
                    shakeAnimation();
                    if (listener.getScrollTop() > getTop()) {
                        listener.scrollTo(getTop(), true);
                    }
                } else {
                    listener.onDoneClicked();
                }
                break;
            // The int tells the host which field was tapped: 1 for the user's city, 2 for the
            // partner's.
            case R.id.id_city_field:
                listener.onCityFieldClicked(1);
                break;
            case R.id.partner_city_field:
                listener.onCityFieldClicked(2);
                break;
        }
    }

    /**
     * Shows an explanation dialog that can be closed with its close button or cancelled.
     */
    private void showCityInfoDialog() {
        final BaseDialog dialog = new BaseDialog(getContext());
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.city_info_dialog, null);
        layout.findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setFullWidth(true);
        dialog.show();
    }

    private void shakeAnimation() {
        int dist = AppUtils.dpToPx(8.0F);

        // Keyframes 0, +d, 0, -d repeated twice over 800 ms move the gender row two full swings;
        // with d = 8dp the row travels 8dp to each side.
        ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(genderLayout,
                TRANSLATION_X, 0, dist, 0, -dist, 0, dist, 0, -dist, 0);
        shakeAnimator.setDuration(800);
        shakeAnimator.start();

        int halRedColor = ResourceUtils.getColor(getContext(), R.color.primary_5);
        int redColor = ResourceUtils.getColor(getContext(), R.color.primary_54);
        // Animates the male background's stroke from the faint colour up to the stronger one and
        // back.
        ObjectAnimator colorAnimator = ObjectAnimator.ofInt(maleBg.getViewDecoration().getRoundedBackground(),
                RippleSheetDrawable.STROKE_COLOR, halRedColor, redColor, redColor, halRedColor);
        // ArgbEvaluator blends the colours channel by channel; the default int evaluator would
        // give meaningless colours.
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.setDuration(800);
        // The female background has no animator of its own; each frame copies the male stroke
        // colour to it so both pulse together.
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                femaleBg.getViewDecoration().getRoundedBackground().setStrokeColor(ColorStateList.valueOf(((Integer) animation.getAnimatedValue())));
            }
        });
        // At the end both strokes go back to the selector colour list, so activated and normal
        // states look normal again.
        colorAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ColorStateList csl = ResourceUtils.getColorStateList(getContext(), R.color.black_5_red_30_selector);
                maleBg.getViewDecoration().getRoundedBackground().setStrokeColor(csl);
                femaleBg.getViewDecoration().getRoundedBackground().setStrokeColor(csl);
            }
        });
        colorAnimator.start();
    }

    /**
     * Callbacks to the host screen; the host also supplies scroll position and scrolling for the
     * done-button check.
     */
    public interface Listener {
        void showMessage(int msgId);

        /**
         * isHidden is true when the cities block was collapsed and false when it was expanded.
         */
        void onCitiesToggled(boolean isHidden);

        void onDoneClicked();

        int getScrollTop();

        void scrollTo(int top, boolean smoothScroll);

        void onCityFieldClicked(int type);

        void onViewClicked();
    }

    /**
     * Raised style is white with 6dp elevation; flat style is pale grey with 0 elevation.
     */
    public void updateBackground(boolean addElevation) {
        backgroundLayout.setSheetColor(ResourceUtils.getColor(getContext(), addElevation ? R.color.white : R.color.pale_grey));
        AppUtils.setElevation(backgroundLayout, AppUtils.dpToPx(addElevation ? 6.0F : 0.0F));
    }
}
