/*
 * Shows a screen of exactly four fixed rows: a horizontal time picker, a recommended-products
 * strip, a category strip and a vertical store list, each hosted in a nested RecyclerView. The
 * first bind of each row builds its child adapter and wires its click callback. Later binds only
 * push the current fields into that adapter. bindTimes also sets the overdue flag, which the other
 * three binds read to show or hide their cover view. Taps in every child adapter are forwarded to
 * the FixPointActionListener, and updateData swaps all lists and rebinds all four rows.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.model.common.Store;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointCategory;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointTime;
import com.zalnonex.app.pandah4a.widget.CenterLayoutManager;
import com.zalnonex.app.pandah4a.widget.InterceptView;
import com.hungrypanda.waimai.R;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter so one adapter can create and bind four unrelated holder
 * classes.
 */
public class GetFoodMainAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<FixPointTime> timeList;
    private List<Product> productList;
    private List<FixPointCategory> categoryList;
    private List<Store> storeList;
    private FixPointTime selectedTime;
    private long selectedCategoryId;
    private GetFoodAdapter shopAdapter;
    private ShopKindAdapter kindAdapter;
    private RecommProductAdapter recommAdapter;
    private FixPointTimeAcdapter timeAdapter;
    private FixPointActionListener listener;
    private String shopKeyword;

    /**
     * Index in timeList of the highlighted time, starting at 0; the old index is re-notified
     * whenever the highlight moves.
     */
    private int selectedPosition;
    /**
     * Set by bindTimes from the selected time and read by the other three binds, so the cover
     * views follow the top row's most recent bind.
     */
    private boolean overdue;

    public GetFoodMainAdapter(Context context, List<FixPointTime> timeList,
                              List<Product> productList, List<FixPointCategory> categoryList,
                              List<Store> storeList, FixPointTime selectedTime,
                              long selectedCategoryId, String shopKeyword) {

        this.context = context;
        this.timeList = timeList;
        this.productList = productList;
        this.categoryList = categoryList;
        this.storeList = storeList;
        this.selectedTime = selectedTime;
        this.selectedCategoryId = selectedCategoryId;
        this.shopKeyword = shopKeyword;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Maps the types from getItemViewType to layouts; any type other than 1, 2 or 3 gets the
        // store-list layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.fix_point_top_view, viewGroup, false);
            return new TopViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.fix_point_body_view, viewGroup, false);
            return new BodyViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.fix_point_kind_view, viewGroup, false);
            return new KindViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.fix_point_bottom_view, viewGroup, false);
            return new BottomViewHolder(view);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Position alone picks the type, and since getItemCount is 4, position 3 is the only one
        // that becomes type 4.
        if (position == 0) {
            return 1;
        } else if (position == 1) {
            return 2;
        } else if (position == 2) {
            return 3;
        } else {
            return 4;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on the holder's class rather than its position, so each holder reaches only
        // its own bind method.
        if (viewHolder instanceof TopViewHolder) {
            bindTimes((TopViewHolder) viewHolder);
        }
        if (viewHolder instanceof BodyViewHolder) {
            bindRecommend((BodyViewHolder) viewHolder);
        }
        if (viewHolder instanceof KindViewHolder) {
            bindKinds((KindViewHolder) viewHolder);
        }
        if (viewHolder instanceof BottomViewHolder) {
            bindShops((BottomViewHolder) viewHolder);
        }
    }

    /**
     * 更新Times
     *
     * @param holder
     */
    private void bindTimes(TopViewHolder holder) {
        // Only the first bind builds the adapter and click handler; the lambda keeps this holder
        // and centerLayoutManager for all later taps.
        if (timeAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            holder.timeList.setLayoutManager(layoutManager);
            timeAdapter = new FixPointTimeAcdapter(context, timeList, selectedTime);

            // Replaces the LinearLayoutManager set just above; this is the manager the smooth
            // scrolls below go through.
            CenterLayoutManager centerLayoutManager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.timeList.setLayoutManager(centerLayoutManager);

            holder.timeList.setAdapter(timeAdapter);

            // A match needs both an equal link id and an equal isTomorrow value. Each match
            // re-notifies the old and new index with payload 101, scrolls to it and stores it, so
            // if several entries match the last wins, and with none selectedPosition keeps its
            // value.
            for (int i = 0; i < timeList.size(); i++) {
                if ((selectedTime.getFixPointTimeLinkId() == timeList.get(i).getFixPointTimeLinkId()) && (selectedTime.getIsTomorrow() == timeList.get(i).getIsTomorrow())) {
                    timeAdapter.notifyItemChanged(selectedPosition, 101);
                    centerLayoutManager.smoothScrollToPosition(holder.timeList, new RecyclerView.State(), i);
                    timeAdapter.notifyItemChanged(i, 101);
                    selectedPosition = i;
                }
            }

            // The listener hears every tap first; the redraw and scroll happen only when the
            // tapped index differs, e.g. selectedPosition 2 and a tap on 5 re-notifies 2 and 5 and
            // scrolls to 5.
            timeAdapter.setOnTimeClickListener((time, position) -> {
                listener.onTimeSelected(time, position);

                if (position != selectedPosition) {
                    timeAdapter.notifyItemChanged(selectedPosition, 101);
                    centerLayoutManager.smoothScrollToPosition(holder.timeList, new RecyclerView.State(), position);
                    timeAdapter.notifyItemChanged(position, 101);
                }
                selectedPosition = position;
            });
        } else {
            // Later binds hand the new list and selection to the child adapter without recomputing
            // selectedPosition.
            timeAdapter.setTimes(timeList, selectedTime);
        }

        String str;
        // An isPast value of -1 marks the selected time as over and sets overdue; otherwise the
        // tip quotes the deadline time, using the tomorrow string only when isTomorrow is 1.
        if (selectedTime.getIsPast() == -1) {
            str = context.getString(R.string.fix_point_now_time_get_food_over);
            overdue = true;
        } else {
            overdue = false;
            if (selectedTime.getIsTomorrow() != 1) {
                str = context.getString(R.string.fix_point_get_food_time_today_tip, selectedTime.getDeadlineTime());
            } else {
                str = context.getString(R.string.fix_point_get_food_time_tomorrow_tip, selectedTime.getDeadlineTime());
            }
        }
        holder.tipsText.setText(str);
    }


    /**
     * 热销推荐
     *
     * @param holder
     */
    private void bindRecommend(BodyViewHolder holder) {
        // A null or empty list only hides the container; the adapter below is still created or
        // updated.
        if (productList == null || productList.size() == 0) {
            holder.recommContainer.setVisibility(View.GONE);
        } else {
            holder.recommContainer.setVisibility(View.VISIBLE);
        }

        // Same lazy pattern as the time row: build and wire once, then only replace the product
        // list.
        if (recommAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            holder.recommList.setLayoutManager(layoutManager);
            recommAdapter = new RecommProductAdapter(context, productList);
            holder.recommList.setAdapter(recommAdapter);
            recommAdapter.setClickListener(product -> listener.onProductSelected(product));
        } else {
            recommAdapter.updateProducts(productList);
        }

        // The cover view is shown over this row while overdue.
        if (overdue) {
            holder.coverView.setVisibility(View.VISIBLE);
        } else {
            holder.coverView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新kind
     *
     * @param holder
     */
    private void bindKinds(KindViewHolder holder) {
        // Built once with the current selected category id; later binds pass both the new list and
        // the new id.
        if (kindAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            holder.kindList.setLayoutManager(layoutManager);
            kindAdapter = new ShopKindAdapter(context, categoryList, selectedCategoryId);
            holder.kindList.setAdapter(kindAdapter);
            kindAdapter.setClickListener(category -> listener.onCategorySelected(category));
        } else {
            kindAdapter.updateCategories(categoryList, selectedCategoryId);
        }

        if (overdue) {
            holder.coverView.setVisibility(View.VISIBLE);
        } else {
            holder.coverView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新shops
     *
     * @param holder
     */
    private void bindShops(BottomViewHolder holder) {
        // shopKeyword reaches GetFoodAdapter only here at creation; later binds pass just the
        // store list.
        if (shopAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.shopList.setLayoutManager(layoutManager);
            shopAdapter = new GetFoodAdapter(context, storeList, shopKeyword);
            holder.shopList.setAdapter(shopAdapter);
            shopAdapter.setOnStoreClickListener(store -> listener.onStoreSelected(store));
        } else {
            shopAdapter.setStores(storeList);
        }

        if (overdue) {
            holder.coverView.setVisibility(View.VISIBLE);
        } else {
            holder.coverView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Always four rows, whatever the lists hold; empty data shows as empty nested lists.
        return 4;
    }


    /**
     * notifyDataSetChanged rebinds all four rows, which takes the else branches and pushes the new
     * data into the existing child adapters.
     */
    public void updateData(List<FixPointTime> timeList, List<Product> productList,
                           List<FixPointCategory> categoryList, List<Store> storeList,
                           FixPointTime selectedTime, long selectedCategoryId) {

        this.timeList = timeList;
        this.productList = productList;
        this.categoryList = categoryList;
        this.storeList = storeList;
        this.selectedTime = selectedTime;
        this.selectedCategoryId = selectedCategoryId;
        this.shopKeyword = shopKeyword;


        notifyDataSetChanged();
    }


    /**
     * Holds the horizontal time list and the tip text under it.
     */
    class TopViewHolder extends RecyclerView.ViewHolder {
        RecyclerView timeList;
        TextView tipsText;

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            timeList = itemView.findViewById(R.id.fix_point_time_recycle);
            tipsText = itemView.findViewById(R.id.tv_tips);
        }
    }

    class BodyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recommList;
        LinearLayout recommContainer;
        InterceptView coverView;

        public BodyViewHolder(@NonNull View itemView) {
            super(itemView);
            recommContainer = itemView.findViewById(R.id.item_recommend_veiw);
            recommList = itemView.findViewById(R.id.recommend_goods_recycle);
            coverView = itemView.findViewById(R.id.item_cover_view);
        }
    }

    class KindViewHolder extends RecyclerView.ViewHolder {
        RecyclerView kindList;
        InterceptView coverView;

        public KindViewHolder(@NonNull View itemView) {
            super(itemView);
            kindList = itemView.findViewById(R.id.shop_kind_recycle);
            coverView = itemView.findViewById(R.id.item_cover_view);
        }
    }

    class BottomViewHolder extends RecyclerView.ViewHolder {
        RecyclerView shopList;
        InterceptView coverView;

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
            shopList = itemView.findViewById(R.id.recyclerView);
            coverView = itemView.findViewById(R.id.item_cover_view);
        }
    }


    /**
     * Must be set before any child row is tapped, because every click lambda calls listener
     * directly.
     */
    public void setListener(FixPointActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the selections made in the four nested lists; onTimeSelected also gets the tapped
     * index.
     */
    public interface FixPointActionListener {
        void onTimeSelected(FixPointTime time, int position);

        void onCategorySelected(FixPointCategory category);

        void onProductSelected(Product product);

        void onStoreSelected(Store shop);
    }
}
