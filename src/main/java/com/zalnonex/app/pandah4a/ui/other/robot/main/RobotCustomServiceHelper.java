/*
 * Builds the opening messages of the robot customer-service chat from a RobotBean and prepares
 * order details for editing. createRobotListBeanList picks an order card when the user holds a
 * login token and a login prompt otherwise, may put a hint text before it, and hands the subject's
 * issues to that main message. processEditOrder splits the order's phone into a country code and a
 * local number through getPhoneCodeInfo and getCallPhone, unless the address-update flag is set,
 * in which case it shows a message.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.zalnonex.app.pandah4a.ui.order.create.remark.entity.OrderRemarkBean;
import com.zalnonex.app.pandah4a.ui.other.robot.constant.RobotMessageType;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.TextBean;
import com.zalnonex.app.pandah4a.ui.other.robot.order.entity.OrderDetailsBean;
import com.ixrotix.panda.android.lib.tool.ToolList;

import java.util.ArrayList;

public class RobotCustomServiceHelper {

    /**
     * Value of the from argument meaning the chat was opened from an order detail page; it
     * suppresses the hint message.
     */
    public static final String FROM_ORDER_DETAIL = "from_order_detail";

    /**
     * Returns an empty list, never null, when the model or its subject is null. The result holds
     * the hint text first (only if the subject has an order and from differs from
     * FROM_ORDER_DETAIL), then the main message. A logged-in user with no order gets an empty
     * list, because createOrderMsg returns null.
     */
    public ArrayList<RobotMessage> createRobotListBeanList(RobotBean robotModel, Context context, String from) {
        ArrayList<RobotMessage> robotListBeanList = new ArrayList<>();
        if (robotModel == null || robotModel.getSubject() == null) {
            return robotListBeanList;
        }
        RobotMessage robotMessage;
        if (UserManager.getInstance().hasToken()) {
            robotMessage = createOrderMsg(robotModel);
        } else {
            robotMessage = createLoginMsg(context);
        }

        if (robotModel.getSubject().getOrder() != null) {
            RobotMessage orderHintMsg = this.createOrderHintMessage(context, from);
            if (orderHintMsg != null) {
                robotListBeanList.add(orderHintMsg);
            }
        }

        if (robotMessage != null) {
            // Issues go on the main message only, and only when the list passes
            // ToolList.isNotEmpty2.
            if (ToolList.isNotEmpty2(robotModel.getSubject().getIssues())) {
                robotMessage.setIssues(robotModel.getSubject().getIssues());
            }
            robotListBeanList.add(robotMessage);
        }

        return robotListBeanList;
    }

    private RobotMessage createLoginMsg(Context context) {
        RobotMessage robotMessage = new RobotMessage();
        TextBean textBean = new TextBean(context.getString(R.string.robot_login_error_tip));
        robotMessage.setText(textBean);
        robotMessage.setItemType(RobotMessageType.MSG_TYPE_LOGIN_ISSUE);
        robotMessage.setSendSms(false);
        return robotMessage;
    }

    private RobotMessage createOrderMsg(RobotBean robotModel) {
        if (robotModel.getSubject().getOrder() != null) {
            RobotMessage robotMessage = new RobotMessage();
            robotMessage.setOrder(robotModel.getSubject().getOrder());
            robotMessage.setItemType(RobotMessageType.MSG_TYPE_ORDER);
            robotMessage.setSendSms(false);
            return robotMessage;
        }

        return null;
    }

    private RobotMessage createOrderHintMessage(Context context, String from) {
        if (!TextUtils.equals(from, FROM_ORDER_DETAIL)) {
            TextBean textBean = new TextBean(context.getString(R.string.robot_content_tip));
            RobotMessage message = new RobotMessage();
            message.setText(textBean);
            message.setItemType(RobotMessageType.MSG_TYPE_TEXT_RECEIVER);
            message.setSendSms(false);
            return message;
        }
        return null;
    }

    /**
     * Builds a remark bean from the order's remark. Phone parsing runs before the flag check, so
     * the order's telephone must be readable either way, and so must its address when the phone
     * has no space.
     */
    public void processEditOrder(OrderDetailsBean orderBean, IBaseView<?> baseView) {
        String[] infoArray = getPhoneCodeInfo(orderBean);

        OrderRemarkBean remark = new OrderRemarkBean();
        remark.setDesc(orderBean.getRemark());
        if (!orderBean.isAddressUpdateFlag()) {
            String phoneCode = infoArray[0];
            String addPhone = getCallPhone(infoArray);
        } else {
            baseView.getMsgBox().showMsg(R.string.robot_change_order_tip);
        }
    }

    /**
     * Returns a two-part array {code, number}. A phone such as "44 123" is split on spaces into
     * ["44","123"]. A phone with no space falls back to the address's country code and contact
     * number. An empty phone gives two empty strings.
     */
    private String[] getPhoneCodeInfo(OrderDetailsBean orderBean) {
        String[] infoArray;
        if (!TextUtils.isEmpty(orderBean.getTelePhone())) {
            if (orderBean.getTelePhone().contains(" ")) {
                infoArray = orderBean.getTelePhone().split(" ", -1);
            } else {
                infoArray = new String[]{orderBean.getAddress().getCountryCode(), orderBean.getAddress().getAddConnTel()};
            }
        } else {
            infoArray = new String[]{"", ""};
        }
        return infoArray;
    }

    /**
     * Drops a leading "+" and the repeated country code: {"44","+44123"} gives "123", while
     * {"44","123"} gives "44123".
     */
    @NonNull
    private String getCallPhone(String[] infoArray) {
        String phoneCode = infoArray[0];
        String callPhone;
        if (infoArray[1].startsWith("+") && infoArray[1].substring(1).startsWith(phoneCode)) {
            callPhone = infoArray[1].substring(1).substring(phoneCode.length());
        } else {
            callPhone = phoneCode + infoArray[1];
        }
        return callPhone;
    }

}
