/*
 * Shows a centred, non-cancelable dialog of red-packet offers, with every value taken from the
 * view params: background image URL, offer list, "look more" URL and user target. The background
 * image is requested first, and the offer list is bound to the RecyclerView only from that image's
 * ready callback. An item's use button opens that shop's store detail page, logs a merchant click
 * and closes the dialog. The "look more" button opens the params URL in a web view and the close
 * button dismisses the dialog, and both report a popup-click event with a distinct code.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.red;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.base.BaseHomePopDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.red.adapter.HomeRedDialogAdapter;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.red.entity.HomeAdRedBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.red.entity.HomeRedViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.advert.AnalyticsEvents;

import app.web.WebNavigator;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

import app.provider.ComponentLocator;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * The route annotation registers this fragment under PATH, so navigating by that path string
 * reaches it.
 */
@Route(path = HomeRedDialogFragment.PATH)
public class HomeRedDialogFragment extends BaseHomePopDialogFragment<HomeRedViewParams, HomeRedViewModel> {
    public static final String PATH = "/app/ui/sale/home/popwindow/red/HomeRedDialogFragment";
    private RecyclerView rvContent;


    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_dialog_home_red;
    }

    @Override
    protected Class<HomeRedViewModel> getViewModelClass() {
        return HomeRedViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Both ids are delivered to onViewClick, which tells them apart by view id.
        getViews().setClickListeners(ViewIds.btn_home_red_dialog_look_more, ViewIds.iv_home_red_dialog_close);
    }


    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // Back presses and outside touches do not dismiss the dialog, so only the close button or
        // an item's use button end it through closeDialog.
        setCancelable(false);
        rvContent = (RecyclerView) getViews().findViewById(ViewIds.rv_home_red_dialog_content);
        // The layout manager is set here, but the adapter is attached later in showContent, once
        // the background image has loaded.
        rvContent.setLayoutManager(new LinearLayoutManager(getActivityCtx()));
        loadBgImg();
    }

    private void loadBgImg() {
        // The requested width is 335dp, the same width setDialogLayoutParams gives the window, so
        // the image spans the dialog; the height is left at Target.SIZE_ORIGINAL.
        CustomTarget<Drawable> imageViewTarget = new CustomTarget<Drawable>(DimenUtilsKt.dpToPx(335.0F), Target.SIZE_ORIGINAL) {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // When isActive() returns false, the loaded drawable is dropped and the offer list
                // is never bound.
                if (!isActive()) {
                    return;
                }
                // The offer list is bound only from this callback, so it appears at the same
                // moment as the background.
                showContent();
                getViews().findViewById(ViewIds.iv_home_red_dialog_bg).setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };
        // The request goes through forFragment(this) with the background URL from the view params,
        // and its result arrives in the target above.
        ComponentLocator.getInstance().forFragment(this).load(getViewParams().getBgImg()).into(imageViewTarget);
    }

    private void showContent() {
        // The adapter gets this fragment for its image requests, and the same params list that the
        // click handler below indexes into.
        HomeRedDialogAdapter adapter = new HomeRedDialogAdapter(this, getViewParams().getAdRedBeanList());
        adapter.setOnItemChildClickListener((baseAdapter, v, position) -> {
            if (v.getId() == ViewIds.btn_item_home_red_dialog_to_use) {
                // The adapter position is used as an index into the params list the adapter was
                // built from.
                HomeAdRedBean adRedBean = getViewParams().getAdRedBeanList().get(position);
                processClick2Use(adRedBean);
            }
        });
        rvContent.setAdapter(adapter);
    }

    private void processClickLookMore() {
        WebNavigator.openWebView(this, getViewParams().getUrl());
        // Code 0 marks "look more" (close uses 1), and the dialog stays open after the web view is
        // opened.
        sendEvent(0);
    }

    private void processClick2Use(@NonNull HomeAdRedBean adRedBean) {
        getNavi().navigateTo("/app/ui/sale/store/detail/StoreDetailContainerActivity", new StoreDetailViewParams.Builder(adRedBean.getShopId()).builder());
        // Tracking runs only when the host activity implements IBaseView; navigation has already
        // happened either way, and "location" is always sent as 0.
        if (getActivity() instanceof IBaseView) {
            ((IBaseView) getActivity()).getAnaly().trackEvent("merchant_click", builder -> builder
                    .put("merchant_name", adRedBean.getPopupShopName())
                    .put("merchant_id", adRedBean.getShopId())
                    .put("delivery_distance", adRedBean.getDeliveryRange())
                    .put("location", 0)
            );
        }
        // The dialog closes after both navigation and tracking have used adRedBean.
        closeDialog();
    }

    @Override
    public void onViewClick(View v) {
        // Each click is reported to the RUM tracker before it is dispatched by id.
        TrackInstrument.trackViewOnClick(getClass(), v);
        int id = v.getId();
        if (id == ViewIds.iv_home_red_dialog_close) {
            // The close event is sent before the dialog is dismissed.
            sendEvent(1);
            closeDialog();
        } else if (id == ViewIds.btn_home_red_dialog_look_more) {
            processClickLookMore();
        }
    }

    /**
     * The argument is the click code (0 for look more, 1 for close), sent with a fixed popup
     * label, the params user target and null as the last argument.
     */
    private void sendEvent(int i) {
        if (getActivity() instanceof IBaseView) {
            AnalyticsEvents.trackPopupClick(((IBaseView) getActivity()), i, "红包弹窗", getViewParams().getUserTarget(), null);
        }
    }


    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
        // The window is centred and 335dp wide, matching the background image's requested width.
        params.gravity = Gravity.CENTER;
        params.width = DimenUtilsKt.dpToPx(335.0F);
    }
}
