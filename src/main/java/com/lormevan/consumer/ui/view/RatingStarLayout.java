/*
 * Shows a horizontal row of five tappable stars and keeps a rating from 1 to 5 taken from the last
 * tap. The stars are created in onFinishInflate, so the row appears only after inflation finishes.
 * Each tap recolors the whole row and reports the new rating through the listener given to
 * setOnRatingChangeListener.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;

import unnamed.ResourceUtils;

public class RatingStarLayout extends LinearLayout {

    final int starCount = 5;
    ImageView[] starViews = new ImageView[starCount];

    private OnRatingChangeListener ratingListener;
    /**
     * Stays 0 until a star is tapped.
     */
    private int rating = 0;

    public RatingStarLayout (Context context) {
        super(context);
    }

    public RatingStarLayout (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingStarLayout (Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onFinishInflate () {
        super.onFinishInflate();
        initStars();
    }

    private void initStars(){
        setOrientation(HORIZONTAL);
        for(int i=0;i<starCount;i++){
            ImageView star = new ImageView(getContext());
            star.setImageResource(R.drawable.star_img);
            star.setColorFilter(ResourceUtils.getColor(getContext(), R.color.black_with_opacity_5));
            star.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            star.setOnClickListener(starClickListener);
            addView(star);
            starViews[i]=star;
        }
    }

    OnClickListener starClickListener = new OnClickListener() {
        @Override public void onClick (View v) {
            // Stars up to and including the tapped one get the highlight color and the rest get
            // the faint one. Tapping the third star colors indices 0 to 2, sets rating to 3 and
            // greys indices 3 and 4. The flag flips only after the tapped star is colored, which
            // keeps that star highlighted.
            boolean selecting = true;
            for(int i=0;i<starCount;i++){
                starViews[i].setColorFilter(ResourceUtils.getColor(getContext(), selecting ? R.color.basic_end : R.color.black_with_opacity_5));
                if(selecting && v.equals(starViews[i])){
                    rating = i+1;
                    selecting = false;
                }
            }
            // Called on every tap, so a listener must be set before the stars can be tapped.
            ratingListener.onRatingChanged(rating);
        }
    };

    public int getRating(){
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener){
        ratingListener = listener;
    }

    public interface OnRatingChangeListener{
        void onRatingChanged(int newRating);
    }
}
