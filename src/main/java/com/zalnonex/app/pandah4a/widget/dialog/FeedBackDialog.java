package com.zalnonex.app.pandah4a.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.hungrypanda.waimai.R;

/**
 * The "feedback submitted" tip of the older feedback page. It cannot be cancelled by the user: the
 * page that adds it also dismisses it (after one second) and leaves.
 */
public class FeedBackDialog extends DialogFragment {

    public static FeedBackDialog newInstance() {
        return new FeedBackDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        View view = requireActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_feedback_success, null);
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setView(view).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
