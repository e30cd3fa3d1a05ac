/*
 * A LinearLayout that inflates a list layout into itself and shows Category tabs in its
 * RecyclerView. The first initData call builds the adapter and layout manager, and later calls
 * hand the new list to that adapter. Item clicks pass from the adapter's listener to this view's
 * OnTabClickListener. setSelect and clear forward to the adapter, which holds the selected index.
 */
package com.zalnonex.app.pandah4a.ui.supermarket.widget;

import android.content.Context;
import android.graphics.Rect;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.model.integral.Category;

import java.util.ArrayList;
import java.util.List;

public class SelectTabView extends LinearLayout {

    private SelectTabViewAdapter mAdapter;
    private List<Category> data = new ArrayList<>();
    private OnTabClickListener onTabClickListener;

    public SelectTabView(Context context, @Nullable AttributeSet attrs) {
        // Inflation from XML enters here, passing 0 so that no default style attribute is looked
        // up.
        this(context, attrs, 0);
    }

    public SelectTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated views as children, so findViewById in
        // initRvAdapter can reach recyclerView_search.
        inflate(context, R.layout.dialog_search_rank, this);
    }


    private void initRvAdapter(List<Category> data) {
        // Only the first call wires the RecyclerView; later calls just push the list, so the
        // layout manager and click listener are built once.
        if (mAdapter == null) {
            mAdapter = new SelectTabViewAdapter(data);
            RecyclerView rv = findViewById(R.id.recyclerView_search);
            rv.setAdapter(mAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                    // getChildCount is the layout manager's own count of laid-out items. With at
                    // least one item, the height is eleven times the first child's measured height
                    // whatever the height spec says, so 40 px rows give 440 px. The width is the
                    // size of the width spec.
                    if (getChildCount() > 0) {
                        View view = rv.getChildAt(0);
                        int width = MeasureSpec.getSize(wSpec);
                        int height = view.getMeasuredHeight() * 11;
                        setMeasuredDimension(width, height);
                    } else {
                        super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
                    }
                }
            };
            rv.setLayoutManager(layoutManager);
            // The tab listener is read at click time, so setOnTabClickListener may be called
            // before or after initData.
            mAdapter.setOnItemClickListener(new SelectTabViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Category category) {
                    if (onTabClickListener != null) {
                        onTabClickListener.onSelect(category);
                    }
                }
            });
        } else {
            mAdapter.notifyData(data, true);
        }
    }

    public void clear(){
        // Before initData there is no adapter, and this does nothing.
        if (mAdapter != null){
            mAdapter.clear();
        }
    }

    public void initData(List<Category> data) {
        this.data = data;
        initRvAdapter(data);
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }


    public interface OnTabClickListener {
        void onSelect(Category category);
    }

    /**
     * Call only after initData, which creates the adapter used here.
     */
    public void setSelect(Category category) {
        mAdapter.setmCurSelected(category);
    }
}
