/*
 * Binds a card-info input row: a ConstraintLayout root holding an EditText, a title TextView and a
 * plain View. inflate builds the tree detached, attaches it only on request, and hands it to bind.
 * bind resolves the three children in a fixed order and throws naming the first id it cannot find.
 * The binding keeps final references, so callers always read and write the same views.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutNormalCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNormalCardInfo;

  @NonNull
  public final TextView tvNormalCardInfoTitle;

  @NonNull
  public final View vNormalCardInfo;

  private LayoutNormalCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNormalCardInfo, @NonNull TextView tvNormalCardInfoTitle,
      @NonNull View vNormalCardInfo) {
    this.rootView = rootView;
    this.etNormalCardInfo = etNormalCardInfo;
    this.tvNormalCardInfoTitle = tvNormalCardInfoTitle;
    this.vNormalCardInfo = vNormalCardInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attachment, so parent only provides layout parameters here. If
    // attachToParent is true, parent must not be null, or the addView below throws.
    View root = inflater.inflate(R.layout.layout_normal_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalCardInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_normal_card_info;
      // The EditText type comes from the assignment, so a view with this id that is not an
      // EditText throws ClassCastException here instead of the missing-id exception.
      EditText etNormalCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (etNormalCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_normal_card_info_title;
      TextView tvNormalCardInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCardInfoTitle == null) {
        break missingId;
      }

      id = R.id.v_normal_card_info;
      // Because this is typed as a plain View, any view class under this id is accepted; the
      // lookup can fail only when the id is absent.
      View vNormalCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (vNormalCardInfo == null) {
        // Example: if the edit text and title are found but v_normal_card_info is missing, id is
        // R.id.v_normal_card_info at the break and the message names it.
        break missingId;
      }

      // The root must be a ConstraintLayout to match getRoot's type; any other root type fails
      // this cast.
      return new LayoutNormalCardInfoBinding((ConstraintLayout) rootView, etNormalCardInfo,
          tvNormalCardInfoTitle, vNormalCardInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
