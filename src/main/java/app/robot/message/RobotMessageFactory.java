/*
 * Builds the opening chat messages for the robot screen from a RobotBean and checks whether an
 * order's address may be changed. buildMessages picks an order card or a login prompt depending on
 * login state and may put a content tip in front of it. The other builders each return one
 * RobotMessage with a fixed item type and SMS sending off.
 */
package app.robot.message;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.order.create.remark.entity.OrderRemarkBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.TextBean;
import com.zalnonex.app.pandah4a.ui.other.robot.order.entity.OrderDetailsBean;

import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.ArrayList;

import app.flags.LoginManager;

import app.resources3.StringIds;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class RobotMessageFactory {

    /**
     * Item type 6; shown in place of the order card when the user is not logged in.
     */
    private @NonNull RobotMessage createLoginErrorMessage(Context context) {
        RobotMessage message = new RobotMessage();
        message.setText(new TextBean(context.getString(StringIds.robot_login_error_tip)));
        message.setItemType(6);
        message.setSendSms(false);
        return message;
    }

    /**
     * Returns null when opened with page flag "from_order_detail", so that screen gets no content
     * tip; otherwise this is an item type 1 text message.
     */
    private @Nullable RobotMessage createContentTipMessage(Context context, String pageFlag) {
        if (TextUtils.equals(pageFlag, "from_order_detail")) {
            return null;
        }
        TextBean textBean = new TextBean(context.getString(StringIds.robot_content_tip));
        RobotMessage message = new RobotMessage();
        message.setText(textBean);
        message.setItemType(1);
        message.setSendSms(false);
        return message;
    }

    /**
     * Item type 3 carrying the subject's order; null when the subject has no order.
     */
    private @Nullable RobotMessage createOrderMessage(RobotBean robotBean) {
        if (robotBean.getSubject().getOrder() == null) {
            return null;
        }
        RobotMessage message = new RobotMessage();
        message.setOrder(robotBean.getSubject().getOrder());
        message.setItemType(3);
        message.setSendSms(false);
        return message;
    }

    /**
     * A number containing a space is split on it, e.g. "44 7700" gives ["44", "7700"], and the -1
     * limit keeps trailing empty parts. Otherwise the address country code and contact number are
     * used. An empty number yields two empty strings.
     */
    private @NonNull String[] splitTelephone(OrderDetailsBean model) {
        if (!TextUtils.isEmpty(model.getTelePhone())) {
            if (model.getTelePhone().contains(" ")) {
                return model.getTelePhone().split(" ", -1);
            } else {
                return new String[]{model.getAddress().getCountryCode(), model.getAddress().getAddConnTel()};
            }
        }
        return new String[]{"", ""};
    }

    // Strips a leading "+" and the country code from the number when present, otherwise prefixes the code.
    private @NonNull String joinTelephone(String[] telephone){
        String code = telephone[0];
        // Example with code "44": "+447700" becomes "7700", while "7700" becomes "447700".
        if (telephone[1].startsWith("+")&&telephone[1].substring(1).startsWith(code)) {
            return telephone[1].substring(1).substring(code.length());
        }else {
            return code+telephone[1];
        }
    }

    /**
     * A null bean or subject gives an empty list. Despite its name, loginErrorMessage holds the
     * order card when logged in, which is null if there is no order, and the login prompt
     * otherwise.
     */
    public @NonNull ArrayList<RobotMessage> buildMessages(RobotBean robotBean, Context context, String pageFlag) {
        RobotMessage loginErrorMessage = null;
        ArrayList<RobotMessage> messages = new ArrayList<>();
        if (robotBean == null || robotBean.getSubject() == null) {
            return messages;
        }
        if (LoginManager.getInstance().isLoggedIn()) {
            loginErrorMessage = createOrderMessage(robotBean);
        } else {
            loginErrorMessage = createLoginErrorMessage(context);
        }
        // The tip is added before the main message, and only when the subject has an order.
        if (robotBean.getSubject().getOrder() != null) {
            RobotMessage contentTipMessage = createContentTipMessage(context, pageFlag);
            if (contentTipMessage != null) {
                messages.add(contentTipMessage);
            }
        }
        if (loginErrorMessage != null) {
            // Issues are attached only when the list is non-empty, so an empty list leaves the
            // message's issues unset.
            if (CollectionUtils.isNotEmpty(robotBean.getSubject().getIssues())) {
                loginErrorMessage.setIssues(robotBean.getSubject().getIssues());
            }
            messages.add(loginErrorMessage);
        }
        return messages;
    }

    public void checkAddressUpdate(OrderDetailsBean item, IBaseView<?> view) {
        String[] telephones = splitTelephone(item);
        OrderRemarkBean orderRemarkBean = new OrderRemarkBean();
        orderRemarkBean.setDesc(item.getRemark());
        // When the address update flag is set, the change-order tip is shown in the view's message
        // box.
        if (!item.isAddressUpdateFlag()) {
            String code = telephones[0];
            joinTelephone(telephones);
        } else {
            view.getMsgBox().showMessage(StringIds.robot_change_order_tip);
        }
    }

}
