/*
 * Fetches the home popup ad once, at construction, and opens the dialog that matches the ad's type
 * code once the queue reaches this controller. tryShow is reached from two directions: the
 * request's final callback and processUpdate. It goes on only when loadState is 2 and observable
 * is set, so whichever of the two arrives second triggers the display. Dialogs open through
 * showDialog, which sends notifyShow, and any result from those dialogs passes through
 * dispatchActivityResult, which ends the turn with notifyDismiss. Branches with nothing to show
 * call notifyDismiss directly.
 */
package app.popup;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.zalnonex.app.pandah4a.base.base.dialog.BaseDialogFragment;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;
import com.zalnonex.app.pandah4a.ui.other.entity.PopupAdRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeAdDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.ad.entity.HomeAdViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.king.KingAreaPopupHelper;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.HomeNewcomerViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.ReceivedListenerOwner;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.red.entity.HomeRedViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.entity.HomeSaveMoneyCouponViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.HomeThemeRedViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedContainerBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DateUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import api.MainApi;

import app.activityresult.ActivityResultHandler;
import app.qualalix.AppPreferences;
import app.flags.LiveDataCache;
import app.home.helper.HomeHelper;
import app.ui.listener.NewcomerRedContainerListener;

import net.jalvovia.RequestExecutor;
import net.jalvovia.ViewActionHost;

/**
 * Also acts as the KingAreaPopupCallback, so the king-area helper reports back through
 * onPopupShown and onPopupDismissed at the end of the class.
 */
public class HomePopupController extends BasePopupController implements com.zalnonex.app.pandah4a.ui.sale.home.popwindow.king.KingAreaPopupCallback {
    private final BaseMvvmFragment<?, ?> fragment;
    /**
     * Only a successful response sets this; after a failed request it stays null, and tryShow then
     * ends the turn with notifyDismiss.
     */
    private HomeAdDataBean adData;
    /**
     * Stays 0 until the request's last callback sets it to 2 while the fragment is active; tryShow
     * returns early for any other value.
     */
    private int loadState;

    private void showSkyDescendsRedDialog(ThemeRedContainerBean redPacketInfo) {
        // A missing or empty packet list ends this popup's turn instead of opening an empty dialog.
        if (redPacketInfo == null || CollectionUtils.isEmpty(redPacketInfo.getRedPacketList())) {
            notifyDismiss();
            return;
        }
        navigateToDialog("/app/ui/sale/home/popwindow/theme/HomeSkyDescendsRedDialogFragment", new HomeThemeRedViewParams(redPacketInfo));
    }

    private void showThemeRedDialog(@NonNull HomeAdDataBean adData) {
        navigateToDialog("/app/ui/sale/home/popwindow/theme/HomeThemeRedDialogFragment",
                new HomeThemeRedViewParams(adData.getRedPacketGroupPopupInfo()));
    }

    /**
     * When the fragment is visible but nothing observes the highlight event, a posted id would
     * reach no observer, so the turn ends instead; when the fragment is not visible the id is
     * posted and LiveData keeps it for an observer that becomes active later.
     */
    private void showKingAreaPopup(HomeAdDataBean adData) {
        if (fragment.isViewVisible()
                && !LiveDataCache.getInstance().getTypedLiveData("event_key_home_king_area_highlight_receive", Long.class)
                .hasActiveObservers()
        ) {
            notifyDismiss();
            return;
        }

        LiveDataCache.getInstance().getTypedLiveData("event_key_home_king_area_highlight_receive", Long.class)
                .postValue(adData.getModuleAdvertisementPopupVO().getIndexModuleDetailId());

        // The helper receives this controller as its callback, so its shown and dismissed reports
        // come back through onPopupShown and onPopupDismissed.
        KingAreaPopupHelper helper = new KingAreaPopupHelper(fragment, this);
        helper.setKingAreaBean(adData.getModuleAdvertisementPopupVO());
        helper.observeHighlight();
    }

    // 距上次展示未满配置的间隔时返回1，否则返回0
    private int checkModuleAdQuota() {
        // A period of zero or less skips the time check entirely and yields 0 without reading the
        // last show time.
        int period = AppPreferences.getInstance().getHomeKingAreaPopupPeriod();
        if (period > 0) {
            long lastShowTime = AppPreferences.getInstance().getHomeKingAreaPopupLastShowTime();
            // The elapsed milliseconds are divided by 1000 before splitting, and only the first
            // element of the split is compared with the period; for example, with a period of 2, a
            // first element of 1 gives 1 and a first element of 2 gives 0.
            int[] result = DateUtils.splitDuration((System.currentTimeMillis() - lastShowTime) / 1000);
            if (result[0] < period) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * A missing save-money payload and an empty packet list both end the turn, so the coupon
     * dialog never opens empty.
     */
    private void showSaveMoneyCoupon(HomeAdDataBean adData) {
        if (adData.getSaveMoneyInfo() == null
                || CollectionUtils.isEmpty(adData.getSaveMoneyInfo().getRedPacketList())) {
            notifyDismiss();
            return;
        }
        navigateToDialog("/app/ui/sale/home/popwindow/saver/HomeSaveMoneyCouponDialog",
                new HomeSaveMoneyCouponViewParams(adData.getSaveMoneyInfo()));
    }

    /**
     * The request starts here, so its response may arrive before or after the queue first calls
     * update(); tryShow's guard handles both orders.
     */
    public HomePopupController(BaseMvvmFragment<?, ?> fragment, @NonNull ViewActionHost host) {
        this.fragment = fragment;
        requestHomeAd(host);
    }

    /**
     * Every dialog opened through showDialog ends here with its result: the caller's handler runs
     * first if there is one, and then the turn ends, so a null handler still releases the queue.
     */
    private void dispatchActivityResult(ActivityResultHandler callback, int resultCode, int requestCode, Intent result) {
        if (callback != null) {
            callback.handleActivityResult(resultCode, requestCode, result);
        }
        notifyDismiss();
    }

    /**
     * 新人红包
     */
    private void notifyNewcomerReceived(NewcomerRedContainerDataBean bean) {
        // Only a HomeFragment host is searched; any other fragment type, or no matching listener
        // module, means the received bean is dropped.
        if (fragment instanceof HomeFragment) {
            NewcomerRedContainerListener newcomerListener = ((NewcomerRedContainerListener) ((HomeFragment) fragment)
                    .getListenerModule(module -> module instanceof NewcomerRedContainerListener));

            if (newcomerListener != null) {
                newcomerListener.showNewcomerRedContainer(bean, false);
            }
        }
    }

    /**
     * Precondition: the dialog opened at the newcomer path must implement ReceivedListenerOwner,
     * or this cast throws ClassCastException.
     */
    private void setNewcomerListener(BaseDialogFragment baseDialogFragment) {
        ((ReceivedListenerOwner) baseDialogFragment)
                .setReceivedListener(this::notifyNewcomerReceived);
    }

    /**
     * The checks run in order and the first match wins. For example, type 0 with no envelopes or
     * an empty background image matches none of the later type tests and ends the turn. Types 4
     * and 17 also need a newcomer popup payload.
     */
    private void showPopupByType(@NonNull HomeAdDataBean adData) {
        if (adData.getType() == 2) {

            showAdDialog(adData);
        } else if (adData.getType() == 0
                && CollectionUtils.isNotEmpty(adData.getRedEnvelopes())
                && StringUtils.isNotEmpty(adData.getBgImg())) {

            showRedDialog(adData);
        } else if ((adData.getType() == 4
                || adData.getType() == 17)
                && adData.getNewUserRedPacketPopup() != null) {

            showNewcomerPopup(adData);
        } else if (adData.getType() == 7) {
            showThemeRedDialog(adData);
        } else if (adData.getType() == 6) {
            showKingAreaPopup(adData);
        } else if (adData.getType() == 5) {
            showSkyDescendsRedDialog(adData.getRedPacketGroupPopupInfo());
        } else if (adData.getType() == 14) {
            showSaveMoneyCoupon(adData);
        } else {
            notifyDismiss();
        }
    }

    private void requestHomeAd(@NonNull ViewActionHost host) {
        PopupAdRequestParams requestParams = new PopupAdRequestParams(0);
        // Set to 1 when the king-area popup was shown within the configured period, as
        // checkModuleAdQuota computes.
        requestParams.setShowModuleAd(checkModuleAdQuota());

        new RequestExecutor(host)
                .requestRaw(MainApi.fetchPopupAd(requestParams))
                .subscribe(new SimpleObserver<HomeAdDataBean>() {
                    @Override
                    protected void onSuccess(@NonNull HomeAdDataBean result) {
                        // Only stores the result; display waits for onLastCall, which runs after
                        // both success and failure.
                        adData = result;
                    }

                    @Override
                    protected void onLastCall(boolean success, @Nullable HomeAdDataBean result, @Nullable Throwable t) {
                        // If the fragment is no longer active, loadState keeps its initial value
                        // and every later tryShow returns early.
                        if (fragment.isActive()) {
                            loadState = 2;
                            tryShow();
                        }
                    }
                });
    }

    private void showAdDialog(@NonNull HomeAdDataBean adData) {
        HomeAdViewParams viewParams = null;
        // Destination 3 builds the params with 1 and needs no URL; any other destination needs a
        // URL with content and uses 0; with neither, the turn ends.
        if (adData.getDestination() == 3) {
            viewParams = new HomeAdViewParams(adData, 1);
        } else if (StringUtils.hasContent(adData.getUrl())) {
            viewParams = new HomeAdViewParams(adData, 0);
        }

        if (viewParams != null) {
            navigateToDialog("/app/ui/sale/home/popwindow/ad/HomeAdDialogFragment", viewParams);
            return;
        }

        notifyDismiss();
    }

    private void showRedDialog(@NonNull HomeAdDataBean adData) {
        // Type 0 reaches this method only after showPopupByType has checked for non-empty
        // envelopes and a background image.
        HomeRedViewParams viewParams = new HomeRedViewParams(adData.getUrl(), adData.getBgImg(), adData.getRedEnvelopes());
        viewParams.setUserTarget(adData.getUserTarget());
        navigateToDialog("/app/ui/sale/home/popwindow/red/HomeRedDialogFragment", viewParams);
    }

    /**
     * Opens with no creation consumer and no result handler, so a result from the dialog only ends
     * the turn through dispatchActivityResult.
     */
    private void navigateToDialog(@NonNull String target, @NonNull BaseViewParams viewParams) {
        showDialog(target, viewParams, null, null);
    }

    private void showDialog(@NonNull String target,
                            @NonNull BaseViewParams viewParams,
                            @Nullable Consumer<BaseDialogFragment> consumer,
                            @Nullable ActivityResultHandler onResult) {
        HomeHelper.INSTANCE.dismissHomeDialogs(fragment);
        fragment.getNavi().openDialogWithCallback(target, viewParams, (BaseDialogFragment baseDialogFragment) -> {
            if (consumer != null) {
                consumer.accept(baseDialogFragment);
            }
        }, (resultCode, requestCode, result) -> dispatchActivityResult(onResult, resultCode, requestCode, result));
        // Sent as soon as openDialogWithCallback returns, independent of when the creation
        // consumer runs.
        notifyShow();
    }

    private void showNewcomerPopup(@NonNull HomeAdDataBean adData) {
        // Collect status 1 opens the prompt variant; any other status opens the full newcomer
        // dialog, with the received listener attached when the dialog is created.
        if (adData.getNewUserRedPacketPopup().getCollectStatus() == 1) {
            showCollectedNewcomerDialog(adData);
        } else {
            showDialog(HomeHelper.getNewcomerDialogPath(), new HomeNewcomerViewParams(adData.getNewUserRedPacketPopup()),
                    this::setNewcomerListener, null);
        }
    }

    private void showCollectedNewcomerDialog(@NonNull HomeAdDataBean adData) {
        int fromType = 0;
        // Type 17 gives fromType 1; the only other type routed here is 4, which keeps 0.
        if (adData.getType() == 17) {
            fromType = 1;
        }
        navigateToDialog(HomeHelper.getNewcomerPromptPath(), new HomeNewcomerViewParams(adData.getNewUserRedPacketPopup(), fromType));
    }

    @Override
    public int getPopupType() {
        return 4;
    }

    @Override
    public void tryShow() {
        // processUpdate and the request callback both call this method; whichever runs second
        // passes this guard and shows the popup.
        if (observable == null || loadState != 2) {
            return;
        }

        if (adData != null) {
            showPopupByType(adData);
        } else {
            notifyDismiss();
        }
    }

    @Override
    public void onPopupDismissed() {
        // Forwards the king-area helper's dismissal, which ends this controller's turn in the
        // queue.
        notifyDismiss();
    }

    @Override
    public void onPopupShown() {
        notifyShow();
    }
}
