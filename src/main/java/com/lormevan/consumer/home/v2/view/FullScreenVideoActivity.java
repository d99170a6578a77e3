/*
 * Supplies its LinkPageActivity base with the full-screen video title and, as detail, the nested
 * extra "video_url".
 */
package com.lormevan.consumer.home.v2.view;

import com.lormevan.consumer.R;

import unnamed.LinkPageActivity;

/** The home story's video, full screen. */
public class FullScreenVideoActivity extends LinkPageActivity {
    @Override
    protected int titleRes() {
        return R.string.full_screen_video_title;
    }

    @Override
    protected String detail() {
        return nestedExtra("video_url");
    }
}
