/*
 * Wraps an inflated layout so that its root ConstraintLayout, a ScrollView, a NotLongClickTextView
 * and three TextViews are held as final fields. The inflate overloads create the tree and pass it
 * to bind, which resolves each id beneath the root in declaration order. bind returns an instance
 * only if all five children are present; otherwise it throws with the name of the first missing
 * id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.NotLongClickTextView;

public final class FragmentDialogPrivacyStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvAgree;

  /**
   * This field is declared with the NotLongClickTextView type, so bind requires that class or a
   * subclass under tv_content; any other view there throws ClassCastException at the lookup.
   */
  @NonNull
  public final NotLongClickTextView tvContent;

  @NonNull
  public final TextView tvNotAgree;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match bind's call. The three TextView parameters would accept each
   * other's arguments, so a swap among them would compile and wire the wrong views.
   */
  private FragmentDialogPrivacyStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView svContent, @NonNull TextView tvAgree,
      @NonNull NotLongClickTextView tvContent, @NonNull TextView tvNotAgree,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.svContent = svContent;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvNotAgree = tvNotAgree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPrivacyStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPrivacyStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens in the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_privacy_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPrivacyStatementBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      NotLongClickTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_not_agree;
      TextView tvNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAgree == null) {
        break missingId;
      }

      // tv_title is searched only beneath rootView, so views with the same id in other layouts are
      // never matched here.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDialogPrivacyStatementBinding((ConstraintLayout) rootView, svContent,
          tvAgree, tvContent, tvNotAgree, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
