/*
 * Shows one text field per CityConfig above a list of place suggestions, and returns the chosen
 * city names to a CitySelectorListener. Typing in any field sends the query to a shared
 * SearchPlaceAdapter. Focusing a field records which field a tapped suggestion fills in. Each
 * field's Integer tag is its index in editTexts and in cityConfigs, so setData after reset keeps
 * the three aligned. A single-field selector submits as soon as a suggestion is picked, while one
 * with several fields waits for the done button. The listener is called without a null check, so
 * setListener must come before hide, back or submit.
 */
package com.lormevan.consumer.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CityConfig;

import google.place.model.PredictionInterface;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseRecyclerAdapter;
import unnamed.SearchPlaceAdapter;
import unnamed.SlideAnimator;
import unnamed.ViewAnimHelper;

public class CitySelectorView extends LinearLayout implements View.OnClickListener,
        View.OnFocusChangeListener {

    SearchPlaceAdapter adapter;
    TextWatcher textWatcher;
    CitySelectorListener listener;
    /**
     * Index of the last focused field. It starts at 0, so a suggestion tapped before any focus
     * change fills the first field.
     */
    int selectedIndex;
    List<OyoEditText> editTexts = new ArrayList<>();
    /**
     * Number of fields added since the last reset, and the tag given to the next field.
     */
    int fieldCount = 0;
    private RecyclerView recyclerView;
    private View doneButton;
    private View backButton;
    private OyoLinearLayout editTextContainer;
    /**
     * Array passed to setData. Chosen names are written back into it, and submit copies from it.
     */
    private CityConfig[] cityConfigs;

    public CitySelectorView(Context context) {
        super(context);
        initViews();
    }

    public CitySelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CitySelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public CitySelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Inflates the layout into this view and wires up the buttons, the suggestion list and the
     * shared text watcher. The watcher exists before any field is added, which addField relies on.
     */
    private void initViews() {
        // With attachToRoot true, inflate returns this view, so the later findViewById calls
        // search the inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.city_selector_layout, this, true);
        recyclerView = (RecyclerView) view.findViewById(R.id.hint_city_list);
        doneButton = findViewById(R.id.done_button);
        doneButton.setOnClickListener(this);
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this);

        editTextContainer = (OyoLinearLayout) findViewById(R.id.edit_text_container);

        adapter = new SearchPlaceAdapter(view.getContext());
        adapter.setApiClient(AppUtils.buildGoogleApiClient(view.getContext()));
        adapter.enableCityFilter();

        // The first comma-separated part of the tapped prediction's description goes into the
        // field at selectedIndex.
        adapter.setListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                PredictionInterface pi = adapter.getItem(position);
                updateCityName(selectedIndex, AppUtils.firstCommaValue(pi.getDescription()));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // A single watcher shared by every field, so typing in any of them drives the same
        // adapter.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().trim();
                if (query.length() == 0) {
                    adapter.clearSearch();
                }
                // Trimmed queries shorter than three characters are ignored. For example, "ab"
                // leaves the list as it is, while " LON " sends "lon".
                if (TextUtils.isEmpty(query) || query.length() < 3) return;

                adapter.setQuery(query.toLowerCase());
            }
        };
    }

    /**
     * Adds a field for each entry in order, so field i maps to cityConfigs[i].
     */
    public void setData(CityConfig[] cityConfigs) {
        this.cityConfigs = cityConfigs;
        for (int i = 0; i < this.cityConfigs.length; i++) {
            CityConfig cityConfig = this.cityConfigs[i];
            // A null entry still gets a field, built from a placeholder CityConfig(-1, null). The
            // placeholder is also stored in the array slot.
            if (cityConfig == null) cityConfig = this.cityConfigs[i] = new CityConfig(-1, null);
            addField(cityConfig);
        }
    }

    /**
     * The hint and icon are set only when non-empty, and the text only when a city name is
     * present.
     */
    private void addField(CityConfig cityConfig) {
        // With a null root, the field gets its layout params from the container when addView runs.
        OyoEditText editText = (OyoEditText) LayoutInflater.from(getContext())
                .inflate(R.layout.city_selector_edit_field, null, true);

        if (!TextUtils.isEmpty(cityConfig.hint))
            editText.setHint(cityConfig.hint);

        if (!TextUtils.isEmpty(cityConfig.icon))
            editText.setIconDrawables(cityConfig.icon, null, null, null);

        if (cityConfig.cityName != null)
            editText.setText(cityConfig.cityName);

        editText.setOnFocusChangeListener(this);

        // The tag records this field's index before the count is incremented. onFocusChange reads
        // it into selectedIndex.
        editText.setTag(new Integer(fieldCount++));
        editText.addTextChangedListener(textWatcher);
        editTexts.add(editText);
        editTextContainer.addView(editText);
        editText.clearFocus();


        // The done button shows only with two or more fields, since one field submits on
        // selection.
        doneButton.setVisibility(fieldCount > 1 ? VISIBLE : GONE);
    }

    /**
     * Clears the fields and suggestions but keeps cityConfigs until the next setData replaces it.
     */
    public void reset() {
        adapter.clearSearch();
        editTextContainer.removeAllViews();
        fieldCount = 0;
        editTexts = new ArrayList<OyoEditText>();
    }

    public void setListener(CitySelectorListener listener) {
        this.listener = listener;
    }

    /**
     * setText also fires the shared watcher, so a name of three or more characters starts a new
     * query for that name.
     */
    private void updateCityName(int fieldIndex, String cityName) {
        OyoEditText editText = editTexts.get(fieldIndex);
        editText.setText(cityName);
        cityConfigs[fieldIndex].cityName = cityName;

        // With one field, the selection is submitted immediately.
        if (fieldCount == 1) submit();
    }

    public void setFocusCity(int fieldIndex) {
        OyoEditText view = editTexts.get(fieldIndex);
        view.requestFocus();
    }

    /**
     * Without animation, the translation is reset to 0 so the view sits at its laid-out position.
     */
    public void show(boolean animate) {
        setVisibility(VISIBLE);
        if (animate) {
            SlideAnimator animator = ViewAnimHelper.createSlideAnimator(this, 3, false);
            animator.start();
        } else {
            setTranslationX(0);
            setTranslationY(0);
        }
    }

    /**
     * The keyboard is hidden and onHide is called before the slide starts. The view becomes GONE
     * only when the animation ends.
     */
    public void hide() {
        AppUtils.hideKeyboardForView(editTexts.get(selectedIndex));
        listener.onHide();
        SlideAnimator animator = ViewAnimHelper.createSlideAnimator(this, 3, true);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(GONE);
            }
        });
        animator.start();
    }

    /**
     * Sends new CityConfig copies of every field, including blank ones, if at least one name is
     * non-empty. Otherwise a toast is shown and the listener is not called.
     */
    private void submit() {
        final CityConfig[] cityConfig = new CityConfig[fieldCount];

        boolean cityNull = true;

        for (int i = 0; i < fieldCount; i++) {
            // The listener receives new objects, so later edits to cityConfigs do not change the
            // submitted array.
            cityConfig[i] = new CityConfig(cityConfigs[i].cityType, cityConfigs[i].cityName);
            if (!TextUtils.isEmpty(cityConfigs[i].cityName)) {
                cityNull = false;
            }
        }

        if (cityNull)
            AppUtils.showTopToast("Please enter city");
        else
            listener.onSubmit(cityConfig);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.done_button:
                submit();
                break;

            case R.id.back_button:
                listener.onBack();
                break;
        }
    }

    /**
     * Raises the focused field to 6 dp elevation and marks it activated, and lowers it back to 0
     * when focus is lost.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        OyoEditText view = (OyoEditText) v;

        AppUtils.setElevation(view, AppUtils.dpToPx(hasFocus ? 6.0f : 0.0f));
        view.setActivated(hasFocus);

        if (hasFocus) {
            // Only views with id edit_city_field update selectedIndex, clear the suggestions and
            // open the keyboard.
            switch (v.getId()) {
                case R.id.edit_city_field:
                    selectedIndex = (Integer) v.getTag();
                    adapter.clearSearch();
                    AppUtils.showKeyboardForView(view);
                    break;
            }
        }
    }

    /**
     * onSubmit receives the copied city configs, onBack is called for the back button, and onHide
     * is called at the start of hide.
     */
    public interface CitySelectorListener {
        public void onSubmit(CityConfig[] cityConfigs);

        public void onBack();

        public void onHide();
    }
}
