/*
 * Shows shop categories as a selectable text list and highlights the row whose id equals the
 * stored selected id. A tap first informs the registered listener, then records the tapped
 * position and id and rebinds every row so that the highlight moves. setCategories replaces the
 * list and the selected id together. The listener must be set before any tap, because it is called
 * without a null check.
 */
package com.zalnonex.app.pandah4a.ui.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.model.store.shop.CategoryModel;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * The type Category kind adapter.
 */
public class CategoryKindAdapter extends RecyclerView.Adapter<CategoryKindAdapter.KindViewHolder> {

    private OnCategoryClickListener listener;

    /**
     * Selection is matched by id, not by position. Two categories sharing an id are both
     * highlighted.
     */
    private long selectedCategoryId;

    private Context context;

    private List<CategoryModel> categories;

    /**
     * Updated on each tap alongside the selected id.
     */
    private int selectedPosition;

    /**
     * Instantiates a new Category kind adapter.
     *
     * @param context the context
     */
    public CategoryKindAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(KindViewHolder holder, final int position) {
        // Every bind sets the selected state explicitly, so recycled rows never keep a stale
        // highlight.
        final CategoryModel category = categories.get(position);
        if (category.getCategoryId() == selectedCategoryId) {
            holder.nameView.setSelected(true);
        } else {
            holder.nameView.setSelected(false);
        }
        holder.nameView.setText(category.getCategoryName());
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is called before the selection fields change, and a null listener
                // here throws before anything is updated.
                listener.onItemSelected(category, position);
                selectedPosition = position;
                selectedCategoryId = category.getCategoryId();
                // A full refresh is needed because the previously highlighted row must also rebind
                // to clear its state.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list both count as zero rows, so binding is never attempted before
        // setCategories.
        return categories == null || categories.size() == 0 ? 0 : categories.size();
    }

    @Override
    public KindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but does not attach, because RecyclerView
        // attaches holder views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_kind, parent, false);
        return new CategoryKindAdapter.KindViewHolder(view);
    }

    class KindViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        public KindViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_kind_name);
        }
    }

    /**
     * Sets categories.
     *
     * @param list       the list
     * @param categoryId the category id
     */
    public void setCategories(List<CategoryModel> list, long categoryId) {
        // Keeps the given list itself rather than a copy, and resets the highlighted id in the
        // same call before refreshing.
        categories = list;
        selectedCategoryId = categoryId;
        notifyDataSetChanged();
    }

    /**
     * Sets on category click listener.
     *
     * @param listener the listener
     */
    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    /**
     * The interface On category click listener.
     */
    public interface OnCategoryClickListener {

        /**
         * On item selected.
         *
         * @param category the category
         * @param position the position
         */
        void onItemSelected(CategoryModel category, int position);
    }

}
