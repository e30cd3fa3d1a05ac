/*
 * Shows a member's benefits for one city: the avatar and name, savings, expiry date, packet
 * counters, the city, and a ten-step order track with three red-packet slots at steps three, six
 * and ten. initVariable reads cityId from the view params and bindData passes it to
 * loadMemberInfo. That request fills the texts, may fetch the ten-order packet by itself, and then
 * calls updateDropViews to paint the track. Tapping a claimable slot runs openRedBag, then
 * showRedBagDialog, then markRedBagOpened, which bumps a counter and locks the slot. The
 * preference "ten_packet_hint" is read and written in loadMemberInfo, in showRedBagDialog and in
 * the dialog buttons, and it decides whether the ten-order packet is fetched and whether
 * consumeRedBag runs.
 */
package com.zalnonex.app.pandah4a.ui.pay.member;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.google.gson.JsonElement;
import app.image.ImageLoader;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import app.flags.ActivityStack;
import com.zalnonex.app.pandah4a.base.common.util.JsonParser2;
import com.zalnonex.app.pandah4a.base.common.util.PayWayPreferences;
import transform.RoundedCornersTransform;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.api.ApiClient;
import com.zalnonex.app.pandah4a.ui.account.main.util.PhoneMasker;
import com.zalnonex.app.pandah4a.ui.account.member.OpenVipActivity;
import com.zalnonex.app.pandah4a.ui.account.member.city.entity.CitySelectViewParams;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.main.CreateOrderActivity;
import com.zalnonex.app.pandah4a.ui.other.webview.change.WebChangeLinkHelper;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberInfoBean;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.RedBagInfoBean;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.TenRedBagInfoBean;
import com.zalnonex.app.pandah4a.ui.pay.member.user.MemberUserInfoViewModel;
import com.zalnonex.app.pandah4a.ui.pay.member.user.entity.MemberUserInfoViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity;
import com.ixrotix.panda.android.lib.image.loader.ImageLoaderHelper;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import com.alibaba.android.arouter.facade.annotation.Route;

import j$.util.Optional;

import java.util.List;

/**
 * <p>
 * 会员信息页:展示会员信息及订单累计红包
 *
 */
@Route(path = "/app/ui/pay/member/MemberUserInfoActivity")
public class MemberUserInfoActivity extends BaseActivity<MemberUserInfoViewParams, MemberUserInfoViewModel> {

    /**
     * The ten track icons, one per order. Slots three, six and ten hold packets and get the
     * animated or opened packet image; the others only switch to the active coin image.
     */
    @BindView(R.id.drop_one_view)
    ImageView dropOne;
    @BindView(R.id.drop_two_view)
    ImageView dropTwo;
    @BindView(R.id.mcrb_drop_three)
    ImageView dropThree;
    @BindView(R.id.drop_four_view)
    ImageView dropFour;
    @BindView(R.id.drop_five_view)
    ImageView dropFive;
    @BindView(R.id.mcrb_drop_six)
    ImageView dropSix;
    @BindView(R.id.drop_seven_view)
    ImageView dropSeven;
    @BindView(R.id.drop_eitht_view)
    ImageView dropEight;
    @BindView(R.id.drop_nine_view)
    ImageView dropNine;
    @BindView(R.id.mcrb_drop_ten)
    ImageView dropTen;

    /**
     * Tappable containers of the three packet slots. updateDropViews and markRedBagOpened toggle
     * their clickable state to match whether the slot can still be opened.
     */
    @BindView(R.id.mcrb_six_red_bag)
    RelativeLayout sixView;
    @BindView(R.id.mcrb_ten_red_bag)
    RelativeLayout tenView;
    @BindView(R.id.mcrb_three_red_bag)
    RelativeLayout threeView;
    @BindView(R.id.mcrb_user_name)
    TextView crbUserName;
    @BindView(R.id.hm_sdv_logo)
    ImageView hmSdvLogo;
    @BindView(R.id.mcrb_useable_time)
    TextView useableTime;
    @BindView(R.id.mcrb_save_money)
    TextView saveMoney;
    @BindView(R.id.mcrb_red_bag_num)
    TextView redBagNum;
    @BindView(R.id.mcrb_red_bag_num_business)
    TextView redBagNumBusiness;
    @BindView(R.id.mcrb_order_number)
    TextView orderNumber;
    @BindView(R.id.mcrb_member_city)
    TextView memberCity;
    /**
     * Hint overlays on the three packet slots, shown only while the matching slot is claimable.
     */
    @BindView(R.id.mcrb_red_text_three)
    FrameLayout redBagHintThree;
    @BindView(R.id.mcrb_red_text_six)
    FrameLayout redBagHintSix;
    @BindView(R.id.mcrb_red_text_ten)
    FrameLayout redBagHintTen;
    /**
     * City whose membership is shown; set once in initVariable and sent with every member and
     * packet request.
     */
    private long cityId;
    private AlertDialog.Builder dialogBuilder;
    /**
     * Replaced with a new builder on each showRedBagDialog call and dropped in onDestroy.
     */
    private AlertDialog.Builder redBagDialogBuilder;
    /**
     * Stays null until the first member response parses; the click handlers check for null, so
     * taps before that response do nothing.
     */
    private MemberInfoBean memberInfo;
    /**
     * Order count from the last member response; the dialog buttons read it later to decide on
     * consumeRedBag.
     */
    private int orderCount;

    /**
     * Returns true only when activityClass is the root of one of up to ten running tasks, not when
     * it merely sits somewhere inside a task. For example, if CreateOrderActivity is on top of a
     * task started by another screen, this returns false.
     */
    private boolean isActivityRunning(Class<?> activityClass) {
        // 定义一个指向目标Activity的Intent
        Intent intent = new Intent(this, activityClass);
        // A null component means no activity in this package matches the intent, so the method
        // returns false without asking ActivityManager.
        ComponentName componentName = intent.resolveActivity(getPackageManager());
        if (null != componentName) {
            // 只需判断栈底Activity
            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = activityManager.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                // 比较Activity
                if (taskInfo.baseActivity.equals(componentName)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Records an opened packet on screen without reloading: it raises one counter by one and, for
     * slot types 0, 1 and 2 (the three-, six- and ten-order slots), locks that slot. Any other
     * type changes only the counter.
     */
    private void markRedBagOpened(int type, int sorts) {
        // The views are looked up by id again here, and the bound fields are reassigned with the
        // results.
        redBagNum = (TextView) findView(R.id.mcrb_red_bag_num);
        redBagNumBusiness = (TextView) findView(R.id.mcrb_red_bag_num_business);
        // sorts 1 is a cash packet and goes to the cash counter; any other value goes to the shop
        // counter. The current text is parsed and incremented, so a counter showing "2" becomes
        // "3".
        if (sorts == 1) {
            redBagNum.setText(String.valueOf(NumberUtils.toInt(redBagNum.getText().toString()) + 1));
        } else {
            redBagNumBusiness.setText(String.valueOf(
                    NumberUtils.toInt(redBagNumBusiness.getText().toString()) + 1));
        }
        // 标记红包已开启
        switch (type) {
            case 0:
                // Locking the slot and showing the static opened icon stops the same packet being
                // opened twice before the next reload.
                threeView.setClickable(false);
                ImageLoader.loadResource(this, R.drawable.red_icon, dropThree);
                redBagHintThree.setVisibility(View.GONE);
                break;
            case 1:
                sixView.setClickable(false);
                ImageLoader.loadResource(this, R.drawable.red_icon, dropSix);
                redBagHintSix.setVisibility(View.GONE);
                break;
            case 2:
                tenView.setClickable(false);
                ImageLoader.loadResource(this, R.drawable.red_icon, dropTen);
                redBagHintTen.setVisibility(View.GONE);
                break;
            default:
        }
    }

    /**
     * Loads member info for the city and binds it to the views. The loading indicator is hidden in
     * both onResult and onFinish, so it is cleared whichever callback runs.
     */
    private void loadMemberInfo(long cityId) {
        getMsgBox().showLoading();
        ApiClient.getInstance().getApiManager().getMemberInfo(cityId, new ResponseCallback() {
            @Override
            public void onResult(int code, JsonElement data) {
                super.onResult(code, data);

                getMsgBox().hideLoading();

                // Views must not be touched after the page is destroyed, so a late response is
                // dropped here.
                if (isDestroyed()) {
                    return;
                }
                memberInfo = JsonParser2.getData(data, MemberInfoBean.class);
                if (memberInfo == null) return;

                // The notice is shown before the other fields, so it updates even if a later line
                // stops on bad data.
                showNotice(memberInfo.getNotice());

                saveMoney.setText(getString(R.string.member_已为您节省,
                        memberInfo.getSumSaveMoney()));
                useableTime.setText(getString(R.string.member_有限期至)
                        + memberInfo.getExpireTime());
                redBagNum.setText(String.valueOf(memberInfo.getCashRedpacketNum()));
                redBagNumBusiness.setText(String.valueOf(
                        memberInfo.getShopRedpacketNum()));
                memberCity.setText(getResources().getString(R.string.member_限使用城市)
                        + memberInfo.getCityName());
                // orderCount is kept in a field because the dialog buttons need it after this
                // callback returns.
                orderCount = memberInfo.getOrderNum();
                orderNumber.setText(String.valueOf(orderCount));
                // At ten or more orders the ten-order packet is fetched by itself, but only when
                // the server flag is 0 and the preference is still false. The preference is then
                // set, so a later reload does not fetch again. For example, orderNum 12,
                // tenRedPacket 0 and a false preference trigger one fetch; the next load with the
                // same values does nothing.
                if (orderCount >= 10) {
                    boolean isHint = PayWayPreferences.getInstance(MemberUserInfoActivity.this).getBoolean("ten_packet_hint", false);

                    // 避免重复领取
                    if (memberInfo.getTenRedPacket() == 0 && !isHint) {
                        fetchTenRedBag(cityId);
                        PayWayPreferences.getInstance(MemberUserInfoActivity.this).putBoolean("ten_packet_hint", true);
                    }
                } else {
                    // Below ten orders the preference is reset to false, so the automatic fetch
                    // can fire again once the count reaches ten.
                    PayWayPreferences.getInstance(MemberUserInfoActivity.this).putBoolean("ten_packet_hint", false);
                }

                // The track is painted last, using the same server flags that onViewClick checks
                // before opening a slot.
                MemberUserInfoActivity.this.updateDropViews(
                        orderCount,
                        memberInfo.getThirdRedPacket(),
                        memberInfo.getSixRedPacket(),
                        memberInfo.getTenRedPacket()
                );
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getMsgBox().hideLoading();
            }
        });
    }

    /**
     * Hides the notice view when the text is null or empty; otherwise shows it after passing it
     * through PhoneMasker.mask.
     */
    private void showNotice(String notice) {
        TextView tvVipNotice = (TextView) getViewHolder().getView(R.id.tv_vip_notice);

        if (StringUtils.isEmpty(notice)) {
            ViewUtils.gone(tvVipNotice);
        } else {
            ViewUtils.visible(tvVipNotice);
            tvVipNotice.setText(PhoneMasker.mask(getActivityCtx(), notice));
        }
    }

    /**
     * Shows the result dialog for an opened packet. type picks the slot (0, 1 or 2) and sorts is
     * the packet kind (1 = cash), which together choose which texts are visible. price is shown
     * only for a cash packet in slots 0 and 1.
     */
    private void showRedBagDialog(int type, int sorts, String price) {
        redBagDialogBuilder = new AlertDialog.Builder(this, R.style.dialog_theme);
        View diaLogView = LayoutInflater.from(this).inflate(R.layout.dialog_pull_down_red_bag, null);
        // The dialog cannot be cancelled, so it closes only through the sure or cancel button, and
        // both run the same follow-up.
        redBagDialogBuilder.setCancelable(false);
        redBagDialogBuilder.setView(diaLogView);
        TextView redHintView = diaLogView.findViewById(R.id.dialog_red_hint);
        TextView redMoneyView = diaLogView.findViewById(R.id.dialog_red_money);
        TextView pulledDownView = diaLogView.findViewById(R.id.dialog_reb_pulled_down);
        TextView overHintView = diaLogView.findViewById(R.id.dialog_red_over_hint);
        Button buttonSure = diaLogView.findViewById(R.id.dialog_sure);
        ImageView cancelView = diaLogView.findViewById(R.id.dialog_cancle);
        AlertDialog redBagDialog = redBagDialogBuilder.create();
        // The dialog is shown before its views are configured; the visibility changes below apply
        // to the dialog that is already showing.
        redBagDialog.show();
        // 判断哪个红包被点击,更新UI
        switch (type) {
            case 0:
            case 1:
                // 判断红包类型,重置显示
                if (sorts == 1) {
                    redHintView.setVisibility(View.GONE);
                    redMoneyView.setVisibility(View.VISIBLE);
                    pulledDownView.setVisibility(View.VISIBLE);
                    pulledDownView.setText(getResources().getString(R.string.red_p_恭喜获得现金红包));
                    overHintView.setVisibility(View.GONE);
                    redMoneyView.setText(price);
                } else {
                    redHintView.setVisibility(View.VISIBLE);
                    redMoneyView.setVisibility(View.GONE);
                    pulledDownView.setVisibility(View.GONE);
                    overHintView.setVisibility(View.GONE);
                }
                break;
            // The ten-order slot never shows the amount. It always shows the over hint, and shows
            // the pulled-down text only for a cash packet.
            case 2:
                if (sorts == 1) {
                    pulledDownView.setVisibility(View.VISIBLE);
                } else {
                    pulledDownView.setVisibility(View.GONE);
                }
                redHintView.setVisibility(View.VISIBLE);
                redMoneyView.setVisibility(View.GONE);
                overHintView.setVisibility(View.VISIBLE);
                // Setting the preference here means that, after a ten-order dialog, the button
                // checks below skip consumeRedBag.
                PayWayPreferences.getInstance(this).putBoolean("ten_packet_hint", true);
                break;
            default:
        }
        // The slot is marked opened as soon as the dialog appears, not when it is dismissed.
        markRedBagOpened(type, sorts);
        buttonSure.setOnClickListener(v -> {
            redBagDialog.dismiss();
            // consumeRedBag runs only with ten or more orders and the preference still false. For
            // example, with orderCount 11 and a false preference (server flag was not 0 at load),
            // closing a three-order packet dialog calls it. After any ten-order dialog it does not
            // run.
            if (orderCount >= 10 && !PayWayPreferences.getInstance(this).getBoolean("ten_packet_hint", false)) {
                consumeRedBag(cityId);
            }
            // Reports the tap to the analytics helper after the click has been handled.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cancelView.setOnClickListener(v -> {
            redBagDialog.dismiss();
            if (orderCount >= 10 && !PayWayPreferences.getInstance(this).getBoolean("ten_packet_hint", false)) {
                consumeRedBag(cityId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Asks the server to open the packet in slot type for the city. The server's packet type and
     * price drive the dialog, so the same slot can show a cash or a shop result.
     */
    private void openRedBag(int type, long cityId) {
        getMsgBox().showLoading();
        ApiClient.getInstance().getApiManager().openRedBag(type, cityId, new ResponseCallback() {
            @Override
            public void onResult(int code, JsonElement data) {
                super.onResult(code, data);
                getMsgBox().hideLoading();
                if (isDestroyed()) {
                    return;
                }
                // If parsing fails, no dialog is shown and the slot stays as it is.
                RedBagInfoBean.ResultBean redPacketInfo = JsonParser2.getData(data, RedBagInfoBean.ResultBean.class);
                if (redPacketInfo == null) return;
                String packetPrice = redPacketInfo.getPacketPrice();
                int packetType = redPacketInfo.getPacketType();
                showRedBagDialog(type, packetType, packetPrice);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getMsgBox().hideLoading();
            }
        });
    }

    /**
     * Fetches the ten-order packet without a loading indicator. It continues only on response code
     * 1000 and always shows it as a cash packet in slot 2.
     */
    private void fetchTenRedBag(long cityId) {
        ApiClient.getInstance().getApiManager().getTenRedBag(cityId, new ResponseCallback() {
            @Override
            public void onResult(int code, JsonElement data) {
                super.onResult(code, data);
                if (isDestroyed() || code != 1000) {
                    return;
                }
                TenRedBagInfoBean.ResultBean tenRedPacketResultBean = JsonParser2.getData(data, TenRedBagInfoBean.ResultBean.class);
                String packetPrice = tenRedPacketResultBean.getPacketPrice();
                int packetType = 1;
                showRedBagDialog(2, packetType, packetPrice);
            }
        });
    }

    /**
     * Reports the packet as used; the response is left to the base callback and nothing on screen
     * changes.
     */
    private void consumeRedBag(long cityId) {
        ApiClient.getInstance().getApiManager().consumeRedBag(cityId, new ResponseCallback() {
            @Override
            public void onResult(int code, JsonElement data) {
                super.onResult(code, data);
            }
        });
    }

    /**
     * Paints the track for count orders. Each flag equal to 1 means that slot can still be opened:
     * it shows the animated packet, stays tappable and shows its hint. Any other value shows the
     * static opened icon with the slot locked and the hint hidden. A slot is touched only once
     * count reaches its step.
     */
    private void updateDropViews(int count, int threeRedPackage, int sixRedPackage, int tenRedPackage) {
        boolean isThreeClickable = (threeRedPackage == 1);
        boolean isSixClickable = (sixRedPackage == 1);
        boolean isTenClickable = (tenRedPackage == 1);

        // Counts from 1 to 10 fill the track up to that step; 0 or a negative count hits the
        // default case and leaves every view as it is. For example, count 7 activates coins 1, 2,
        // 4, 5 and 7, sets the states of slots three and six, and leaves 8 to 10 untouched.
        if (count <= 10) {
            switch (count) {
                case 1:
                    dropOne.setImageResource(R.drawable.icon_coin_active);
                    break;
                case 2:
                    dropOne.setImageResource(R.drawable.icon_coin_active);
                    dropTwo.setImageResource(R.drawable.icon_coin_active);
                    break;
                case 3:
                    dropOne.setImageResource(R.drawable.icon_coin_active);
                    dropTwo.setImageResource(R.drawable.icon_coin_active);
                    if (isThreeClickable) {
                        threeView.setClickable(true);
                        ImageLoader.loadResource(this, R.drawable.hongbao_gif, dropThree);
                        redBagHintThree.setVisibility(View.VISIBLE);
                    } else {
                        threeView.setClickable(false);
                        dropThree.setImageResource(R.drawable.red_icon);
                        redBagHintThree.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    dropOne.setImageResource(R.drawable.icon_coin_active);
                    dropTwo.setImageResource(R.drawable.icon_coin_active);
                    if (isThreeClickable) {
                        threeView.setClickable(true);
                        ImageLoader.loadResource(this, R.drawable.hongbao_gif, dropThree);
                        redBagHintThree.setVisibility(View.VISIBLE);
                    } else {
                        threeView.setClickable(false);
                        dropThree.setImageResource(R.drawable.red_icon);
                        redBagHintThree.setVisibility(View.GONE);
                    }
                    dropFour.setImageResource(R.drawable.icon_coin_active);
                    break;
                case 5:
                    dropOne.setImageResource(R.drawable.icon_coin_active);
                    dropTwo.setImageResource(R.drawable.icon_coin_active);
                    if (isThreeClickable) {
                        threeView.setClickable(true);
                        ImageLoader.loadResource(this, R.drawable.hongbao_gif, dropThree);
                        redBagHintThree.setVisibility(View.VISIBLE);
                    } else {
                        threeView.setClickable(false);
                        dropThree.setImageResource(R.drawable.red_icon);
                        redBagHintThree.setVisibility(View.GONE);
                    }
                    dropFour.setImageResource(R.drawable.icon_coin_active);
                    dropFive.setImageResource(R.drawable.icon_coin_active);
                    break;
                case 6:
                    dropOne.setImageResource(R.drawable.icon_coin_active);
                    dropTwo.setImageResource(R.drawable.icon_coin_active);
                    if (isThreeClickable) {
                        threeView.setClickable(true);
                        ImageLoader.loadResource(this, R.drawable.hongbao_gif, dropThree);
                        redBagHintThree.setVisibility(View.VISIBLE);
                    } else {
                        threeView.setClickable(false);
                        dropThree.setImageResource(R.drawable.red_icon);
                        redBagHintThree.setVisibility(View.GONE);
                    }
                    dropFour.setImageResource(R.drawable.icon_coin_active);
                    dropFive.setImageResource(R.drawable.icon_coin_active);
                    if (isSixClickable) {
                        sixView.setClickable(true);
                        ImageLoader.loadResource(this, R.drawable.hongbao_gif, dropSix);
                        redBagHintSix.setVisibility(View.VISIBLE);
                    } else {
                        sixView.setClickable(false);
                        dropSix.setImageResource(R.drawable.red_icon);
                        redBagHintSix.setVisibility(View.GONE);
                    }
                    break;
                case 7:
                    dropOne.setImageResource(R.drawable.icon_coin_active);
                    dropTwo.setImageResource(R.drawable.icon_coin_active);
                    if (isThreeClickable) {
                        threeView.setClickable(true);
                        ImageLoader.loadResource(this, R.drawable.hongbao_gif, dropThree);
                        redBagHintThree.setVisibility(View.VISIBLE);
                    } else {
                        threeView.setClickable(false);
                        dropThree.setImageResource(R.drawable.red_icon);
                        redBagHintThree.setVisibility(View.GONE);
                    }
                    dropFour.setImageResource(R.drawable.icon_coin_active);
                    dropFive.setImageResource(R.drawable.icon_coin_active);
                    if (isSixClickable) {
                        sixView.setClickable(true);
                        ImageLoader.loadResource(this, R.drawable.hongbao_gif, dropSix);
                        redBagHintSix.setVisibility(View.VISIBLE);
                    } else {
                        sixView.setClickable(false);
                        dropSix.setImageResource(R.drawable.red_icon);
                        redBagHintSix.setVisibility(View.GONE);
                    }
                    dropSeven.setImageResource(R.drawable.icon_coin_active);
                    break;
                case 8:
                    dropOne.setImageResource(R.drawable.icon_coin_active);
                    dropTwo.setImageResource(R.drawable.icon_coin_active);
                    if (isThreeClickable) {
                        threeView.setClickable(true);
                        ImageLoader.loadResource(this, R.drawable.hongbao_gif, dropThree);
                        redBagHintThree.setVisibility(View.VISIBLE);
                    } else {
                        threeView.setClickable(false);
                        dropThree.setImageResource(R.drawable.red_icon);
                        redBagHintThree.setVisibility(View.GONE);
                    }
                    dropFour.setImageResource(R.drawable.icon_coin_active);
                    dropFive.setImageResource(R.drawable.icon_coin_active);
                    if (isSixClickable) {
                        sixView.setClickable(true);
                        ImageLoader.loadResource(this, R.drawable.hongbao_gif, dropSix);
                        redBagHintSix.setVisibility(View.VISIBLE);
                    } else {
                        sixView.setClickable(false);
                        dropSix.setImageResource(R.drawable.red_icon);
                        redBagHintSix.setVisibility(View.GONE);
                    }
                    dropSeven.setImageResource(R.drawable.icon_coin_active);
                    dropEight.setImageResource(R.drawable.icon_coin_active);
                    break;
                case 9:
                    dropOne.setImageResource(R.drawable.icon_coin_active);
                    dropTwo.setImageResource(R.drawable.icon_coin_active);
                    if (isThreeClickable) {
                        threeView.setClickable(true);
                        ImageLoader.loadResource(this, R.drawable.hongbao_gif, dropThree);
                        redBagHintThree.setVisibility(View.VISIBLE);
                    } else {
                        threeView.setClickable(false);
                        dropThree.setImageResource(R.drawable.red_icon);
                        redBagHintThree.setVisibility(View.GONE);
                    }
                    dropFour.setImageResource(R.drawable.icon_coin_active);
                    dropFive.setImageResource(R.drawable.icon_coin_active);
                    if (isSixClickable) {
                        sixView.setClickable(true);
                        ImageLoader.loadResource(this, R.drawable.hongbao_gif, dropSix);
                        redBagHintSix.setVisibility(View.VISIBLE);
                    } else {
                        sixView.setClickable(false);
                        dropSix.setImageResource(R.drawable.red_icon);
                        redBagHintSix.setVisibility(View.GONE);
                    }
                    dropSeven.setImageResource(R.drawable.icon_coin_active);
                    dropEight.setImageResource(R.drawable.icon_coin_active);
                    dropNine.setImageResource(R.drawable.icon_coin_active);
                    break;
                case 10:
                    dropOne.setImageResource(R.drawable.icon_coin_active);
                    dropTwo.setImageResource(R.drawable.icon_coin_active);
                    if (isThreeClickable) {
                        threeView.setClickable(true);
                        ImageLoader.loadResource(this, R.drawable.hongbao_gif, dropThree);
                        redBagHintThree.setVisibility(View.VISIBLE);
                    } else {
                        threeView.setClickable(false);
                        dropThree.setImageResource(R.drawable.red_icon);
                        redBagHintThree.setVisibility(View.GONE);
                    }
                    dropFour.setImageResource(R.drawable.icon_coin_active);
                    dropFive.setImageResource(R.drawable.icon_coin_active);
                    if (isSixClickable) {
                        sixView.setClickable(true);
                        ImageLoader.loadResource(this, R.drawable.hongbao_gif, dropSix);
                        redBagHintSix.setVisibility(View.VISIBLE);
                    } else {
                        sixView.setClickable(false);
                        dropSix.setImageResource(R.drawable.red_icon);
                        redBagHintSix.setVisibility(View.GONE);
                    }
                    dropSeven.setImageResource(R.drawable.icon_coin_active);
                    dropEight.setImageResource(R.drawable.icon_coin_active);
                    dropNine.setImageResource(R.drawable.icon_coin_active);
                    if (isTenClickable) {
                        tenView.setClickable(true);
                        ImageLoader.loadResource(this, R.drawable.hongbao_gif, dropTen);
                        redBagHintTen.setVisibility(View.VISIBLE);
                    } else {
                        tenView.setClickable(false);
                        dropTen.setImageResource(R.drawable.red_icon);
                        redBagHintTen.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;

            }
        } else {
            dropOne.setImageResource(R.drawable.icon_coin_active);
            dropTwo.setImageResource(R.drawable.icon_coin_active);
            if (isThreeClickable) {
                threeView.setClickable(true);
                ImageLoader.loadResource(this, R.drawable.hongbao_gif, dropThree);
                redBagHintThree.setVisibility(View.VISIBLE);
            } else {
                threeView.setClickable(false);
                dropThree.setImageResource(R.drawable.red_icon);
                redBagHintThree.setVisibility(View.GONE);
            }
            dropFour.setImageResource(R.drawable.icon_coin_active);
            dropFive.setImageResource(R.drawable.icon_coin_active);
            if (isSixClickable) {
                sixView.setClickable(true);
                ImageLoader.loadResource(this, R.drawable.hongbao_gif, dropSix);
                redBagHintSix.setVisibility(View.VISIBLE);
            } else {
                sixView.setClickable(false);
                dropSix.setImageResource(R.drawable.red_icon);
                redBagHintSix.setVisibility(View.GONE);
            }
            dropSeven.setImageResource(R.drawable.icon_coin_active);
            dropEight.setImageResource(R.drawable.icon_coin_active);
            dropNine.setImageResource(R.drawable.icon_coin_active);
            if (isTenClickable) {
                tenView.setClickable(true);
                ImageLoader.loadResource(this, R.drawable.hongbao_gif, dropTen);
                redBagHintTen.setVisibility(View.VISIBLE);
            } else {
                tenView.setClickable(false);
                dropTen.setImageResource(R.drawable.red_icon);
                redBagHintTen.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The activity argument is not used. It opens the VIP page for a result with request code 2039
     * from this page's navigator.
     */
    public void openVipActivity(Activity activity) {
        getNavi().navigateForResult("/app/ui/account/member/OpenVipActivity", 2039);
    }

    /**
     * Closes the page when given a HomeContainerActivity. Otherwise it looks for an
     * OpenVipActivity in the activity stack: if there is none it closes the page, and if there is
     * one it opens the VIP page again for a result and leaves this page open.
     */
    public void backToHome(Activity activity) {
        if (activity instanceof HomeContainerActivity) {
            closePage();
        } else {
            Optional<Activity> openVipActivityOptional = ActivityStack.getInstance()
                    .findActivity(activity1 -> activity1.getClass() == OpenVipActivity.class);
            if (!openVipActivityOptional.isPresent()) {
                closePage();
                return;
            }
            openVipActivityOptional.ifPresent(this::openVipActivity);
        }
    }

    @Override
    protected Class<MemberUserInfoViewModel> getViewModelClass() {
        return MemberUserInfoViewModel.class;
    }

    /**
     * Relies on cityId having been set by initVariable, so it must run after that method.
     */
    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        MemberUserInfoActivity.this.loadMemberInfo(cityId);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Each id listed here sends its taps to onViewClick; a view missing from this list gets no
        // click handling there.
        this.bindClickListeners(R.id.mcrb_member_city,
                R.id.mcrb_red_bag_num_view,
                R.id.mcrb_red_bag_num_business_view,
                R.id.mcrb_three_red_bag,
                R.id.mcrb_six_red_bag,
                R.id.mcrb_ten_red_bag,
                R.id.mcrb_check_power,
                R.id.mcrb_return);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // The city comes only from the view params; it is not read again later, so a new city
        // needs a new page.
        cityId = getViewParams().getCityId();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // Avatar and names come from locally saved preferences, not from the member response. The
        // avatar is drawn with 25dp rounded corners.
        String logoUrl = PayWayPreferences.getInstance(this).getString("head_url");
        String userName = PayWayPreferences.getInstance(this).getString("user_name");
        String nickName = PayWayPreferences.getInstance(this).getString("user_nick");
        ImageLoaderHelper.getInstance().with(this).transform(new RoundedCornersTransform(DimenUtils.dp2px(this, 25.0F),
                DimenUtils.dp2px(this, 25.0F))).load(logoUrl).into(hmSdvLogo);
        // The nickname is preferred; the user name is used only when the nickname is null or
        // empty.
        crbUserName.setText(StringUtils.isEmpty(nickName) ? userName : nickName);
    }

    /**
     * Replaces the default back action, since super is not called. It finds an instance of this
     * class in the activity stack and hands it to backToHome; if none is found, back does nothing.
     */
    @Override
    public void onBackPressed() {
        Optional<Activity> optional = ActivityStack.getInstance().findActivity(activity -> activity.getClass() == MemberUserInfoActivity.class);

        optional.ifPresent(activity -> backToHome(activity));
    }


    /**
     * Drops the dialog builders, then sends a "refresh_data" broadcast, but only when
     * CreateOrderActivity is the root of a running task.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialogBuilder != null) {
            dialogBuilder = null;
        }
        if (redBagDialogBuilder != null) {
            redBagDialogBuilder = null;
        }
        if (isActivityRunning(CreateOrderActivity.class)) {
            Intent intent = new Intent();
            intent.setAction("refresh_data");
            MemberUserInfoActivity.this.sendBroadcast(intent);
        }
    }

    /**
     * The three packet slots open only when memberInfo has loaded and its flag for that slot is 1,
     * the same flag that made updateDropViews show the slot as claimable.
     */
    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.mcrb_three_red_bag:
                if (memberInfo != null) {
                    if (memberInfo.getThirdRedPacket() == 1) {
                        this.openRedBag(0, cityId);
                    }
                }
                break;
            case R.id.mcrb_six_red_bag:
                if (memberInfo != null) {
                    if (memberInfo.getSixRedPacket() == 1) {
                        this.openRedBag(1, cityId);
                    }
                }
                break;
            case R.id.mcrb_ten_red_bag:
                if (memberInfo != null) {
                    if (memberInfo.getTenRedPacket() == 1) {
                        this.openRedBag(2, cityId);
                    }
                }
                break;
                // 普通红包列表点击事件跳转
            case R.id.mcrb_red_bag_num_view:
            case R.id.mcrb_red_bag_num_business_view:
                // Both counter areas open the same packet list with builder argument 0.
                getNavi().navigate("/app/ui/account/red/main/RedListActivity",
                        new RedListViewParams.Builder(0)
                                .builder());
                break;
            case R.id.mcrb_member_city:
                if (memberInfo != null) {
                    // Opens city selection with the membership expiry time and true.
                    getNavi().navigate("/app/ui/account/member/city/CitySelectActivity", new CitySelectViewParams(memberInfo.getExpireTime(), true));
                }
                break;
            case R.id.mcrb_check_power:
                if (memberInfo != null) {
                    // Opens the member-benefits link held in the member response.
                    WebChangeLinkHelper.openLink(this, memberInfo.getMemberFreedom());
                }
                break;
            case R.id.mcrb_return:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Only sets a light status bar from API 23 up. setSystemUiVisibility replaces all earlier
     * system UI flags with this single one.
     */
    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public int getContentViewResId() {
        // This layout must contain every id bound by the @BindView fields and looked up in the
        // methods above.
        return R.layout.activity_member_collet_red_bag;
    }

    @Override
    public int getViewCode() {
        return 20114;
    }
}
