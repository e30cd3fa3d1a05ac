/*
 * Contract for delegating a fragment's view creation, post-activity setup and view teardown. The
 * first two receive the page, so one implementation can serve many fragments.
 */
package com.zalnonex.app.pandah4a.base.base.fragment.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public interface IFragmentLifecycle {
    View onCreateView(IBaseView<?> baseView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onActivityCreated(IBaseView<?> baseView, Bundle savedInstanceState, Bundle intentExtras);

    void onDestroyView();
}
