/*
 * Binds the activity_gift_card layout, exposing fifteen required child views and its
 * ConstraintLayout root. The children are a checkbox, two text inputs, a toolbar, a submit
 * container, several labels and a divider. inflate builds the view tree and defers to bind, which
 * resolves each child by ID in a fixed sequence and constructs the holder only if none is missing.
 * Every field is final and assigned once, so code reading a view from this object gets the same
 * instance for as long as the binding lives.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityGiftCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbTerms;

  /**
   * A child ConstraintLayout separate from the root; bind finds it by the cl_submit ID among the
   * views beneath rootView, so it is never the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final EditText etGiftCardNum;

  @NonNull
  public final EditText etGiftCardPwd;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvCardNumTitle;

  @NonNull
  public final TextView tvGiftCardNumError;

  @NonNull
  public final TextView tvGiftCardProtocolRule;

  @NonNull
  public final TextView tvGiftCardPwdError;

  @NonNull
  public final TextView tvGiftCardPwdTitle;

  /**
   * Typed as CustomSpaceTextView, so the view at tv_protocol_reminder must be that widget or a
   * subclass; the generic lookup's result is cast on assignment, and a mismatched type surfaces as
   * a ClassCastException in bind.
   */
  @NonNull
  public final CustomSpaceTextView tvProtocolReminder;

  @NonNull
  public final TextView tvProtocolReminderOther;

  @NonNull
  public final TextView tvSubmitExchange;

  @NonNull
  public final TextView tvSubmitTip;

  @NonNull
  public final View vGiftCardProtocolDivider;

  /**
   * Sixteen parameters in the same order bind passes them; adding or removing a view means
   * updating the fields, this signature and the call in bind together.
   */
  private ActivityGiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbTerms,
      @NonNull ConstraintLayout clSubmit, @NonNull EditText etGiftCardNum,
      @NonNull EditText etGiftCardPwd, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvCardNumTitle, @NonNull TextView tvGiftCardNumError,
      @NonNull TextView tvGiftCardProtocolRule, @NonNull TextView tvGiftCardPwdError,
      @NonNull TextView tvGiftCardPwdTitle, @NonNull CustomSpaceTextView tvProtocolReminder,
      @NonNull TextView tvProtocolReminderOther, @NonNull TextView tvSubmitExchange,
      @NonNull TextView tvSubmitTip, @NonNull View vGiftCardProtocolDivider) {
    this.rootView = rootView;
    this.cbTerms = cbTerms;
    this.clSubmit = clSubmit;
    this.etGiftCardNum = etGiftCardNum;
    this.etGiftCardPwd = etGiftCardPwd;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvCardNumTitle = tvCardNumTitle;
    this.tvGiftCardNumError = tvGiftCardNumError;
    this.tvGiftCardProtocolRule = tvGiftCardProtocolRule;
    this.tvGiftCardPwdError = tvGiftCardPwdError;
    this.tvGiftCardPwdTitle = tvGiftCardPwdTitle;
    this.tvProtocolReminder = tvProtocolReminder;
    this.tvProtocolReminderOther = tvProtocolReminderOther;
    this.tvSubmitExchange = tvSubmitExchange;
    this.tvSubmitTip = tvSubmitTip;
    this.vGiftCardProtocolDivider = vGiftCardProtocolDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; when
    // attachToParent is true the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(LayoutIds.activity_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Checks run from cb_terms through v_gift_card_protocol_divider; if, say, both
    // et_gift_card_pwd and tv_submit_tip are absent, the block exits at et_gift_card_pwd and only
    // that ID appears in the message.
    missingId: {
      id = ViewIds.cb_terms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = ViewIds.cl_submit;
      ConstraintLayout clSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clSubmit == null) {
        break missingId;
      }

      id = ViewIds.et_gift_card_num;
      EditText etGiftCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etGiftCardNum == null) {
        break missingId;
      }

      id = ViewIds.et_gift_card_pwd;
      EditText etGiftCardPwd = ViewBindings.findChildViewById(rootView, id);
      if (etGiftCardPwd == null) {
        break missingId;
      }

      // Uses the same toolbar_ext_main_view ID as the web-view layout's binding; each bind
      // searches only beneath its own root, so the shared ID does not mix views across layouts.
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_card_num_title;
      TextView tvCardNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_gift_card_num_error;
      TextView tvGiftCardNumError = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardNumError == null) {
        break missingId;
      }

      id = ViewIds.tv_gift_card_protocol_rule;
      TextView tvGiftCardProtocolRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardProtocolRule == null) {
        break missingId;
      }

      id = ViewIds.tv_gift_card_pwd_error;
      TextView tvGiftCardPwdError = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardPwdError == null) {
        break missingId;
      }

      id = ViewIds.tv_gift_card_pwd_title;
      TextView tvGiftCardPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardPwdTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_protocol_reminder;
      CustomSpaceTextView tvProtocolReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolReminder == null) {
        break missingId;
      }

      id = ViewIds.tv_protocol_reminder_other;
      TextView tvProtocolReminderOther = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolReminderOther == null) {
        break missingId;
      }

      id = ViewIds.tv_submit_exchange;
      TextView tvSubmitExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitExchange == null) {
        break missingId;
      }

      id = ViewIds.tv_submit_tip;
      TextView tvSubmitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTip == null) {
        break missingId;
      }

      id = ViewIds.v_gift_card_protocol_divider;
      View vGiftCardProtocolDivider = ViewBindings.findChildViewById(rootView, id);
      if (vGiftCardProtocolDivider == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; the cast fails if the layout's
      // root is not a ConstraintLayout.
      return new ActivityGiftCardBinding((ConstraintLayout) rootView, cbTerms, clSubmit,
          etGiftCardNum, etGiftCardPwd, toolbarExtMainView, tvCardNumTitle, tvGiftCardNumError,
          tvGiftCardProtocolRule, tvGiftCardPwdError, tvGiftCardPwdTitle, tvProtocolReminder,
          tvProtocolReminderOther, tvSubmitExchange, tvSubmitTip, vGiftCardProtocolDivider);
    }
    // getResourceName turns the ID into a readable name of the form package:id/cb_terms, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
