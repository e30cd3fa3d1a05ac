/*
 * Binds the load-more footer: a ConstraintLayout root holding a progress bar, a failure message, a
 * reload text and a Group over reload-related views. inflate always inflates detached and then
 * delegates to bind. bind looks up the four children in declared order and aborts on the first
 * missing one, with that view's resource name. Callers switch between the loading and failed
 * states by using these references, which are fixed once the binding is built.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutEnHomeLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets visibility for the views it references; it is looked up by ID
   * like any other child.
   */
  @NonNull
  public final Group gEnHomeLoadMoreReload;

  @NonNull
  public final ProgressBar pbEnHomeLoadMore;

  @NonNull
  public final TextView tvEnHomeLoadMoreFailed;

  @NonNull
  public final TextView tvEnHomeLoadMoreReload;

  private LayoutEnHomeLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gEnHomeLoadMoreReload, @NonNull ProgressBar pbEnHomeLoadMore,
      @NonNull TextView tvEnHomeLoadMoreFailed, @NonNull TextView tvEnHomeLoadMoreReload) {
    this.rootView = rootView;
    this.gEnHomeLoadMoreReload = gEnHomeLoadMoreReload;
    this.pbEnHomeLoadMore = pbEnHomeLoadMore;
    this.tvEnHomeLoadMoreFailed = tvEnHomeLoadMoreFailed;
    this.tvEnHomeLoadMoreReload = tvEnHomeLoadMoreReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnHomeLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnHomeLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false so the returned view is this layout's root; a
    // true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_en_home_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnHomeLoadMoreBinding bind(@NonNull View rootView) {
    // id records the ID currently being looked up, so the message after a break can name it.
    int id;
    // A break from this block means a required child was missing. Falling through to the return
    // means all four were found.
    missingId: {
      id = R.id.g_en_home_load_more_reload;
      Group gEnHomeLoadMoreReload = ViewBindings.findChildViewById(rootView, id);
      if (gEnHomeLoadMoreReload == null) {
        break missingId;
      }

      id = R.id.pb_en_home_load_more;
      ProgressBar pbEnHomeLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (pbEnHomeLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_en_home_load_more_failed;
      TextView tvEnHomeLoadMoreFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvEnHomeLoadMoreFailed == null) {
        break missingId;
      }

      id = R.id.tv_en_home_load_more_reload;
      TextView tvEnHomeLoadMoreReload = ViewBindings.findChildViewById(rootView, id);
      if (tvEnHomeLoadMoreReload == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. So a wrong root type with a missing child
      // reports the missing ID first, not a ClassCastException.
      return new LayoutEnHomeLoadMoreBinding((ConstraintLayout) rootView, gEnHomeLoadMoreReload,
          pbEnHomeLoadMore, tvEnHomeLoadMoreFailed, tvEnHomeLoadMoreReload);
    }
    // The message carries the full resource name, such as the tv_en_home_load_more_reload entry
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
