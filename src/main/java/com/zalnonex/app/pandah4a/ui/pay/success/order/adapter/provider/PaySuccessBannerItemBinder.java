/*
 * Binds the promotional strip on the pay-success list from a single PaySuccessSharePacketModel: a
 * community entry image, a share-red-packet image, an invite image and one optional advert slot.
 * Each image is loaded with the same placeholder and 12dp corners, then shown or hidden by its own
 * rule, and exposure tracking with a module name is attached only to images left visible. The
 * advert slot is either an image or a Google ad container. The lazily created GoogleAdModHelper is
 * kept on the binder and reused for every bind.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.adapter.provider;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon;
import com.zalnonex.app.pandah4a.ui.other.common.helper.GoogleAdModHelper;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.PaySuccessAdvertBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessSharePacketModel;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.ToolView;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.tmall.wireless.view.tracker.ToolViewTrackerKt;

import kotlin.Unit;

/**
 * <p>
 * 描述：支付成功页-支付成功Banner 通告布局binder
 * </p>
 *
 */
public class PaySuccessBannerItemBinder extends QuickItemBinder<PaySuccessSharePacketModel> {

    private IBaseView<?> baseView;

    public PaySuccessBannerItemBinder(IBaseView<?> baseView) {
        this.baseView = baseView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_pay_success_banner;
    }

    @Override
    public void convert(BaseViewHolder helper, PaySuccessSharePacketModel item) {
        // 社群入口
        ImageView ivCommunity = helper.getView(R.id.iv_packet_community);
        ImageLoader.getIns().with(getContext()).load(item.getCommunityEntranceImgUrl()).placeholder(
                BusinessCommon.getDefaultShape(2)).cornerAngle(SmartUtil.dp2px(12)).into(ivCommunity);
        // The community image is shown only when its link passes ToolText.isNotEmpty2; the image
        // URL alone does not decide visibility.
        boolean isShowCommunity = ToolText.isNotEmpty2(item.getCommunityEntranceLink());
        ToolView.toggle(isShowCommunity, ivCommunity);
        if (isShowCommunity) {
            ToolViewTrackerKt.setExposureData(ivCommunity,
                    toolTrackerParamsMap -> {
                        toolTrackerParamsMap.put("module_name", "社群banner");
                        return Unit.INSTANCE;
                    });
        }

        // 红包分享
        ImageView sharePackage = helper.getView(R.id.iv_packet_share);
        ImageLoader.getIns().with(getContext()).load(item.getShareRedPacketImgUrl()).placeholder(BusinessCommon.getDefaultShape(2)).cornerAngle(SmartUtil.dp2px(12)).into(sharePackage);
        boolean isShowRedBanner = isShowRedPacketBanner(item);
        ToolView.toggle(isShowRedBanner, sharePackage);
        if (isShowRedBanner) {
            ToolViewTrackerKt.setExposureData(sharePackage,
                    toolTrackerParamsMap -> {
                        toolTrackerParamsMap.put("module_name", "拼手气banner");
                        return Unit.INSTANCE;
                    });
        }

        // 邀请有奖banner
        ImageView inviteImg = helper.getView(R.id.iv_packet_invite);
        ImageLoader.getIns().with(getContext()).load(item.getInviteRedPacketImgUrl())
                .placeholder(BusinessCommon.getDefaultShape(2))
                .cornerAngle(SmartUtil.dp2px(12)).into(inviteImg);
        // Visible only when isOpenInvite is exactly 1; the next check reads the resulting
        // visibility instead of repeating that condition.
        ToolView.toggle(item.getIsOpenInvite() == 1, inviteImg);
        if (inviteImg.getVisibility() == View.VISIBLE) {
            ToolViewTrackerKt.setExposureData(inviteImg,
                    params -> {
                        params.put("module_name", "推荐有奖banner");
                        return Unit.INSTANCE;
                    });
        }
        // 处理广告相关视图
        processAdvertViews(helper, item.getAdvertBean());
    }

    /**
     * 处理广告相关视图
     */
    private void processAdvertViews(BaseViewHolder helper, PaySuccessAdvertBean advertBean) {
        // Both advert views are hidden first so a recycled holder never keeps the previous item's
        // advert; each branch below re-shows at most one of them.
        ToolView.hideView(helper.getView(R.id.iv_advert), helper.getView(R.id.fl_ad_mod));
        // 无广告
        if ((advertBean == null || advertBean.getAdSense() == 0)) {

        }
        // 图片广告
        else if ((advertBean.getAdSense() == 1 && ToolText.isNotEmpty(advertBean.getAdPic()))) {
            ImageView advertImg = helper.getView(R.id.iv_advert);
            ToolView.showView(advertImg);
            ImageLoader.getIns().with(getContext()).load(advertBean.getAdPic()).placeholder(BusinessCommon.getDefaultShape(2)).cornerAngle(SmartUtil.dp2px(12)).into(advertImg);

            ToolViewTrackerKt.setExposureData(advertImg,
                    params -> {
                        params.put("module_name", "下单成功页广告banner");
                        params.put("ad_id", advertBean.getAdId());
                        return Unit.INSTANCE;
                    });
        }
        // google 广告
        else if ((advertBean.getAdSense() == 2 && ToolText.isNotEmpty(advertBean.getGoogleAdUnitId()))) {
            FrameLayout flAdContainer = helper.getView(R.id.fl_ad_mod);
            ToolView.showView(flAdContainer);
            // 无子视图时加载广告数据
            if (flAdContainer.getChildCount() <= 0) {
                flAdContainer.removeAllViews();
                getAdModHelper().showAd(flAdContainer, advertBean.getGoogleAdUnitId());
            }

        }
    }

    private GoogleAdModHelper adModHelper;

    /**
     * Created on first use with the binder's IBaseView, then shared by every row this binder
     * binds.
     */
    public GoogleAdModHelper getAdModHelper() {
        if (adModHelper == null) {
            adModHelper = new GoogleAdModHelper(baseView, 1);
        }
        return adModHelper;
    }

    /**
     * 是否展示社交红包入口
     * <p>
     * 1.分享红包不为空
     * 2.红包图片地址不为空
     * 3.资源类型为1
     */
    private boolean isShowRedPacketBanner(PaySuccessSharePacketModel item) {
        // All three conditions must hold; for example, a share packet with a non-empty image URL
        // but resourceType 2 keeps the red-packet image hidden.
        return item.getSharePacket() != null &&
                ToolText.isNotEmpty(item.getShareRedPacketImgUrl()) &&
                item.getResourceType() == 1;
    }

}
