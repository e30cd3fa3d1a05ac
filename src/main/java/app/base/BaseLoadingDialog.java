/*
 * Manages a single loading AlertDialog bound to a FragmentActivity and implements the LoadingView
 * loading calls with it. The three show methods all go through showDialog. showDialog checks that
 * the activity is not finishing and that no dialog is showing, builds the dialog once through
 * createDialog, applies the requested cancelability and shows it. dismissDialog drops the field,
 * so the next show builds a new dialog, and only then can a different layout (transparent or not)
 * be picked.
 */
package app.base;

import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.resources3.AppStyleResources;
import app.resources3.LayoutIds;

@Deprecated
public class BaseLoadingDialog implements LoadingView {
    protected final FragmentActivity activity;
    protected AlertDialog loadingDialog;

    public BaseLoadingDialog(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showLoading() {
        showLoadingCancelable(true);
    }

    @Override
    public void showLoadingCancelable(boolean cancelable) {
        showDialog(cancelable, false);
    }

    @Override
    public void showTransparentLoading(boolean cancelable) {
        showDialog(cancelable, true);
    }

    private boolean isValidContext() {
        // True only when the activity is usable and nothing is showing yet, so a second show call
        // while the dialog is up does nothing.
        return activity != null && !activity.isFinishing() && (loadingDialog == null || !loadingDialog.isShowing());
    }

    public boolean isDialogShowing() {
        return activity != null && !activity.isFinishing() && (loadingDialog != null && loadingDialog.isShowing());
    }

    @NonNull
    protected AlertDialog createDialog(boolean isTransparent) {
        // A dialog that was closed by the user, not through dismissDialog, stays in the field and
        // is reused with its old layout, so isTransparent is ignored in that case.
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, AppStyleResources.m_base_transparent_dialog_theme)
                    .setCancelable(false)
                    .setView(isTransparent ? LayoutIds.m_base_layout_dialog_loading_strong : LayoutIds.m_base_layout_dialog_loading);
            loadingDialog = builder.create();
        }

        return loadingDialog;
    }

    public void showDialog(boolean cancelable, boolean isTransparent) {
        if (isValidContext()) {
            Dialog loadingDialog = createDialog(isTransparent);

            if (!loadingDialog.isShowing()) {
                // Cancelability is set on every show because the builder fixed it to false and a
                // reused dialog keeps its last value.
                loadingDialog.setCancelable(cancelable);
                loadingDialog.show();
            }
        }
    }

    @Override
    public void showMessageRes(int msgRes) {
        // Resolves the text through the activity and sends it to the String showToast default
        // instead of the resource-id toast path.
        showToast(activity.getString(msgRes));
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.setCancelable(true);
            loadingDialog.dismiss();
            // Clearing the field lets the next createDialog build a fresh dialog.
            loadingDialog = null;
        }
    }
}
