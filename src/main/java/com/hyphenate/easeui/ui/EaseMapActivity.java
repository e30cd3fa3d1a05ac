/*
 * A screen that shows a map layout under a title bar whose back button uses the normal back
 * handling. actionStart passes a location and address as extras. The actionStartForResult variants
 * pass no extras and let the caller receive a result under requestCode.
 */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.ui.base.EaseBaseActivity;
import com.hyphenate.easeui.widget.EaseTitleBar;

public class EaseMapActivity extends EaseBaseActivity implements EaseTitleBar.OnBackPressListener {

    public static void actionStart(Context context, double latitude, double longitude, String addressStr) {
        Intent intent = new Intent(context, EaseMapActivity.class);
        intent.putExtra("latitude", latitude);
        // The key is spelled "longtitude"; code reading this extra must use that exact string.
        intent.putExtra("longtitude", longitude);
        intent.putExtra("address", addressStr);
        context.startActivity(intent);
    }

    public static void actionStartForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, EaseMapActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void actionStartForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), EaseMapActivity.class);
        // Starting through the fragment delivers the result to the fragment's onActivityResult
        // rather than only to its host activity.
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_map);
        setFitSystemForTheme(false, R.color.transparent, true);
        EaseTitleBar titleBar = findViewById(R.id.title_bar_map);
        titleBar.setOnBackPressListener(this);
    }


    @Override
    public void onBackPress(View view) {
        TrackInstrument.trackViewOnClick(this.getClass(), view);
        // Routes the title bar back button through onBackPressed so it behaves like the system
        // back key.
        onBackPressed();
    }
}
