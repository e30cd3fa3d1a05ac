/*
 * Finds the remark EditText and the word-count hint TextView of a CheckoutRemarkActivity in a root
 * view and assigns them to its fields; unbind later sets both back to null. Construction binds,
 * and unbind may follow only once.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.remark;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class CheckoutRemarkActivity_ViewBinding implements Unbinder {
  private CheckoutRemarkActivity target;

  @UiThread
  public CheckoutRemarkActivity_ViewBinding(CheckoutRemarkActivity target, View source) {
    this.target = target;

    target.etCheckoutRemark = Utils.findRequiredViewAsType(source, R.id.et_checkout_remark, "field 'etCheckoutRemark'", EditText.class);
    target.tvRemarksWordsCountHint = Utils.findRequiredViewAsType(source, R.id.tv_remarks_words_count_hint, "field 'tvRemarksWordsCountHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity must not touch these two fields until a new binding is built, or
    // it will meet null.
    target.etCheckoutRemark = null;
    target.tvRemarksWordsCountHint = null;
  }
}
