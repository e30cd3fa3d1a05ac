/*
 * Shows a non-cancelable confirmation sheet at the bottom of the screen before an order that
 * contains alcohol or tobacco is submitted. The content, agree and cancel texts are filled from
 * string resources formatted with the age limit taken from UserSession. The middle part of the
 * content is shown in bold. Tapping agree or cancel closes the dialog and returns result code 2052
 * or 2053 with no data, so the caller learns which button was chosen.
 */
package com.zalnonex.app.pandah4a.ui.account.order.create.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;

/**
 * 订单提交弹窗提示，酒烟碳审弹窗。
 */
@Route(path = "/app/ui/account/order/create/dialog/CreateOrder4AlcoholTobaccoDialogFragment")
public class CreateOrder4AlcoholTobaccoDialogFragment extends BaseMvvmDialogFragment<BaseViewParams, FragmentViewModel> {

    @BindView(R.id.tv_dialog_create_order_tobacco_tip_content)
    TextView tvContent;

    @BindView(R.id.tv_dialog_create_order_tobacco_tip_agree)
    TextView tvAgree;

    @BindView(R.id.tv_dialog_create_order_tobacco_tip_cancel)
    TextView tvCancel;

    @Override
    protected Class<FragmentViewModel> getViewModelClass() {
        return FragmentViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_dialog_create_order_alcohol_tobacco;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Registers this fragment as the click handler for both buttons, so every tap reaches
        // onViewClick.
        ViewUtils.setOnClickListener(this, tvAgree, tvCancel);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // Back presses and touches outside the dialog do not close it, so it closes only through a
        // button and always returns one of the two result codes.
        setCancelable(false);

        tvContent.setText(buildContentText());
        tvAgree.setText(getString(R.string.tobacco_create_order_dialog_agree, UserSession.getInstance().getTobaccoLimitAge()));
        tvCancel.setText(getString(R.string.tobacco_create_order_dialog_cancel, UserSession.getInstance().getTobaccoLimitAge()));
    }

    @Override
    public void onViewClick(View v) {
        // The agree button returns 2052 and the cancel button returns 2053, both with null data.
        // Clicks from any other view id do nothing.
        switch (v.getId()) {
            case R.id.tv_dialog_create_order_tobacco_tip_agree:
                dismissForResult(2052, null);
                break;
            case R.id.tv_dialog_create_order_tobacco_tip_cancel:
                dismissForResult(2053, null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setDialogWindowAttributes(@NonNull Window window) {
        // The window is white and anchored to the bottom edge. It fills the screen width and its
        // height wraps the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.windowAnimations = R.style.ListDialogAnim;
        window.setAttributes(windowParams);
    }

    /**
     * Joins three string resources; only the first is formatted with the age limit. Only the
     * second is made bold. For example, if the first part is 20 characters long and the second is
     * 10, the bold span covers indices 20 to 30 and the third part stays plain.
     */
    private SpannableStringBuilder buildContentText() {
        String content0 = getString(R.string.tobacco_create_order_dialog_content_1, UserSession.getInstance().getTobaccoLimitAge());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content0);

        String content1 = getString(R.string.tobacco_create_order_dialog_content_2);
        spannableStringBuilder.append(content1);
        spannableStringBuilder.append(getString(R.string.tobacco_create_order_dialog_content_3));

        StyleSpan span = new StyleSpan(Typeface.BOLD);
        // The inclusive flags would also make bold any text later inserted at either edge of the
        // span. The builder is returned without further edits.
        spannableStringBuilder.setSpan(span, content0.length(), content0.length() + content1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableStringBuilder;
    }
}
