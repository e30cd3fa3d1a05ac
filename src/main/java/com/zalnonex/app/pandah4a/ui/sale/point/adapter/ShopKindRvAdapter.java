/*
 * Lists store categories as text items and colours the one at selectedIndex. The index is found
 * during binding by matching each row's id against selectedId, or set directly by a tap. A tap
 * then calls the RvCategoryClickListener and rebinds all rows. updateCategories swaps the list and
 * id and clears the index.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointCategory;
import com.zalnonex.app.pandah4a.common.utils.ListUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShopKindRvAdapter extends RecyclerView.Adapter<ShopKindRvAdapter.RvCategoryViewHolder> {

    private Context context;
    private List<FixPointCategory> categories;
    /**
     * Starts at -1, so no item is highlighted until a bind meets the item whose id equals
     * selectedId.
     */
    private int selectedIndex = -1;
    private long selectedId;
    private RvCategoryClickListener clickListener;

    public ShopKindRvAdapter(Context context, List<FixPointCategory> categories, long selectedId) {
        this.context = context;
        this.categories = categories;
        this.selectedId = selectedId;
    }

    @Override
    public void onBindViewHolder(@NonNull RvCategoryViewHolder holder, int position) {
        FixPointCategory category = categories.get(position);
        // Only a matching row moves selectedIndex; other rows leave it as it is.
        if (category.getCategoryId() == selectedId) {
            selectedIndex = position;
        }
        // The colour is set on every bind, selected or not, because holders are reused for other
        // rows.
        holder.nameText.setTextColor(Color.parseColor(selectedIndex == position ? "#42A1F7" : "#767676"));
        holder.nameText.setText(category.getCategoryName());
        // The tap sets both index and id before the listener runs, then rebinds all rows so the
        // previous highlight is cleared.
        holder.nameText.setOnClickListener(v -> {
            selectedIndex = position;
            selectedId = category.getCategoryId();
            clickListener.onCategoryClick(category);
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @NonNull
    @Override
    public RvCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates fix_point_shop_kind, and only its name TextView is used.
        View view = LayoutInflater.from(context).inflate(R.layout.fix_point_shop_kind, parent, false);
        return new RvCategoryViewHolder(view);
    }

    /**
     * selectedIndex goes back to -1 here, so rows bound before the new id's row are not
     * highlighted. It moves again when a bind finds the new id, or on a tap.
     */
    public void updateCategories(List<FixPointCategory> categories, long selectedId) {
        this.categories = categories;
        this.selectedId = selectedId;
        this.selectedIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count comes from ListUtils.getSize on the current list.
        return ListUtils.getSize(categories);
    }

    public void setClickListener(RvCategoryClickListener listener) {
        this.clickListener = listener;
    }

    public interface RvCategoryClickListener {
        void onCategoryClick(FixPointCategory category);
    }

    /**
     * Holds just the name view, which both shows the text and takes the tap.
     */
    class RvCategoryViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        public RvCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.shop_kind_name);
        }
    }
}
