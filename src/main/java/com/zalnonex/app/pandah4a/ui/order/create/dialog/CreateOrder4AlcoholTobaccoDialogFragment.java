/*
 * Shows a message with agree and cancel buttons in a bottom sheet that the user can't dismiss any
 * other way. The message is built from three string resources, with only the middle one in bold.
 * createContentView inflates the binding that initView and initListener then use, so it must run
 * before them. Both buttons send clicks to onViewClick, which records the click and passes result
 * code 2052 for the agree id or 2053 for the cancel id to dismissForResult.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;
import com.zalnonex.app.pandah4a.databinding.FragmentDialogCreateOrderAlcoholTobaccoBinding;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.resources3.ViewIds;
import app.resources3.StringIds;

import app.qualalix.AppPreferences;

/**
 * 购买酒/烟提示框
 */
@Route(path = "/app/ui/order/create/dialog/CreateOrder4AlcoholTobaccoDialogFragment")
public class CreateOrder4AlcoholTobaccoDialogFragment extends BaseMvvmBottomSheetDialogFragment<BaseViewParams, FragmentViewModel> {

    public static final String PATH = "/app/ui/order/create/dialog/CreateOrder4AlcoholTobaccoDialogFragment";

    private FragmentDialogCreateOrderAlcoholTobaccoBinding binding;

    /**
     * Joins three strings and bolds only the middle one. For example, with content1 of 12
     * characters and content2 of 5, the span covers indexes 12 to 17, leaving content1 and
     * content3 in normal weight. SPAN_INCLUSIVE_INCLUSIVE also bolds any text later inserted at
     * either edge of that range.
     */
    private SpannableStringBuilder getContentTxt() {
        // The tab index from AppPreferences is passed as a format argument; a resource with no
        // placeholder simply ignores it.
        String content1 = getString(StringIds.tobacco_create_order_dialog_content_1,AppPreferences.getInstance().getTabIndex());
        SpannableStringBuilder contentTxt = new SpannableStringBuilder(content1);

        String content2 = getString(StringIds.tobacco_create_order_dialog_content_2);
        contentTxt.append(content2);

        String content3 = getString(StringIds.tobacco_create_order_dialog_content_3);
        contentTxt.append(content3);

        contentTxt.setSpan(new StyleSpan(Typeface.BOLD),content1.length(),content1.length()+content2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE );

        return contentTxt;
    }

    @Override
    public View createContentView() {
        binding = FragmentDialogCreateOrderAlcoholTobaccoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected Class<FragmentViewModel> getViewModelClass() {
        return FragmentViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        ViewUtils.setOnClickListeners(this, binding.agreeButton, binding.cancelButton);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // Turns off back-press and outside-touch dismissal, so the user has to answer with one of
        // the two buttons.
        setCancelable(false);
        binding.contentText.setText(getContentTxt());
        binding.agreeButton.setText(getString(StringIds.tobacco_create_order_dialog_agree,AppPreferences.getInstance().getTabIndex()));
        binding.cancelButton.setText(getString(StringIds.tobacco_create_order_dialog_cancel,AppPreferences.getInstance().getTabIndex()));
    }

    @Override
    public void onViewClick(View v) {
        // Reports the click to the monitoring SDK before dispatching on the view id.
        TrackInstrument.trackViewOnClick(this.getClass(),v);

        // Ids other than the two button ids fall through with no action, so the layout's button
        // ids must match these ViewIds constants.
        int itemId = v.getId();
        if(itemId == ViewIds.tv_dialog_create_order_tobacco_tip_agree) {
            // 确定
            dismissForResult(2052,null);
        }else if(itemId == ViewIds.tv_dialog_create_order_tobacco_tip_cancel) {
            // 取消
            dismissForResult(2053,null);
        }
    }

}
