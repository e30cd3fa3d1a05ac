/*
 * Finds the overall star rating bar and the comment input field in the evaluation screen's root
 * view and stores them in the activity. unbind() clears both fields once and throws on a second
 * call.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.main;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.app.pandah4a.widget.StarBarView;
import com.hungrypanda.waimai.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
    private EvaluateActivity target;

    @UiThread
    public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different class. So the layout
        // must define both ids with these view types.
        target.starEvaluateAll = Utils.findRequiredViewAsType(source, R.id.star_evaluate_all, "field 'starEvaluateAll'", StarBarView.class);
        target.etEvaluateDesc = Utils.findRequiredViewAsType(source, R.id.et_evaluate_desc, "field 'etEvaluateDesc'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateActivity target = this.target;
        // target is set to null right after this check, which makes any later unbind() fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.starEvaluateAll = null;
        target.etEvaluateDesc = null;
    }
}
