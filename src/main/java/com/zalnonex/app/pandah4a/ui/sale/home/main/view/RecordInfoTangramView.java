/*
 * Shows one line of text for a Tangram cell. The layout is inflated once in the constructor, and
 * each bind copies the cell's key_record_value param into the text view.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tmall.wireless.tangram.structure.BaseCell;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * @description: 记录信息的Tangram view
 */
public class RecordInfoTangramView extends FrameLayout implements DefaultTangramViewLifeCycle {

    private TextView tvRecordInfo;

    public RecordInfoTangramView(@NonNull Context context) {
        super(context);
        initView();
    }

    public RecordInfoTangramView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecordInfoTangramView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), LayoutIds.layout_home_record_info, this);
        // Looked up once and kept, so binding needs no view search.
        tvRecordInfo = findViewById(ViewIds.tv_home_record_info);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Set on every bind, so a reused view shows the current cell's value and not the previous
        // one.
        tvRecordInfo.setText(cell.optStringParam("key_record_value"));
    }

}
