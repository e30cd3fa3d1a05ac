/*
 * Creates request objects for the help-centre robot, order complaints and in-app chat endpoints.
 * Each static method resolves a relative path with UrlHelper.absoluteUrl and attaches its inputs
 * in one of several ways: as fields, as params, as a params object passed to the constructor, or
 * as multipart parts. It then ends the chain with withPostBody, or usePostBody for the multipart
 * complaint, and returns the request to the caller. No state is shared between methods. The two
 * submitComplaint overloads converge: the older page's params are copied into the robot-complaint
 * params type and built by the same method.
 */
package api2;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.ui.other.entity.UserImIdDataBean;
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.bean.ImTokenDataBean;
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.bean.MessageAddQuickDataBean;
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.bean.MessageChatTipBean;
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.bean.MessageTipQuickDataBean;
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.params.MessageTipQuickRequestParams;
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.params.TipInfoRequestParams;
import com.zalnonex.app.pandah4a.ui.other.robot.complaints.edit.entity.ComplainRequestParams;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.AnswerBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;

import net.jalvovia.UrlHelper;

import app.request.MultipartRequest;
import app.request.BasicRequest;
import app.request.DataRequest;

/**
 * 帮助中心相关接口
 */
public interface ImHelpApi {
    /**
     * No body is chained here; orderSn is added as a field only.
     */
    @NonNull
    static DataRequest<RobotBean> getHelpRobot(String orderSn) {
        // Requests robot help content for one order and types the reply as RobotBean; orderSn is
        // passed through with no null or empty check here.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/help"), RobotBean.class)
                .putField("orderSn", orderSn).withPostBody();
    }

    /**
     * Takes no input at all and is built on BasicRequest rather than DataRequest, so its reply is
     * typed as StringRemoteBean instead of a dedicated data bean.
     */
    @NonNull
    static BasicRequest<StringRemoteBean> getHelpOrders() {
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/help/orders"),
                StringRemoteBean.class).withPostBody();
    }

    /**
     * 订单投诉
     *
     * @param requestParams 上送参数
     */
    static MultipartRequest<DefaultDataBean> submitComplaint(ComplainRequestParams requestParams) {
        // The files go in first, all under the single part name fileList. The addFiles chain
        // yields the MultipartRequest that is kept in the variable, so the text fields below are
        // added to that same object.
        MultipartRequest<DefaultDataBean> multipartRequest = new MultipartRequest<>(
                UrlHelper.absoluteUrl("/api/user/order/complaintNew"),
                DefaultDataBean.class
        )
                .addFiles("fileList", requestParams.getFileList());
        // Each getter maps to a different wire name: for example, getReason goes out as complain
        // and getType as target. Renaming a server field therefore means changing the string here,
        // not the getter.
        multipartRequest.addField("orderSn", requestParams.getOrderSn())
                .addField("complain", requestParams.getReason())
                .addField("target", requestParams.getType())
                .addField("problemTitle", requestParams.getProblemTitle())
                .addField("userName", requestParams.getUserName())
                .addField("userTel", requestParams.getUserTel()).usePostBody();
        // The variable is returned rather than the result of the addField chain, which is
        // discarded. The fields and usePostBody reach the caller only because those calls act on
        // this instance.
        return multipartRequest;
    }

    /**
     * The older complaint page's params, sent as the same complaint request.
     */
    static MultipartRequest<DefaultDataBean> submitComplaint(
            com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity.ComplainRequestParams requestParams) {
        // Copies seven values, in constructor order (orderSn, reason, type, problemTitle,
        // userName, userTel, fileList), and then delegates. A value on the older params that is
        // not copied here never reaches the request.
        return submitComplaint(new ComplainRequestParams(requestParams.getOrderSn(), requestParams.getReason(),
                requestParams.getType(), requestParams.getProblemTitle(), requestParams.getUserName(),
                requestParams.getUserTel(), requestParams.getFileList()));
    }

    /**
     * Attaches type with addParam, unlike the putField used by the DataRequest methods in this
     * interface, and types the reply as StringRemoteBean.
     */
    static BasicRequest<StringRemoteBean> getComplaintOrders(String type) {
        return new BasicRequest<>(
                UrlHelper.absoluteUrl("/api/help/complaint/orders"),
                StringRemoteBean.class).addParam("type", type).withPostBody();
    }

    /**
     * Carries no caller input: the request is only the token path with withPostBody, and the reply
     * is typed ImTokenDataBean.
     */
    static DataRequest<ImTokenDataBean> getImToken() {
        return new DataRequest<>(
                UrlHelper.absoluteUrl("/api/app/user/im/getImToken"),
                ImTokenDataBean.class
        ).withPostBody();
    }

    /**
     * 快捷短语查询
     *
     * @param messageTipQuickRequestParams 上送参数
     */
    static DataRequest<MessageTipQuickDataBean> queryQuickTip(MessageTipQuickRequestParams messageTipQuickRequestParams) {
        // Hands the whole params object to the three-argument DataRequest constructor instead of
        // adding fields one by one; queryImTip uses the same form.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/im/message/tipQuick/query"),
                messageTipQuickRequestParams, MessageTipQuickDataBean.class).withPostBody();
    }

    /**
     * Uses the issues list path, whose single-issue form getIssueAnswer builds by appending an id;
     * the list reply is typed RobotMessage.
     */
    @NonNull
    static DataRequest<RobotMessage> getRobotIssues(String orderSn, String topicId) {
        // Both orderSn and topicId are added as fields.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/help/issues"), RobotMessage.class)
                .putField("orderSn", orderSn).putField("topicId", topicId).withPostBody();
    }

    /**
     * 反馈有用
     *
     * @param issueId 参数
     * @param isClick 参数
     * @return DefaultDataBean
     */
    @NonNull
    static DataRequest<DefaultDataBean> submitFeedback(String issueId, String isClick) {
        // The caller's isClick string goes out unchanged under the field name useful, so the
        // caller decides its textual form.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/help/issue/feedback"),
                DefaultDataBean.class).putField("issueId", issueId)
                .putField("useful", isClick).withPostBody();
    }

    /**
     * 删除快捷短语
     *
     * @param msgQuickId 参数
     * @return DefaultDataBean
     */
    static DataRequest<DefaultDataBean> deleteQuickMessage(long msgQuickId) {
        // msgQuickId is a primitive long, so it can never be null; it is given to putField as a
        // number, just as shopId is in getImId.
        return new DataRequest<>(
                UrlHelper.absoluteUrl("/api/app/user/im/message/quick/delete"),
                DefaultDataBean.class
        ).putField("msgQuickId", msgQuickId).withPostBody();
    }

    /**
     * 获取具体的答案
     *
     * @param issueId 参数
     * @return AnswerBean
     */
    @NonNull
    static DataRequest<AnswerBean> getIssueAnswer(String issueId) {
        // The id becomes a path segment rather than a field: for issueId "42" the path is
        // "/api/help/issues/42". String.format writes a null id as the text "null".
        return new DataRequest<>(UrlHelper.absoluteUrl(String.format("/api/help/issues/%s", issueId)),
                AnswerBean.class).withPostBody();
    }

    /**
     * 举报
     *
     * @param messageId 参数
     * @return data
     */

    static DataRequest<DefaultDataBean> reportMessage(String messageId) {
        // Reports one chat message; the id is sent as given, under the field messageId.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/im/message/report"), DefaultDataBean.class)
                .putField("messageId", messageId).withPostBody();
    }

    /**
     * 商家信息查询
     *
     * @param tipInfoRequestParams 上送参数
     */
    static DataRequest<MessageChatTipBean> queryImTip(TipInfoRequestParams tipInfoRequestParams) {
        // Like queryQuickTip, this passes the params object to the constructor whole; the reply is
        // typed MessageChatTipBean.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/im/message/tip/query"),
                tipInfoRequestParams, MessageChatTipBean.class).withPostBody();
    }

    /**
     * 新增快捷短语
     *
     * @param content 参数
     */
    static DataRequest<MessageAddQuickDataBean> addQuickMessage(String content) {
        // content is sent as is, with no trim or length check in this method; deleteQuickMessage
        // removes a phrase again by its numeric msgQuickId.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/im/message/quick/add"),
                MessageAddQuickDataBean.class)
                .putField("content", content)
                .withPostBody();
    }

    /**
     * 根据店铺获取im id
     *
     * @return im id
     */
    static DataRequest<UserImIdDataBean> getImId(long shopId) {
        // Looks up an IM id for one store; shopId is a primitive long, so the caller always
        // supplies a number.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/im/getImId"),
                UserImIdDataBean.class)
                .putField("shopId", shopId)
                .withPostBody();
    }
}
