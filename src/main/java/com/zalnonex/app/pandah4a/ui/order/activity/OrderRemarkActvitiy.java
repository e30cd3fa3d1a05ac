/*
 * Lets the user edit an order remark made of a free-text note and one choice from a row of ten
 * count buttons. An incoming OrderRemark under the key "object" preloads both. Without one, the
 * note starts empty and the first button is selected. Tapping a preset phrase appends it in
 * brackets to the note, and a text watcher keeps a length label in step. Commit writes the note
 * and the selected index back into the OrderRemark and returns it under the same "object" key with
 * result code 20001.
 */
package com.zalnonex.app.pandah4a.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.IdRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.BundleUtils;
import com.zalnonex.app.pandah4a.model.order.remark.OrderRemark;
import com.zalnonex.app.pandah4a.widget.WarpLinearLayout;

/**
 * @description: 订单留言 备注
 */
public class OrderRemarkActvitiy extends BaseActivity {
    private OrderRemark mData;
    /**
     * Position in this array is the stored count: index 0 is the "un" button and index i (1 to 9)
     * is button i, so selecting remark_tv_count_4 sets mCount to 4.
     */
    private int[] mCountIdRes = new int[]{
            R.id.remark_tv_count_un, R.id.remark_tv_count_1, R.id.remark_tv_count_2, R.id.remark_tv_count_3,
            R.id.remark_tv_count_4, R.id.remark_tv_count_5, R.id.remark_tv_count_6, R.id.remark_tv_count_7,
            R.id.remark_tv_count_8, R.id.remark_tv_count_9
    };
    /**
     * Index of the selected count button, read by commit; it starts at 0.
     */
    private int mCount = 0;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_order_remark;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        mData = (OrderRemark) bundle.getSerializable("object");
    }

    @Override
    public void findView() {

    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_订单备注);


        // Index 0 is selected first so that a saved count outside 0 to 9, which matches no button
        // in selectCountByCount, still leaves one button selected and mCount at 0.
        selectCount(R.id.remark_tv_count_un);
        if (mData != null) {
            selectCountByCount(mData.getCount());
            setTvText(R.id.remark_et_remark, mData.getDesc());
        } else {
            setTvText(R.id.remark_et_remark, "");
        }

        initWll();
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.remark_btn_commit);
        ((EditText) getView(R.id.remark_et_remark)).addTextChangedListener(textWatcher);

        // All ten count buttons share onClick, where the switch routes each of their ids to
        // selectCount.
        for (int i = 0, length = mCountIdRes.length; i < length; i++) {
            setClickListener(mCountIdRes[i]);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            case R.id.remark_btn_commit:
                commit();
                break;


            case R.id.remark_tv_count_un:
            case R.id.remark_tv_count_1:
            case R.id.remark_tv_count_2:
            case R.id.remark_tv_count_3:
            case R.id.remark_tv_count_4:
            case R.id.remark_tv_count_5:
            case R.id.remark_tv_count_6:
            case R.id.remark_tv_count_7:
            case R.id.remark_tv_count_8:
            case R.id.remark_tv_count_9:
                selectCount(v);
                break;
            default:
                break;
        }
    }

    private void addDesc(String text) {
        EditText editText = (EditText) getView(R.id.remark_et_remark);
        // Appends at the end of the text rather than at the cursor, e.g. phrase "abc" turns "hi"
        // into "hi[abc]".
        editText.append("[" + text + "]");
    }

    private void commit() {
        // 记录分数
        String desc = ((EditText) getView(R.id.remark_et_remark)).getText().toString();
        int mCount = this.mCount;
        // 封装
        if (mData == null) {
            mData = new OrderRemark();
        }
        // Reuses the incoming object when there is one instead of building a fresh one.
        mData.setCount(mCount);
        mData.setDesc(desc);
        // 设置result
        Intent intent = new Intent();
        intent.putExtras(BundleUtils.getInstance().putSerializable("object", mData).getBundle());
        // The extra uses the same "object" key that getIntentParam reads, so the returned remark
        // can be passed back in on the next open.
        setResult(20001, intent);
        finish();
    }

    /**
     * 设置常用语
     */
    private void initWll() {
        String[] list = getResources().getStringArray(R.array.list);
        WarpLinearLayout linearLayout = (WarpLinearLayout) getView(R.id.remark_wll);
        // Clears earlier labels so that calling this again does not add duplicates.
        linearLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(linearLayout.getContext());
        for (final String itemData : list) {
            View view = inflater.inflate(R.layout.item_remark_label, linearLayout, false);
            ((TextView) view.findViewById(R.id.tv_remark_label_value)).setText(itemData);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addDesc(itemData);
                }
            });
            linearLayout.addView(view);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Shows the current length followed by the remark_msg_count text, so 12 characters give
        // "12" plus that suffix; it reruns on every edit, including appends from addDesc.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            ((TextView) getView(R.id.remark_tv_count)).setText(s.length() + getString(R.string.remark_msg_count));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    // 记录
    private void selectCount(@IdRes int idRes) {
        selectCount(getView(idRes));
    }

    /**
     * Marks only the button whose id equals the given view's id and stores its index in mCount; if
     * no id matches, all buttons are deselected and mCount keeps its old value.
     */
    private void selectCount(View view) {
        int tid = view.getId();

        for (int i = 0, length = mCountIdRes.length; i < length; i++) {
            int id = mCountIdRes[i];
            View tView = getView(id);
            if (tView == null) continue;
            boolean select = tid == id;
            tView.setSelected(select);
            if (select) {
                mCount = i;
            }
        }
    }

    /**
     * Matches by index instead of by id, so count 3 selects remark_tv_count_3; a count outside 0
     * to 9 deselects all buttons and leaves mCount unchanged.
     */
    private void selectCountByCount(int count) {
        for (int i = 0, length = mCountIdRes.length; i < length; i++) {
            View tView = getView(mCountIdRes[i]);
            if (tView == null) continue;
            boolean select = count == i;
            tView.setSelected(select);
            if (select) {
                mCount = i;
            }
        }
    }
}
