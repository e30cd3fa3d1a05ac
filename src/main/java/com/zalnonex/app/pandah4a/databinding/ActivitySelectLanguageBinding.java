/*
 * Wraps the activity_select_language layout, whose ten children are all TextViews under a
 * ConstraintLayout root. Six are named after languages; the other four are named commit, title,
 * subtitle and tip. inflate builds the tree and passes it to bind, which finds each of the ten by
 * id. bind constructs the binding only when all ten exist; otherwise it throws with the resource
 * name of the first missing one. The constructor is private and every field is final, so a
 * binding's views cannot be swapped after bind returns.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvFrance;

  @NonNull
  public final TextView tvJapan;

  @NonNull
  public final TextView tvKorea;

  @NonNull
  public final TextView tvSelectLanguageCommit;

  @NonNull
  public final TextView tvSelectLanguageTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Last in the lookup order, so it is searched only after the other nine are found.
   */
  @NonNull
  public final TextView tvTraditionalChinese;

  private ActivitySelectLanguageBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvChinese, @NonNull TextView tvEnglish, @NonNull TextView tvFrance,
      @NonNull TextView tvJapan, @NonNull TextView tvKorea, @NonNull TextView tvSelectLanguageCommit,
      @NonNull TextView tvSelectLanguageTitle, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTip, @NonNull TextView tvTraditionalChinese) {
    this.root = root;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvFrance = tvFrance;
    this.tvJapan = tvJapan;
    this.tvKorea = tvKorea;
    this.tvSelectLanguageCommit = tvSelectLanguageCommit;
    this.tvSelectLanguageTitle = tvSelectLanguageTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTip = tvTip;
    this.tvTraditionalChinese = tvTraditionalChinese;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(LayoutIds.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go chinese, english, france, japan, korea, select_language_commit,
    // select_language_title, subtitle, tip, traditional_chinese. For example, if only tv_tip is
    // missing, nine searches run, id ends at ViewIds.tv_tip, and tv_traditional_chinese is never
    // checked.
    missingId: {
      id = ViewIds.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = ViewIds.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = ViewIds.tv_france;
      TextView tvFrance = ViewBindings.findChildViewById(rootView, id);
      if (tvFrance == null) {
        break missingId;
      }

      id = ViewIds.tv_japan;
      TextView tvJapan = ViewBindings.findChildViewById(rootView, id);
      if (tvJapan == null) {
        break missingId;
      }

      id = ViewIds.tv_korea;
      TextView tvKorea = ViewBindings.findChildViewById(rootView, id);
      if (tvKorea == null) {
        break missingId;
      }

      id = ViewIds.tv_select_language_commit;
      TextView tvSelectLanguageCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguageCommit == null) {
        break missingId;
      }

      id = ViewIds.tv_select_language_title;
      TextView tvSelectLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguageTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = ViewIds.tv_traditional_chinese;
      TextView tvTraditionalChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvTraditionalChinese == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. All ten are TextView, so
      // swapping two would still compile and bind the wrong view to a field.
      return new ActivitySelectLanguageBinding((ConstraintLayout) rootView, tvChinese,
          tvEnglish, tvFrance, tvJapan, tvKorea, tvSelectLanguageCommit, tvSelectLanguageTitle,
          tvSubtitle, tvTip, tvTraditionalChinese);
    }
    // Converts the failing id into its full resource name for the message. If the id were not a
    // known resource, getResourceName would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
