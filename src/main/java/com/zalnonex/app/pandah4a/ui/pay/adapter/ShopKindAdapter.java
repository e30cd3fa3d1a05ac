/*
 * Lists shop categories as selectable text rows and highlights the row whose category id equals
 * the stored selected id. A click calls the listener with the category and its position, records
 * that category's id as selected, and rebinds every row so the highlight moves. updateCategories
 * swaps in a new list and selected id together and refreshes.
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

import java.util.List;

public class ShopKindAdapter extends RecyclerView.Adapter<ShopKindAdapter.KindViewHolder> {
    private Context context;
    private List<CategoryModel> categories;
    private int selectedPosition;
    /**
     * The highlight follows this id, not a position, so it stays on the right row after
     * updateCategories replaces the list, as long as that id is present in the new list.
     */
    private long selectedCategoryId;
    private ShopKindAdapter.OnKindSelectedListener listener;

    public ShopKindAdapter(Context context, List<CategoryModel> categories, long categoryId) {
        this.context = context;
        this.categories = categories;
        this.selectedCategoryId = categoryId;
    }

    @Override
    public void onBindViewHolder(ShopKindAdapter.KindViewHolder holder, int position) {
        final CategoryModel category = categories.get(position);
        if (category.getCategoryId() == selectedCategoryId) {
            holder.nameView.setSelected(true);
        } else {
            holder.nameView.setSelected(false);
        }
        holder.nameView.setText(category.getCategoryName());
        holder.nameView.setOnClickListener(view -> {
            // The listener is called without a null check, so setListener must run before any row
            // can be clicked; the listener is told before the selection changes.
            listener.onKindSelected(category, position);
            selectedPosition = position;
            selectedCategoryId = category.getCategoryId();
            // A full refresh is needed because the previously highlighted row must also be rebound
            // to clear its selected state.
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        if (null == categories || 0 == categories.size()) {
            return 0;
        }
        return categories.size();
    }

    @Override
    public ShopKindAdapter.KindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_kind, parent, false);
        return new ShopKindAdapter.KindViewHolder(view);
    }

    public void updateCategories(List<CategoryModel> categories, long categoryId) {
        this.categories = categories;
        this.selectedCategoryId = categoryId;
        notifyDataSetChanged();
    }

    public void setListener(OnKindSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnKindSelectedListener {
        void onKindSelected(CategoryModel model, int position);
    }

    class KindViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public KindViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.item_kind_name);
        }
    }
}
