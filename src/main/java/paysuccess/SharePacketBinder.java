/*
 * Binds the pay-success banner row: three image entries (community, share red packet, invite) and
 * an optional advert slot. Each entry loads its picture with 12dp rounded corners and is shown
 * only when its own condition holds. Exposure tracking is registered only for shown entries.
 * bindAdvert hides both advert views first, then shows either a plain picture or a hosted ad
 * depending on adSense. The ad helper is made once per binder, on first use, and reused for every
 * bind.
 */
package paysuccess;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon;
import com.zalnonex.app.pandah4a.ui.other.common.helper.GoogleAdModHelper;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.PaySuccessAdvertBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessSharePacketModel;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import display.DisplayUtils;

import app.provider.ComponentLocator;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import exposure.ExposureTracker;

import app.advert.AppStartupHelper;

public class SharePacketBinder extends QuickItemBinder<PaySuccessSharePacketModel> {

    /**
     * The page view passed to the constructor; it is kept only so readCvc can build the ad helper.
     */
    private IBaseView<?> host;
    private GoogleAdModHelper adHelper;

    public SharePacketBinder(IBaseView<?> baseView) {
        this.host = baseView;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_pay_success_banner;
    }

    /**
     * The share banner shows only when a share packet exists, its image URL is non-empty and
     * resourceType is 1. Any other resourceType hides it.
     */
    private boolean isSharePacketVisible(PaySuccessSharePacketModel item){
        return item.getSharePacket() != null
                && StringUtils.isNotEmpty(item.getShareRedPacketImgUrl())
                && item.getResourceType()== 1;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PaySuccessSharePacketModel item) {
        // 社群入口
        ImageView ivCommunity = helper.getView(ViewIds.iv_packet_community);
        ComponentLocator.getInstance().forContext(getContext())
                .load(item.getCommunityEntranceImgUrl())
                .transform(AppStartupHelper.roundedCorners(2))
                .radius(DisplayUtils.dpToPx(12.0F))
                .into(ivCommunity);

        // The community image loads even when hidden; only a non-empty entrance link makes it
        // visible.
        boolean isShowCommunity = StringUtils.hasContent(item.getCommunityEntranceLink());
        ViewUtils.setViewsVisibleIf(isShowCommunity, ivCommunity);

        if (isShowCommunity) {
            ExposureTracker.trackView(ivCommunity, builder -> {
                builder.put("module_name", "社群banner");
                return Unit.INSTANCE;
            });
        }
        // 拼手气 (a plain placeholder shows until the picture comes)
        ImageView ivShare = helper.getView(ViewIds.iv_packet_share);
        ComponentLocator.getInstance().forContext(getContext())
                .load(item.getShareRedPacketImgUrl())
                .placeholder(BusinessCommon.getDefaultShape(2))
                .transform(AppStartupHelper.roundedCorners(2))
                .radius(DisplayUtils.dpToPx(12.0F))
                .into(ivShare);

        boolean isShareRedPacket = isSharePacketVisible(item);
        ViewUtils.setViewsVisibleIf(isShareRedPacket, ivShare);

        if (isShareRedPacket) {
            ExposureTracker.trackView(ivShare, builder -> {
                builder.put("module_name", "拼手气banner");
                return Unit.INSTANCE;
            });
        }
        // 推荐有奖
        ImageView ivInvite = helper.getView(ViewIds.iv_packet_invite);
        ComponentLocator.getInstance().forContext(getContext())
                .load(item.getInviteRedPacketImgUrl())
                .placeholder(BusinessCommon.getDefaultShape(2))
                .transform(AppStartupHelper.roundedCorners(2))
                .radius(DisplayUtils.dpToPx(12.0F))
                .into(ivInvite);

        // isOpenInvite must equal exactly 1. The visibility check below reads the state this call
        // has just set, so tracking follows the same rule.
        boolean isInvite = item.getIsOpenInvite() == 1;
        ViewUtils.setViewsVisibleIf(isInvite, ivInvite);

        if (ivInvite.getVisibility() == View.VISIBLE) {
            ExposureTracker.trackView(ivInvite, builder -> {
                builder.put("module_name", "推荐有奖banner");
                return Unit.INSTANCE;
            });
        }

        bindAdvert(helper, item.getAdvertBean());
    }

    private void bindAdvert(@NotNull BaseViewHolder helper, @Nullable PaySuccessAdvertBean advert) {
        // Both advert views are hidden first, so a recycled holder never keeps the previous item's
        // advert. A null advert or adSense 0 then leaves them hidden.
        ViewUtils.setViewsGone(helper.getView(ViewIds.iv_advert), helper.getView(ViewIds.fl_ad_mod));
        if (advert == null || advert.getAdSense() == 0) {
            return;
        }
        // adSense 1 with a picture URL shows the image, and adSense 2 with an ad unit id shows the
        // hosted ad. Any other value, or a missing URL or id, keeps both views hidden.
        if (advert.getAdSense() == 1 && StringUtils.isNotEmpty(advert.getAdPic())) {
            ImageView ivPic = helper.getView(ViewIds.iv_advert);
            ViewUtils.setViewsVisible(ivPic);
            ComponentLocator.getInstance().forContext(getContext())
                    .load(advert.getAdPic())
                    .transform(AppStartupHelper.roundedCorners(2))
                    .radius(DisplayUtils.dpToPx(12.0F))
                    .into(ivPic);
            ExposureTracker.trackView(ivPic, params -> {

                params.put("module_name", "下单成功页广告banner");
                // ad_id ties each exposure event to the advert that was shown.
                params.put("ad_id", advert.getAdId());
                return Unit.INSTANCE;
            });
        } else if (advert.getAdSense() == 2
                && StringUtils.isNotEmpty(advert.getGoogleAdUnitId())) {
            FrameLayout adLayout = helper.getView(ViewIds.fl_ad_mod);
            ViewUtils.setViewsVisible(adLayout);
            // An ad is requested only into an empty container, so rebinding the same holder keeps
            // the ad already loaded instead of requesting a new one.
            if (adLayout.getChildCount() <= 0) {
                adLayout.removeAllViews();
                readCvc().showAd(adLayout, advert.getGoogleAdUnitId());
            }

        }

    }

    /**
     * Creates the GoogleAdModHelper with the host and 1 on the first call, then returns that same
     * instance, so every ad load of this binder shares it.
     */
    public GoogleAdModHelper readCvc() {
        if (adHelper == null) {
            adHelper = new GoogleAdModHelper(host, 1);
        }
        return adHelper;
    }
}
