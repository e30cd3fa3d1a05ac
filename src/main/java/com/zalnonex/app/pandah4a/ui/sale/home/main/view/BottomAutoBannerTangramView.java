/*
 * Shows a list of home-page modules as an auto-scrolling image banner with a row of dot
 * indicators, as a Tangram cell view. postBindView parses key_object_json into HomeModuleBean
 * items, keeps those whose styled image URL is not null, gives them to the Banner together with an
 * image loader and a page listener, and starts it. Each page selection reports an exposure event
 * for that page's bean, moves the selected dot and stores the position on the cell under
 * v_tag_pos. postUnBindView stops autoplay and removes the dots, so the next bind can build them
 * again. Autoplay and dots are turned on only when more than one image remains.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view;

import spm.SpmUtils;
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.advert.AppStartupHelper;
import app.push.ImageStyleHelper;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.BannerAutoImageModel;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.TangramItemSizeModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

import com.tmall.wireless.tangram.structure.BaseCell;

import kotlin.Unit;

import app.util3.ImageLoadingKt;

import exposure.ExposureTracker;

/**
 * 底部自动轮播页面
 */
public class BottomAutoBannerTangramView extends LinearLayout implements DefaultTangramViewLifeCycle, ITangramModuleTracker {
    private Banner banner;
    /**
     * Holds one dot ImageView per banner page; filled by createIndicatorViews and emptied by
     * postUnBindView.
     */
    private LinearLayout llIndicator;
    private LayoutParams indicatorLayoutParams;
    /**
     * Reused for every page event; each event sets the resource and location before encoding it.
     */
    private SpmParams spmParams;


    /**
     * Appends size dots with the first one selected, e.g. size 3 gives selected, unselected,
     * unselected. Existing children are kept, so the container is expected to be empty, as
     * postUnBindView leaves it.
     */
    private void createIndicatorViews(int size) {
        for (int i = 0; i < size; i++) {
            ImageView view = new ImageView(getContext());
            view.setImageResource(i == 0 ? R.drawable.ic_home_bottom_auto_banner_indicator_sel
                    : R.drawable.ic_home_bottom_auto_banner_indicator_un_sel);
            llIndicator.addView(view, indicatorLayoutParams);
        }
    }

    public BottomAutoBannerTangramView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Builds one page model per bean from its styled URL, passing adType == 2 as the second
     * argument; beans whose styled URL is null are dropped. Example: three beans where the second
     * has no usable URL give two models, for the first and third beans.
     */
    private List<BannerAutoImageModel> getImageUrlList(List<HomeModuleBean> homeModuleBeanList) {
        List<BannerAutoImageModel> imgList = new ArrayList<>(homeModuleBeanList.size());
        boolean isAd;
        String imgUrl;
        for (HomeModuleBean bean : homeModuleBeanList) {
            isAd = bean.getAdType() == 2;
            imgUrl = ImageStyleHelper.INSTANCE.applyStyleType2(bean.getImgUrl());
            if (imgUrl != null) {
                imgList.add(new BannerAutoImageModel(imgUrl, isAd));
            }
        }
        return imgList;
    }

    /**
     * Keeps the beans that getImageUrlList turns into pages, in the same order.
     */
    private List<HomeModuleBean> getImageBeanList(List<HomeModuleBean> homeModuleBeanList) {
        List<HomeModuleBean> beanList = new ArrayList<>(homeModuleBeanList.size());
        for (HomeModuleBean bean : homeModuleBeanList) {
            if (ImageStyleHelper.INSTANCE.applyStyleType2(bean.getImgUrl()) != null) {
                beanList.add(bean);
            }
        }
        return beanList;
    }

    /**
     * A new loader is installed on every bind so that page clicks reach the current cell.
     * createImageView inflates one item layout per page with the cell as listener; displayImage
     * loads the model's path into the content image and shows the ad tip view only when the
     * model's flag is set.
     */
    private void initBannerImgLoader(BaseCell<?> cell) {
        banner.setImageLoader(new ImageLoaderInterface<ConstraintLayout>() {
            @Override
            public ConstraintLayout createImageView(Context context) {
                ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.item_layout_home_bottom_auto, null, false);
                view.setOnClickListener(cell);
                view.setBackgroundResource(R.drawable.bg_ripple_radius_10);
                return view;
            }

            @Override
            public void displayImage(Context context, Object path, ConstraintLayout imageView) {
                // The cast holds because setImages receives only BannerAutoImageModel items.
                BannerAutoImageModel model = (BannerAutoImageModel) path;
                ImageLoadingKt.loadPlaceholder(getContext(), imageView.findViewById(R.id.iv_home_ad_content), model.getPath(), AppStartupHelper.getPlaceholderRes(2), 10);
                ViewUtils.setVisible(model.getHasAdTip(), imageView.findViewById(R.id.tv_home_ad_tip));
            }
        });
    }

    /**
     * Replaced on every bind; each selected page sends tracking, updates the dots and stores its
     * position on the cell under v_tag_pos.
     */
    private void initBannerPageListener(BaseCell<?> cell) {
        banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                sendViewTracker(cell, position);
                BottomAutoBannerTangramView.this.setIndicatorView(position);
                cell.putTag(R.id.v_tag_pos, position);
            }
        });
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.layout_home_bottom_auto_banner, this);
        banner = findViewById(R.id.b_home_bottom_auto_banner);
        llIndicator = findViewById(R.id.ll_home_bottom_auto_indicator_container);
        // Every dot shares these params: 4dp square with 3dp margins on the left and right.
        indicatorLayoutParams = new LayoutParams(DensityUtils.dp2px(4f), DensityUtils.dp2px(4f));
        indicatorLayoutParams.leftMargin = DensityUtils.dp2px(3f);
        indicatorLayoutParams.rightMargin = DensityUtils.dp2px(3f);
        // Each page stays for 2000 ms before autoplay moves on.
        banner.setDelayTime(2000);
        spmParams = new SpmParams("\u9996\u9875");
    }


    /**
     * When key_module_size parses, the banner takes its width and height; otherwise it keeps its
     * current size. The cast requires the banner's parent to be this LinearLayout.
     */
    private void resetImageSize(BaseCell<?> cell) {
        TangramItemSizeModel tangramItemSizeModel = AppStartupHelper.jsonToObject(cell.optStringParam("key_module_size"), TangramItemSizeModel.class);
        if (tangramItemSizeModel != null) {
            LayoutParams layoutParams = (LayoutParams) banner.getLayoutParams();
            layoutParams.height = tangramItemSizeModel.getImageHeight();
            layoutParams.width = tangramItemSizeModel.getImageWidth();
            banner.setLayoutParams(layoutParams);
        }
    }

    /**
     * Re-parses key_object_json and filters it with getImageBeanList on each event, so position
     * indexes the same list the pages were built from. Example: with beans A, B without an image,
     * and C, the pages are A and C, and position 1 reports C. The resource string is sent as
     * module_name and, joined with the module index, as the SPM resource.
     */
    private void sendViewTracker(BaseCell<?> cell, int position) {
        String resource = cell.optStringParam("key_advertise_tracker_resource");
        String spm_resource = AppStartupHelper.appendModuleName(getModuleIndex(cell), resource);
        List<HomeModuleBean> homeModuleBeanList = getImageBeanList(AppStartupHelper.jsonToList(cell.optStringParam("key_object_json"), HomeModuleBean.class));
        // Fills the map with the ad id, promotion type name, content type, title and link id of
        // the bean at position, the location, and the data added by putLocationIntoParams; it
        // returns Unit because the tracker takes a Kotlin function.
        ExposureTracker.track(banner, position, trackValue -> {
            trackValue.put("module_name", resource);
            trackValue.put("item_spm", SpmUtils.encode(spmParams.withResource(spm_resource).withLocation(position)));
            trackValue.put("adv_id", homeModuleBeanList.get(position).getAdId());
            trackValue.put("adv_types", AppStartupHelper.getPromotionTypeName(homeModuleBeanList.get(position).getAdType()));
            trackValue.put("content_type", homeModuleBeanList.get(position).getType());
            trackValue.put("resource_name", homeModuleBeanList.get(position).getTitle());
            trackValue.put("location", position);
            trackValue.put("link_id", homeModuleBeanList.get(position).getIndexModuleDetailId());
            AppStartupHelper.putLocationIntoParams(trackValue);
            return Unit.INSTANCE;
        });
    }


    public BottomAutoBannerTangramView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BottomAutoBannerTangramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Resizing runs first, even when the bean list turns out to be empty.
        resetImageSize(cell);
        List<HomeModuleBean> homeModuleBeanList = AppStartupHelper.jsonToList(cell.optStringParam("key_object_json"), HomeModuleBean.class);
        // With no beans nothing below runs, so the banner gets no images and is not started.
        if (CollectionUtils.isNotEmpty(homeModuleBeanList)) {
            // If every styled URL is null this list is empty and the else branch runs: no autoplay
            // and no dots.
            List<BannerAutoImageModel> imageList = getImageUrlList(homeModuleBeanList);
            banner.setImages(imageList);
            initBannerImgLoader(cell);
            initBannerPageListener(cell);
            // 一张图不开启自动轮播
            if (CollectionUtils.size(imageList) > 1) {
                // Two or more pages turn on autoplay and one dot per page, e.g. 4 pages give 4
                // dots with the first one selected.
                banner.isAutoPlay(true);
                ViewUtils.show(llIndicator);
                createIndicatorViews(imageList.size());
            } else {
                banner.isAutoPlay(false);
                ViewUtils.hide(llIndicator);
            }
            // Called in both branches, after images, loader, listener and autoplay are set, so the
            // banner starts with its full setup.
            banner.start();
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {
        // Removing the dots here lets the next postBindView add a fresh set instead of adding to
        // the old ones.
        banner.stopAutoPlay();
        llIndicator.removeAllViews();
    }

    /**
     * Selects the dot at currentItem modulo the dot count, e.g. with 4 dots position 5 selects dot
     * 1. With no dots the loop body never runs, so the modulo is never taken with zero.
     */
    private void setIndicatorView(int currentItem) {
        int childCount = llIndicator.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView childAt = (ImageView) llIndicator.getChildAt(i);
            if (childAt != null) {
                childAt.setImageResource(i == currentItem % childCount ? R.drawable.ic_home_bottom_auto_banner_indicator_sel
                        : R.drawable.ic_home_bottom_auto_banner_indicator_un_sel);
            }
        }
    }

}
