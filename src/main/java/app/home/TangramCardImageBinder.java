/*
 * Binds a Tangram card's background image into an ImageView and reports exposure for flash-sale
 * cards. The last bound URL is cached in a view tag, so rebinding the same card skips reloading.
 * unbindView clears that tag so the next bind loads the image again.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.tmall.wireless.tangram.dataparser.concrete.Card;

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;

import com.tmall.wireless.tangram.dataparser.concrete.Style;

import tangramsupport.BaseCardBinder;

import app.provider.ComponentLocator;

import app.resources3.ViewIds;

import app.tangram.TangramCellHelper;

/**
 * Tangram 卡片图片绑定器。
 */
public class TangramCardImageBinder extends BaseCardBinder {

    @Override
    public void bindView(View view, Card cell) {
        // Non-image views and null cards are skipped entirely, including exposure tracking.
        if (!(view instanceof ImageView) || cell == null) {
            return;
        }
        // 加载卡片背景图片
        ImageView imageView = (ImageView) view;
        Style cellBackground = cell.style;
        // An image is loaded only when the style has a non-empty bgImgUrl that differs from the
        // one already recorded on the view.
        if (cellBackground != null && StringUtils.isNotEmpty(cellBackground.bgImgUrl)
                && (view.getTag(ViewIds.key_tangram_card_background) == null
                || !view.getTag(ViewIds.key_tangram_card_background).equals(cell.style.bgImgUrl))) {
            view.setTag(ViewIds.key_tangram_card_background, cell.style.bgImgUrl);
            // A purely numeric value is used as a drawable resource id; anything else is loaded as
            // an image URL with the default options.
            if (NumberUtils.isNumeric(cell.style.bgImgUrl)) {
                imageView.setImageResource(NumberUtils.toInt(cell.style.bgImgUrl));
            } else {
                ComponentLocator.getInstance().forContext(view.getContext())
                        .load(cell.style.bgImgUrl)
                        .applyDefaultOptions()
                        .into(imageView);
            }
        }

        // 秒杀卡片需要添加埋点
        if ("seckill".equals(cell.stringType)) {
            AdTrackEventBean adBuriedPoint = JsonUtils.fromJson(cell.optStringParam("adBuriedPoint"), AdTrackEventBean.class);
            // The adapter position serves as both the exposure index and the SPM position.
            int index = TangramCellHelper.findAdapterPosition(cell);
            TrackingKt.trackAdvertExposure(view, index, "限时秒杀",
                    adBuriedPoint, new SpmParams("PF首页").withPosition(index));
        }
    }

    @Override
    public void unbindView(View view, Card cell) {
        if (view != null) {
            // Clearing the cached URL forces the next bindView to reload, even if the URL is
            // unchanged.
            view.setTag(ViewIds.key_tangram_card_background, null);
        }

    }

}
