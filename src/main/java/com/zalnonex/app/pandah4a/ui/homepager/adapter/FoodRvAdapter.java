/*
 * Drives a two-part home list: one header row built from a Home object, and below it one row per
 * Store. It relies on the header/body split of BaseHasTopListRvAdapter. The header binds an ad
 * banner, a paged category grid, a special-offer banner and a four-tab search bar. Every click in
 * either part is forwarded to one OnItemClickListener. The tab views from the latest header bind
 * are kept in fields so the host can change their selection and text later, while tab1_text and
 * isSelect hold values that are applied on the next bind. When a non-empty list already exists,
 * notifyData merges a new page of stores into it; every other case goes to the base class.
 */
package com.zalnonex.app.pandah4a.ui.homepager.adapter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import co.lujun.androidtagview.TagContainerLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.FrescoUtils;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;
import com.zalnonex.app.pandah4a.model.common.Store;
import com.zalnonex.app.pandah4a.model.homepager.Ad;
import com.zalnonex.app.pandah4a.model.homepager.Category;
import com.zalnonex.app.pandah4a.model.homepager.Home;
import com.zalnonex.app.pandah4a.model.homepager.Special;
import com.zalnonex.app.pandah4a.widget.StarBar;

import java.util.ArrayList;
import java.util.List;

public class FoodRvAdapter extends BaseHasTopListRvAdapter<Home, Store> {

    /**
     * Each constructor forwards whatever header and body data is known up front to the matching
     * base constructor.
     */
    public FoodRvAdapter(){}

    public FoodRvAdapter(Home headerData) {
        super(headerData);
    }

    public FoodRvAdapter(List<Store> bodyData) {
        super(bodyData);
    }

    public FoodRvAdapter(Home headerData, List<Store> bodyData) {
        super(headerData, bodyData);
    }

    /**
     * Stays null until setOnItemClickListener is called; every click handler checks it first, so
     * taps before then are ignored.
     */
    private OnItemClickListener onItemClickListener;

    @Override
    public int getTopItemResId() {
        return R.layout.item_home_me_top;
    }

    /**
     * Binds the four header sections in turn from the same Home object. The three banner sections
     * hide themselves on a null or empty list, while the search bar is bound every time.
     */
    @Override
    public void bindTopData(AutoViewHolder holder, int position, Home headerData) {
        initTopBanner(holder, position, headerData.getAdList());
        initTopBannerClass(holder, position, headerData.getCategoryList());
        initSpecial(holder, position, headerData.getSpecial());
        initSearch(holder, position, headerData);
    }

    /**
     * The same merchant row layout is used by ProductListRvAdapter, so view ids read in
     * initMerchant must exist in it for both adapters.
     */
    @Override
    public int getBodyItemResId() {
        return R.layout.item_home_me_merchant;
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int position, Store bodyData) {
        initMerchant(holder, position, bodyData);
    }

    //刷新咧表
    @Override
    public void notifyData(Home headerData, List<Store> bodyData, boolean isAllClear, boolean isRemoveBody) {
        // The merge needs isAllClear false, non-null new data and a non-empty current list. Any
        // other combination, including a full clear, falls through to the base class.
        if (isAllClear==false && bodyData != null) {
            List<Store> oldList =getBodyData();
            // Treats a null current list as size 0, so the merge is skipped and the base class
            // takes the new data.
            int oldSize =oldList==null?0: getBodyData().size();

            if(oldList!=null&&  oldSize>0) {
                List<Store> updataList = new ArrayList<>();
                // The whole list is scanned, including entries inserted earlier in this batch.
                // At each entry, a store with the same id replaces that entry in place. Failing
                // that, an open new store not yet listed is inserted before the first closed entry reached.
                // Example: old [A open, B closed] plus new X open gives [A, X, B].
                for (Store newStoere : bodyData) {
                    // Becomes true once the new store has been placed into oldList, either by
                    // replacing an entry with the same id or by insertion.
                    boolean isexists = false;
                    for (int i = 0; i < oldList.size(); i++) {

                        Store oldStore = oldList.get(i);
                        if (newStoere.getStoreId() == oldStore.getStoreId()) {
                            oldList.set(i, newStoere);
                            isexists = true;
                            break;
                        } else if (newStoere.isShopOpen() && !containsStore(oldList, newStoere)) {//营业的
                            if (!oldStore.isShopOpen()) {//插在第一个未营业的之前
                                oldList.add(i, newStoere);
                                isexists = true;
                                break;
                            }
                        }
                    }
                    // Stores placed nowhere are held back and appended after the loop in arrival
                    // order. Example: old [A open, X open, B closed] plus new closed Y with no id
                    // match ends as [A, X, B, Y].
                    if (!isexists) {
                        updataList.add(newStoere);
                    }
                }

                oldList.addAll(updataList);


                // Entries can be replaced or inserted at any index, so the whole list is redrawn.
                // The early return skips the base class, so headerData and isRemoveBody have no
                // effect on this path.
                notifyDataSetChanged();
                return;
            }

        }
        super.notifyData(headerData, bodyData, isAllClear, isRemoveBody);
    }

    /**
     * Linear scan by store id, using the same comparison as the merge loop; an empty list gives
     * false.
     */
    private boolean containsStore(List<Store> list, Store store) {
        for (Store s : list) {
            if (s.getStoreId() == store.getStoreId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * These views come from the most recent header bind; SelectClear, SelectTab, setTab1Text and
     * setTab1Select act on them afterwards.
     */
    private TextView tab1text;
    private View tab1;
    private View tab2;
    private View tab3;
    private View tab4;
    /**
     * Held values, not views: initSearch writes them into tab 1 each time the header is bound, so
     * they survive a rebind.
     */
    private String tab1_text="";
    private boolean isSelect=true;

    private void initSearch(AutoViewHolder holder, int position, Home headerData) {
        View view = holder.get(R.id.search_layout_tab);
        tab1text = holder.get(R.id.tv_search_tab1);
        tab1 = holder.get(R.id.search_tab1);
        tab2 = holder.get(R.id.search_tab2);
        tab3 = holder.get(R.id.search_tab3);
        tab4 = holder.get(R.id.search_tab4);

        // Reapplies the held selection and text, because a rebind may hand over views that do not
        // carry the state set earlier.
        tab1.setSelected(isSelect);
        tab1text.setText(tab1_text);

        // Tab 3's label depends on the header's country: one country value gets one string
        // resource and every other value gets the other.
        if(headerData.getCountry().equals("新西兰")){
            holder.text(R.id.tv_search_tab3,getString(R.string.综合排序));
        }else{
            holder.text(R.id.tv_search_tab3,getString(R.string.距离最近));
        }

        // Height is only known after layout, so it is read on the first global layout pass. The
        // listener then removes itself so later passes do not overwrite it; getSearchH returns 0
        // until this runs.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                searchH = view.getHeight();
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // Tabs 1 and 4 leave selection to the listener, while tabs 2 and 3 clear all tabs and
        // select themselves before notifying.
        tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener!=null){
                    onItemClickListener.onClickTab1(holder);
                }
            }
        });

        tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unselects all four first, so tab 2 ends as the only selected tab.
                SelectClear();
                tab2.setSelected(true);
                if(onItemClickListener!=null){
                    onItemClickListener.onClickTab2(holder);
                }
            }
        });

        tab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectClear();
                tab3.setSelected(true);
                if(onItemClickListener!=null){
                    onItemClickListener.onClickTab3(holder);
                }
            }
        });

        // Like tab 1, no selection change happens here; the host decides through SelectClear,
        // SelectTab or setTab1Select.
        tab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener!=null){
                    onItemClickListener.onClickTab4(holder);
                }
            }
        });
    }

    /**
     * Null checks let this run before any header bind without failing.
     */
    public void SelectClear(){
        if(tab1!=null) tab1.setSelected(false);
        if(tab2!=null) tab2.setSelected(false);
        if(tab3!=null) tab3.setSelected(false);
        if(tab4!=null) tab4.setSelected(false);
    }

    /**
     * Sets only the matching tab and leaves the others as they were, so callers wanting a single
     * selection call SelectClear first; an unknown id changes nothing. It needs a header bind
     * first, since the tab fields are dereferenced directly.
     */
    public void SelectTab(int Tab){
        switch (Tab){
            case R.id.search_tab1:
                tab1.setSelected(true);
                break;
            case R.id.search_tab2:
                tab2.setSelected(true);
                break;
            case R.id.search_tab3:
                tab3.setSelected(true);
                break;
            case R.id.search_tab4:
                tab4.setSelected(true);
                break;
        }
    }

    /**
     * Takes effect on the next header bind; setTab1Text changes the current view instead.
     */
    public void setTab1_text(String tab1_text) {
        this.tab1_text = tab1_text;

    }

    /**
     * Writes straight into the bound view, so a header bind must already have happened; a later
     * rebind resets it to tab1_text.
     */
    public void setTab1Text(String str){
        tab1text.setText(str);
    }

    /**
     * Only stores tab 1's selection for the next bind, as setTab1_text does for its text.
     */
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * Changes the current view only; a rebind restores isSelect, which setSelect controls.
     */
    public void setTab1Select(boolean isSelect){
        tab1.setSelected(isSelect);
    }

    private boolean isclick=false;

    /**
     * Hides the ad banner for a null or empty list; otherwise each page shows one ad image, and a
     * tap reports that Ad.
     */
    private void initTopBanner(AutoViewHolder holder, int position, List<Ad> topList) {
        boolean isIntViewVisibility = topList == null || topList.size() == 0;
        BGABanner banner = holder.get(R.id.banner_top);
        if (isIntViewVisibility) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setData(R.layout.banner_sdv_radius, topList, null);
            banner.setAdapter(new BGABanner.Adapter<SimpleDraweeView, Ad>() {
                @Override
                public void fillBannerItem(BGABanner banner, SimpleDraweeView itemView, Ad model, int position) {
                    FrescoUtils.sdvBig(itemView, model.getAdPicUrl());
                }
            });
            banner.setDelegate(new BGABanner.Delegate<SimpleDraweeView, Ad>() {
                @Override
                public void onBannerItemClick(BGABanner banner, SimpleDraweeView itemView, Ad model, int position) {
                    if(onItemClickListener!=null){
                        onItemClickListener.onClickBanner(model);
                    }
                }
            });
            banner.setVisibility(View.VISIBLE);
            // Auto-play only when there is more than one ad to cycle through.
            banner.setAutoPlayAble(topList.size()>1);
        }
    }

    /**
     * Splits the categories into banner pages of eight slots each; an empty or null list hides the
     * banner.
     */
    private void initTopBannerClass(AutoViewHolder holder, int position, List<Category> topList) {

        boolean isIntViewVisibility = topList == null || topList.size() == 0;
        BGABanner banner = holder.get(R.id.banner_class);
        if (isIntViewVisibility) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            int size =topList.size();
            int ycount =8;
            List<List<Category>> newList =new ArrayList<>();

            // Page count is size divided by 8, rounded up. Example: 19 categories give 2 full
            // pages plus 1, so 3 pages.
            int gsize =size/ycount;
            if(size%ycount!=0){
                gsize+=1;
            }

            List<Category> gList;
            for(int i=0;i<gsize;i++){
                gList = new ArrayList<>();
                // Each page list holds every category from its start index to the end, but
                // fillBannerItem reads only its first eight. Example: the pages for 19 categories
                // start at 0, 8 and 16, so the third page shows 3 categories.
                for(int j=i*ycount;j<size;j++){
                    gList.add(topList.get(j));
                }
                newList.add(gList);
            }

            banner.setData(R.layout.cus_home_pager_tab_fragment, newList, null);

            banner.setAdapter(new BGABanner.Adapter<View, List<Category>>() {
                @Override
                public void fillBannerItem(BGABanner banner, View itemView, List<Category> model, int position) {

                    // Fixed slot ids in the page layout; their count caps what one page can show.
                    final int[] joinedItems = {R.id.cus_tab1,R.id.cus_tab2,R.id.cus_tab3,R.id.cus_tab4, R.id.cus_tab5, R.id.cus_tab6,R.id.cus_tab7,R.id.cus_tab8};

                    //利用有多少项来循环
                    int count=joinedItems.length;
                    int cou=model.size();

                    for (int i = 0; i < count; i++) {
                        View v=itemView.findViewById(joinedItems[i]);
                        // Slots past the page's categories are made INVISIBLE rather than GONE, so
                        // they keep their space and the grid stays aligned.
                        if (i<cou){
                            Category itbean = model.get(i);

                            SimpleDraweeView sdv = v.findViewById(R.id.cus_sdv);
                            TextView title = v.findViewById(R.id.cus_tv);

                            String name = itbean.getCategoryName();
                            FrescoUtils.sdvSmall(sdv, itbean.getCategoryPic());
                            title.setText(name);
                            v.setVisibility(View.VISIBLE);
                            v.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(onItemClickListener!=null){
                                        onItemClickListener.onClickClass(itbean);
                                    }
                                }
                            });
                        }else {
                            //不可见
                            v.setVisibility(View.INVISIBLE);
                        }

                    }

                }
            });
        }
    }

    /**
     * Hides the special banner for a null or empty list; otherwise each page loads one image, and
     * a tap reports that Special.
     */
    private void initSpecial(AutoViewHolder holder, int position, List<Special> fastList) {
        boolean isIntViewVisibility = fastList == null || fastList.size() == 0;
        BGABanner banner = holder.get(R.id.banner_special);
        if (isIntViewVisibility) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            banner.setData(R.layout.banner_sdv_special, fastList, null);
            banner.setAdapter(new BGABanner.Adapter<View, Special>() {
                @Override
                public void fillBannerItem(BGABanner banner, View itemView, Special model, int position) {
                    SimpleDraweeView sdv = itemView.findViewById(R.id.item_hm_sdv_logo);//加载网络图片的封面
                    FrescoUtils.sdvBig(sdv,model.getSpecialPicUrl());
                }
            });
            banner.setDelegate(new BGABanner.Delegate<View, Special>() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, Special model, int position) {
                    if(onItemClickListener!=null){
                        onItemClickListener.onClickSpecial(model);
                    }
                }
            });
            // Auto-play only when there is more than one special.
            banner.setAutoPlayAble(fastList != null && fastList.size() > 1);
        }
    }

    /**
     * Fills one store row. Views are reused between stores, so every field, tag and icon is reset
     * or overwritten here.
     */
    private void initMerchant(AutoViewHolder holder, int position, Store itemData) {



        //不显示活动标
        holder.visibility(R.id.item_hm_layout_act_line, false);
        holder.visibility(R.id.ll_labelsView,true);

        // The status text shows only when the shop is not open.
        holder.visibility(R.id.item_tv_status, !itemData.isShopOpen());

        String stMSName = StringUtils.stringFormat(R.string.split_sold, itemData.getStoreMonthSalesStr());//月对售
        String stStartSM = getString(R.string.起送价) + itemData.getStartSendMoneyStr();//起送费
        String stSM = StringUtils.stringFormat(R.string.配送费加标点, itemData.getSendMoneyStr());//配送费
        // A null distance becomes an empty string. Example: distance "1.2km" and time 30 give
        // "1.2km | 30分钟".
        String stDichance = (itemData.getDistance()==null?"":itemData.getDistance())+" | "+itemData.getPredictDeliveryTime()+"分钟";//距离 | 时长

        // A null or empty logo URL falls back to the bundled empty-logo image.
        if (itemData.getShopLogo() != null && !itemData.getShopLogo().isEmpty()) {
            holder.sdvSmall(R.id.item_hm_sdv_logo, itemData.getShopLogo());
        } else {
            holder.sdvSmall(R.id.item_hm_sdv_logo, R.mipmap.ic_empty_logo);
        }

        holder.text(R.id.item_hm_tv_name, itemData.getStoreName());
        holder.text(R.id.item_hm_tv_sold, stMSName);
        holder.text(R.id.item_hm_tv_send, stStartSM);
        holder.text(R.id.item_hm_tv_send_price, stSM);
        holder.text(R.id.item_hm_tv_distance_delivery_time, stDichance);
        holder.visibility(R.id.item_hm_tv_panda_send_show,itemData.getIsShowDelivery() == 1);
        ((StarBar)holder.get(R.id.item_hm_star)).setCurProgress(itemData.getStoreGrade());


        //活动标签区
        TagContainerLayout labelsView = holder.get(R.id.labelsView);
        //显示标签
        List<String> nameList = new ArrayList();                //设计用于装载标签文字
        // Needed because the row may have shown another store's tags before it was reused.
        labelsView.removeAllTags();                             //清除标签
        nameList.clear();                                       //清除list里面所有信息

        // One tag per full-sub activity. nameList grows in step with i, so nameList.get(i) is the
        // name just added.
        if (itemData.isFullSubList()){
            for (int i = 0;i < itemData.getFullSubActivity().size();i++) {

                nameList.add(itemData.getFullSubActivity().get(i).getFullSubName());       //添加全减
                labelsView.setTagBackgroundResource(R.drawable.fullsub_red_stroke);       //设置标签颜色
                labelsView.setTagTextColor(getColor(R.color.stroke_red));       //设置标签文本颜色
                labelsView.addTag(nameList.get(i));                                       //添加标签
            }
        }

        if (itemData.isFirstOrderDiscounts()){
            // The style calls sit directly before each addTag, so each tag group gets its own
            // colours.
            labelsView.setTagBackgroundResource(R.drawable.first_order_yellow_stroke);                  //设置标签颜色
            labelsView.setTagTextColor(getColor(R.color.stroke_yellow));                  //设置标签文本颜色
            labelsView.addTag("首单减" + itemData.getFirstOrderDiscountsStr());                  //添加首单减标签
        }

        // Payment tags: 0 adds both the 在线支付 and 货到付款 tags, 1 only 在线支付, 2 only 货到付款, and any
        // other value adds neither.
        if (itemData.getOnlinePay() == 0){
            labelsView.setTagBackgroundResource(R.drawable.pay_online_blue_stroke);                    //设置标签颜色
            labelsView.setTagTextColor(getColor(R.color.stroke_blue));                    //设置标签文本颜色
            labelsView.addTag(getString(R.string.在线支付));        //支持在线支付
            labelsView.setTagBackgroundResource(R.drawable.pay_underline_purple_stroke);                    //设置标签颜色
            labelsView.setTagTextColor(getColor(R.color.stroke_purple));                    //设置标签文本颜色
            labelsView.addTag(getString(R.string.货到付款));        //支持货到付款
        }else if (itemData.getOnlinePay() == 1) {
            labelsView.setTagBackgroundResource(R.drawable.pay_online_blue_stroke);                  //设置标签颜色
            labelsView.setTagTextColor(getColor(R.color.stroke_blue));                    //设置标签文本颜色
            labelsView.addTag(getString(R.string.在线支付));        //支持在线支付
        }else if (itemData.getOnlinePay() == 2) {
            labelsView.setTagBackgroundResource(R.drawable.pay_underline_purple_stroke);                  //设置标签颜色
            labelsView.setTagTextColor(getColor(R.color.stroke_purple));                  //设置标签文本颜色
            labelsView.addTag(getString(R.string.货到付款));        //支持货到付款

        }
        ImageView imgbtn= holder.get(R.id.img_click_bottom);

        //少于5个标签时隐藏展开按钮
        if (labelsView.getTags().size() < 5) {
            imgbtn.setVisibility(View.INVISIBLE);
        } else{
            imgbtn.setVisibility(View.VISIBLE);
        }

        //判断状态设置
        if(itemData.isShow()){
            labelsView.setMaxLines(0);
            imgbtn.setImageResource(R.mipmap.ic_top_gray);
        }else{
            labelsView.setMaxLines(1);
            imgbtn.setImageResource(R.mipmap.ic_bottom_gray);
        }

        // The expand state is stored on the Store itself, so it follows the store through
        // recycling and rebinds. notifyDataSetChanged redraws the row with the new line limit.
        holder.get(R.id.img_click_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemData.isShow()){
                    itemData.setShow(false);
                    notifyDataSetChanged();
                }else{
                    itemData.setShow(true);
                    notifyDataSetChanged();
                }

            }
        });

        //网红店，排队 标签
        ImageView shopStatus= holder.get(R.id.img_shop_status);
        // Label 0 hides the icon and 1 to 3 pick one of three images. Any other non-zero value
        // shows the view with whatever image it held from its last use.
        shopStatus.setVisibility(itemData.getShopLabel() == 0? View.GONE :View.VISIBLE);
        switch(itemData.getShopLabel()) {
            case 1:
                shopStatus.setImageResource(R.mipmap.brand_ic);
                break;
            case 2:
                shopStatus.setImageResource(R.mipmap.hot_ic);
                break;
            case 3:
                shopStatus.setImageResource(R.mipmap.busy_ic);
                break;
        }

        // The row reports the Store bound in this pass.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickStore(itemData);
                }
            }
        });
    }

    /**
     * One callback per clickable element in the header and the store rows.
     */
    public interface OnItemClickListener {
        void onClickTab1(AutoViewHolder holder);

        void onClickTab2(AutoViewHolder holder);

        void onClickTab3(AutoViewHolder holder);

        void onClickTab4(AutoViewHolder holder);

        void onClickBanner(Ad ad);

        void onClickClass(Category category);

        void onClickSpecial(Special special);

        void onClickStore(Store itemData);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stored for the host; nothing in this adapter reads it.
     */
    public int TopItemH=0;

    public void setTopItemH(int h){
        TopItemH=h;
    }

    public int getTopItemH() {
        return TopItemH;
    }

    /**
     * Filled by the layout listener in initSearch; it stays 0 until the search bar has been laid
     * out.
     */
    private int searchH=0;

    public int getSearchH(){
        return searchH;
    }

}
