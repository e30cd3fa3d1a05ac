/*
 * Shows a centred dialog that cannot be cancelled, where the user types a VIP conversion code.
 * initView grabs the input field, schedules the keyboard and blocks back-press cancelling. On
 * submit, onViewClick rejects empty text with a toast; otherwise it asks VipConvertViewModel to
 * convert the code and observes the returned LiveData. When a result arrives, it opens the success
 * dialog with the same view params and dismisses itself. The close icon is the only other way out.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.member.entity.ConvertVipBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.VipConvertViewParams;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.ixrotix.panda.android.lib.tool.KeyboardUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/ui/account/member/dialog/VipConvertDialogFragment")
public class VipConvertDialogFragment extends BaseMvvmDialogFragment<VipConvertViewParams, VipConvertViewModel> {


    private EditText inputEditText;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_dialog_convert_vip;
    }

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams layoutParams) {
        layoutParams.gravity = Gravity.CENTER;
        // Leaves a 40dp margin on each side. For example, if 40dp converts to 120px on a
        // 1080px-wide screen, the width is 1080 - 120*2 = 840px.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(40.0F) * 2;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // getDialog() can be null when this runs, so the outside-touch setting is applied only
        // when a dialog exists.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
    }


    @Override
    protected Class<VipConvertViewModel> getViewModelClass() {
        return VipConvertViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListener(R.id.btn_submit, R.id.iv_close);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        inputEditText = getViews().findView(R.id.et_input);
        // post defers the keyboard request until after the current message, once the field is
        // attached and laid out.
        inputEditText.post(this::showKeyboard);
        // Combined with the outside-touch setting, neither the back key nor a tap outside closes
        // the dialog, so iv_close is the exit.
        setCancelable(false);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View view) {
        final int viewId = view.getId();
        if (viewId == R.id.btn_submit) {
            if (StringUtils.isEmpty(inputEditText.getText().toString())) {
                getMsgBox().showToast(R.string.open_vip_convert_input_null_toast);
            } else {
                // Each tap creates a new LiveData with its own observer. The LiveData only gets a
                // value on success, so a failed request leaves this dialog open for another try.
                getViewModel().convertVip(inputEditText.getText().toString()).observe(this, data -> navigateToSuccess(data));
            }
        } else if (viewId == R.id.iv_close) {
            dismiss();
        }
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(getContext(), inputEditText);
    }

    private void navigateToSuccess(ConvertVipBean data) {
        // Passes this dialog's own params on, so the success dialog sees the same actionFlag and
        // addressConfigId.
        getNavi().openDialog("/app/ui/account/member/dialog/VipConvertSuccessDialogFragment", getViewParams());
        dismiss();
    }

}
