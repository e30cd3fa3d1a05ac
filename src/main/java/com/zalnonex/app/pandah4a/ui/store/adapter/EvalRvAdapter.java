/*
 * Drives a store's review screen, with one top row for the shop-wide rating summary (EvaluateShop)
 * and a body row for each review (EvalDetails). The notifyData overloads take the EvaluateShop out
 * of StoreDetails and pass it to the base adapter as top data, with its detail list as body data.
 * A null StoreDetails or EvaluateShop leaves the adapter's data as it was. Each body row rebuilds
 * its picture strip from a comma-separated image string, and a picture's tap reaches
 * OnItemClickListener only after its image has finished loading.
 */
package com.zalnonex.app.pandah4a.ui.store.adapter;

import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.FrescoUtils;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;
import com.zalnonex.app.pandah4a.model.store.shop.EvalDetails;
import com.zalnonex.app.pandah4a.model.store.shop.Evaluate;
import com.zalnonex.app.pandah4a.model.store.shop.EvaluateShop;
import com.zalnonex.app.pandah4a.model.store.shop.StoreDetails;
import com.zalnonex.app.pandah4a.widget.StarBar;
import com.zhy.autolayout.utils.AutoUtils;

public class EvalRvAdapter extends BaseHasTopListRvAdapter<EvaluateShop,EvalDetails> {
    /**
     * Receives picture taps; while it is null, taps on review pictures do nothing.
     */
    private EvalRvAdapter.OnItemClickListener onItemClickListener;

    /**
     * Loads the initial data with the UI refresh flag set to true; a null store leaves the adapter
     * empty.
     */
    public EvalRvAdapter(StoreDetails storeDetails){
        notifyData(storeDetails);
    }

    /**
     * Binds one review row: the avatar or a placeholder, the name, the time, three star bars, the
     * delivery time, the review text, the optional shop reply and the pictures.
     */
    @Override
    public void bindBodyData(AutoViewHolder helper, int position, EvalDetails data) {
        String userName = data.getUserName();
        String userImg = data.getUserImg();

        // An empty avatar URL shows the background placeholder and skips the image request;
        // otherwise the small avatar is loaded into the logo view.
        boolean useIvBgShow = TextUtils.isEmpty(userImg);
        helper.visibility(R.id.item_sdv_bg,useIvBgShow);
        if(!useIvBgShow){
            helper.sdvSmall(R.id.item_sdv_logo,userImg);
        }
        // An empty or null user name falls back to a string resource.
        helper.text(R.id.item_tv_name,TextUtils.isEmpty(userName) ? getString(R.string.匿名用户) : userName);
        // The time text is cleared when the string is null or empty.
        if(data.getCreateTimeStr() != null && !data.getCreateTimeStr().equals("")){
            helper.text(R.id.item_tv_time,data.getCreateTimeStr());
        }else{
            helper.text(R.id.item_tv_time,"");
        }
        // The three bars take manner, taste and composite scores in that order, matching the three
        // shop-level bars in bindTopData.
        StarBar star_mt = (StarBar) helper.get(R.id.item_star_mt);
        StarBar star_mt1 = (StarBar) helper.get(R.id.item_star_mt1);
        StarBar star_mt2 = (StarBar) helper.get(R.id.item_star_mt2);

        star_mt.setCurProgress(data.getManner());
        star_mt1.setCurProgress(data.getTaste());
        star_mt2.setCurProgress(data.getComposite());

        // A non-empty delivery time is appended to a fixed label prefix; a null or empty value
        // shows the same prefix with a zero value.
        if(data.getDeliveryTimeStr() != null && !data.getDeliveryTimeStr().equals("")){
            helper.text(R.id.item_tv_delivery_time,"配送时间:" + data.getDeliveryTimeStr());
        }else{
            helper.text(R.id.item_tv_delivery_time,"配送时间:0分钟");
        }
        String shopRemark = data.getShopRemark();
        // The reply text is always set, but its layout is hidden when the reply is null or empty.
        boolean noContent = TextUtils.isEmpty(shopRemark);

        //添加评论内容
        helper.text(R.id.item_tv_content,data.getRemark());

        //添加回复内容
        helper.text(R.id.item_tv_content_callback,shopRemark);
        helper.visibility(R.id.item_layout_content_callback,!noContent);

        //添加图片
        addPic(helper,data);

    }

    /**
     * Fills the summary row only when the Evaluate is non-null; otherwise these views keep
     * whatever they showed before.
     */
    @Override
    public void bindTopData(AutoViewHolder helper, int position, EvaluateShop data) {
        StarBar star_attitude = (StarBar) helper.get(R.id.shop_star_attitude);
        StarBar star_flavor = (StarBar) helper.get(R.id.shop_star_flavor);
        StarBar star_mult = (StarBar) helper.get(R.id.shop_star_mult);

        Evaluate evaluate = data.getEvaluate();
        if(evaluate != null){

            //好评率
            helper.text(R.id.shop_tv_good_eval,evaluate.getPraiseAverageToFiveStr());

            star_attitude.setCurProgress(evaluate.getManner());
            star_flavor.setCurProgress(evaluate.getTaste());
            star_mult.setCurProgress(evaluate.getComposite());

            // The count is turned into a string by concatenation, so a count of 12 becomes "12",
            // and then formatted into a string resource.
            String evalCount = StringUtils.stringFormat(R.string.split_eval_count,data.getEvaluateCount() + "");

            //态度
            helper.text(R.id.shop_tv_attitude,evaluate.getMannerToFiveStr());
            //味道
            helper.text(R.id.shop_tv_flavor,evaluate.getTasteToFiveStr());
            //综合
            helper.text(R.id.shop_tv_mult,evaluate.getCompositeToFiveStr());
            //评论数
            helper.text(R.id.shop_tv_eval_count,evalCount);
        }
    }

    @Override
    public int getBodyItemResId() {
        return R.layout.item_shop_eval_bottom;
    }

    @Override
    public int getTopItemResId() {
        return R.layout.item_shop_eval_top;
    }


    /**
     * Always asks the base adapter to refresh the UI.
     */
    public void notifyData(StoreDetails storeDetails) {
        if(storeDetails != null){
            EvaluateShop evaluateShop = storeDetails.getEvaluateShop();
            if(evaluateShop != null){
                super.notifyData(evaluateShop,evaluateShop.getEvaDetailList(),true);
            }
        }
    }

    /**
     * Same unwrapping as the single-argument form, but the caller chooses whether the UI is
     * refreshed.
     */
    public void notifyData(StoreDetails storeDetails, boolean isNotifyUi) {
        if(storeDetails != null){
            EvaluateShop evaluateShop = storeDetails.getEvaluateShop();
            if(evaluateShop != null){
                super.notifyData(evaluateShop,evaluateShop.getEvaDetailList(),isNotifyUi);
            }
        }
    }

    /**
     * Rows are recycled, so the strip is emptied first; without this, pictures from the previously
     * bound review would pile up. Empty pieces are skipped, so "a,,b" gives two pictures and an
     * empty string gives none.
     */
    private void addPic(AutoViewHolder helper, EvalDetails data) {
        ViewGroup viewGroup = (ViewGroup) helper.get(R.id.item_layout_pics);
        viewGroup.removeAllViews();
        String evaluationImg = data.getEvaluationImg();
        String[] arr = evaluationImg.split(",");
        if(arr != null){
            for(String str : arr){
                if(!TextUtils.isEmpty(str)) {
                    addPicView(viewGroup,str);
                }
            }
        }
    }

    /**
     * The tag starts as false and becomes true only in onFinalImageSet, so taps before the image
     * loads are ignored. The view is scaled by AutoUtils before it is added to the strip.
     */
    private void addPicView(ViewGroup group,String url){
       final View rootView = inflater(group, R.layout.item_sdv_eval_show);
       rootView.setTag(false);
        SimpleDraweeView sdv = (SimpleDraweeView) rootView.findViewById(R.id.item_sdv);
        FrescoUtils.sdvSmallOfCusCallBack(sdv,url,new BaseControllerListener(){
            @Override
            public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);

                rootView.setTag(true);
            }
        });
        AutoUtils.autoSize(rootView);

        group.addView(rootView);

        rootView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The view's tag is always a Boolean here, since addPicView sets it at creation,
                // so the tap is forwarded only once the tag is true.
                if(onItemClickListener != null){
                    Object showStatee = v.getTag();
                    if(showStatee instanceof Boolean){
                        if((Boolean) showStatee){
                            onItemClickListener.onClickEvalImage(url);
                        }
                    }else{
                        onItemClickListener.onClickEvalImage(url);
                    }
                }
            }
        });
    }

    public void setOnItemClickListener(EvalRvAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onClickEvalImage(String url);//点击评论图片
    }
}
