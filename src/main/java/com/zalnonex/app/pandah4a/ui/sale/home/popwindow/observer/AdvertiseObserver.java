/*
 * Fetches the home page popup ad as soon as it is constructed and, once the observable hands it
 * pop type 4, picks one popup for the returned data and shows it. The response is kept in
 * adDataBean, and status becomes 2 when the request finishes. Showing needs both that finished
 * request and update() to have stored the observable, and whichever of the two happens later gets
 * through processUpdate. Each display path either opens a dialog through showDialog, which reports
 * show status and then end status on dismiss, or reports end status at once so the queue can move
 * on.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.observer;

import androidx.core.util.Consumer;

import com.zalnonex.app.pandah4a.base.base.dialog.BaseDialogFragment;
import com.zalnonex.app.pandah4a.base.base.dialog.callback.IDialogCallback;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager;
import com.zalnonex.app.pandah4a.base.net.http.HttpApiHelper;
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver;
import com.zalnonex.app.pandah4a.ui.other.entity.PopupAdRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.common.api.ISaleApi;
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeAdDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.BusinessHome;
import com.zalnonex.app.pandah4a.ui.sale.home.main.listener.INewcomerRed;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.ad.entity.HomeAdViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.king.KingAreaPopupCallback;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.king.KingAreaPopupHelper;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.HomeNewcomerDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.HomeNewcomerViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.red.entity.HomeRedViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.entity.HomeSaveMoneyCouponViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.HomeThemeRedViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedContainerBean;
import com.ixrotix.panda.android.lib.tool.ToolDate;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolText;

/**
 * <p>
 * 首页广告类弹窗
 *
 */
public class AdvertiseObserver extends BasePopWindowObserver implements KingAreaPopupCallback {

    /**
     * Holds the last successful response; it stays null when the request fails, which makes
     * processUpdate send end status without showing anything.
     */
    private HomeAdDataBean adDataBean;
    private final BaseMvvmFragment<?, ?> homeFragment;
    /**
     * Set to 2 only when the request's last callback runs while the fragment is active; any other
     * value keeps processUpdate from doing work.
     */
    private int status;

    public AdvertiseObserver(BaseMvvmFragment<?, ?> homeFragment, IApiViewModel apiViewModel) {
        this.homeFragment = homeFragment;
        // Starts the request at construction, so the data may already be ready when this
        // observer's turn comes.
        requestAdvertise(apiViewModel);
    }

    @Override
    public int getPopType() {
        return 4;
    }

    @Override
    public void processUpdate() {
        // Both checks are needed because the request and the observable's notification can finish
        // in either order; this method is reached from both sides, and only the later call gets
        // past here.
        if (observable == null || status != 2) {
            return;
        }
        if (null != adDataBean) {
            processShopRedPacketReturn(adDataBean);
        } else {
            sendEndStatus();
        }
    }

    /**
     * Public wrappers that let code outside this class report show and end status for pop type 4.
     */
    public void sendShow() {
        sendShowStatus();
    }

    public void sendEnd() {
        sendEndStatus();
    }

    /**
     * The king-area popup reports its show and its dismissal here.
     */
    @Override
    public void onPopupShown() {
        sendShow();
    }

    @Override
    public void onPopupDismissed() {
        sendEnd();
    }

    /**
     * 网络请求获取弹窗广告
     */
    private void requestAdvertise(IApiViewModel viewModel) {
        // setShowModuleAd is given 1 when the king-area popup was shown within the configured
        // period and 0 otherwise, as worked out in getShowModuleAd.
        PopupAdRequestParams requestParams = new PopupAdRequestParams(0);
        requestParams.setShowModuleAd(getShowModuleAd());
        new HttpApiHelper(viewModel).sendRequest4NoToast(ISaleApi.requestPopup(requestParams))
                .subscribe(new NoToastNetObserver<HomeAdDataBean>() {
                    @Override
                    protected void onSuccess(HomeAdDataBean adDataBean) {
                        // Only stores the bean; display waits for onLastCall, so it runs from one
                        // place for both success and error.
                        AdvertiseObserver.this.adDataBean = adDataBean;
                    }

                    @Override
                    protected void onLastCall(boolean isErrorCall, HomeAdDataBean bean, Throwable e) {
                        // When the fragment is no longer active, status is left unchanged and
                        // neither a dialog nor end status follows.
                        if (homeFragment.isActive()) {
                            status = 2;
                            processUpdate();
                        }
                    }
                });
    }

    /**
     * 处理数据 判断弹窗类型
     */
    private void processShopRedPacketReturn(HomeAdDataBean homeAdDataBean) {
        // Branches are checked in order and the first match wins. A type whose required data is
        // missing falls through to the later checks. For example, type 0 with an empty red
        // envelope list skips the red branch, matches no other type and ends with end status.
        if (homeAdDataBean.getType() == 2) {
            showContent4Img(homeAdDataBean);
        } else if (homeAdDataBean.getType() == 0 && ToolList.isNotEmpty2(homeAdDataBean.getRedEnvelopes()) &&
                ToolText.isNotEmpty(homeAdDataBean.getBgImg())) {
            showContent4Red(homeAdDataBean);
        } else if (
                (4 == homeAdDataBean.getType() || 17 == homeAdDataBean.getType())
                && homeAdDataBean.getNewUserRedPacketPopup() != null) {
            showDialog4Newcomer(homeAdDataBean);
        } else if (homeAdDataBean.getType() == 7) {
            showDialog4SmartCoupon(homeAdDataBean);
        } else if (homeAdDataBean.getType() == 6) {
            showKingAreaPopup(homeAdDataBean);
        } else if (homeAdDataBean.getType() == 5) {
            showDialog4SkyDescendsRed(homeAdDataBean.getRedPacketGroupPopupInfo());
        } else if (homeAdDataBean.getType() == 14){
            showSaveMoneyCouponPopup(homeAdDataBean);
        } else {
            sendEndStatus();
        }
    }

    /**
     * 弹窗展示 图片跳转
     */
    private void showContent4Img(HomeAdDataBean homeAdDataBean) {
        // Stays null unless a branch below can build params; a null value afterwards means there
        // is nothing to show.
        HomeAdViewParams adViewParams = null;
        switch (homeAdDataBean.getDestination()) {
            // Destination 3 needs no URL and passes 1 as the third constructor argument with the
            // shop id; every other destination needs a non-empty URL and passes 0.
            case 3:
                adViewParams = new HomeAdViewParams(homeAdDataBean.getBgImg(), homeAdDataBean.getDisplayWidth(), 1);
                adViewParams.setShopId(homeAdDataBean.getShopId());
                break;
            default:
                if (ToolText.isNotEmpty2(homeAdDataBean.getUrl())) {
                    adViewParams = new HomeAdViewParams(homeAdDataBean.getBgImg(), homeAdDataBean.getDisplayWidth(), 0);
                    adViewParams.setWebUrl(homeAdDataBean.getUrl());
                    adViewParams.setShopId(homeAdDataBean.getShopId());
                }
                break;
        }
        if (adViewParams == null) {
            sendEndStatus();
            return;
        }
        // Copies the tracking and routing fields shared by both branches before the dialog is
        // opened.
        adViewParams.setDrainageScene(homeAdDataBean.getDrainageScene());
        adViewParams.setAndroidUrl(homeAdDataBean.getAndroidUrl());
        adViewParams.setAdType(homeAdDataBean.getAdType());
        adViewParams.setAdId(homeAdDataBean.getAdId());
        adViewParams.setId(homeAdDataBean.getId());
        adViewParams.setUserTarget(homeAdDataBean.getUserTarget());
        adViewParams.setDestination(homeAdDataBean.getDestination());
        adViewParams.setCardId(homeAdDataBean.getCardId());
        adViewParams.setCardType(homeAdDataBean.getCardType());
        showDialog("/app/ui/sale/home/popwindow/ad/HomeAdDialogFragment", adViewParams);
    }

    /**
     * 弹窗展示 红包
     */
    private void showContent4Red(HomeAdDataBean homeAdDataBean) {
        HomeRedViewParams viewParams = new HomeRedViewParams(homeAdDataBean.getUrl(), homeAdDataBean.getBgImg(), homeAdDataBean.getRedEnvelopes());
        viewParams.setUserTarget(homeAdDataBean.getUserTarget());
        showDialog("/app/ui/sale/home/popwindow/red/HomeRedDialogFragment", viewParams);
    }

    /**
     * 弹窗展示 新人
     */
    private void showDialog4Newcomer(HomeAdDataBean adDataBean) {
        // A collect status of 1 shows the prompt dialog instead of the claim dialog.
        if (adDataBean.getNewUserRedPacketPopup().getCollectStatus() == 1) {
            showDialog4NewcomerReceived(adDataBean);
            return;
        }
        // The consumer runs on the created dialog and attaches a received listener. When a packet
        // is received, the home fragment's INewcomerRed module, if one is found, is told with
        // false as the second argument.
        showDialog("/app/ui/sale/home/popwindow/newcomer/HomeNewcomerDialogFragment", new HomeNewcomerViewParams(adDataBean.getNewUserRedPacketPopup()),
                dialog -> ((HomeNewcomerDialogFragment) dialog).setReceivedListener(redContainer -> {
                    if (homeFragment instanceof HomeFragment) {
                        INewcomerRed newcomerRedListener = (INewcomerRed) ((HomeFragment) homeFragment).getListenerModule(module -> module instanceof INewcomerRed);
                        if (null != newcomerRedListener) {
                            newcomerRedListener.processNewcomerReceived(redContainer, false);
                        }
                    }
                }), null);
    }

    /**
     * 弹窗展示 新人已领取
     */
    private void showDialog4NewcomerReceived(HomeAdDataBean adDataBean) {
        // Type 17 gives prompt type 1, and type 4, the only other type routed here, gives 0.
        int type = adDataBean.getType() == 17 ?
                1 :
                0;
        showDialog("/app/ui/sale/home/popwindow/newcomer/prompt/NewcomerRedPromptDialogFragment",
                new HomeNewcomerViewParams(adDataBean.getNewUserRedPacketPopup(), type));
    }

    /**
     * 弹窗展示 聪明券
     */
    private void showDialog4SmartCoupon(HomeAdDataBean adDataBean) {
        showDialog("/app/ui/sale/home/popwindow/theme/HomeThemeRedDialogFragment", new HomeThemeRedViewParams(adDataBean.getRedPacketGroupPopupInfo()));
    }

    /**
     * 弹窗展示 天降好礼
     */
    private void showDialog4SkyDescendsRed(ThemeRedContainerBean redContainerBean) {
        // A missing container or a null or empty packet list shows nothing and ends at once.
        if (redContainerBean == null || ToolList.isNullOrEmpty(redContainerBean.getRedPacketList())) {
            sendEndStatus();
            return;
        }
        showDialog("/app/ui/sale/home/popwindow/theme/HomeSkyDescendsRedDialogFragment", new HomeThemeRedViewParams(redContainerBean));
    }

    /**
     * 弹窗展示 节省金额领取弹窗
     */
    private void showSaveMoneyCouponPopup(HomeAdDataBean redContainerBean) {
        // Requires both the save money info and a non-empty packet list; otherwise it ends without
        // a dialog.
        if (redContainerBean.getSaveMoneyInfo() == null || ToolList.isNullOrEmpty(redContainerBean.getSaveMoneyInfo().getRedPacketList())) {
            sendEndStatus();
            return;
        }
        showDialog("/app/ui/sale/home/popwindow/saver/HomeSaveMoneyCouponDialog", new HomeSaveMoneyCouponViewParams(redContainerBean.getSaveMoneyInfo()));
    }

    /**
     * Shortcut for dialogs that need neither a created-dialog hook nor an extra dismiss callback.
     */
    private void showDialog(String fragmentDialogPath, BaseViewParams customViewParams) {
        showDialog(fragmentDialogPath, customViewParams, null, null);
    }

    private void showDialog(String fragmentDialogPath, BaseViewParams customViewParams, Consumer<BaseDialogFragment> dialogConsumer, IDialogCallback dialogDismissCallback) {
        // Clears the other home popup dialogs first, so this one is not stacked on top of them.
        BusinessHome.INSTANCE.removeAllPopupDialog(homeFragment);
        homeFragment.getNavi().showDialog(fragmentDialogPath, customViewParams, dialog -> {
            if (dialogConsumer != null) {
                dialogConsumer.accept(dialog);
            }
        }, (requestCode, responseCode, intent) -> {
            if (dialogDismissCallback != null) {
                dialogDismissCallback.onDialogCallback(requestCode, responseCode, intent);
            }
            // End status is sent after the caller's callback on every dismiss, which lets the next
            // popup in the queue go ahead.
            sendEndStatus();
        });
        // Show status is reported right after the dialog is requested, not when it is dismissed.
        sendShowStatus();
    }

    private void showKingAreaPopup(HomeAdDataBean homeAdDataBean) {
        // When the view is visible but nothing observes the highlight event, no one would react,
        // so this ends at once. When the view is not visible, the event is still posted.
        if (homeFragment.isViewVisible()) {
            boolean subscribed = GlobalLiveDataManager.getInstance().with("event_key_home_king_area_highlight_receive", Long.class).hasActiveObservers();
            if (!subscribed) {
                sendEndStatus();
                return;
            }
        }
        // Posts the module detail id to observers, then hands the popup data and this observer to
        // KingAreaPopupHelper.
        GlobalLiveDataManager.getInstance().with("event_key_home_king_area_highlight_receive", Long.class)
                .postValue(homeAdDataBean.getModuleAdvertisementPopupVO().getIndexModuleDetailId());
        KingAreaPopupHelper popupHelper = new KingAreaPopupHelper(homeFragment, this);
        popupHelper.setKingAreaBean(homeAdDataBean.getModuleAdvertisementPopupVO());
        popupHelper.observeHighlight();
    }

    /**
     * 获取显示模块广告入参值
     */
    private int getShowModuleAd() {
        // A period of zero or less always yields 0.
        int popupPeriod = UserConfig.getInstance().getHomeKingAreaPopupPeriod();
        if (popupPeriod > 0) {
            long curTime = System.currentTimeMillis();
            long lastTime = UserConfig.getInstance().getHomeKingAreaPopupLastShowTime();
            // Splits the elapsed time, converted from milliseconds to seconds, and compares its
            // first element with the period. For example, a first element of 2 against a period of
            // 3 returns 1, and 3 or more returns 0.
            int[] timeArray = ToolDate.getDayHourMinSecond((curTime - lastTime) / 1000);
            if (timeArray[0] < popupPeriod) {
                return 1;
            }
        }
        return 0;
    }
}
