/*
 * Binds the points mall list: one top item holding an ad banner, a paged category banner and two
 * shortcut tabs, followed by product rows of up to two cells each. Views report clicks only
 * through the single OnFindItemClickListener set by the activity. The product, category and tab
 * handlers also record the view click for analytics after calling the listener. Data comes from
 * the IntegralIndex and product list passed to the base class.
 */
package com.zalnonex.app.pandah4a.ui.other.intergral.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopGridListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.SpannableTextUtil;
import app.image.ImageLoader;
import app.advert.AppStartupHelper;
import com.zalnonex.app.pandah4a.model.integral.Ad;
import com.zalnonex.app.pandah4a.model.integral.Category;
import com.zalnonex.app.pandah4a.ui.account.intergral.entity.IntegralIndex;
import com.zalnonex.app.pandah4a.ui.account.intergral.entity.IntegralPro;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城适配器
 *
 */
public class FindRvAdapter extends BaseHasTopGridListRvAdapter<IntegralIndex, IntegralPro> {

    /**
     * May be null; each handler checks it, so a click made before setOnItemClickListener reaches
     * no listener.
     */
    private OnFindItemClickListener listener;
    /**
     * Used for the string resource in product labels and for loading images in both banners.
     */
    private Context context;

    public FindRvAdapter(Context context, IntegralIndex data, List<IntegralPro> list) {
        super(data, list);
        this.context = context;
    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.item_home_find_bottom;
    }

    @Override
    public int getTopLayoutId() {
        return R.layout.item_home_find_top;
    }

    @Override
    public void convertTop(AutoViewHolder holder, int position, IntegralIndex data) {
        bindBannerTop(holder, position, data);

        bindCategoryBanner(holder, position, data.getCategoryList());

        bindTabs(holder, position, data);
    }

    @Override
    public void convertGridRow(AutoViewHolder holder, int position, int index, List<IntegralPro> mGridData) {
        View mIncludeLeft = holder.findView(R.id.hf_include_left);
        View mIncludeRight = holder.findView(R.id.hf_include_right);

        IntegralPro objLeft;
        IntegralPro objRight;

        // A one-product row leaves the right cell invisible through bindProductItem's null branch;
        // any larger list uses only its first two items.
        if (mGridData.size() == 1) {
            objLeft = mGridData.get(0);
            objRight = null;
        } else {
            objLeft = mGridData.get(0);
            objRight = mGridData.get(1);
        }

        bindProductItem(mIncludeLeft, objLeft, position);
        bindProductItem(mIncludeRight, objRight, position);
    }


    public void setOnItemClickListener(OnFindItemClickListener listener) {
        this.listener = listener;
    }

    private void bindProductItem(View mItemView, IntegralPro obj, int position) {

        // A cell view missing from the row layout is skipped entirely.
        if (mItemView == null) {
            return;
        }

        // INVISIBLE rather than GONE keeps the empty cell's space, so the row layout keeps its
        // shape.
        if (obj == null) {
            mItemView.setVisibility(View.INVISIBLE);
            return;
        } else {
            mItemView.setVisibility(View.VISIBLE);
        }

        ImageView img = mItemView.findViewById(R.id.item_sdv_logo);
        TextView tvName = mItemView.findViewById(R.id.item_tv_name);
        TextView tvIntegral = mItemView.findViewById(R.id.item_tv_integral);
        View btnIntegral = mItemView.findViewById(R.id.item_btn);

        int color1 = 0xFFFD3F55;
        // The label is the integral value, a space and the unit string, with the value passed as
        // the part to highlight in color1. For example, 500 produces "500 " plus the unit, with
        // "500" highlighted.
        SpannableStringBuilder strName = SpannableTextUtil.getHighlightText(obj.getIntegral() + " "
                + getStringFromRes(context, R.string.split_integral1), obj.getIntegral() + "", color1);

        com.ixrotix.panda.android.lib.image.loader.ImageLoader.getIns().with(mItemView).load(obj.getProductImg()).into(img);

        tvName.setText(obj.getProductName());
        tvIntegral.setText(strName);

        //兑换按钮点击事件
        btnIntegral.setOnClickListener(v -> {
            if (listener != null) {
                listener.onProductClick(obj);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // Tapping the rest of the cell opens product details, while the exchange button goes to
        // the exchange screen.
        mItemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onProductDetailClick(obj);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    private void bindBannerTop(AutoViewHolder holder, int position, IntegralIndex data) {
        List<Ad> list = data.getAdList();

        BGABanner sbBanner = (BGABanner) holder.findView(R.id.banner_top);
        // The banner is hidden for a null or empty ad list but is still given that list below.
        if (list == null || list.size() == 0) {
            sbBanner.setVisibility(View.GONE);
        } else {
            sbBanner.setVisibility(View.VISIBLE);
        }

        sbBanner.setData(R.layout.layout_banner_image, list, null);
        // Each banner page loads the ad's detail image, falling back to the default image resource
        // from AppStartupHelper.
        sbBanner.setAdapter((BGABanner.Adapter<ImageView, Ad>) (banner, itemView, model, i) -> ImageLoader.loadImage(context, model.getAdDetailImg(), AppStartupHelper.getDefaultImageRes(2), itemView));


        // 设置图片点击事件
        sbBanner.setDelegate((BGABanner.Delegate<ImageView, Ad>) (banner, itemView, model, i) -> {
            if (listener != null) {
                listener.onAdClick(model);
            }
        });

        // Autoplay is enabled only when there are two or more ads.
        sbBanner.setAutoPlayAble(list != null && list.size() > 1);
    }

    private void bindCategoryBanner(AutoViewHolder holder, int position, List<Category> data) {
        BGABanner sbBanner = (BGABanner) holder.findView(R.id.banner_class);

        // When there are no categories, the whole banner is hidden and paging is skipped.
        boolean isEmpty = data == null || data.size() == 0;
        if (isEmpty) {
            sbBanner.setVisibility(View.GONE);
            return;
        }

        sbBanner.setVisibility(View.VISIBLE);

        // Pages are counted by ceiling division: 19 categories give 19 / 8 = 2 with remainder 3,
        // so pageSize becomes 3.
        int groupSize = 8;
        int tableSize = data.size();
        int pageSize = tableSize / groupSize;
        if (tableSize % groupSize != 0) {
            pageSize = pageSize + 1;
        }

        // 每页从 start 开始取到末尾，页面只显示前 8 个
        List<List<Category>> mListViews = new ArrayList<>();
        for (int i = 0; i < pageSize; i++) {
            int start = i * groupSize;
            List<Category> subList = new ArrayList<>();
            // With 19 categories, page 0 holds items 0-18, page 1 holds 8-18 and page 2 holds
            // 16-18. The adapter shows only the first 8 of each, so the pages display 0-7, 8-15
            // and 16-18.
            for (int j = start; j < tableSize; j++) {
                subList.add(data.get(j));
            }

            mListViews.add(subList);
        }

        sbBanner.setData(R.layout.cus_home_pager_tab_fragment, mListViews, null);
        sbBanner.setAdapter((BGABanner.Adapter<View, List>) (bga, itemView, model, position1) -> {

            // The eight tab ids fix the page capacity, which must stay equal to groupSize above.
            int[] aryLayoutId = new int[]{R.id.cus_tab1, R.id.cus_tab2, R.id.cus_tab3, R.id.cus_tab4,
                    R.id.cus_tab5, R.id.cus_tab6, R.id.cus_tab7, R.id.cus_tab8};

            List<Category> subList = (List<Category>) model;
            int size = subList.size();

            for (int i = 0; i < 8; i++) {
                View mItemView = itemView.findViewById(aryLayoutId[i]);
                if (i < size) {
                    Category obj = subList.get(i);

                    ImageView img = mItemView.findViewById(R.id.cus_sdv);
                    TextView tv = mItemView.findViewById(R.id.cus_tv);

                    String name = obj.getCategoryName();
                    String imgPath = obj.getCategoryImg();

                    ImageLoader.loadImage(context, imgPath, R.mipmap.icon_defaut_gray_logo, img);
                    tv.setText(name);

                    mItemView.setVisibility(View.VISIBLE);
                    // 设置点击事件
                    mItemView.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onCategoryClick(obj);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    // Unused slots on a short last page stay INVISIBLE so the remaining tabs keep
                    // their positions.
                    mItemView.setVisibility(View.INVISIBLE);
                }
            }

        });
    }


    /**
     * The tab handlers ignore data and position; they only forward to the listener and record the
     * click.
     */
    private void bindTabs(AutoViewHolder holder, int position, IntegralIndex data) {

        View layoutTabIntegral = holder.findView(R.id.item_layout_tab_integral);
        layoutTabIntegral.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMyIntegralClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        View layoutTabExchange = holder.findView(R.id.item_layout_tab_exchange);
        layoutTabExchange.setOnClickListener(v -> {
            if (listener != null) {
                listener.onExchangeRecordClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Implemented by the activity to turn adapter clicks into navigation. Each method receives the
     * clicked model, except the two shortcut-tab methods, which take no arguments.
     */
    public interface OnFindItemClickListener {
        void onProductClick(IntegralPro integral);

        void onCategoryClick(Category integral);

        void onAdClick(Ad model);

        void onExchangeRecordClick();

        void onMyIntegralClick();

        void onProductDetailClick(IntegralPro mItem);
    }
}
