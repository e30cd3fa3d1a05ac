/*
 * Shared base for the robot chat's list item providers. Subclasses get helpers that turn
 * RobotOptionType codes into button titles and icons and that sample five issues at random. They
 * also run the action behind a tapped option: dialing the merchant or rider, asking the host
 * through RobotAdapterAction to edit a remark, opening the customer-service page, or navigating to
 * the complaint or forgot-password screen. Navigation and the customer-service page go through the
 * IBaseView held by the owning RobotMessageAdapter.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.provider;

import static com.zalnonex.app.pandah4a.ui.other.robot.constant.RobotOptionType.OPTION_CALL_DELIVERY_MAN_PHONE;
import static com.zalnonex.app.pandah4a.ui.other.robot.constant.RobotOptionType.OPTION_CALL_MERCHANT_PHONE;
import static com.zalnonex.app.pandah4a.ui.other.robot.constant.RobotOptionType.OPTION_GO_COMPLAIN_MERCHANT;
import static com.zalnonex.app.pandah4a.ui.other.robot.constant.RobotOptionType.OPTION_GO_COMPLAIN_RIDER;
import static com.zalnonex.app.pandah4a.ui.other.robot.constant.RobotOptionType.OPTION_GO_FORGET_PASSWORD;
import static com.zalnonex.app.pandah4a.ui.other.robot.constant.RobotOptionType.OPTION_MANUAL_CUSTOMER_SERVICE;
import static com.zalnonex.app.pandah4a.ui.other.robot.constant.RobotOptionType.OPTION_MODIFY_REMARK;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.account.login.forget.entity.ForgetPassWordViewParams;
import com.zalnonex.app.pandah4a.ui.other.robot.complaints.consts.ComplaintsTypeConst;
import com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity.ComplainEditViewParams;
import com.zalnonex.app.pandah4a.ui.other.robot.constant.RobotOptionType;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.RobotAdapterAction;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.RobotMessageAdapter;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.IssuesBean;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.OrderBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskOrderParams;
import com.zalnonex.app.pandah4a.ui.other.udesk.manager.UDeskServiceManager;
import com.ixrotix.panda.android.lib.tool.ToolIntent;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BaseRobotItemProvider extends BaseItemProvider<RobotMessage> {

    /**
     * Per-instance random source, used only by getFiveCountList to pick issue indexes.
     */
    private final SecureRandom random = new SecureRandom();

    /**
     * Number of distinct issues getFiveCountList collects; the input list must hold at least this
     * many distinct entries.
     */
    public static final int ISSUE_SHOW_MAX_COUNT = 5;
    private final IBaseView<?> baseView;
    private final RobotAdapterAction robotAdapterAction;

    public BaseRobotItemProvider(IBaseView<?> baseView, RobotAdapterAction robotAdapterAction) {
        this.baseView = baseView;
        this.robotAdapterAction = robotAdapterAction;
    }

    /**
     * Casts the framework's adapter, so this provider must be added to a RobotMessageAdapter or
     * the cast throws ClassCastException.
     */
    @Override
    public RobotMessageAdapter getAdapter() {
        return (RobotMessageAdapter) super.getAdapter();
    }

    /**
     * Reads the view from the adapter rather than from the constructor argument; all navigation in
     * this class goes through it.
     */
    public IBaseView<?> getBaseView() {
        return getAdapter().getHost();
    }

    public RobotAdapterAction getRobotAdapterAction() {
        return robotAdapterAction;
    }

    /**
     * Draws random indexes and keeps each issue the first time it comes up; a repeat decrements i
     * so that round is retried. The loop stops only after five distinct entries (by equals), so
     * the input must contain at least five of them, and an empty list makes nextInt throw.
     */
    @NonNull
    protected List<IssuesBean> getFiveCountList(List<IssuesBean> list) {
        //使用ArrayList保存随机出来的五个不重复的数据
        List<IssuesBean> newList = new ArrayList<>(ISSUE_SHOW_MAX_COUNT);
        for (int i = 0; i < ISSUE_SHOW_MAX_COUNT; i++) {
            int index = random.nextInt(list.size());
            IssuesBean bean = list.get(index);
            if (!newList.contains(bean)) {
                newList.add(bean);
            } else {
                i--;
            }
        }
        return newList;
    }

    /**
     * Unknown codes fall to the empty default, so the method returns an empty string rather than
     * null.
     */
    public String getOpsString(@RobotOptionType int type) {
        Context context = getContext();
        String title = "";
        switch (type) {
            case OPTION_MANUAL_CUSTOMER_SERVICE:
                title = context.getString(R.string.manual_customer_service);
                break;
            case OPTION_CALL_MERCHANT_PHONE:
                title = context.getString(R.string.contact_merchant);
                break;
            case OPTION_MODIFY_REMARK:
                title = context.getString(R.string.edit_notes);
                break;
            case OPTION_CALL_DELIVERY_MAN_PHONE:
                title = context.getString(R.string.contact_courier);
                break;
            case OPTION_GO_COMPLAIN_MERCHANT:
                title = context.getString(R.string.complain_merchant);
                break;
            case OPTION_GO_COMPLAIN_RIDER:
                title = context.getString(R.string.complain_rider);
                break;
            case OPTION_GO_FORGET_PASSWORD:
                title = context.getString(R.string.pay_forget_pwd);
                break;
            default:
        }
        return title;
    }


    /**
     * Both phone options share one icon; the two complaint options have no case and, like any
     * unknown code, get the warning icon.
     */
    @DrawableRes
    public int getOpsDrawable(@RobotOptionType int type) {
        switch (type) {
            case OPTION_MANUAL_CUSTOMER_SERVICE:
                return R.drawable.ic_robot_cs;
            case OPTION_CALL_DELIVERY_MAN_PHONE:
            case OPTION_CALL_MERCHANT_PHONE:
                return R.drawable.ic_robot_phone;
            case OPTION_MODIFY_REMARK:
                return R.drawable.ic_robot_edit;
            case OPTION_GO_FORGET_PASSWORD:
                return R.drawable.ic_robot_password;
            default:
        }
        return R.drawable.ic_robot_warning;
    }


    /**
     * Runs the action for the option at position in optionList. A null list, or a position at or
     * past its end, does nothing. Every order-based action is skipped when orderBean is null, but
     * manual customer service and forgot password still run without one.
     */
    public void processOptionAction(List<Integer> optionList, int position, OrderBean orderBean) {
        if (optionList == null) {
            return;
        }
        if (position >= optionList.size()) {
            return;
        }
        // Stored codes are read as RobotOptionType values; codes outside 1 to 7 hit the empty
        // default.
        @RobotOptionType int type = optionList.get(position);
        Context context = getContext();
        switch (type) {
            case OPTION_MANUAL_CUSTOMER_SERVICE:
                // 人工客服
                showCustomServiceDialog(orderBean);
                break;
            case OPTION_CALL_MERCHANT_PHONE:
                // 联系商家
                if (orderBean != null) {
                    ToolIntent.jumpToPhonePanel(context, orderBean.getMerchantPhone());
                }
                break;
            case OPTION_MODIFY_REMARK:
                // 修改备注
                if (orderBean != null) {
                    getRobotAdapterAction().onModifyOrderRemarkAction(orderBean.getOrderSn());
                }
                break;
            case OPTION_CALL_DELIVERY_MAN_PHONE:
                // 联系骑手
                if (orderBean != null) {
                    ToolIntent.jumpToPhonePanel(context, orderBean.getDeliverymanPhone());
                }
                break;
            case OPTION_GO_COMPLAIN_MERCHANT:
                // 投诉商家
                if (orderBean != null) {
                    // The merchant complaint shows the shop name and the rider complaint below
                    // uses the courier's name; both are keyed by order number.
                    processGoComplain(ComplaintsTypeConst.MERCHANT, orderBean.getShopName(), orderBean.getOrderSn());
                }
                break;
            case OPTION_GO_COMPLAIN_RIDER:
                // 投诉骑手
                if (orderBean != null) {
                    processGoComplain(ComplaintsTypeConst.RIDER, orderBean.getDeliverymanName(), orderBean.getOrderSn());
                }
                break;
            case OPTION_GO_FORGET_PASSWORD:
                // 忘记密码
                getBaseView().getNavi().go("/app/ui/account/login/forget/ForgetPassWordActivity"
                        , new ForgetPassWordViewParams(""));
                break;
            default:
        }
    }

    /**
     * With no order the params stay null and the customer-service page opens without order
     * context; otherwise they carry the order number, status value and creation time.
     */
    private void showCustomServiceDialog(OrderBean orderBean) {
        UDeskOrderParams uDeskOrderParams = null;
        if (Objects.nonNull(orderBean)) {
            uDeskOrderParams = new UDeskOrderParams(orderBean.getOrderSn()
                    , orderBean.getOrderStatusNewValue()
                    , orderBean.getCreateTime());
        }
        UDeskServiceManager.INSTANCE.openUDeskCustomServicePage(getBaseView(), uDeskOrderParams);
    }


    /**
     * Packs the complaint type (a ComplaintsTypeConst value), display name and order number into
     * the edit screen's params and navigates there by path.
     */
    private void processGoComplain(int type, String name, String orderSn) {
        ComplainEditViewParams complainEditViewParams = new ComplainEditViewParams();
        complainEditViewParams.setName(name);
        complainEditViewParams.setOrderSn(orderSn);
        complainEditViewParams.setType(type);
        getBaseView().getNavi().go("/app/ui/other/robot/complaints/edit/ComplainEditActivity", complainEditViewParams);
    }

}
