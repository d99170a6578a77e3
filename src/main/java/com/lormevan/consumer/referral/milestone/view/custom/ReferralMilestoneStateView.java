/*
 * A centred TextView set up once, in its constructor, from one MilestoneModel. It has no bind
 * method, so a changed milestone needs a new view. Reached milestones get a fixed green and the
 * others dark grey.
 */
package com.lormevan.consumer.referral.milestone.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.lormevan.consumer.referral.milestone.model.MilestoneModel;

/** One milestone in the strip: its label, green once reached. A tap reports its code. */
public class ReferralMilestoneStateView extends TextView {

    public interface MilestoneClickedListener {
        void onMilestoneClicked(String code);
    }

    public ReferralMilestoneStateView(Context context, MilestoneModel milestone, MilestoneClickedListener listener) {
        super(context);
        setGravity(Gravity.CENTER);
        setText(milestone.getLabel());
        setTextColor(milestone.isAchieved() ? Color.rgb(0x1B, 0x8A, 0x3C) : Color.DKGRAY);
        // The lambda keeps the constructor's milestone and listener, and a null listener makes
        // taps do nothing.
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onMilestoneClicked(milestone.getCode());
            }
        });
    }
}
