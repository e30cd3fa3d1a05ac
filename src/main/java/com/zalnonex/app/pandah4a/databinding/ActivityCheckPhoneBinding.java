/*
 * Binds activity_check_phone, whose root is a LinearLayout, to eleven typed fields: two
 * ConstraintLayouts, an EditText, a ToolbarExt, six TextViews and a plain View. inflate produces
 * the tree and passes it to bind, which does all the lookups and is also the entry point for a
 * tree that already exists. The result is all or nothing. Either all eleven ids resolve and a
 * binding is returned, or a NullPointerException naming the first missing id is thrown, so code
 * using these fields needs no null checks.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityCheckPhoneBinding implements ViewBinding {
    /**
     * Private and returned only by getRoot. It is typed as LinearLayout because bind casts the
     * passed root to that type, and a root of any other class makes bind throw ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clPhoneCode;

    @NonNull
    public final ConstraintLayout clVerCode;

    @NonNull
    public final EditText etCheckPhoneCode;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    @NonNull
    public final TextView tvCheckPhoneCommit;

    @NonNull
    public final TextView tvCheckPhoneDesc;

    @NonNull
    public final TextView tvCheckPhoneGetCode;

    @NonNull
    public final TextView tvCheckPhoneNum;

    @NonNull
    public final TextView tvCheckPhoneText;

    @NonNull
    public final TextView tvPhoneCode;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vLineVertical;

    /**
     * Private, so instances come only from bind, which passes only non-null views.
     */
    private ActivityCheckPhoneBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clPhoneCode,
            @NonNull ConstraintLayout clVerCode,
            @NonNull EditText etCheckPhoneCode,
            @NonNull ToolbarExt toolbarExtMainView,
            @NonNull TextView tvCheckPhoneCommit,
            @NonNull TextView tvCheckPhoneDesc,
            @NonNull TextView tvCheckPhoneGetCode,
            @NonNull TextView tvCheckPhoneNum,
            @NonNull TextView tvCheckPhoneText,
            @NonNull TextView tvPhoneCode,
            @NonNull View vLineVertical) {
        this.rootView = rootView;
        this.clPhoneCode = clPhoneCode;
        this.clVerCode = clVerCode;
        this.etCheckPhoneCode = etCheckPhoneCode;
        this.toolbarExtMainView = toolbarExtMainView;
        this.tvCheckPhoneCommit = tvCheckPhoneCommit;
        this.tvCheckPhoneDesc = tvCheckPhoneDesc;
        this.tvCheckPhoneGetCode = tvCheckPhoneGetCode;
        this.tvCheckPhoneNum = tvCheckPhoneNum;
        this.tvCheckPhoneText = tvCheckPhoneText;
        this.tvPhoneCode = tvPhoneCode;
        this.vLineVertical = vLineVertical;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only for layout params, with attaching always off, so
        // the root is added at most once, by the addView below. attachToParent true with a null
        // parent fails there with NullPointerException.
        View root = inflater.inflate(R.layout.activity_check_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckPhoneBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId:
        {
            // Lookups follow the field order, and id is updated before each one so that a break
            // leaves it on the view that failed. With cl_ver_code and tv_phone_code both absent,
            // the second lookup breaks, the error names cl_ver_code, and the remaining nine
            // lookups never run.
            id = R.id.cl_phone_code;
            ConstraintLayout clPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (clPhoneCode == null) {
                break missingId;
            }

            id = R.id.cl_ver_code;
            ConstraintLayout clVerCode = ViewBindings.findChildViewById(rootView, id);
            if (clVerCode == null) {
                break missingId;
            }

            id = R.id.et_check_phone_code;
            // The lookup is generic, so a view with this id but of another class passes the null
            // check and fails with ClassCastException when assigned here.
            EditText etCheckPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (etCheckPhoneCode == null) {
                break missingId;
            }

            id = R.id.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            id = R.id.tv_check_phone_commit;
            TextView tvCheckPhoneCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckPhoneCommit == null) {
                break missingId;
            }

            id = R.id.tv_check_phone_desc;
            TextView tvCheckPhoneDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckPhoneDesc == null) {
                break missingId;
            }

            id = R.id.tv_check_phone_get_code;
            TextView tvCheckPhoneGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckPhoneGetCode == null) {
                break missingId;
            }

            id = R.id.tv_check_phone_num;
            TextView tvCheckPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckPhoneNum == null) {
                break missingId;
            }

            id = R.id.tv_check_phone_text;
            TextView tvCheckPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckPhoneText == null) {
                break missingId;
            }

            id = R.id.tv_phone_code;
            TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneCode == null) {
                break missingId;
            }

            id = R.id.v_line_vertical;
            View vLineVertical = ViewBindings.findChildViewById(rootView, id);
            if (vLineVertical == null) {
                break missingId;
            }

            return new ActivityCheckPhoneBinding((LinearLayout) rootView, clPhoneCode, clVerCode,
                    etCheckPhoneCode, toolbarExtMainView, tvCheckPhoneCommit, tvCheckPhoneDesc,
                    tvCheckPhoneGetCode, tvCheckPhoneNum, tvCheckPhoneText, tvPhoneCode,
                    vLineVertical);
        }
        // getResourceName turns the numeric id back into its package:type/entry form so the
        // message names the view. For example, it ends in id/et_check_phone_code when that
        // EditText is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
