package com.lormevan.consumer.softcheckin.view;

import com.lormevan.consumer.R;

import unnamed.LinkPageActivity;

/** Hosts one frame: the soft check-in of the booking in its data. */
public class SingleFrameContainerActivity extends LinkPageActivity {
    @Override
    protected int titleRes() {
        return R.string.soft_check_in_title;
    }

    @Override
    protected String detail() {
        return String.valueOf(getIntent().getSerializableExtra("soft_check_in_data"));
    }
}
