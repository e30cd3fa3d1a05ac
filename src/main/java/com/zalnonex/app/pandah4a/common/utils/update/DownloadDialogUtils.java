package com.zalnonex.app.pandah4a.common.utils.update;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.model.homepager.Lookup;

import com.zalnonex.app.pandah4a.app.AppContext;

/**
 * The older pages' update prompt: when the server names a version other than the installed one
 * and where to get it, the user is offered to open that address. A forced update can't be
 * dismissed.
 */
public class DownloadDialogUtils {

    private DownloadDialogUtils() {
    }

    public static void updateVersion(AppCompatActivity activity, Lookup lookup) {
        if (activity == null || activity.isFinishing() || lookup == null) {
            return;
        }
        String version = lookup.getUpgradeVersionNumber();
        if (TextUtils.isEmpty(version) || version.equals(AppContext.versionName())
                || TextUtils.isEmpty(lookup.getUpgradeUrl())) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.update_version_change_desc)
                .setMessage(lookup.getUpgradeDesc())
                .setCancelable(!lookup.isForceUpdate())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> openUpgradeUrl(activity, lookup));
        if (!lookup.isForceUpdate()) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        AlertDialog dialog = builder.show();
        if (lookup.isForceUpdate()) {
            // Keep a forced update open after the button opens the address.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(v -> openUpgradeUrl(activity, lookup));
        }
    }

    private static void openUpgradeUrl(AppCompatActivity activity, Lookup lookup) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(lookup.getUpgradeUrl()));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
