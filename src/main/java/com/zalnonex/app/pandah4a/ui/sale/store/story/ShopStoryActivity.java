/*
 * Shows a shop story screen that is opened through an ARouter route. The title bar takes the story
 * name from the view params, and the body loads the story image URL into an image view. It
 * supplies the view model class, the layout, the screen name and a numeric view code to the base
 * activity.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.story;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.story.entity.ShopStoryViewParams;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.resources3.DrawableIds;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;

import app.provider.ComponentLocator;

@Route(path = ShopStoryActivity.PATH, extras = 1)
public class ShopStoryActivity extends BaseAnalyticsActivity<ShopStoryViewParams, ShopStoryViewModel> {
	public static final String PATH = "/app/ui/sale/store/story/ShopStoryActivity";

	@Override
	public int getViewCode() {
		return 20009;
	}

	@Override
	protected Class<ShopStoryViewModel> getViewModelClass() {
		return ShopStoryViewModel.class;
	}

	@Override
	public int getContentViewResId() {
		return LayoutIds.activity_shop_story;
	}

	@Override
	public String getScreenName() {
		return "商家故事";
	}

	@Override
	public void showTitleBar(@NonNull Bundle savedInstanceState) {
		ShopStoryViewParams viewParams = getViewParams();
		// The toolbar's centre view is cast to TextView, so the layout must give that slot a
		// TextView.
		TextView titleView = (TextView) this.getToolbarExt().getCenterView_2();
		titleView.setText(viewParams.getStoryName());
	}

	@Override
	public void initView(@NonNull Bundle savedInstanceState) {
		ShopStoryViewParams viewParams = getViewParams();
		// The placeholder drawable stays in the image view until the story image has loaded.
		ComponentLocator.getInstance().forActivity(this)
				.placeholder(DrawableIds.ic_store_story_empty_logo)
				.load(viewParams.getStoryUrl())
				.into((ImageView) getViews().findView(ViewIds.iv_shop_story_content));
	}
}
