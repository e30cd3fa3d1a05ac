package com.zalnonex.app.pandah4a.base.fragment;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.fragment.app.DialogFragment;

/**
 * The base of the older pages' dialogs: a DialogFragment that listens to its views' clicks and
 * finds its views by id, as BaseFragment does for the older pages.
 */
public class BaseDialogFragment extends DialogFragment implements View.OnClickListener {

    private SparseArray<View> mViews;

    /**
     * The view of the given id under the root, cached by id as BaseFragment.getView does.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(View rootView, @IdRes int viewId) {
        if (mViews == null) {
            mViews = new SparseArray<>();
        }
        View view = mViews.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * The dialogs handle their own views' clicks.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViews = null;
    }
}
