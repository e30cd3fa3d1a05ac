/*
 * Empty placeholder field that inflates a blank layout, has no value and never passes validation.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.view;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class DefaultView extends BaseCardInfoView {
    private final IBaseView<?> baseView;

    public DefaultView(IBaseView<?> baseView) {
        this.baseView = baseView;
    }

    @Override
    public View createView() {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(baseView.getActivityCtx()).inflate(R.layout.layout_card_info_empty_view, null);
        return view;
    }

    @Override
    public String getValue() {
        // Null instead of an empty string, so callers must handle a null value.
        return null;
    }

    @Override
    public boolean checkValue(ValidCardInfo action) {
        // Always false, whatever rule is passed in, so this field can never pass a check.
        return false;
    }
}
