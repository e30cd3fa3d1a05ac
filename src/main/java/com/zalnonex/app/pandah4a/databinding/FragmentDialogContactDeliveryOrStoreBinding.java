/*
 * Binds the child views of the fragment_dialog_contact_delivery_or_store layout to typed, final
 * fields: a nested ConstraintLayout, three image views and seven text views. inflate creates the
 * tree, optionally attaches it to the parent, and sends the root to bind. bind resolves the eleven
 * children one by one under that root and only then calls the private constructor. getRoot returns
 * the bound root. Any missing child stops bind with a NullPointerException that names the first ID
 * not found, so a returned instance never has a null field.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * desc: the contact delivery or store modal box
 *
 */
public final class FragmentDialogContactDeliveryOrStoreBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is distinct from clCallPhone, which is a
   * ConstraintLayout found as a child under it.
   */
  @NonNull private final ConstraintLayout rootLayout;

  /**
   * A nested ConstraintLayout located by ID among the root's descendants, separate from the root
   * kept in rootLayout.
   */
  @NonNull
  public final ConstraintLayout clCallPhone;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNewMsgFlag;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCallPhoneExtension;

  @NonNull
  public final TextView tvCallPhoneExtensionHint;

  @NonNull
  public final TextView tvCallPhoneExtensionTitle;

  @NonNull
  public final TextView tvCallPhoneTip;

  @NonNull
  public final TextView tvOnlineConcat;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogContactDeliveryOrStoreBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clCallPhone, @NonNull ImageView ivCallPhone,
      @NonNull ImageView ivClose, @NonNull ImageView ivNewMsgFlag, @NonNull TextView tvCallPhone,
      @NonNull TextView tvCallPhoneExtension, @NonNull TextView tvCallPhoneExtensionHint,
      @NonNull TextView tvCallPhoneExtensionTitle, @NonNull TextView tvCallPhoneTip,
      @NonNull TextView tvOnlineConcat, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.clCallPhone = clCallPhone;
    this.ivCallPhone = ivCallPhone;
    this.ivClose = ivClose;
    this.ivNewMsgFlag = ivNewMsgFlag;
    this.tvCallPhone = tvCallPhone;
    this.tvCallPhoneExtension = tvCallPhoneExtension;
    this.tvCallPhoneExtensionHint = tvCallPhoneExtensionHint;
    this.tvCallPhoneExtensionTitle = tvCallPhoneExtensionTitle;
    this.tvCallPhoneTip = tvCallPhoneTip;
    this.tvOnlineConcat = tvOnlineConcat;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogContactDeliveryOrStoreBinding bind(@NonNull View view) {
    // viewId is rewritten before each of the eleven lookups, so on failure it names where the
    // chain broke. Reordering these steps changes which ID is reported when several are missing.
    int viewId = ViewIds.cl_call_phone;
    ConstraintLayout clCallPhone = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
    if (clCallPhone != null) {
      viewId = ViewIds.iv_call_phone;
      ImageView ivCallPhone = (ImageView) ViewBindings.findChildViewById(view, viewId);
      if (ivCallPhone != null) {
        // This lookup searches only under the view passed to bind, so the same ID used by other
        // layouts resolves to this layout's own view.
        viewId = ViewIds.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (ivClose != null) {
          viewId = ViewIds.iv_new_msg_flag;
          ImageView ivNewMsgFlag = (ImageView) ViewBindings.findChildViewById(view, viewId);
          if (ivNewMsgFlag != null) {
            viewId = ViewIds.tv_call_phone;
            TextView tvCallPhone = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tvCallPhone != null) {
              viewId = ViewIds.tv_call_phone_extension;
              TextView tvCallPhoneExtension = (TextView) ViewBindings.findChildViewById(view, viewId);
              if (tvCallPhoneExtension != null) {
                viewId = ViewIds.tv_call_phone_extension_hint;
                TextView tvCallPhoneExtensionHint = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (tvCallPhoneExtensionHint != null) {
                  viewId = ViewIds.tv_call_phone_extension_title;
                  TextView tvCallPhoneExtensionTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
                  if (tvCallPhoneExtensionTitle != null) {
                    viewId = ViewIds.tv_call_phone_tip;
                    TextView tvCallPhoneTip = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (tvCallPhoneTip != null) {
                      // tv_online_concat is the tenth of eleven lookups. If it is absent, the
                      // exception names it and tv_title is not searched.
                      viewId = ViewIds.tv_online_concat;
                      TextView tvOnlineConcat = (TextView) ViewBindings.findChildViewById(view, viewId);
                      if (tvOnlineConcat != null) {
                        viewId = ViewIds.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (tvTitle != null) {
                          // Runs only when all eleven lookups are non-null. The cast of the root
                          // view to ConstraintLayout happens here, after the children were found.
                          return new FragmentDialogContactDeliveryOrStoreBinding((ConstraintLayout) view,
                              clCallPhone, ivCallPhone, ivClose, ivNewMsgFlag, tvCallPhone,
                              tvCallPhoneExtension, tvCallPhoneExtensionHint,
                              tvCallPhoneExtensionTitle, tvCallPhoneTip, tvOnlineConcat, tvTitle);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if cl_call_phone through tv_call_phone_extension are found but
    // tv_call_phone_extension_hint is not, viewId holds tv_call_phone_extension_hint. The message
    // ends with that resource's full name.
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static FragmentDialogContactDeliveryOrStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // casts and searches.
    View root = inflater.inflate(LayoutIds.fragment_dialog_contact_delivery_or_store, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but it must be non-null when attachToParent is true, or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
