/*
 * Base fragment that reports clicks and lifecycle changes to the RUM and Sensors Data tracking
 * SDKs. Each lifecycle override calls the platform method first and then forwards the event to
 * FragmentTrackHelper. The fragment also serves as its own click listener.
 */
package com.zalnonex.app.pandah4a.base.base.fragment.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.util3.AppEnvUtil;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BaseFragment extends Fragment implements View.OnClickListener {

    private String viewUniqueId;

    @NonNull
    public String getViewUniqueId() {
        // Built from the class on the first call and then cached, so repeated calls return the
        // same tag.
        if (viewUniqueId == null) {
            viewUniqueId = AppEnvUtil.buildLogTag(getClass());
        }
        return viewUniqueId;
    }

    /**
     * This only reports the click to both trackers; subclasses add their own handling, as
     * BaseMvvmFragment does by replacing this method.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        //RUM监控代码 start
        TrackInstrument.trackViewOnClick(view);
        //RUM监控代码 end DON'T DELETE THIS !!!
        //sensors modify start
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        //sensors modify end DON'T DELETE THIS !!!
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the tracker the newly created view together with its saved state.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
