/*
 * Rebuilds one ReferralMilestoneStateView per milestone on each setMilestones call. setWidth and
 * setMilestoneClickedListener only store values, so they affect the views only when called before
 * setMilestones.
 */
package com.lormevan.consumer.referral.milestone.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lormevan.consumer.referral.milestone.model.MilestoneModel;

import java.util.List;

/** The strip of milestones, sharing the width that setWidth gives (or the view's own) equally. */
public class ReferralMilestonesView extends LinearLayout {
    private int width;
    private ReferralMilestoneStateView.MilestoneClickedListener listener;

    public ReferralMilestonesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setMilestoneClickedListener(ReferralMilestoneStateView.MilestoneClickedListener listener) {
        this.listener = listener;
    }

    public void setMilestones(List<MilestoneModel> milestones) {
        removeAllViews();
        if (milestones == null || milestones.isEmpty()) {
            return;
        }
        // Width 300 over 4 milestones gives each view 75 px with weight 0, and 302 also gives 75
        // because integer division drops the remainder. With no width set, each view gets width 0
        // and weight 1, which splits the strip equally.
        int each = width > 0 ? width / milestones.size() : 0;
        for (MilestoneModel milestone : milestones) {
            addView(new ReferralMilestoneStateView(getContext(), milestone, listener),
                    new LayoutParams(each, LayoutParams.WRAP_CONTENT, each > 0 ? 0 : 1));
        }
    }
}
