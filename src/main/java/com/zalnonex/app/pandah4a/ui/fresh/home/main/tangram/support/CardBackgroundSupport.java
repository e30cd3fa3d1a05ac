/*
 * Shows a Tangram card's background image and binds exposure tracking for flash-sale cards. On
 * bind, style.bgImgUrl is loaded into the ImageView, either as a resource id or through
 * ImageLoader. The loaded value is kept in a view tag, so rebinding the same value skips the
 * reload. Unbinding clears that tag, so the next card bound to the recycled view always loads
 * again.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.support;

import android.view.View;
import android.widget.ImageView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.BusinessFreshHome;
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.CardSupport;

public class CardBackgroundSupport extends CardSupport {

	@Override
	public void onBindBackgroundView(View backgroundView, Card card) {
		// Views that are not ImageViews, and null cards, are ignored completely, and the exposure
		// tracking below is skipped for them too.
		if (!(backgroundView instanceof ImageView) || card == null) {
			return;
		}

		ImageView imageView = ((ImageView) backgroundView);
		if (card.style != null && ToolText.isNotEmpty(card.style.bgImgUrl)) {
			// Counts as unbound when the tag is empty or holds a different value, so a reused view
			// already showing this exact value is not reloaded.
			boolean isBgUnbind = backgroundView.getTag(R.id.key_tangram_card_background) == null ||
					!backgroundView.getTag(R.id.key_tangram_card_background).equals(card.style.bgImgUrl);
			if (isBgUnbind) {
				backgroundView.setTag(R.id.key_tangram_card_background, card.style.bgImgUrl);
				// A purely numeric value is treated as an Android resource id and set directly;
				// any other value goes to the image loader with center crop.
				if (ToolNumber.isInteger(card.style.bgImgUrl)) {
					imageView.setImageResource(ToolNumber.toInt(card.style.bgImgUrl));
				} else {
					ImageLoader.getIns().with(backgroundView.getContext())
							.load(card.style.bgImgUrl)
							.centerCrop()
							.into(imageView);
				}
			}
		}

		// Runs on every bind, even when the image was not reloaded. The card's position serves
		// both as the exposure position and as the SPM module.
		if ("seckill".equals(card.stringType)) {
			AdTrackEventBean trackEventBean = ToolJson.json2Object(card.optStringParam("adBuriedPoint"), AdTrackEventBean.class);
			int cardPosition = BusinessFreshHome.getModulePositionByCard(card);
			BusinessHomeTrackEvent.bindHomeExposureData(backgroundView, cardPosition, "限时秒杀"
					, trackEventBean
					, new SpmParams("PF首页").setModule(cardPosition));
		}
	}

	@Override
	public void onUnbindBackgroundView(View backgroundView, Card card) {
		if (backgroundView == null) {
			return;
		}

		// Without this reset, a recycled view bound to another card with an equal value would keep
		// its stale tag and skip loading.
		backgroundView.setTag(R.id.key_tangram_card_background, null);
	}
}
