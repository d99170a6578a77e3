/*
 * Draws two stacked rectangles behind what AutoFitIconView draws: a faint one filling the box and
 * a red one whose top edge sits topOffset below the box top. The box is the size given by
 * getExactWidth() and getExactHeight(), centered in the view. Both rectangles are inset from its
 * edges, and super.onDraw runs last so the parent's drawing lands on top of them.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.lormevan.consumer.R;

import unnamed.ResourceUtils;

public class RatingBarTextView extends AutoFitIconView {

    private Paint shadowPaint;
    private Paint redPaint;
    /**
     * Distance from the box top to the red rectangle's top. It is set once, from the first measure
     * that returns a non-zero exact height.
     */
    private int topOffset;
    private float insetY;
    private float insetX;

    public RatingBarTextView (Context context) {
        super(context);
        initIcon();
    }

    public RatingBarTextView (Context context, AttributeSet attrs) {
        super(context, attrs);
        initIcon();
    }

    public RatingBarTextView (Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIcon();
    }

    private void initIcon(){

        shadowPaint = new Paint();
        shadowPaint.setColor(ResourceUtils.getColor(getContext(), R.color.black_with_opacity_10));
        redPaint = new Paint();
        redPaint.setColor(ResourceUtils.getColor(getContext(), R.color.red));

    }

    @Override protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Insets scale with the box: a 200 px wide box loses 2.6 px on each side, and a 200 px
        // tall box loses 0.3 px at top and bottom.
        insetX = 0.013f * getExactWidth();
        insetY = 0.0015f * getExactHeight();

        if(topOffset==0){
            topOffset = getExactHeight();
        }
    }

    @Override protected void onDraw (Canvas canvas) {
        // Centers the box in the view: a 240 px wide view with a 200 px box gives 20.
        int leftOffset = (getWidth() - getExactWidth()) / 2;
        int verticalOffset = (getHeight() - getExactHeight()) / 2;
        canvas.drawRect(leftOffset+insetX,verticalOffset+insetY,getExactWidth()+leftOffset-insetX,getExactHeight()+verticalOffset-insetY,shadowPaint);
        canvas.drawRect(leftOffset+insetX,verticalOffset+topOffset+insetY,getExactWidth()+leftOffset-insetX,getExactHeight()+verticalOffset-insetY,redPaint);
        super.onDraw(canvas);
    }
}
