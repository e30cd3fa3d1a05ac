/*
 * Fragment-only hook whose default treats any given BaseFragment as the current view by always
 * returning true.
 */
package com.zalnonex.app.pandah4a.base.base.fragment.base.bridge;

import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseFragment;

/**
 * 用于FragmentView的特有方法，用于区分fragment和activity
 **/
public interface IFragmentBridge {
    default boolean isCurrentView(BaseFragment baseFragment) {
        return true;
    }
}
