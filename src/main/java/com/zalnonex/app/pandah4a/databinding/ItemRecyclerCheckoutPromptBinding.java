/*
 * Binds item_recycler_checkout_prompt, a layout made of a single TextView, so the root and
 * tvCheckoutPrompt are the same object. inflate builds the view and passes it to bind, which only
 * checks it and casts it.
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

public final class ItemRecyclerCheckoutPromptBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCheckoutPrompt;

  private ItemRecyclerCheckoutPromptBinding(@NonNull TextView rootView,
      @NonNull TextView tvCheckoutPrompt) {
    this.rootView = rootView;
    this.tvCheckoutPrompt = tvCheckoutPrompt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCheckoutPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCheckoutPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_checkout_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCheckoutPromptBinding bind(@NonNull View rootView) {
    // An explicit check, because the NonNull annotation is not enforced at run time; a null root
    // fails here with a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed, because the root itself is the prompt view; the cast throws a
    // ClassCastException if the root is not a TextView.
    TextView tvCheckoutPrompt = (TextView) rootView;

    return new ItemRecyclerCheckoutPromptBinding((TextView) rootView, tvCheckoutPrompt);
  }
}
