package com.zalnonex.app.pandah4a.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.model.dialog.ListDialogModel;
import com.zalnonex.app.pandah4a.ui.dialog.adapter.ListDialogRvAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表选择弹窗：点一项或取消都会关闭弹窗并通知监听
 */
public class ListDialog extends NormalDialog {
    private List<ListDialogModel> items = new ArrayList<>();
    private OnBtnClickListenr onBtnClickListenr;

    public static ListDialog getInstance(List<ListDialogModel> items) {
        ListDialog dialog = new ListDialog();
        if (items != null) {
            dialog.items = items;
        }
        return dialog;
    }

    public void setOnBtnClickListenr(OnBtnClickListenr onBtnClickListenr) {
        this.onBtnClickListenr = onBtnClickListenr;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_list, container, false);
        RecyclerView recyclerView = (RecyclerView) getView(view, R.id.rv_dialog_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        ListDialogRvAdapter adapter = new ListDialogRvAdapter(items);
        adapter.setOnItemClickListener(new ListDialogRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, ListDialogModel data) {
                if (onBtnClickListenr != null) {
                    onBtnClickListenr.onItemClick(itemView, data, position);
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        setClickListener(getView(view, R.id.tv_dialog_list_cancel), this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (onBtnClickListenr != null) {
            onBtnClickListenr.onCancel();
        }
        dismiss();
    }

    public interface OnBtnClickListenr {
        void onCancel();

        void onItemClick(View itemView, ListDialogModel data, int position);
    }
}
