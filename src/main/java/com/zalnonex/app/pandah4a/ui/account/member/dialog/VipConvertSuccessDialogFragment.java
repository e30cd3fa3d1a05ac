/*
 * Confirms a successful VIP conversion in a centred dialog that cannot be cancelled and whose only
 * registered control is btn_submit. Tapping it chooses where to go next. That choice uses the
 * actionFlag and addressConfigId from the params passed on by the conversion dialog, plus whether
 * a MemberBenefitsActivity is already on the activity stack.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import app.flags.ActivityStack;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitsActivity;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.param.MemberBenefitsViewParams;
import com.zalnonex.app.pandah4a.ui.account.member.entity.VipConvertViewParams;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/ui/account/member/dialog/VipConvertSuccessDialogFragment")
public class VipConvertSuccessDialogFragment extends BaseMvvmDialogFragment<VipConvertViewParams, VipConvertViewModel> {

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_dialog_convert_vip_success;
    }

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams layoutParams) {
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(40.0F) * 2;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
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
        // No close control is registered, so submit is the only handled click.
        getViews().setOnClickListener(R.id.btn_submit);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {

        // Back presses do not dismiss the dialog, and onViewClick never calls dismiss itself.
        setCancelable(false);
    }


    @Override
    public void onViewClick(View view) {
        final int viewId = view.getId();

        if (viewId == R.id.btn_submit) {
            // Both conditions must hold. With actionFlag 2 and a benefits activity on the stack,
            // the host finishes with result code 2000, carrying address_config_id in the intent.
            // Any other flag value, or a missing benefits activity, falls to the else branch.
            if (getViewParams().getActionFlag() == 2 && ActivityStack.getInstance().containsActivity(MemberBenefitsActivity.class)) {
                Intent intent = new Intent();
                intent.putExtra("address_config_id", getViewParams().getAddressConfigId());
                getNavi().finishWithIntent(2000, intent);
            } else {
                // Opens the benefits screen by route, with new params built only from the address
                // config id.
                getNavi().sendTrigger(new ActivityRedirectionTrigger("/app/ui/account/member/benefit/MemberBenefitsActivity", new MemberBenefitsViewParams(getViewParams().getAddressConfigId())));
            }
        }
    }

}
