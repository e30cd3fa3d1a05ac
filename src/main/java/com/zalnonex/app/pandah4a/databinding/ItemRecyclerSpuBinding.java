/*
 * Inflates the item_recycler_spu layout and holds direct references to its ConstraintLayout root
 * and two TextViews, so callers skip repeated id lookups. Both inflate overloads end in bind,
 * which is the only path to the private constructor, so every instance has all three views
 * non-null.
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

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerSpuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRestockingLabel;

  @NonNull
  public final TextView tvSpu;

  private ItemRecyclerSpuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRestockingLabel, @NonNull TextView tvSpu) {
    this.rootView = rootView;
    this.tvRestockingLabel = tvRestockingLabel;
    this.tvSpu = tvSpu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_spu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSpuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was
      // missing.
      id = R.id.tv_restocking_label;
      TextView tvRestockingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRestockingLabel == null) {
        break missingId;
      }

      id = R.id.tv_spu;
      TextView tvSpu = ViewBindings.findChildViewById(rootView, id);
      if (tvSpu == null) {
        break missingId;
      }

      return new ItemRecyclerSpuBinding((ConstraintLayout) rootView, tvRestockingLabel, tvSpu);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
