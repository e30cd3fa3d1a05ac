/*
 * Shows a centred, non-cancelable membership invitation on a store page, built entirely from the
 * FetchStoreRedDataBean in the view params. initView fills a reward list from the bean's benefit
 * descriptions, then sets the join button text and the discount tip from its price and discount
 * fields. The join button logs a "member_click" event, opens the VIP page with empty params and
 * dismisses. The close icon only dismisses. The view model adds nothing of its own.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.dialog.member;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.analytics.track.event.EventTracker;
import com.zalnonex.app.pandah4a.base.analytics.track.event.TrackParams;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitTypeBean;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.OpenVipViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.FetchStoreRedDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.dialog.member.adapter.StoreMemberDialogAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreMemberOpenRewardModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreMemberViewParams;
import com.zalnonex.app.pandah4a.widget.FullyLinearLayoutManager;
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.hungrypanda.waimai.R;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@Route(path = "/app/ui/sale/store/dialog/member/StoreMemberFragmentDialog")
public class StoreMemberFragmentDialog extends BaseMvvmDialogFragment<StoreMemberViewParams, StoreMemberViewModel> {

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_dialog_store_member;
    }

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
        params.gravity = Gravity.CENTER;
        // Width is the screen width minus 80dp; for example a 1080px screen at density 3 gives
        // 1080 - 240 = 840px, centred by the gravity above.
        params.width = ScreenUtils.getScreenWidth(getActivityCtx()) - DimenUtils.dp2px(getActivityCtx(), 80);
    }

    @NonNull
    @Override
    protected Class<StoreMemberViewModel> getViewModelClass() {
        return StoreMemberViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle bundle) {
        // Both ids are routed to onViewClick below; no other view in the layout reacts to clicks
        // here.
        getViews().setOnClickListener(R.id.iv_store_member_dialog_close, R.id.btn_store_member_dialog_join);
    }

    @Override
    public void initView(@NonNull Bundle bundle) {
        // Back presses and outside touches are ignored, so the close icon and the join button are
        // the only ways out.
        setCancelable(false);
        RecyclerView recyclerView = (RecyclerView) getViews().getView(R.id.rv_store_member_dialog_content);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(getActivityCtx()));
        recyclerView.addItemDecoration(new LinearLayoutMarginDecoration(0, 0, DimenUtils.dp2px(getActivityCtx(), 8), 0));
        // The adapter gets its list once; with no benefit descriptions it gets an empty list and
        // shows no rows.
        recyclerView.setAdapter(new StoreMemberDialogAdapter(getRewardModels()));

        refreshJoinButton();
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_store_member_dialog_close:
                dismiss();
                return;
            case R.id.btn_store_member_dialog_join:
                EventTracker.getInstance().track("member_click", (TrackParams trackParams) ->
                        trackParams.put("pagename", StoreMemberFragmentDialog.class.getName()));
                // Navigation happens before dismiss so the dialog's navigator and context are
                // still attached when the page is opened.
                getNavi().navigate("/app/ui/account/member/OpenVipActivity", new OpenVipViewParams());
                dismiss();
                return;
            default:
        }
    }

    /**
     * Picks the price and wording together: hasDiscount == 1 uses memberDiscountPrice with the
     * limit string, any other value uses memberPrice with the normal string. The chosen price is
     * formatted with the bean's currency and inserted into the string resource.
     */
    private void refreshJoinButton() {
        FetchStoreRedDataBean dataBean = getViewParams().getFetchStoreRedDataBean();
        int price = dataBean.getMemberPrice();

        int stringId;
        if (dataBean.getHasDiscount() == 1) {
            stringId = R.string.store_member_dialog_join_limit_tip;
            price = dataBean.getMemberDiscountPrice();
        } else {
            stringId = R.string.store_member_dialog_join_normal_tip;
        }

        refreshDiscountTip(dataBean);
        String discountBtnText = getString(stringId, PriceFormatter.formatPrice(dataBean.getCurrency(), price));
        getViews().setText(R.id.btn_store_member_dialog_join, discountBtnText);
    }

    private void refreshDiscountTip(@NonNull FetchStoreRedDataBean dataBean) {
        // The tip shows only when a discount is flagged and its title is non-empty; the text is
        // still set even when hidden.
        boolean shouldShowDiscountTip = dataBean.getHasDiscount() == 1
                && StringUtils.isNotEmpty(dataBean.getMemberDiscountTitle());
        getViews().setVisible(shouldShowDiscountTip, R.id.tv_store_member_dialog_join_tip);
        getViews().setText(R.id.tv_store_member_dialog_join_tip, dataBean.getMemberDiscountTitle());

        // 控制内容与底部按钮间距
        if (shouldShowDiscountTip) {
            getViews().getOptionalView(R.id.btn_store_member_dialog_join).ifPresent((View view) -> {
                // The cast relies on the join button sitting directly inside a ConstraintLayout in
                // the dialog's layout.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                layoutParams.topMargin = DimenUtils.dp2px(getActivityCtx(), 30);
                // Reassigning the params is what makes the view pick up the changed margin and
                // request a new layout.
                view.setLayoutParams(layoutParams);
            });
        }
    }

    /**
     * Returns one reward model per benefit bean in the same order, or an empty list when the bean
     * list is null or empty.
     */
    private List<StoreMemberOpenRewardModel> getRewardModels() {
        List<OpenVipBenefitTypeBean> benefitDesc = getViewParams().getFetchStoreRedDataBean().getBenefitDesc();
        if (CollectionUtils.isEmpty(benefitDesc)) {
            return Collections.emptyList();
        }

        return benefitDesc.stream()
                .map(this::createRewardModel)
                .collect(Collectors.toList());
    }

    private StoreMemberOpenRewardModel createRewardModel(@NonNull OpenVipBenefitTypeBean bean) {
        // The benefit amount is turned into an int through IdConverter.toInt before being
        // formatted with the benefit's own currency.
        StoreMemberOpenRewardModel rewardModel = new StoreMemberOpenRewardModel(PriceFormatter.formatPrice(bean.getCurrency(), IdConverter.toInt(bean.getBenefitAmount())));
        int labelTip, iconRes;
        // Benefit types 1 to 4 each get a matching label and icon; any other type gets 0 for both,
        // which the adapter reads as "show value only".
        switch (bean.getBenefitType()) {
            case 1:
                labelTip = R.string.open_member_reward_coupon;
                iconRes = R.drawable.ic_open_member_reward_coupon;
                break;
            case 2:
                labelTip = R.string.open_member_reward_delivery;
                iconRes = R.drawable.ic_open_member_reward_delivery;
                break;
            case 3:
                labelTip = R.string.open_member_reward_collect;
                iconRes = R.drawable.ic_open_member_reward_collect;
                break;
            case 4:
                labelTip = R.string.open_member_reward_shop;
                iconRes = R.drawable.ic_open_member_reward_shop;
                break;
            default:
                labelTip = 0;
                iconRes = 0;
                break;
        }
        return rewardModel.setValueTipRes(labelTip).setIconRes(iconRes);
    }

}
