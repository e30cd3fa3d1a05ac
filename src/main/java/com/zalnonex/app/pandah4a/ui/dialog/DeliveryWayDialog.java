package com.zalnonex.app.pandah4a.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.model.order.virtual.DeliveryWay;
import com.zalnonex.app.pandah4a.ui.dialog.adapter.DeliveryWayListRvAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送方式选择弹窗：点一种方式即通知监听并关闭，取消只关闭
 */
public class DeliveryWayDialog extends NormalDialog {
    private List<DeliveryWay> items = new ArrayList<>();
    private OnSelectListener onSelectListener;

    public static DeliveryWayDialog getInstance(List<DeliveryWay> items) {
        DeliveryWayDialog dialog = new DeliveryWayDialog();
        if (items != null) {
            dialog.items = items;
        }
        return dialog;
    }

    public void setOnSelectListenr(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_list, container, false);
        RecyclerView recyclerView = (RecyclerView) getView(view, R.id.rv_dialog_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        DeliveryWayListRvAdapter adapter = new DeliveryWayListRvAdapter(items);
        adapter.setOnItemClickListener(new DeliveryWayListRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, DeliveryWay data) {
                if (onSelectListener != null) {
                    onSelectListener.onItemClick(itemView, data, position);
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
        dismiss();
    }

    public interface OnSelectListener {
        void onItemClick(View view, DeliveryWay data, int position);
    }
}
