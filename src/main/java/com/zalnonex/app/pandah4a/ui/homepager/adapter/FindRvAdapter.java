/*
 * Renders a list whose header comes from an IntegralIndex and whose body rows show IntegralPro
 * products two per row. The overrides supply the header and row layouts and bind the holders
 * passed to bindTopData and bindLineBody. The header fills an ad banner, a paged banner of
 * category tabs and two tab buttons, while each product cell shows image, name and integral
 * amount. Every click, in the header or a row, goes to the single OnClickListener field if one is
 * set, and it is read when the click happens.
 */
package com.zalnonex.app.pandah4a.ui.homepager.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.adapter.BaseHasTopGridListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.FrescoUtils;
import com.zalnonex.app.pandah4a.common.utils.TextViewUtils;
import com.zalnonex.app.pandah4a.model.integral.Ad;
import com.zalnonex.app.pandah4a.model.integral.Category;
import com.zalnonex.app.pandah4a.model.integral.IntegralIndex;
import com.zalnonex.app.pandah4a.model.integral.IntegralPro;

import java.util.ArrayList;
import java.util.List;

public class FindRvAdapter extends BaseHasTopGridListRvAdapter<IntegralIndex, IntegralPro> {
    /**
     * Read at click time by every listener this adapter installs; while it is null, clicks are
     * ignored.
     */
    private OnClickListener onClickListener;

    public FindRvAdapter() {
        super();
    }


    public FindRvAdapter(IntegralIndex data) {
        super(data);
    }

    public FindRvAdapter(List<IntegralPro> data) {
        super(data);
    }

    public FindRvAdapter(IntegralIndex topData, List<IntegralPro> data) {
        super(topData, data);
    }


    /**
     * Fills one product cell and is called twice per line, once for the left view and once for the
     * right.
     */
    private void bindBottomItem(View view, IntegralPro itemDate, int position) {
        if (null == view) {
            return;
        }

        // A missing product hides the cell with INVISIBLE rather than GONE, so a lone last product
        // sits in the left half while the right cell keeps its space.
        if (null == itemDate) {
            view.setVisibility(View.INVISIBLE);
            return;
        }

        // Required because holder views may be reused, and a cell hidden for an earlier short line
        // must be shown again.
        view.setVisibility(View.VISIBLE);

        SimpleDraweeView sdv = view.findViewById(R.id.item_sdv_logo);
        TextView tvName = view.findViewById(R.id.item_tv_name);
        TextView tvIntegral = view.findViewById(R.id.item_tv_integral);
        View btnExchange = view.findViewById(R.id.item_btn);


        // The text is the integral value, a space and a string resource, and the numeric part is
        // passed again as the span target with a fixed ARGB color; integral 500 gives "500 "
        // followed by the resource text, with "500" as the target.
        final SpannableStringBuilder integralSpannable = TextViewUtils.getSpannable(itemDate.getIntegral() + " " +
                getString(R.string.split_integral1), "" + itemDate.getIntegral(), 0xfffd3f55);

        FrescoUtils.sdvInside(sdv, itemDate.getProductImg());
        tvName.setText(itemDate.getProductName());
        tvIntegral.setText(integralSpannable);


        // Listeners are set again on each bind so they capture the current itemDate; the button
        // reports an exchange, the whole cell reports product details.
        btnExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickListener) {
                    onClickListener.onClickExchange(itemDate);
                }
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickListener) {
                    onClickListener.onClickProDetails(itemDate);
                }
            }
        });
    }

    @Override
    public int getTopItemResId() {
        return R.layout.item_home_find_top;
    }

    @Override
    public int getBodyItemResId() {
        return R.layout.item_home_find_bottom;
    }

    /**
     * Two body items per line, matching the left and right include views bound in bindLineBody.
     */
    @Override
    public int getLineCount() {
        return 2;//两列的list
    }

    /**
     * datas holds the products for one line: a single entry fills the left cell and leaves the
     * right invisible, while two entries fill both.
     */
    @Override
    public void bindLineBody(AutoViewHolder holder, int position, int subAdapterPosition, List<IntegralPro> datas) {
        View left;
        View right;
        IntegralPro leftData = null;
        IntegralPro rightData = null;

        left = holder.get(R.id.hf_include_left);
        right = holder.get(R.id.hf_include_right);

        if (datas.size() == 1) {
            leftData = datas.get(0);
        } else {
            leftData = datas.get(0);
            rightData = datas.get(1);
        }

        bindBottomItem(left, leftData, position);
        bindBottomItem(right, rightData, position);
    }

    /**
     * Binds the header in three steps; topData is dereferenced directly, so it must not be null.
     */
    @Override
    public void bindTopData(AutoViewHolder holder, int position, IntegralIndex topData) {

        bindTopBanner(holder, position, topData);
        bindTopBannerClass(holder, position, topData.getCategoryList());
        setTabListener(holder, position, topData);
    }


    /**
     * Banner items load each Ad's detail image and clicks report that Ad; autoplay is turned on
     * only when there is more than one ad, and a null list turns it off.
     */
    private void bindTopBanner(AutoViewHolder holder, int position, IntegralIndex topData) {
        final List<Ad> models = topData.getAdList();
        final BGABanner bga = holder.get(R.id.banner_top);

        // The banner_sdv layout supplies the SimpleDraweeView that each banner item is filled
        // into.
        bga.setData(R.layout.banner_sdv, models, null);

        bga.setAdapter(new BGABanner.Adapter<SimpleDraweeView, Ad>() {
            @Override
            public void fillBannerItem(final BGABanner banner, final SimpleDraweeView itemView, final Ad model, final int position) {
                FrescoUtils.sdvBig(itemView, model.getAdDetailImg());
            }
        });

        bga.setDelegate(new BGABanner.Delegate<SimpleDraweeView, Ad>() {
            @Override
            public void onBannerItemClick(final BGABanner banner, final SimpleDraweeView itemView, final Ad model, final int position) {
                if (null != onClickListener) {
                    onClickListener.onCLickBanner(model);
                }
            }
        });

        //only model is not alone, allow scroll
        bga.setAutoPlayAble(null == models ? false : models.size() > 1);

    }

    /**
     * Hides the category banner with GONE for a null or empty list; otherwise it builds a list of
     * pages, one banner page each.
     */
    private void bindTopBannerClass(AutoViewHolder holder, int position, List<Category> list) {
        final BGABanner bgaBanner = holder.get(R.id.banner_class);

        boolean empty = false;

        if (null == list) {
            empty = true;
        } else {
            empty = (list.size() == 0);
        }

        if (empty) {
            bgaBanner.setVisibility(View.GONE);
            return;
        } else {
            bgaBanner.setVisibility(View.VISIBLE);
        }

        final int size = list.size();
        final List<List<Category>> listList = new ArrayList<>();
        final int PER_COUNT = 8;

        // Ceiling division: 17 categories give 17 / 8 = 2 plus 1 for the remainder, so 3 pages,
        // while 16 give exactly 2.
        final int pageSize = size / PER_COUNT + (size % PER_COUNT == 0 ? 0 : 1);
        for (int i = 0; i < pageSize; i++) {
            final List<Category> tmp = new ArrayList<>();
            // Each page's copy begins at its offset i * PER_COUNT and runs to the end of the list.
            final int start = i * PER_COUNT;
            final int end = size;

            for (int i1 = start; i1 < end; i1++) {
                tmp.add(list.get(i1));
            }
            listList.add(tmp);
        }


        bgaBanner.setData(R.layout.cus_home_pager_tab_fragment, listList, null);
        bgaBanner.setAdapter(new BGABanner.Adapter<View, List<Category>>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, final List<Category> model, final int baseTabPosition) {
                // Each page layout holds eight fixed tab slots, and slot i shows entry i of the
                // page when that entry exists.
                final int[] tabIds = new int[]{
                        R.id.cus_tab1,
                        R.id.cus_tab2,
                        R.id.cus_tab3,
                        R.id.cus_tab4,
                        R.id.cus_tab5,
                        R.id.cus_tab6,
                        R.id.cus_tab7,
                        R.id.cus_tab8,
                };

                final int count = tabIds.length;
                final int size = model.size();


                for (int i = 0; i < count; i++) {
                    final View tabRoot = itemView.findViewById(tabIds[i]);
                    // Slots beyond the page's entries become INVISIBLE so the remaining tabs keep
                    // their grid positions; entries past the eighth have no slot and are not
                    // shown.
                    final boolean show = i < size;
                    if (show) {
                        final Category tabData = model.get(i);
                        final SimpleDraweeView sdv = tabRoot.findViewById(R.id.cus_sdv);
                        final TextView tv = tabRoot.findViewById(R.id.cus_tv);
                        final String logo = tabData.getCategoryName();
                        FrescoUtils.sdvSmall(sdv, tabData.getCategoryImg());
                        tv.setText(logo);

                        tabRoot.setVisibility(View.VISIBLE);
                        // The listener captures this slot's tabData, so each tab reports its own
                        // Category.
                        tabRoot.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != onClickListener) {
                                    onClickListener.onClickCategory(tabData);
                                }
                            }
                        });
                    } else {
                        tabRoot.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }


    /**
     * Wires the two fixed header tabs, my integral and the exchanged list, to their callbacks.
     */
    private void setTabListener(AutoViewHolder holder, int position, IntegralIndex topData) {
        holder.get(R.id.item_layout_tab_integral).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickListener) {
                    onClickListener.onClickMyIntegral();
                }
            }
        });

        holder.get(R.id.item_layout_tab_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickListener) {
                    onClickListener.onClickExchangedList();
                }
            }
        });
    }

    /**
     * Can be called before or after binding, since listeners read the field when clicked; passing
     * null silences all callbacks.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * One callback for each click source: category tab, ad banner, exchange button, the two header
     * tabs and a product cell.
     */
    public interface OnClickListener {
        void onClickCategory(Category c);

        void onCLickBanner(Ad ad);

        void onClickExchange(IntegralPro itemDate);

        void onClickMyIntegral();

        void onClickExchangedList();

        void onClickProDetails(IntegralPro integralPro);
    }
}
