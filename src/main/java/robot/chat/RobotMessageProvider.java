/*
 * Provides the shared base for the robot chat row providers: the event listener, access to the
 * hosting adapter and its host view, and the handling of numbered option codes. handleOptionClick
 * turns a code into a chat, a phone call, a text event or a navigation. getOptionText and
 * getOptionIcon give the matching label and icon, so all three switches must use the same codes.
 * pickRandomIssues draws a five-item subset for the topic row.
 */
package robot.chat;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import app.resources3.DrawableIds;
import app.resources3.StringIds;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.zalnonex.app.pandah4a.ui.account.login.verify.entity.VerifyPhoneViewParams;
import com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity.ComplainEditViewParams;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.RobotMessageAdapter;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.IssuesBean;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.OrderBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskOrderParams;
import com.ixrotix.panda.android.lib.tool.PhoneUtils;

import app.robot.event.RobotEventListener;

import app.udesk.UDeskNavigator;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import org.jetbrains.annotations.Nullable;

public abstract class RobotMessageProvider extends BaseItemProvider<RobotMessage> {

    private final IBaseView<?> activity;
    @Getter
    @NonNull
    private final RobotEventListener callback;

    /**
     * A single generator per provider, used only by pickRandomIssues.
     */
    private final SecureRandom random = new SecureRandom();

    /**
     * Constructs a RobotMessageProvider.
     *
     * @param activity the hosting view
     * @param callback receives issue actions and feedback events
     */
    public RobotMessageProvider(IBaseView<?> activity, @NonNull RobotEventListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Fills the complaint screen's parameters and navigates with the host view's navigator. The
     * type is 1 when reached from option 5 and 2 when reached from option 6.
     */
    private void openComplainEdit(int type, String name, String orderSn) {
        ComplainEditViewParams params = new ComplainEditViewParams();
        params.setName(name);
        params.setOrderSn(orderSn);
        params.setType(type);
        getActivity().getNavi().navigate("/app/ui/other/robot/complaints/edit/ComplainEditActivity", params);
    }


    private void openUdeskChat(OrderBean orderBean) {
        // A null order still opens customer service, only without order details.
        UDeskOrderParams orderParam = orderBean != null
            ? new UDeskOrderParams(orderBean.getOrderSn(), orderBean.getOrderStatusNewValue(),
            orderBean.getCreateTime()) : null;
        UDeskNavigator.INSTANCE.openCustomerServiceWithOrder(getActivity(), orderParam);
    }


    /**
     * Handles option button clicks for order-related actions.
     *
     * @param options     The list of available options
     * @param clickIndex  The index of the clicked option
     * @param orderEntity The associated order entity
     */
    public void handleOptionClick(List<Integer> options, int clickIndex, OrderBean orderEntity) {
        // A null list or an index past its end ends the call, so a second button with only one
        // option does nothing.
        if (options == null || clickIndex >= options.size()) {
            return;
        }

        int optionType = options.get(clickIndex);
        Context context = getContext();

        // Codes other than 1 and 7 need an order and do nothing without one, and unknown codes
        // fall to default and do nothing. Example: code 2 dials the order's merchant phone, code 4
        // dials the deliveryman phone, and code 3 sends the order number as text through the
        // callback.
        switch (optionType) {
            case 1:
                openUdeskChat(orderEntity);
                break;
            case 2:
                if (orderEntity != null) {
                    PhoneUtils.callPhone(context, orderEntity.getMerchantPhone());
                }
                break;
            case 3:
                if (orderEntity != null) {
                    getCallback().onText(orderEntity.getOrderSn());
                }
                break;
            case 4:
                if (orderEntity != null) {
                    PhoneUtils.callPhone(context, orderEntity.getDeliverymanPhone());
                }
                break;
            case 5:
                if (orderEntity != null) {
                    openComplainEdit(1, orderEntity.getShopName(), orderEntity.getOrderSn());
                }
                break;
            case 6:
                if (orderEntity != null) {
                    openComplainEdit(2, orderEntity.getDeliverymanName(), orderEntity.getOrderSn());
                }
                break;
            case 7:
                // Code 7 opens phone verification and needs no order.
                getActivity().getNavi().navigate("/app/ui/account/login/verify/VerifyPhoneActivity", new VerifyPhoneViewParams());
                break;
            default:
                break;
        }
    }

    @Nullable
    public RobotMessageAdapter getMessageAdapter() {
        // The result may be null, as the annotation marks, so callers that dereference it assume
        // the provider is attached to an adapter.
        return (RobotMessageAdapter) super.getAdapter();
    }


    public IBaseView<?> getActivity() {
        // The host view comes from the adapter, not from the constructor argument, so this needs
        // the provider to be attached to a RobotMessageAdapter.
        return getMessageAdapter().getHost();
    }

    /**
     * Gets five random unique issues from the list.
     *
     * @param issues The full list of available issues
     * @return List of exactly 5 random unique issues
     */
    protected List<IssuesBean> pickRandomIssues(List<IssuesBean> issues) {
        // Draws indexes uniformly with replacement and retries whenever a draw equals an issue
        // already taken, so the result holds five issues that are unequal under equals. The input
        // must contain at least five such issues for the loop to end. Example: from issues A to H,
        // the draws A, C, A, F, B, H give [A, C, F, B, H], with the second A retried.
        List<IssuesBean> result = new ArrayList<>(5);
        for (int i = 0; i < 5; i++) {
            IssuesBean issue = issues.get(random.nextInt(issues.size()));
            if (!result.contains(issue)) {
                result.add(issue);
            } else {
                i--; // Retry to ensure uniqueness
            }
        }
        return result;
    }

    /**
     * Gets the appropriate icon resource for each option type.
     *
     * @param optionType The type of option
     * @return Resource ID for the corresponding icon
     */
    public @DrawableRes int getOptionIcon(int optionType) {
        final int resId;
        // Codes 2 and 4 share the phone icon, and complaint codes 5 and 6 share the warning icon
        // with any unknown code.
        switch (optionType) {
            case 1:
                resId = DrawableIds.ic_robot_cs;
                break;
            case 2:
            case 4:
                resId = DrawableIds.ic_robot_phone;
                break;
            case 3:
                resId = DrawableIds.ic_robot_edit;
                break;
            case 7:
                resId = DrawableIds.ic_robot_password;
                break;
            case 5:
            case 6:
            default:
                resId = DrawableIds.ic_robot_warning;
                break;
        }
        return resId;
    }

    /**
     * Gets the appropriate display text for each option type.
     *
     * @param optionType The type of option
     * @return The text for the option, or an empty string for unknown types
     */
    @NonNull
    public String getOptionText(int optionType) {
        final String contentText;
        // Each label is read from the provider's context on every call. An unknown code gives an
        // empty string, so its button shows no text.
        Context context = getContext();
        switch (optionType) {
            case 1:
                contentText = context.getString(StringIds.manual_customer_service);
                break;
            case 2:
                contentText = context.getString(StringIds.contact_merchant);
                break;
            case 3:
                contentText = context.getString(StringIds.edit_notes);
                break;
            case 4:
                contentText = context.getString(StringIds.contact_courier);
                break;
            case 5:
                contentText = context.getString(StringIds.complain_merchant);
                break;
            case 6:
                contentText = context.getString(StringIds.complain_rider);
                break;
            case 7:
                contentText = context.getString(StringIds.pay_forget_pwd);
                break;
            default:
                contentText = "";
                break;
        }
        return contentText;
    }


}
