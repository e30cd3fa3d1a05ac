/*
 * Shows store categories as icon-and-name items and highlights the one whose id equals selectedId.
 * A tap stores that category's id, tells the CategoryClickListener and rebinds every item so the
 * highlight moves. updateCategories replaces both the list and the selected id from outside.
 * Selection is tracked by id, not by position.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointCategory;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**商家分类adapter
 */
public class ShopKindAdapter extends RecyclerView.Adapter<ShopKindAdapter.CategoryViewHolder> {
    private Context context;
    private List<FixPointCategory> categories;
    /**
     * Id of the highlighted category; changed by a tap or by updateCategories.
     */
    private long selectedId;
    private CategoryClickListener clickListener;

    public ShopKindAdapter(Context context, List<FixPointCategory> categories, long selectedId) {
        this.context = context;
        this.categories = categories;
        this.selectedId = selectedId;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_point_category_item2, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        boolean isSelecteditem = false;
        // Compares ids, so the highlight follows the category even if the list order changes.
        if (categories.get(position).getCategoryId() == selectedId){
            isSelecteditem = true;
        }

        FixPointCategory category = categories.get(position);
        holder.nameText.setText(category.getCategoryName());
        // The category with id 0 shows a bundled icon resource; every other id loads its image
        // URL.
        if (category.getCategoryId() == 0){
            ImageLoader.loadResource(context, R.mipmap.ic_point_category_all, holder.icon);
        } else {
            ImageLoader.loadUrl(context, category.getCategoryImg(), holder.icon);
        }

        // Both branches set scale and colour because holders are recycled: a holder last drawn at
        // 1.2 scale must be reset to 1.0 when it shows an unselected item.
        if (isSelecteditem) {
            holder.icon.setScaleX(1.2f);
            holder.icon.setScaleY(1.2f);
            holder.nameText.setTextColor(Color.parseColor("#42A1F7"));
        } else {
            holder.icon.setScaleX(1.0f);
            holder.icon.setScaleY(1.0f);
            holder.nameText.setTextColor(Color.parseColor("#767676"));
        }

        // selectedId changes before the full rebind, so the redraw highlights the tapped item and
        // clears the old one.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                selectedId = category.getCategoryId();
                clickListener.onCategoryClick(category);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null and empty both give 0, so binding never reads a null list.
        if (categories == null || categories.size() == 0){
            return 0;
        } else {
            return categories.size();
        }
    }

    /**
     * Used by the parent adapter on every rebind of the category row after the first.
     */
    public void updateCategories(List<FixPointCategory> categories, long selectedId) {
        this.categories = categories;
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView nameText;
        LinearLayout container;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_view);
            icon = itemView.findViewById(R.id.iv_icon);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }


    public void setClickListener(CategoryClickListener listener) {
        this.clickListener = listener;
    }


    public interface CategoryClickListener {
        void onCategoryClick(FixPointCategory category);
    }

}
