/*
 * Binds a language row whose whole layout is a single TextView. bind does no child lookup; it
 * casts the root and uses it both as the root and as tvLanguage.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so text or listeners set through either field affect
   * one view.
   */
  @NonNull
  public final TextView tvLanguage;

  private ItemRecyclerSelectLanguageBinding(@NonNull TextView rootView,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSelectLanguageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSelectLanguageBinding bind(@NonNull View rootView) {
    // Without child lookups, nothing else would reject a null root, so this check makes a null
    // argument fail at once with a clear message instead of at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. Because no id is looked up, any
    // TextView root is accepted.
    TextView tvLanguage = (TextView) rootView;

    return new ItemRecyclerSelectLanguageBinding((TextView) rootView, tvLanguage);
  }
}
