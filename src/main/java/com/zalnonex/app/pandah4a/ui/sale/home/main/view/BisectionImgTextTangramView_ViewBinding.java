/*
 * Connects a BisectionImgTextTangramView to its layout. The constructor looks up one image view
 * and two text views by id inside source and stores them in the target's fields. unbind() clears
 * those fields and the target reference, and it may run only once.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class BisectionImgTextTangramView_ViewBinding implements Unbinder {
  private BisectionImgTextTangramView target;

  @UiThread
  public BisectionImgTextTangramView_ViewBinding(BisectionImgTextTangramView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class. The quoted field name is used only in that error message.
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_home_bisection_img_text, "field 'ivContent'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_bisection_img_text_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_home_bisection_img_text_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BisectionImgTextTangramView target = this.target;
    // A second unbind() call finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContent = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
