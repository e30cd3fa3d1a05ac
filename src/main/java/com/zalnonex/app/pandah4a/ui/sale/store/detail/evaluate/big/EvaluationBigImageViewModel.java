/*
 * View model for the evaluation image carousel screen; it adds nothing to the base activity view
 * model beyond typing it to its view params.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.big;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.big.entity.EvaluationBigImageViewParams;

/**
 * 评价轮播图
 *
 */
public class EvaluationBigImageViewModel extends BaseActivityViewModel<EvaluationBigImageViewParams> {

    public EvaluationBigImageViewModel(@NonNull SavedStateHandle handle) {
        super(handle);
    }
}
