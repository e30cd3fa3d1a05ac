/*
 * Binds the activity_integral_detail layout to typed fields: a commit button, an image inside a
 * LinearLayout, the toolbar, five texts and a plain View named vLine, all under a ConstraintLayout
 * root. inflate creates the tree unattached, optionally adds it to a parent and passes the root to
 * bind. bind resolves ten ids in order, building the binding only when all are present and
 * otherwise throwing with the name of the first absent one.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityIntegralDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final LinearLayout llIntegralImage;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvIntegralCanSell;

  @NonNull
  public final TextView tvIntegralDetail;

  @NonNull
  public final TextView tvIntegralDetailTitle;

  @NonNull
  public final TextView tvIntegralName;

  @NonNull
  public final TextView tvIntegralNeed;

  /**
   * Typed as plain View, so any view class at v_line satisfies the lookup, whereas the other
   * fields need their declared class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View vLine;

  private ActivityIntegralDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull ImageView ivIntegral,
      @NonNull LinearLayout llIntegralImage, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvIntegralCanSell, @NonNull TextView tvIntegralDetail,
      @NonNull TextView tvIntegralDetailTitle, @NonNull TextView tvIntegralName,
      @NonNull TextView tvIntegralNeed, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivIntegral = ivIntegral;
    this.llIntegralImage = llIntegralImage;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvIntegralCanSell = tvIntegralCanSell;
    this.tvIntegralDetail = tvIntegralDetail;
    this.tvIntegralDetailTitle = tvIntegralDetailTitle;
    this.tvIntegralName = tvIntegralName;
    this.tvIntegralNeed = tvIntegralNeed;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent; the
    // parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labelled block by break is the only way to reach the throw, and id is always
    // assigned before each break, so it names the failing lookup.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_integral;
      ImageView ivIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegral == null) {
        break missingId;
      }

      id = R.id.ll_integral_image;
      LinearLayout llIntegralImage = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralImage == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_integral_can_sell;
      TextView tvIntegralCanSell = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralCanSell == null) {
        break missingId;
      }

      id = R.id.tv_integral_detail;
      TextView tvIntegralDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDetail == null) {
        break missingId;
      }

      id = R.id.tv_integral_detail_title;
      TextView tvIntegralDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_integral_name;
      TextView tvIntegralName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralName == null) {
        break missingId;
      }

      id = R.id.tv_integral_need;
      TextView tvIntegralNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNeed == null) {
        break missingId;
      }

      // Last lookup: if only v_line is missing, the nine earlier views are found and discarded
      // before the throw names v_line.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed, so a wrong
      // root type surfaces as ClassCastException rather than a missing-view message.
      return new ActivityIntegralDetailBinding((ConstraintLayout) rootView, btnCommit, ivIntegral,
          llIntegralImage, toolbarExtMainView, tvIntegralCanSell, tvIntegralDetail,
          tvIntegralDetailTitle, tvIntegralName, tvIntegralNeed, vLine);
    }
    // getResourceName converts the integer id into its package:type/name form, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
