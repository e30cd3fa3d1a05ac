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

/**
 * Typed handles for the language selection layout: one TextView per language option, plus title,
 * subtitle, tip and commit views. All ten must exist under the root.
 */
public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView chineseText;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final TextView franceText;

  @NonNull
  public final TextView japanText;

  @NonNull
  public final TextView koreaText;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView selectLanguageTitle;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView traditionalChineseText;

  private ActivitySelectLanguageBinding(@NonNull ConstraintLayout root,
      @NonNull TextView chineseText, @NonNull TextView englishText, @NonNull TextView franceText,
      @NonNull TextView japanText, @NonNull TextView koreaText, @NonNull TextView commitButton,
      @NonNull TextView selectLanguageTitle, @NonNull TextView subtitleText,
      @NonNull TextView tipText, @NonNull TextView traditionalChineseText) {
    this.root = root;
    this.chineseText = chineseText;
    this.englishText = englishText;
    this.franceText = franceText;
    this.japanText = japanText;
    this.koreaText = koreaText;
    this.commitButton = commitButton;
    this.selectLanguageTitle = selectLanguageTitle;
    this.subtitleText = subtitleText;
    this.tipText = tipText;
    this.traditionalChineseText = traditionalChineseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached. attachToParent true with a
    // null parent fails at addView.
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
    // Lookups run in declaration order and stop at the first absent view, leaving its id in id for
    // the error message. Adding a view means adding a lookup block here, a field, and a
    // constructor argument in matching order.
    missingId: {
      id = ViewIds.tv_chinese;
      TextView chineseText = ViewBindings.findChildViewById(rootView, id);
      if (chineseText == null) {
        break missingId;
      }

      id = ViewIds.tv_english;
      TextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      id = ViewIds.tv_france;
      TextView franceText = ViewBindings.findChildViewById(rootView, id);
      if (franceText == null) {
        break missingId;
      }

      id = ViewIds.tv_japan;
      TextView japanText = ViewBindings.findChildViewById(rootView, id);
      if (japanText == null) {
        break missingId;
      }

      id = ViewIds.tv_korea;
      TextView koreaText = ViewBindings.findChildViewById(rootView, id);
      if (koreaText == null) {
        break missingId;
      }

      id = ViewIds.tv_select_language_commit;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = ViewIds.tv_select_language_title;
      TextView selectLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = ViewIds.tv_traditional_chinese;
      TextView traditionalChineseText = ViewBindings.findChildViewById(rootView, id);
      if (traditionalChineseText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Every parameter is a
      // TextView, so a swap would still compile and silently bind the wrong view.
      return new ActivitySelectLanguageBinding((ConstraintLayout) rootView, chineseText,
          englishText, franceText, japanText, koreaText, commitButton, selectLanguageTitle,
          subtitleText, tipText, traditionalChineseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
