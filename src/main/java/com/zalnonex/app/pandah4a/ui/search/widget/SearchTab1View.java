/*
 * Shows the search page's sort options as a RecyclerView list inside R.layout.dialog_search_rank
 * and reports the tapped SearchTab to an OnTabClickListener. Construction inflates the layout and
 * then calls initData, which builds the option list and passes it to initRvAdapter. The first call
 * creates and wires the adapter, and later calls to the public initData only refresh it. The first
 * option depends on the country read through CountryUtils: code 5 when it equals "新西兰", otherwise
 * 0, the same choice SearchParam makes for its default sortType.
 */
package com.zalnonex.app.pandah4a.ui.search.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.common.utils.sqlite.CountryUtils;
import com.zalnonex.app.pandah4a.ui.search.adapter.SearchTabFragment1RvAdapter;
import com.zalnonex.app.pandah4a.ui.search.model.SearchTab;

import java.util.ArrayList;
import java.util.List;

public class SearchTab1View extends LinearLayout {

    private SearchTabFragment1RvAdapter mAdapter;
    private OnTabClickListener onTabClickListener;

    public SearchTab1View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchTab1View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.dialog_search_rank, this);

        initData();
    }

    private void initRvAdapter(List<SearchTab> data) {
        // Only the first call wires the RecyclerView and click handling; on later calls the
        // rebuilt list goes to notifyData with true as its second argument.
        if (mAdapter == null) {
            mAdapter = new SearchTabFragment1RvAdapter(data);
            RecyclerView recyclerView = findViewById(R.id.recyclerView_search);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            mAdapter.setOnItemClickListener(new SearchTabFragment1RvAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(SearchTab searchTab) {

                    // The listener is read at click time, so it can be set after construction;
                    // without one, taps are ignored.
                    if (null != onTabClickListener) {
                        onTabClickListener.onSelect(searchTab);
                    }
                }
            });
        } else {
            mAdapter.notifyData(data, true);
        }
    }

    public void clear() {
        if (null != mAdapter) {
            mAdapter.clear();
        }
    }

    public void initData() {
        List<SearchTab> search_type = new ArrayList<>();
        if (CountryUtils.getInstance(getContext()).select().equals("新西兰")) {
            search_type.add(new SearchTab(5, getResources().getString(R.string.距离最近)));
        } else {
            search_type.add(new SearchTab(0, getResources().getString(R.string.综合排序)));
        }

        Log.v("country_nzd", App.getCountry());


        // The remaining codes 1, 2, 8 and 7 are added in this fixed order for every country; 1 and
        // 2 match the sortType values documented in SearchParam.
        search_type.add(new SearchTab(1, getResources().getString(R.string.好评优先)));
        search_type.add(new SearchTab(2, getResources().getString(R.string.起送价最低)));
        search_type.add(new SearchTab(8, getResources().getString(R.string.人均从低到高)));
        search_type.add(new SearchTab(7, getResources().getString(R.string.人均从高到低)));
        initRvAdapter(search_type);
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public interface OnTabClickListener {

        void onSelect(SearchTab searchTab);

    }

}
