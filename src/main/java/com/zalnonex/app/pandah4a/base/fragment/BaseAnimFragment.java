/*
 * Abstract BaseFragment subclass that declares nothing of its own.
 */
package com.zalnonex.app.pandah4a.base.fragment;

public abstract class BaseAnimFragment extends BaseFragment {

}
