/*
 * Builds and shows modal alert dialogs with an optional left (negative) and right (positive)
 * button. showAlertDialog takes the builder from createAlertDialogBuilder and adds the title and
 * message. It then turns off cancel on outside touch and on the back key, and shows the dialog. If
 * showing fails, it logs instead of throwing, and it returns the dialog either way.
 */
package ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.ixrotix.panda.android.lib.tool.LogUtils;

public class DialogHelper {
    public static AlertDialog.Builder createAlertDialogBuilder(Context context, String title,
                                                               String leftBtnLabel, DialogInterface.OnClickListener leftBtnListener,
                                                               String rightBtnLabel, DialogInterface.OnClickListener rightBtnListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A button is added only when its label is non-empty and its listener is non-null. For
        // example, label "OK" with a null listener gives no positive button, and with no buttons
        // the dialog has no way to close itself.
        if (!TextUtils.isEmpty(rightBtnLabel) && rightBtnListener != null) {
            builder.setPositiveButton(rightBtnLabel, rightBtnListener);
        }
        if (!TextUtils.isEmpty(leftBtnLabel) && leftBtnListener != null) {
            builder.setNegativeButton(leftBtnLabel, leftBtnListener);
        }
        return builder;
    }

    public static Dialog showAlertDialog(Context context, String title, String content,
                                         String leftBtnLabel, DialogInterface.OnClickListener leftBtnListener,
                                         String rightBtnLabel, DialogInterface.OnClickListener rightBtnListener) {

        AlertDialog.Builder b =
                createAlertDialogBuilder(context, title, leftBtnLabel, leftBtnListener, rightBtnLabel, rightBtnListener);
        b.setTitle(title);
        b.setMessage(content);
        Dialog alertDialog = b.create();
        // keep the dialog open when the screen is touched outside of it
        alertDialog.setCanceledOnTouchOutside(false);
        // Returning true consumes the key, so the back key neither cancels nor dismisses the
        // dialog. Every other key returns false and gets the default handling.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // ignore back key
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        // show() can throw, for example WindowManager.BadTokenException when the context's window
        // is gone. The error is logged, and the dialog that was never shown is still returned.
        try {
            alertDialog.show();
        } catch (Throwable e) {
            LogUtils.error("mspl", "showDialog ", e);
        }
        return alertDialog;
    }
}
