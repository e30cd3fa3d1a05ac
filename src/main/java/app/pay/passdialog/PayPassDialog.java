/*
 * Shows a bottom-anchored, full-width dialog around an inflated payment-password layout as soon as
 * it is constructed. It hands out the password view inside that layout and answers whether the
 * dialog is still up. dismiss() clears the dialog and window references, so later isShowing()
 * calls return false and a second dismiss() does nothing.
 */
package app.pay.passdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.zalnonex.app.pandah4a.ui.pay.order.dialog.password.PayPassView;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

import app.resources3.AppStyleResources;

public class PayPassDialog {

    private final Context context;
    private final View contentView;
    private final int theme;
    private AlertDialog dialog;
    private Window window;

    public PayPassDialog(Context context) {
        this.context = context;
        theme = AppStyleResources.Theme_BottomSheet_Dialog;
        contentView = LayoutInflater.from(context).inflate(LayoutIds.dialog_view_paypass_dialog, null);
        dialog = new AlertDialog.Builder(context, theme).create();
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setDimAmount(0.4f);
        // The final state is not cancelable, so neither the back key nor an outside touch closes
        // it; closing goes through dismiss().
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        window = dialog.getWindow();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        window.setLayout(-1, -2);
        window.setContentView(contentView);
        window.setGravity(Gravity.BOTTOM);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
            window = null;
        }
    }

    /**
     * contentView is kept after dismiss(), so this lookup still works once the dialog is gone.
     */
    public PayPassView getPayPassView() {
        return contentView.findViewById(ViewIds.pay_View);
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }
}
