package com.zalnonex.app.pandah4a.ui.other.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.dialog.entity.VerticalButtonStyleDialogViewParams;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * A dialog with a title and its buttons stacked vertically. Tapping a button closes it with result
 * code 200 and the button's position under "select_position".
 */
@Route(path = VerticalButtonStyleDialogFragment.PATH)
public class VerticalButtonStyleDialogFragment extends BaseMvvmDialogFragment<VerticalButtonStyleDialogViewParams, VerticalButtonStyleDialogViewModel> {

    public static final String PATH = "/app/ui/other/dialog/VerticalButtonStyleDialogFragment";

    @Override
    protected Class<VerticalButtonStyleDialogViewModel> getViewModelClass() {
        return VerticalButtonStyleDialogViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_dialog_vertical_button_style;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        setCancelable(getViewParams().isCancelable());
        ((TextView) getViews().getView(ViewIds.tv_title)).setText(getViewParams().getTitle());
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        BaseQuickAdapter<String, BaseViewHolder> adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.item_vertical_button_dialog, getViewParams().getBtnNameList()) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, String name) {
                        // The item layout is a single TextView.
                        ((TextView) holder.itemView).setText(name);
                    }
                };
        RecyclerView rvList = (RecyclerView) getViews().getView(ViewIds.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getActivityCtx()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("select_position", position);
            dismissForResult(200, intent);
        });
    }
}
