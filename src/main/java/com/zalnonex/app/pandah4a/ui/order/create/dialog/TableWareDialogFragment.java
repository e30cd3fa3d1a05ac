/*
 * Bottom-sheet dialog for choosing a tableware count from 0 to 9 on a scrolling picker. The picker
 * reports each choice through onSelect into selectedItem. Confirm returns it to the caller with
 * dismissForResult under RESPONSE_SELECT_TABLE_WARE and KEY_TABLE_WARE_SELECTED, and cancel
 * dismisses with no result.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;
import com.zalnonex.app.pandah4a.widget.PickerScrollCodeView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc table ware选择弹窗
 */
public class TableWareDialogFragment extends BaseMvvmBottomSheetDialogFragment<BaseViewParams, FragmentViewModel> implements PickerScrollCodeView.OnItemSelectListener<PickerScrollCodeView.ItemModel> {

    public static final String PATH = "/app/ui/order/create/dialog/TableWareDialogFragment";

    public static final int RESPONSE_SELECT_TABLE_WARE = 1;
    public static final String KEY_TABLE_WARE_SELECTED = "key_table_ware_selected";

    private PickerScrollCodeView pscvTableWareCount;

    /**
     * Set only through onSelect; it stays null until the picker reports a selection.
     */
    private PickerScrollCodeView.ItemModel selectedItem;

    @Override
    public void initView(Bundle argsBundle) {
        pscvTableWareCount = getViews().findView(R.id.pscv_table_ware_count);
    }

    @Override
    public void initListener(Bundle argsBundle) {
        getViews().setOnClickListener(R.id.btn_sure, R.id.btn_cancel);
    }

    @Override
    public void bindData(Bundle argsBundle) {
        pscvTableWareCount.setData(createTableWareCountList());
        // Preselects the first row, count 0, before the listener is attached.
        pscvTableWareCount.setSelected(0);
        pscvTableWareCount.setOnSelectListener(this);

    }


    @Override
    public void onViewClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_cancel) {
            dismiss();
        } else if (viewId == R.id.btn_sure) {
            Intent intent = new Intent();
            // The caller reads the chosen ItemModel back from this extra after the result code.
            intent.putExtra(KEY_TABLE_WARE_SELECTED, selectedItem);
            dismissForResult(RESPONSE_SELECT_TABLE_WARE, intent);
        }

    }


    @Override
    public int getContentViewResId() {
        return R.layout.fragment_dialog_table_ware;
    }

    @Override
    protected Class<FragmentViewModel> getViewModelClass() {
        return FragmentViewModel.class;
    }


    @Override
    public void onItemSelected(PickerScrollCodeView.ItemModel selectItemModel) {
        this.selectedItem = selectItemModel;
    }


    private List<PickerScrollCodeView.ItemModel> createTableWareCountList(){
        List<PickerScrollCodeView.ItemModel>  tableWareCountList = new ArrayList<>();
        // Each row uses its index as both value and label; for example, i = 3 gives an item with
        // value 3 and text "3".
        for (int i = 0; i < 10; i++) {
            tableWareCountList.add(new PickerScrollCodeView.ItemModel(i, i + ""));
        }
        return tableWareCountList;
    }

}
