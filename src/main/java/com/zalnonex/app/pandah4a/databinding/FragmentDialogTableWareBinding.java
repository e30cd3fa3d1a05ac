/*
 * Binds fragment_dialog_table_ware, a LinearLayout holding cancel and confirm text views and a
 * PickerScrollCodeView. inflate creates the tree and forwards its root to bind. bind looks up the
 * three ids in order and returns the holder, or throws with the resource name of the first id that
 * is missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.PickerScrollCodeView;

public final class FragmentDialogTableWareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  /**
   * Typed as PickerScrollCodeView, so the cast in bind fails with ClassCastException if
   * pscv_table_ware_count is any other view class.
   */
  @NonNull
  public final PickerScrollCodeView pscvTableWareCount;

  private FragmentDialogTableWareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSure,
      @NonNull PickerScrollCodeView pscvTableWareCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.pscvTableWareCount = pscvTableWareCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTableWareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTableWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_table_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTableWareBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      // The id btn_cancel is also used by the wx share layout. This lookup is confined to this
      // rootView, so the same id in another tree does not interfere.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.pscv_table_ware_count;
      PickerScrollCodeView pscvTableWareCount = ViewBindings.findChildViewById(rootView, id);
      if (pscvTableWareCount == null) {
        break missingId;
      }

      return new FragmentDialogTableWareBinding((LinearLayout) rootView, btnCancel, btnSure,
          pscvTableWareCount);
    }
    // Example: a layout with btn_cancel but without btn_sure leaves id at btn_sure after the
    // second check. The message then ends in id/btn_sure, and pscv_table_ware_count is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
