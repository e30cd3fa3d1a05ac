/*
 * Shows each picture Uri in a grid cell through the app's image loader; the placeholder Uri stands
 * for the add-picture cell.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.main.adapter;

import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.EvaluateActivity;

import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import org.jetbrains.annotations.NotNull;

import app.provider.ComponentLocator;

/**
 * 添加图片的适配器
 *
 *
 */
public class AddPicAdapter extends BaseQuickAdapter<Uri, BaseViewHolder> {

    public AddPicAdapter() {
        super(LayoutIds.item_recycler_add_picture);

    }


    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, Uri uri) {
        // The add-picture drawable is shown while a Uri is loading.
        ComponentLocator.getInstance()
                .forView(baseViewHolder.itemView)
                .load(uri)
                .placeholder(DrawableIds.ic_add_pic)
                .into(baseViewHolder.getView(ViewIds.iv_item_sdv));

        // The delete button is hidden only on the placeholder cell, since that cell is the add
        // slot and not a chosen picture.
        baseViewHolder.setVisible(ViewIds.iv_item_delete, !EvaluateActivity.placeholderUri.equals(uri));
    }


}
