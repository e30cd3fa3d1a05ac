/*
 * Bottom-sheet dialog, opened by its route path, that lists the entries from its view params with
 * a cancel button below them. Tapping an entry closes the sheet with result code 2052 and an
 * Intent carrying that entry under KEY_SELECT_VALUE. The cancel button closes it with code 2053
 * and no Intent.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListViewParams;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import org.jetbrains.annotations.NotNull;

/**
 * 带取消按钮的列表弹窗
 *
 */
@Route(path = CanCancelListDialogFragment.PATH)
public class CanCancelListDialogFragment extends BaseMvvmBottomSheetDialogFragment<CanCancelListViewParams, CanCancelListViewModel> {


    public static final String PATH = "/app/ui/other/dialog/list/CanCancelListDialogFragment";
    /**
     * 返回选中项的键
     */
    public static final String KEY_SELECT_VALUE = "key_select_value";


    @Override
    protected Class<CanCancelListViewModel> getViewModelClass() {
        return CanCancelListViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_dialog_list_can_cancel;
    }


    @Override
    public void initAdapter(@NonNull @NotNull Bundle savedInstanceState) {
        CanCancelListAdapter adapter = new CanCancelListAdapter(getViewParams().getList());
        RecyclerView rvList = (RecyclerView) getViews().getView(ViewIds.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getActivityCtx()));
        rvList.setAdapter(adapter);

        // The entry is looked up in this adapter by the clicked position and put into the result
        // Intent before the sheet is dismissed.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra(KEY_SELECT_VALUE, adapter.getItem(position));
            dismissForResult(2052, intent);
        });
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Hooks the cancel button up for clicks, which onViewClick then handles by view id.
        getViews().setOnClick(ViewIds.btn_cancel);
    }

    @Override
    public void onViewClick(View view) {
        TrackInstrument.trackViewOnClick(this.getClass(), view);

        // Only the cancel button is handled here, and its result carries no data.
        if (view.getId() == ViewIds.btn_cancel) {
            dismissForResult(2053, null);
        }
    }
}
