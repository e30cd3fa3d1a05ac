/*
 * The time bar of the portrait video controller (layout_video_controller, id exo_player_progress):
 * exoplayer's DefaultTimeBar under the library's own name, so the controller finds it as a TimeBar
 * like the default control view's bar and reads its look from the same timebar attributes.
 */
package com.ixrotix.panda.android.lib.exoplayer.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class ExoTimeBar extends DefaultTimeBar {

    public ExoTimeBar(Context context) {
        this(context, null);
    }

    public ExoTimeBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoTimeBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
