/*
 * Binds the twenty-one views of the activity_complaint_edit layout to typed public fields under a
 * ConstraintLayout root. It follows the same path as the other bindings: inflate builds the tree
 * and hands its top view to bind. bind looks up each child by id in a fixed order, then passes all
 * of them to the private constructor in that same order. A single missing child ends the lookups
 * and raises an exception naming it, so no binding is ever built with a null field. The fields are
 * final and set once, so a binding always refers to the views of the tree it was created from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityComplaintEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ConstraintLayout fields share their type with the root, so only their ids tell them
   * apart.
   */
  @NonNull
  public final ConstraintLayout clComplaintDesc;

  @NonNull
  public final ConstraintLayout clComplaintInfo;

  @NonNull
  public final ConstraintLayout clComplaintPhoto;

  @NonNull
  public final ConstraintLayout clCustomerInfo;

  @NonNull
  public final EditText etComplaintContact;

  @NonNull
  public final EditText etComplaintPhone;

  @NonNull
  public final EditText etReason;

  /**
   * Typed as LinearLayout, so callers get its child-ordering API without casting.
   */
  @NonNull
  public final LinearLayout llProblemType;

  /**
   * Held as a RecyclerView, so an adapter and layout manager can be set on it directly from the
   * binding.
   */
  @NonNull
  public final RecyclerView rvComplaintPhoto;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvComplaintCommit;

  @NonNull
  public final TextView tvComplaintContact;

  @NonNull
  public final TextView tvComplaintName;

  @NonNull
  public final TextView tvComplaintObject;

  @NonNull
  public final TextView tvComplaintOrderSn;

  @NonNull
  public final TextView tvComplaintOrderSnValue;

  @NonNull
  public final TextView tvComplaintPhone;

  @NonNull
  public final TextView tvComplaintUpload;

  /**
   * Declared as plain View, so only the base View API is available on vComplaintFirst and
   * vComplaintSecond.
   */
  @NonNull
  public final View vComplaintFirst;

  @NonNull
  public final View vComplaintSecond;

  /**
   * Nine parameters are TextView and four are ConstraintLayout. Because of this, the compiler
   * would not catch arguments passed in the wrong order. Any new view must be added to the fields,
   * this parameter list, the assignments and the call in bind at matching positions.
   */
  private ActivityComplaintEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComplaintDesc, @NonNull ConstraintLayout clComplaintInfo,
      @NonNull ConstraintLayout clComplaintPhoto, @NonNull ConstraintLayout clCustomerInfo,
      @NonNull EditText etComplaintContact, @NonNull EditText etComplaintPhone,
      @NonNull EditText etReason, @NonNull LinearLayout llProblemType,
      @NonNull RecyclerView rvComplaintPhoto, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvChoose, @NonNull TextView tvComplaintCommit,
      @NonNull TextView tvComplaintContact, @NonNull TextView tvComplaintName,
      @NonNull TextView tvComplaintObject, @NonNull TextView tvComplaintOrderSn,
      @NonNull TextView tvComplaintOrderSnValue, @NonNull TextView tvComplaintPhone,
      @NonNull TextView tvComplaintUpload, @NonNull View vComplaintFirst,
      @NonNull View vComplaintSecond) {
    this.rootView = rootView;
    this.clComplaintDesc = clComplaintDesc;
    this.clComplaintInfo = clComplaintInfo;
    this.clComplaintPhoto = clComplaintPhoto;
    this.clCustomerInfo = clCustomerInfo;
    this.etComplaintContact = etComplaintContact;
    this.etComplaintPhone = etComplaintPhone;
    this.etReason = etReason;
    this.llProblemType = llProblemType;
    this.rvComplaintPhoto = rvComplaintPhoto;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvChoose = tvChoose;
    this.tvComplaintCommit = tvComplaintCommit;
    this.tvComplaintContact = tvComplaintContact;
    this.tvComplaintName = tvComplaintName;
    this.tvComplaintObject = tvComplaintObject;
    this.tvComplaintOrderSn = tvComplaintOrderSn;
    this.tvComplaintOrderSnValue = tvComplaintOrderSnValue;
    this.tvComplaintPhone = tvComplaintPhone;
    this.tvComplaintUpload = tvComplaintUpload;
    this.vComplaintFirst = vComplaintFirst;
    this.vComplaintSecond = vComplaintSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree whose root can be given to
    // an activity as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so root is the layout's own top view in both
    // branches and bind always receives it. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_complaint_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, skipping the
    // constructor. The shared id variable keeps the id of the lookup that failed.
    missingId: {
      // Lookups run in the same order as the constructor parameters. If several views are missing,
      // only the first one checked here is reported, for example cl_complaint_desc before
      // et_reason.
      id = R.id.cl_complaint_desc;
      ConstraintLayout clComplaintDesc = ViewBindings.findChildViewById(rootView, id);
      if (clComplaintDesc == null) {
        break missingId;
      }

      id = R.id.cl_complaint_info;
      ConstraintLayout clComplaintInfo = ViewBindings.findChildViewById(rootView, id);
      if (clComplaintInfo == null) {
        break missingId;
      }

      id = R.id.cl_complaint_photo;
      ConstraintLayout clComplaintPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clComplaintPhoto == null) {
        break missingId;
      }

      id = R.id.cl_customer_info;
      ConstraintLayout clCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerInfo == null) {
        break missingId;
      }

      id = R.id.et_complaint_contact;
      EditText etComplaintContact = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintContact == null) {
        break missingId;
      }

      id = R.id.et_complaint_phone;
      EditText etComplaintPhone = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintPhone == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ll_problem_type;
      LinearLayout llProblemType = ViewBindings.findChildViewById(rootView, id);
      if (llProblemType == null) {
        break missingId;
      }

      id = R.id.rv_complaint_photo;
      RecyclerView rvComplaintPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_complaint_commit;
      TextView tvComplaintCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintCommit == null) {
        break missingId;
      }

      id = R.id.tv_complaint_contact;
      TextView tvComplaintContact = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintContact == null) {
        break missingId;
      }

      id = R.id.tv_complaint_name;
      TextView tvComplaintName = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintName == null) {
        break missingId;
      }

      id = R.id.tv_complaint_object;
      TextView tvComplaintObject = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintObject == null) {
        break missingId;
      }

      id = R.id.tv_complaint_order_sn;
      TextView tvComplaintOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_complaint_order_sn_value;
      TextView tvComplaintOrderSnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintOrderSnValue == null) {
        break missingId;
      }

      id = R.id.tv_complaint_phone;
      TextView tvComplaintPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintPhone == null) {
        break missingId;
      }

      id = R.id.tv_complaint_upload;
      TextView tvComplaintUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintUpload == null) {
        break missingId;
      }

      id = R.id.v_complaint_first;
      View vComplaintFirst = ViewBindings.findChildViewById(rootView, id);
      if (vComplaintFirst == null) {
        break missingId;
      }

      id = R.id.v_complaint_second;
      View vComplaintSecond = ViewBindings.findChildViewById(rootView, id);
      if (vComplaintSecond == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups returned non-null views. The cast requires the
      // layout's top view to be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ActivityComplaintEditBinding((ConstraintLayout) rootView, clComplaintDesc,
          clComplaintInfo, clComplaintPhoto, clCustomerInfo, etComplaintContact, etComplaintPhone,
          etReason, llProblemType, rvComplaintPhoto, toolbarExtMainView, tvChoose,
          tvComplaintCommit, tvComplaintContact, tvComplaintName, tvComplaintObject,
          tvComplaintOrderSn, tvComplaintOrderSnValue, tvComplaintPhone, tvComplaintUpload,
          vComplaintFirst, vComplaintSecond);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
