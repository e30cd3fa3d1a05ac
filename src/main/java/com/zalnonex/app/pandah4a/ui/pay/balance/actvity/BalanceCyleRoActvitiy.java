package com.zalnonex.app.pandah4a.ui.pay.balance.actvity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.sp.PayWayPreferences;
import com.zalnonex.app.pandah4a.ui.pay.balance.pay.setting.CyleRoViewModel;
import com.zalnonex.app.pandah4a.ui.pay.balance.pay.setting.entity.CyleRoViewParams;
import com.zalnonex.app.pandah4a.ui.pay.balance.verify.entity.BalanceVerifyPhoneViewParams;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Balance-payment settings screen with a default-pay switch and password setup. Both exits, back
 * key and title-bar return, hand the password flag back to the caller.
 */
@Route(path = "/app/ui/pay/balance/actvity/BalanceCyleRoActvitiy")
public class BalanceCyleRoActvitiy extends BaseActivity<CyleRoViewParams, CyleRoViewModel> {

    @BindView(R.id.titlebar_tv_title)
    TextView titlebarTvTitle;
    /**
     * 余额支付是否设置密码，默认为否
     */
    private boolean passwordSet;
    /**
     * 余额是否为默认支付
     */
    private boolean defaultPaySelected;

    @BindView(R.id.balance_password_setting_status)
    TextView balancePasswordSettingStatus;
    @BindView(R.id.balance_on_off)
    Button switchOnOff;

    /**
     * Kept so that onDestroy can dismiss a dialog that is still showing.
     */
    private AlertDialog knowDialog;

    /**
     * Each call builds a new dialog and replaces the stored reference. The only way to close it is
     * the button, because outside touches are disabled.
     */
    private void showKnowDialog(String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog_theme);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_one_button, null);
        builder.setView(dialogView);
        knowDialog = builder.create();
        knowDialog.show();
        knowDialog.setCanceledOnTouchOutside(false);

        TextView cancel = dialogView.findViewById(R.id.text_content);
        cancel.setText(content);

        TextView confirm = dialogView.findViewById(R.id.button_know);
        confirm.setOnClickListener(v -> {
            knowDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected Class<CyleRoViewModel> getViewModelClass() {
        return CyleRoViewModel.class;
    }

    /**
     * Uses the same extra key and result code 2004 that onActivityResultModel accepts from child
     * screens, so the flag travels back up the chain.
     */
    private void navigateBackWithResult() {
        // 直接将密码设置结果传递到上个界面
        Intent intent = new Intent();
        intent.putExtra("key_balance_pay_pwd", passwordSet);
        getNavi().finishWithResult(2004, intent);
    }

    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel model) {
        // Only results for this screen's view code (20120, see getViewCode) with result code 2004
        // are read. A bundle without the key reads as false.
        if (model.isResult(20120, 2004)) {
            model.getBundleOp().ifPresent(bundle -> passwordSet = bundle.getBoolean("key_balance_pay_pwd", false));
        }
    }

    @Override
    public void initListener(@NonNull Bundle bundle) {
        getViews().setOnClickListener(R.id.titlebar_iv_return, R.id.balance_hint_img, R.id.balance_on_off, R.id.setting_password);
    }

    @Override
    public void initVariable(@NonNull Bundle bundle) {
        // The initial password state comes from the launch params. Child results and onNewIntent
        // can change it later.
        passwordSet = getViewParams().isSetPassword();
    }

    @Override
    protected void onDestroyFirstCall() {
        super.onDestroyFirstCall();
        // Dismissing here stops the dialog's window from outliving the activity.
        if (null != knowDialog) {
            knowDialog.dismiss();
            knowDialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the password flag instead of just finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateBackWithResult();
        }
        // Returning true consumes every key press, not only back.
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Any re-delivered intent is treated as "password has just been set", whatever the intent
        // holds.
        super.onNewIntent(intent);
        //更新标记，直接修改支付密码状态
        passwordSet = true;
        balancePasswordSettingStatus.setText(getString(R.string.修改));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so changes made on other screens show up. 17 is the value this
        // screen writes when balance becomes the default.
        defaultPaySelected = (PayWayPreferences.getInstance(this).getInt("paytype", 0) == 17);
        if (defaultPaySelected){
            switchOnOff.setSelected(true);
        }else {
            switchOnOff.setSelected(false);
        }
        if (passwordSet) {
            balancePasswordSettingStatus.setText(getString(R.string.修改));
        }else {
            balancePasswordSettingStatus.setText(getString(R.string.未设置));
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_return:
                navigateBackWithResult();
                break;
            case R.id.balance_on_off:
                // Reads the stored preference rather than the field, so the toggle follows the
                // latest saved state. Turning off writes 0 and an empty name. Turning on writes
                // 17, the balance-pay name and balance_default_pay_setted. That last flag is never
                // cleared here.
                defaultPaySelected = (PayWayPreferences.getInstance(this).getInt("paytype", 0) == 17);
                if (defaultPaySelected){
                    switchOnOff.setSelected(false);
                    PayWayPreferences.getInstance(this).putInt("paytype",0);
                    PayWayPreferences.getInstance(this).putString("default_pay_name","");
                }else {
                    switchOnOff.setSelected(true);
                    PayWayPreferences.getInstance(this).putInt("paytype",17);
                    PayWayPreferences.getInstance(this).putString("default_pay_name",getString(R.string.余额支付));
                    PayWayPreferences.getInstance(this).putBoolean("balance_default_pay_setted",true);
                }
                break;
            case R.id.balance_hint_img:
                showKnowDialog(getString(R.string.pay_default_payment_is_no_enough_tip));
                break;
            case R.id.setting_password:
                // With a password already set, open the modify screen. Otherwise verify the phone
                // first, with params type 1.
                if (passwordSet) {
                    getNavi().navigate("/app/ui/pay/balance/pwd/modify/ModifyBalancePwdActivity");
                } else {
                    getNavi().navigateWithParams("/app/ui/pay/balance/verify/BalanceVerifyPhoneActivity", new BalanceVerifyPhoneViewParams(1));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle titleBar) {
        // Fills the @BindView fields through the _ViewBinding first; the page base binds none.
        ButterKnife.bind(this);
        titlebarTvTitle.setText(getString(R.string.支付设置));
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_balance_pay_setting;
    }

    @Override
    public int getViewCode() {
        // onActivityResultModel also matches child results against this code.
        return 20120;
    }
}
