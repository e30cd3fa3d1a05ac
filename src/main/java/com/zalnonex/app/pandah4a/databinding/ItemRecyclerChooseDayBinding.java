/*
 * Builds the view holder for a day-choice entry whose root is a vertical-or-horizontal
 * `LinearLayout` holding a title and a day `TextView`. `inflate` creates the tree from
 * `R.layout.item_recycler_choose_day` and passes it to `bind`. There, the root itself serves as
 * `llChooseDay`, and only the two text views are searched for.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerChooseDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChooseDay;

  @NonNull
  public final TextView tvItemChooseDay;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerChooseDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChooseDay, @NonNull TextView tvItemChooseDay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llChooseDay = llChooseDay;
    this.tvItemChooseDay = tvItemChooseDay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerChooseDayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container, and the root is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerChooseDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater never attaches. With `attachToParent` true,
    // `parent` must not be null or `addView` throws.
    View root = inflater.inflate(R.layout.item_recycler_choose_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerChooseDayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // No lookup is needed here: the root view is cast and used as `llChooseDay`, so this entry
      // can never be the one reported missing. A root of another type throws `ClassCastException`
      // instead.
      LinearLayout llChooseDay = (LinearLayout) rootView;

      id = R.id.tv_item_choose_day;
      TextView tvItemChooseDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChooseDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // `rootView` and `llChooseDay` are the same object, so changes made through either field
      // affect one view.
      return new ItemRecyclerChooseDayBinding((LinearLayout) rootView, llChooseDay, tvItemChooseDay,
          tvTitle);
    }
    // Reached only when a lookup fails. `id` then holds that view's id; for example, a missing
    // `tv_title` yields a name ending in `:id/tv_title`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
