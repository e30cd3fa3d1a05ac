/*
 * Shows the list of country calling codes and returns the one the user picks. The list is loaded
 * once and cached in mData. initQiv gives each item an index letter taken from its name and fills
 * the side quick-index bar with those letters. The list is then sorted in place by that letter,
 * with "#" items last, and the same list is handed to the adapter. Tapping a letter scrolls to the
 * first item in that group. Tapping an item returns its code to the caller and closes the screen.
 */
package com.zalnonex.app.pandah4a.ui.select;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.BundleUtils;
import com.zalnonex.app.pandah4a.common.utils.ExcelUtils;
import app.util3.StringHelper;
import com.zalnonex.app.pandah4a.ui.select.adapter.CountrySelectRvAdapter;
import com.zalnonex.app.pandah4a.ui.select.model.CountrySelectItem;
import com.zalnonex.app.pandah4a.widget.QuickIndexView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 国别码选择界面
 */
public class CountrySelectActivity extends BaseActivity {
    /**
     * Cached list from getData. The adapter shows this same instance after it is sorted in place,
     * so an index found by searching it is also the adapter position of that item.
     */
    private List<CountrySelectItem> mData;
    CountrySelectRvAdapter mAdapter;
    /**
     * Target position that moveToPosition saves for a possible second scroll step.
     */
    int mMovePosition;
    /**
     * Set when moveToPosition had to jump to a position below the visible range. The next
     * onScrolled call clears it and finishes the scroll.
     */
    boolean mShouldScroll;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_country_select;
    }

    @Override
    public void getIntentParam(Bundle bundle) {

    }

    @Override
    public void findView() {

    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, com.zalnonex.app.pandah4a.R.string.选择国别码);
        // The order matters: initQiv sets firstPY on every item, and the comparator reads firstPY,
        // so sorting before initQiv would compare values that are not yet set.
        List<CountrySelectItem> data = getData();
        initQiv(data);
        Collections.sort(data, comparator);
        initRvAdapter(data);
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
    }

    /**
     * 获取数据
     */
    private List<CountrySelectItem> getData() {
        // Loads the list only on the first call. Later calls, including those from the index
        // listener, get the same list object.
        if (mData == null) {
            mData = ExcelUtils.getCountrySelectList(getApplicationContext());
        }
        return mData;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.zalnonex.app.pandah4a.R.id.titlebar_iv_return:
                finish();
                break;
        }
    }

    /**
     * 初始化索引
     */
    private void initQiv(List<CountrySelectItem> data) {
        List<String> indexList = new ArrayList<>();
        // A null list gives len 0, so the index bar gets an empty letter list and nothing is
        // thrown.
        int len = data == null ? 0 : data.size();
        for (int i = 0; i < len; i++) {
            CountrySelectItem item = data.get(i);
            // 汉字转换成拼音
            item.setFirstPY(StringHelper.indexLetter(item.getName()));
            String pinyin = item.getFirstPY();

            // Keeps one entry per letter. For items with letters B, A, B the list becomes B, A,
            // and the sort below turns it into A, B.
            if (!indexList.contains(pinyin)) {
                indexList.add(pinyin);
            }
        }

        // 排序（实际要按照a-z排序）
        Collections.sort(indexList);

        QuickIndexView qiv = getView(com.zalnonex.app.pandah4a.R.id.qiv);
        qiv.setData(indexList);
        qiv.setOnIndexChangeListener(new QuickIndexView.OnIndexChangeListener() {
            @Override
            public void onIndexChange(String index) {
                // Searches the sorted list and stops at the first match. Because items are grouped
                // by letter, that match is the head of the group.
                List<CountrySelectItem> data = getData();
                int len = data.size();
                for (int i = 0; i < len; i++) {
                    CountrySelectItem item = data.get(i);
                    String pinyin = item.getFirstPY();
                    if (pinyin.equals(index)) {
                        moveToPosition(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * 初始化列表适配器
     */
    private void initRvAdapter(List<CountrySelectItem> data) {
        RecyclerView rv = getView(com.zalnonex.app.pandah4a.R.id.recyclerView);
        mAdapter = new CountrySelectRvAdapter(data);
        rv.setAdapter(mAdapter);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        mAdapter.setOnClickListener(new CountrySelectRvAdapter.OnClickListener() {
            @Override
            public void onSelectItem(CountrySelectItem model) {
                // 返回选中的号码
                Intent intent = new Intent();
                // 封装号码
                BundleUtils.getInstance().putString("code", model.getCode()).addIntent(intent);
                // The caller reads the chosen code from the "code" extra. The result code is
                // 20001.
                setResult(20001, intent);
                finish();
            }
        });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Second step of a far jump. scrollToPosition has brought the target into view.
                // Calling moveToPosition again now finds it inside the visible range and scrolls
                // it to the top.
                if (mShouldScroll) {
                    mShouldScroll = false;
                    moveToPosition(mMovePosition);
                }
            }
        });
    }

    /**
     * Scrolls so that item n sits at the top of the list. Example with items 10 to 20 visible: n =
     * 5 uses scrollToPosition, which places it at the top. n = 15 scrolls by that item's top
     * offset. n = 30 uses scrollToPosition, which only brings it to the bottom edge, so
     * mShouldScroll triggers the second step in onScrolled.
     */
    private void moveToPosition(int n) {
        mMovePosition = n;
        RecyclerView rv = getView(com.zalnonex.app.pandah4a.R.id.recyclerView);
        LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            rv.scrollToPosition(n);
        } else if (n <= lastItem) {
            // If the adapter has no stored view for n, this is 0 and the scrollBy call does not
            // move the list.
            int top = mAdapter.getTopOfPosition(n);
            rv.scrollBy(0, top);
        } else {
            rv.scrollToPosition(n);
            mShouldScroll = true;
        }
    }

    /**
     * Orders items by firstPY, with any "#" item after every letter. Example: "A" vs "#" returns
     * -1, and "#" vs "#" returns 0. Equal letters return 0, and Collections.sort is stable, so
     * items within a group keep their load order.
     */
    private Comparator<CountrySelectItem> comparator = new Comparator<CountrySelectItem>() {
        @Override
        public int compare(CountrySelectItem o1, CountrySelectItem o2) {
            String pinyin1 = o1.getFirstPY();
            String pinyin2 = o2.getFirstPY();

            // 名称相同且都不是 # 时按拼音比较
            if (o1.getName().equals(o2.getName()) && !"#".equals(pinyin1) && !"#".equals(pinyin2)) {
                return pinyin1.compareTo(pinyin2);
            }
            // # 排在最后
            if ("#".equals(pinyin1)) {
                return "#".equals(pinyin2) ? 0 : 1;
            }
            if ("#".equals(pinyin2)) {
                return -1;
            }
            return pinyin1.compareTo(pinyin2);
        }
    };
}
