package com.zalnonex.app.pandah4a.base.fragment;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment 的基类 of the older dialogs: they look their views up under the root they
 * inflated, and handle the clicks of the views they wire to the dialog in onClick.
 */
public class BaseDialogFragment extends DialogFragment implements View.OnClickListener {

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(View rootView, @IdRes int viewId) {
        return (T) rootView.findViewById(viewId);
    }

    /**
     * Nothing by default; subclasses handle their own views' clicks.
     */
    @Override
    public void onClick(View v) {
    }
}
