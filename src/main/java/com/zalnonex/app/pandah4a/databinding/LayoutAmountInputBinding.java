/*
 * Binds a layout rooted in a RelativeLayout that holds the EditText aiEtCode and three text views,
 * aiTvCode1 to aiTvCode3. inflate builds the views and passes the root to bind. bind finds each
 * child by id, the edit text first and then the text views in numeric order. It builds the
 * instance only if all four exist; otherwise it throws a NullPointerException naming the first one
 * absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding class for the layout: R.layout.layout_amount_input
 */
public final class LayoutAmountInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText aiEtCode;

  @NonNull
  public final TextView aiTvCode1;

  @NonNull
  public final TextView aiTvCode2;

  @NonNull
  public final TextView aiTvCode3;

  /**
   * Private because only bind calls it, after all four lookups succeed.
   */
  private LayoutAmountInputBinding(@NonNull RelativeLayout rootView, @NonNull EditText aiEtCode,
      @NonNull TextView aiTvCode1, @NonNull TextView aiTvCode2, @NonNull TextView aiTvCode3) {
    this.rootView = rootView;
    this.aiEtCode = aiEtCode;
    this.aiTvCode1 = aiTvCode1;
    this.aiTvCode2 = aiTvCode2;
    this.aiTvCode3 = aiTvCode3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the view handed to bind is the layout root; a non-null parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_amount_input, parent, false);
    // When the flag is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmountInputBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the id of the first missing one is reported.
    int id;
    // The order is ai_et_code, then ai_tv_code1, 2 and 3; with code2 and code3 both missing, id
    // ends at ai_tv_code2 because the block exits at the first failure.
    missingId: {
      id = R.id.ai_et_code;
      EditText aiEtCode = ViewBindings.findChildViewById(rootView, id);
      if (aiEtCode == null) {
        break missingId;
      }

      id = R.id.ai_tv_code1;
      TextView aiTvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (aiTvCode1 == null) {
        break missingId;
      }

      id = R.id.ai_tv_code2;
      TextView aiTvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (aiTvCode2 == null) {
        break missingId;
      }

      id = R.id.ai_tv_code3;
      TextView aiTvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (aiTvCode3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutAmountInputBinding((RelativeLayout) rootView, aiEtCode, aiTvCode1, aiTvCode2,
          aiTvCode3);
    }
    // Turns the int id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
