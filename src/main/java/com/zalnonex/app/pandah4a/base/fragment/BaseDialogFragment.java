package com.zalnonex.app.pandah4a.base.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The base of the older pages' dialogs: a DialogFragment that listens to its views' clicks and
 * finds its views by id, as BaseFragment does for the older pages.
 */
public class BaseDialogFragment extends DialogFragment implements View.OnClickListener {

    private SparseArray<View> mViews;
    private boolean canceledOnTouchOutside = true;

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

    /**
     * Shown under the dialog's class name as its tag.
     */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    /**
     * Whether a touch outside closes the dialog; may be set before the dialog exists.
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }
}
