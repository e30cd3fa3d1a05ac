/*
 * Shows a list dialog anchored to the bottom of the screen, with a cancel button below the list.
 * Rows come from the view params list. Tapping a row closes the dialog with result 2052 and that
 * row's model under "key_select_value", and cancel closes it with 2053 and no intent, the same
 * codes the input dialog uses.
 */
package com.zalnonex.app.pandah4a.ui.dialog.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.ui.dialog.list.entity.CanCancelListViewParams;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;

/**
 * describe 放在底部的可取消列表弹窗
 */
@Route(path = "/app/ui/dialog/list/CanCancelListDialogFragment")
public class CanCancelListDialogFragment
		extends BaseMvvmDialogFragment<CanCancelListViewParams, CanCancelListViewModel> {

	@BindView(R.id.rv_list)
	RecyclerView rvList;
	@BindView(R.id.btn_cancel)
	Button btnCancel;

	@Override
	public int getContentViewResId() {
		return R.layout.fragment_dialog_list_can_cancel;
	}

	@Override
	protected Class<CanCancelListViewModel> getViewModelClass() {
		return CanCancelListViewModel.class;
	}

	@Override
	protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
		// The dialog spans the full width at the bottom edge, with a height that follows the list
		// and enter and exit motion taken from ListDialogAnim.
		params.gravity = Gravity.BOTTOM;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.windowAnimations = R.style.ListDialogAnim;
	}

	@Override
	public void initAdapter(@NonNull Bundle savedInstanceState) {
		// The params list goes straight into the adapter, so the rows follow that list's order.
		CanCancelListAdapter adapter = new CanCancelListAdapter(getViewParams().getList());
		rvList.setLayoutManager(new LinearLayoutManager(getActivityCtx()));
		rvList.setAdapter(adapter);
		adapter.setOnItemClickListener((adapter1, view, position) -> {
			Intent intent = new Intent();
			// The tapped CanCancelListModel itself is put in the intent, so the caller reads it
			// back as an extra rather than as a string.
			intent.putExtra("key_select_value", adapter.getItem(position));
			dismissForResult(2052, intent);
		});
	}

	@Override
	public void initListener(@NonNull Bundle savedInstanceState) {
		ViewUtils.setOnClickListener(this, btnCancel);
	}

	@Override
	public void onViewClick(View v) {
		if (v.getId() == R.id.btn_cancel) {
			// Cancel sends no intent, so the caller must check the result code before reading
			// "key_select_value".
			dismissForResult(2053, null);
		}
	}
}
