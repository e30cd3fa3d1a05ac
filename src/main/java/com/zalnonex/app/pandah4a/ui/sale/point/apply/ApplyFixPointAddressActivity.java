/*
 * A form screen for a fixed-point address request: the user enters name, email, phone, address and
 * postcode, picks a time in a dialog, then saves. The time views are looked up in initView and
 * read later by the picker callback and by buildRequestParams. Saving builds the request from the
 * form, asks the view model to send it, and shows a confirmation dialog once its LiveData emits.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.apply;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.sale.point.apply.entity.RequestApplyFixPointAddressParams;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/ui/sale/point/apply/ApplyFixPointAddressActivity")
public class ApplyFixPointAddressActivity extends BaseActivity<BaseViewParams, ApplyFixPointAddressViewModel> {

    /**
     * Placeholder shown until a time is picked; it is then hidden and timeView shows the chosen
     * time instead.
     */
    private TextView timeHintView;
    private TextView timeView;


    @Override
    protected Class<ApplyFixPointAddressViewModel> getViewModelClass() {
        return ApplyFixPointAddressViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListener(R.id.btn_back, R.id.btn_save, R.id.tv_time_hint, R.id.tv_time);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        timeHintView = getViews().getView(R.id.tv_time_hint);
        timeView = getViews().getView(R.id.tv_time);
    }

    @Override
    public int getViewCode() {
        return 20043;
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        getViews().setText(R.id.tv_title, R.string.fix_point_request_get_food_point);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_get_food_address_save;
    }

    @Override
    public void onViewClick(View v) {
        // Both time views open the same picker, so tapping either the placeholder or the chosen
        // time reopens it.
        switch (v.getId()) {
            case R.id.tv_time:
            case R.id.tv_time_hint:
                showTimePicker();
                break;
            case R.id.btn_save:
                submitApplication();
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void showTimePicker() {
        getNavi().openDialogForResult("/app/ui/sale/point/dialog/pick/PointPickTimeDialogFragment", new DefaultViewParams(), (requestCode, resultCode, result) -> {
            // 2052 is the code the picker sends from its finish button. Cancel sends 2053, so the
            // view stays unchanged after a cancel and the placeholder stays visible if nothing was
            // chosen yet.
            if (resultCode == 2052 && result != null) {
                String timeShow = result.getStringExtra("key_select_time");
                timeHintView.setVisibility(View.INVISIBLE);
                timeView.setVisibility(View.VISIBLE);
                timeView.setText(timeShow);
            }
        });
    }

    private void submitApplication() {
        // Each tap sends a new request and observes a new LiveData tied to this activity. The
        // dialog opens only when that request succeeds, and two taps can open it twice.
        getViewModel().applyFixPointAddress(buildRequestParams()).observe(this, dataBean -> {
            getNavi().showDialog("/app/ui/dialog/point/apply/PointApplyDialogFragment");
        });
    }

    @NonNull
    private RequestApplyFixPointAddressParams buildRequestParams() {
        RequestApplyFixPointAddressParams params = new RequestApplyFixPointAddressParams();
        params.setUserName(getViews().getText(R.id.et_name).toString());
        params.setMail(getViews().getText(R.id.et_email).toString());
        params.setTelephone(getViews().getText(R.id.et_phone).toString());
        params.setLocation(getViews().getText(R.id.et_address).toString());
        params.setPostCode(getViews().getText(R.id.et_postcode).toString());
        // The time is taken from the visible text, such as "14: 00". Until a time is picked, this
        // is whatever text the layout gives the view.
        params.setApplyTime(timeView.getText().toString());

        return params;
    }
}
