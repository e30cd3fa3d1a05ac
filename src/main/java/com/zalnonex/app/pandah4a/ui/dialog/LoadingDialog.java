/*
 * Blocking loading indicator that shows a progress bar. It makes itself uncancellable, so neither
 * the back key nor an outside tap closes it, and only code can dismiss it.
 */
package com.zalnonex.app.pandah4a.ui.dialog;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.fragment.BaseDialogFragment;

public class LoadingDialog extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_dialog_loading, container, false);
        ProgressBar loading_pb = (ProgressBar) v.findViewById(R.id.dialog_pb);
        // SDK_INT above 22 means Android 6.0 or later. Only on those versions is the spinner
        // drawable replaced; older versions keep the layout's default.
        if (Build.VERSION.SDK_INT > 22){
            Drawable drawable = getActivity().getDrawable(R.drawable.pb_loading_after6);
            loading_pb.setIndeterminateDrawable(drawable);
        }
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return v;
    }

}
