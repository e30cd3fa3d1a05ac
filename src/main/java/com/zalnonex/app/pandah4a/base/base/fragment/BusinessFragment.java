/*
 * Static helpers shared by fragment pages: logging a missing params object, reading arguments with
 * an empty-bundle fallback, and switching which fragment is visible in a container. showFragment
 * re-shows a hidden current fragment and otherwise defers to selectFragment, which builds one
 * hide/add/show transaction. hideFragment hides a single fragment. Every transaction commits
 * allowing state loss, so it may run after state is saved, but the change can be lost on restore.
 */
package com.zalnonex.app.pandah4a.base.base.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.ixrotix.panda.android.lib.tool.ToolException;

/**
 * fragment 公共方法
 **/
public interface BusinessFragment {
    /**
     * Only logs through ToolException when viewParams is null and never throws, so the caller
     * carries on with a null params object.
     */
    static void checkParams(IBaseView<?> view, BaseViewParams viewParams) {
        if (viewParams == null) {
            String errorMsg;

            if (viewParams == null) {
                errorMsg = "viewParams为空!";
            } else {
                errorMsg = "page为空！";
            }

            ToolException.printStackTrace("checkParams", new Exception("页面：" + view.getTagClassName() + ", " + errorMsg));
        }
    }

    static Bundle getFinalBundleArgs(Fragment fragment) {
        // Falls back to a fresh Bundle so callers need no null check. That Bundle is not set on
        // the fragment, so values put into it are not kept as its arguments.
        return fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
    }


    /**
     * 选择fragment
     */
    static <T extends Fragment> T selectFragment(FragmentManager fragmentManager, Fragment hideFragment, Fragment showFragment, int containerViewId) {
        if (fragmentManager == null) {
            return null;
        }

        // When both are the same instance there is nothing to switch: no transaction is made and
        // the fragment is returned as is. Otherwise showFragment must be non-null, since isAdded
        // is called on it.
        if (hideFragment != showFragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // 当前没有Fragment
            if (hideFragment == null) {
                if (showFragment.isAdded()) {// 已经add过，但是被隐藏了
                    transaction.show(showFragment).commitAllowingStateLoss();
                } else {// 从来没有add过，需要add到布局中
                    transaction.add(containerViewId, showFragment).show(showFragment).commitAllowingStateLoss();
                }
            } else {// 当前有Fragment
                if (showFragment.isAdded()) {
                    transaction.hide(hideFragment).show(showFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(hideFragment).add(containerViewId, showFragment).show(showFragment).commitAllowingStateLoss();
                }
            }
        }

        return (T) showFragment;
    }


    /**
     * 显示指定fragment，若与当前fragment相同且已被隐藏，则直接显示此fragment
     */
    static <T extends Fragment> T showFragment(FragmentManager fragmentManager, Fragment hideFragment, Fragment showFragment, int containerViewId) {
        // Example: the current tab is hidden and requested again, so hideFragment == showFragment.
        // selectFragment would do nothing in that case, so this branch shows it directly.
        // fragmentManager is used here without a null check.
        if (hideFragment == showFragment && showFragment != null && showFragment.isHidden()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.show(showFragment).commitAllowingStateLoss();

            return (T) showFragment;
        }

        return selectFragment(fragmentManager, hideFragment, showFragment, containerViewId);
    }

    /**
     * 隐藏指定fragment
     */
    static void hideFragment(FragmentManager fragmentManager, Fragment hideFragment) {
        if (fragmentManager == null || hideFragment == null) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(hideFragment).commitAllowingStateLoss();
    }
}
