package com.lormevan.consumer.bookingconfirmation.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingHeaderData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingStatusData;

import unnamed.BcpStatusViewBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.ColorUtils;
import unnamed.CommonUtils;
import unnamed.StringUtils;

/**
 * Anchor bar on a dark translucent background. It shows either the collapsed header or the booking
 * status, never both. It uses the same layout as BcpStatusView.
 */
public final class BcpAnchorView extends FrameLayout {
    public BcpStatusViewBinding binding;

    public BcpAnchorView(Context context) {
        this(context, null, 0);
    }

    public final void initView() {
        // The layout is inflated unattached and then added explicitly as the only child.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.bcp_status_view,
                this, false);
        this.binding = (BcpStatusViewBinding) inflated;
        setBackgroundColor(ColorUtils.getColor(getContext(), R.color.black_with_opacity_87));
        addView(binding.getRoot());
        // Gives 10dp of bottom padding below the content.
        binding.contentContainer.setPadding(0, 0, 0, CommonUtils.dpToPx(10.0F));
    }

    // Shows the collapsed header and hides the status section.
    public final void setAnchorData(BookingHeaderData data) {
        // Null data leaves both sections and their text unchanged. 0 is VISIBLE and 8 is GONE.
        if (data != null) {
            binding.headerLayout.container.setVisibility(0);
            binding.statusLayout.setVisibility(8);
            TextView view = binding.headerLayout.title;
            String collapsedTitle = data.getCollapsedTitle();
            // A null collapsed title is shown as empty, so text from an earlier call is cleared.
            view.setText(collapsedTitle == null ? "" : collapsedTitle);
            binding.headerLayout.iconView.setIcon(data.getIconCode());
        }
    }

    // Shows the status section and hides the collapsed header.
    public final void setStatusData(BookingStatusData data) {
        // Null data changes nothing at all.
        if (data != null) {
            binding.statusLayout.setVisibility(0);
            binding.headerLayout.container.setVisibility(8);
            // Empty fields keep the text they already had, whether from the layout or from an
            // earlier call.
            if (!StringUtils.isEmpty(data.getTitle())) {
                binding.titleText.setText(data.getTitle());
            }
            if (!StringUtils.isEmpty(data.getSubTitleDates())) {
                binding.datesText.setText(data.getSubTitleDates());
            }
            if (!StringUtils.isEmpty(data.getGuests())) {
                binding.guestsText.setText(data.getGuests());
            }
            if (!StringUtils.isEmpty(data.getSubTitleAmount())) {
                binding.amountText.setText(data.getSubTitleAmount());
            }
        }
    }

    public BcpAnchorView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public BcpAnchorView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        initView();
    }
}
