/*
 * Lets the user pick male or female from two cards, or clear the pick, and exposes the choice as a
 * string. A tap while the title is visible selects a card: the chosen card grows and shifts, the
 * other hides and an edit icon appears. A tap while the title is hidden undoes all of this.
 * setGenderSelection sets the same state without animation, and getSelectedGender maps the stored
 * code back to text.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.lormevan.consumer.R;

import unnamed.AppUtils;

public class SelectGenderLayout extends RelativeLayout implements View.OnClickListener {

    private View maleCard, femaleCard, titleView, divider, editIcon;

    /**
     * Held per instance: 0 is none, 3 male and 4 female, as mapped in
     * getSelectedGender.
     */
    private int selectedGender = 0;

    public SelectGenderLayout (Context context) {
        super(context);
        initViews();
    }

    public SelectGenderLayout (Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SelectGenderLayout (Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews(){
        // Inflated without attaching, then added by hand as this layout's child.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.select_gender_layout, this,
                false);
        maleCard = root.findViewById(R.id.iv_male_gender);
        femaleCard = root.findViewById(R.id.iv_female_gender);
        titleView = root.findViewById(R.id.tv_select_gender);
        divider = root.findViewById(R.id.divider);
        editIcon = root.findViewById(R.id.iv_edit_gender);
        femaleCard.setOnClickListener(this);
        maleCard.setOnClickListener(this);
        addView(root);
    }

    @Override public void onClick (View v) {
        if(v==femaleCard || v==maleCard) {
            // A visible title means no card is chosen yet, so the tap selects; otherwise the tap
            // clears the choice.
            if (titleView.getVisibility() == VISIBLE) {
                onCardSelected(v);
            } else {
                onCardDeselected(v);
            }
        }
    }

    private void onCardSelected (View v) {

        animateCards(v == maleCard, true);
        selectedGender = v == maleCard ? 3 : 4;

    }

    public void animateCards(boolean male, boolean animate){

        titleView.setVisibility(GONE);
        divider.setVisibility(GONE);
        editIcon.setVisibility(VISIBLE);

        View selectedView = male ? maleCard : femaleCard;
        View deSelectedView = male ? femaleCard : maleCard;

        // Male moves right by half the card width, and female moves left by half the width plus
        // dpToPx(4.0F). For a 60 px card that is +30 px, or -30 px minus that extra amount.
        int xDiff = male ? selectedView.getWidth() / 2 : - (AppUtils.dpToPx(4.0F) + selectedView.getWidth() / 2);

        if(animate) {
            // Doubles the card's size over 200 ms while it shifts.
            selectedView.animate().scaleX(2).scaleY(2).translationX(xDiff)
                    .setDuration(200);
        }else{
            selectedView.setScaleX(2);
            selectedView.setScaleY(2);
            // Without animation the shift is taken from the gender_card_heigth dimension divided
            // by 4 rather than from the card's measured width, in the same directions as above.
            selectedView.setTranslationX(male ? getResources().getDimensionPixelSize(R.dimen.gender_card_heigth)/4 : -(AppUtils.dpToPx(4.0F) + getResources().getDimensionPixelSize(R.dimen.gender_card_heigth)/4));
        }
        // INVISIBLE keeps the hidden card's space, so the chosen card's layout position does not
        // move.
        deSelectedView.setVisibility(INVISIBLE);
    }

    private void onCardDeselected (View v) {
        showAllCards();
        // Only the tapped card is animated back, since the other card was hidden but never scaled.
        v.animate().scaleX(1).scaleY(1).translationX(0).setDuration(200);
        selectedGender = 0;
    }

    public void showAllCards(){
        titleView.setVisibility(VISIBLE);
        divider.setVisibility(VISIBLE);
        femaleCard.setVisibility(VISIBLE);
        maleCard.setVisibility(VISIBLE);
        editIcon.setVisibility(GONE);
    }

    private void resetCard(View card){
        // A running animation is cancelled first; otherwise it would keep writing scale and
        // translation over the reset values.
        card.animate().cancel();
        card.setScaleX(1);
        card.setScaleY(1);
        card.setTranslationX(0);
        card.setVisibility(VISIBLE);
    }

    public void setGenderSelection(String gender){
        resetCard(maleCard);
        resetCard(femaleCard);
        // Matching ignores case, and null or any other text clears the choice.
        if("Female".equalsIgnoreCase(gender)){
            selectedGender = 4;
            animateCards(false, false);
        } else if("Male".equalsIgnoreCase(gender)){
            selectedGender = 3;
            animateCards(true, false);
        } else{
            selectedGender = 0;
            showAllCards();
        }
    }

    public String getSelectedGender(){
        return (selectedGender==3 ? "Male" :
                (selectedGender==4 ? "Female" : ""));
    }
}
