/*
 * Shows one shop's story as a single image, with the story name as the title. Both values come
 * from the ShopStoryViewParams passed to the screen. The title bar's back icon leaves the screen.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import app.image.ImageLoader;
import com.zalnonex.app.pandah4a.ui.sale.store.story.ShopStoryViewModel;
import com.zalnonex.app.pandah4a.ui.sale.store.story.entity.ShopStoryViewParams;
import com.hungrypanda.waimai.R;

/**
 * 商家故事
 *
 */
@Route(path = "/app/ui/sale/store/activity/ShopStoryActivity", extras = 1)
public class ShopStoryActivity extends BaseActivity <ShopStoryViewParams, ShopStoryViewModel> {
    @Override
    protected Class <ShopStoryViewModel> getViewModelClass() {
        return ShopStoryViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle saveInstanceState) {
        // Registers the back icon with the base view helper so that its clicks arrive in
        // onViewClick.
        getViews().setOnClickListener(R.id.titlebar_iv_return);
    }

    @Override
    public void initView(@NonNull Bundle saveInstanceState) {
        ImageView ivContent = findViewById(R.id.iv_shop_story_content);

        // The image URL comes from the view params. The empty-logo mipmap is passed to the loader
        // along with it and the target view.
        ImageLoader.loadImage(this, getViewParams().getStoryUrl(), R.mipmap.icon_store_story_empty_logo, ivContent);
    }

    @Override
    public void showTitleBar(@NonNull Bundle saveInstanceState) {
        // The title text is the story name from the same view params that supply the image URL.
        getViews().setText(R.id.titlebar_tv_title, getViewParams().getStoryName());
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_shop_story;
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.titlebar_iv_return) {
            // Only the back icon is handled here; clicks on any other view do nothing.
            processBack();
        }
    }

    @Override
    public int getViewCode() {
        return 20058;
    }
}
