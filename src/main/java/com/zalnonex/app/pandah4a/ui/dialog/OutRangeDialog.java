/*
 * Non-cancellable notice whose only exit is the back button view in its layout. Any click routed
 * to this dialog dismisses it, while the back key and outside taps are ignored because of
 * setCancelable(false).
 */
package com.zalnonex.app.pandah4a.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.fragment.BaseDialogFragment;

//超出配送范围弹窗
public class OutRangeDialog extends BaseDialogFragment implements View.OnClickListener {
    private TextView back;

    public static OutRangeDialog getInstance() {
        OutRangeDialog dialog = new OutRangeDialog();
        return dialog;
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    /**
     * Returns the base dialog unchanged.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_outrange, container, false);
        back = (TextView) v.findViewById(R.id.back_btn);
        back.setOnClickListener(this);
        setCancelable(false);
        return v;
    }
}
