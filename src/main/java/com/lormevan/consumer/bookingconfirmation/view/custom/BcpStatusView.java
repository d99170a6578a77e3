package com.lormevan.consumer.bookingconfirmation.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingStatusData;

import unnamed.BcpStatusViewBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.ColorUtils;
import unnamed.StringUtils;

/**
 * Booking status block on a transparent background. It uses the same layout as BcpAnchorView but
 * has no header switching.
 */
public final class BcpStatusView extends FrameLayout {
    public BcpStatusViewBinding binding;

    public BcpStatusView(Context context) {
        this(context, null, 0);
    }

    public final void initView() {
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.bcp_status_view,
                this, false);
        this.binding = (BcpStatusViewBinding) inflated;
        setBackgroundColor(ColorUtils.getColor(getContext(), android.R.color.transparent));
        addView(binding.getRoot());
    }

    public final void setStatusData(BookingStatusData data) {
        // Null data, or an empty field, leaves the text shown earlier in place.
        if (data != null) {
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

    public BcpStatusView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public BcpStatusView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        initView();
    }

    public final void setTopPadding(int topPadding) {
        // Replaces all the padding: left, right and bottom become 0, not just the top.
        binding.contentContainer.setPadding(0, topPadding, 0, 0);
    }
}
