/*
 * Screen where the user edits a free-text checkout remark capped at 200 characters and hands it
 * back to the caller as an activity result. bindData fills the editor from the view params and
 * puts the cursor at the end. The text watcher keeps a live character count and trims anything
 * past the cap. Tapping the toolbar's second right view returns the current text under the key
 * pf_key_remark with result code 3002.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.remark;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.databinding.ActivityCheckoutRemarkBinding;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.remark.entity.CheckoutRemarkViewParams;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.resources3.ResourceIds;
import app.resources3.StringIds;

import watcher.SimpleTextWatcher;

@Route(path = CheckoutRemarkActivity.PATH)
public class CheckoutRemarkActivity extends BaseAnalyticsActivity<CheckoutRemarkViewParams, CheckoutRemarkViewModel> {
    public static final String PATH = "/app/ui/fresh/checkout/remark/CheckoutRemarkActivity";

    /**
     * The cap is used two ways: the count colour switches when the length is at or above it, and
     * truncation happens only when the length is strictly above it.
     */
    private final int maxLength = 200;

    private ActivityCheckoutRemarkBinding binding;

    @Override
    public String getScreenName() {
        return "PF提交订单填写备注页";
    }

    @Override
    public int getViewCode() {
        return 20015;
    }


    @Override
    protected Class<CheckoutRemarkViewModel> getViewModelClass() {
        return CheckoutRemarkViewModel.class;
    }

    @Override
    public View createContentView() {
        binding = ActivityCheckoutRemarkBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public boolean isNeedTrackView() {
        return true;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        binding.etCheckoutRemark.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter is refreshed on every edit, including the edit caused by the
                // truncation below.
                binding.tvRemarksWordsCountHint.setText(getString(StringIds.checkout_remark_word_count, editable.length()));

                binding.tvRemarksWordsCountHint.setTextColor(ContextCompat.getColor(getActivityCtx(),
                        editable.length() >= maxLength ? ResourceIds.c_ff0000 : ResourceIds.c_999999));
                // Pasting 250 characters keeps the first 200 and moves the cursor to position 200.
                // setText re-enters this watcher with length 200, which shows the c_ff0000 colour
                // but no longer truncates, so the recursion stops after one pass.
                if (editable.length() > maxLength) {
                    binding.etCheckoutRemark.setText(editable.toString().substring(0, maxLength));
                    binding.etCheckoutRemark.setSelection(maxLength);
                }
            }
        });
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        binding.etCheckoutRemark.setText(getViewParams().getRemark());
        // Placing the cursor after the prefilled text lets typing continue at the end.
        binding.etCheckoutRemark.setSelection(binding.etCheckoutRemark.length());
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        getToolbarExt().getRightView_2().setOnClickListener(this::onConfirmClick);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        Intent intent = new Intent();
        // The text is returned as shown, without trimming, and an empty editor returns an empty
        // string.
        intent.putExtra("pf_key_remark", binding.etCheckoutRemark.getText().toString());
        getNavi().finishWithResult(3002, intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
