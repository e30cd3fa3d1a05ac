/*
 * Builds help-center, complaint and in-app chat requests as static factories over IAppHost.app
 * paths; nothing is sent here, and no state is kept between calls. The older help endpoints (robot
 * help, issues, answers, feedback and help orders) set no HTTP method and so use the Request or
 * OldRequest default, while the chat endpoints all set POST. Complaint submission is the only
 * multipart request, sending uploaded files together with form fields. Order lists come back as a
 * raw StringRemoteBean through OldRequest.
 */
package com.zalnonex.app.pandah4a.ui.other.common.api;

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import app.request.MultipartRequest;
import com.zalnonex.app.pandah4a.base.net.http.request.OldRequest;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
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

public interface IHelpCenterApi {

    /**
     *   单订单机器人帮助
     */
    static Request<RobotBean> requestRobotHelp(String orderSn) {
        // No method is set, so the request's default method applies.
        return new Request<>(IAppHost.app("/api/help"), RobotBean.class)
                .add("orderSn",orderSn);
    }

    /**
     * 获取某分类下的问题
     */
    static Request<RobotMessage> requestIssues(String orderSn, String topicId) {
        // orderSn and topicId are both sent as given, with no method set.
        return new Request<>(IAppHost.app("/api/help/issues"), RobotMessage.class)
                .add("orderSn",orderSn)
                .add("topicId",topicId);
    }

    /**
     *  获取单个问题的答案
     */
    static Request<AnswerBean> requestAnswer(String issueId) {
        // The issue id is placed into the path itself with String.format instead of being sent as
        // a parameter; for example, an issueId of 42 gives /api/help/issues/42.
        return new Request<>(IAppHost.app(String.format("/api/help/issues/%s", issueId)), AnswerBean.class);
    }

    /**
     *  提交反馈
     */
    static Request<DefaultDataBean> submitFeedback(String issueId, String useful) {
        // useful is a String, so the caller decides what value it carries.
        return new Request<>(IAppHost.app("/api/help/issue/feedback"), DefaultDataBean.class)
                .add("issueId",issueId)
                .add("useful",useful);
    }

    static OldRequest<StringRemoteBean> getHelpOrders(){
        return new OldRequest<>(IAppHost.app("/api/help/orders"), StringRemoteBean.class);
    }
    /**
     * 获取申诉单列表
     */
    static OldRequest<StringRemoteBean> requestComplaintOrderList(String type){
        // type is sent as text exactly as the caller passes it.
        return new OldRequest<>(IAppHost.app("/api/help/complaint/orders"), StringRemoteBean.class)
                .add("type",type);
    }

    /**
     * 提交申诉
     */
    static MultipartRequest<DefaultDataBean> commitComplaint(ComplainRequestParams requestParams) {
        // Files are attached first under the field name fileList, and the text fields are then
        // added to the same request object, which is what gets returned.
        MultipartRequest<DefaultDataBean> request = new MultipartRequest<>(IAppHost.app("/api/user/order/complaintNew"), DefaultDataBean.class)
                .addFiles("fileList", requestParams.getFileList());

        // The params' reason is sent under the key complain and its type under target.
        request.addField("orderSn", requestParams.getOrderSn())
                .addField("complain", requestParams.getReason())
                .addField("target", requestParams.getType())
                .addField("problemTitle", requestParams.getProblemTitle())
                .addField("userName", requestParams.getUserName())
                .addField("userTel", requestParams.getUserTel())
        ;
        return request;
    }
    /**
     * 获取用户 im 信息
     */
    static Request<ImTokenDataBean> requestImToken() {
        return new Request<>(IAppHost.app("/api/app/user/im/getImToken"), ImTokenDataBean.class)
                .setMethodPost();
    }
    /**
     * 获取聊天页面 高频用词列表
     */
    static Request<MessageTipQuickDataBean> requestTipQuick(MessageTipQuickRequestParams requestParams) {
        // requestParams becomes the request content through the three-argument constructor, as in
        // requestTipInfo.
        return new Request<>(IAppHost.app("/api/app/user/im/message/tipQuick/query"), requestParams, MessageTipQuickDataBean.class)
                .setMethodPost();
    }
    /**
     * 添加高频用词
     */
    static Request<MessageAddQuickDataBean> addQuick(String content) {
        return new Request<>(IAppHost.app("/api/app/user/im/message/quick/add"), MessageAddQuickDataBean.class)
                .add("content", content)
                .setMethodPost();
    }
    /**
     * 删除高频用词
     */
    static Request<DefaultDataBean> deleteQuick(long msgQuickId) {
        // The phrase to delete is identified by msgQuickId alone.
        return new Request<>(IAppHost.app("/api/app/user/im/message/quick/delete"), DefaultDataBean.class)
                .add("msgQuickId", msgQuickId)
                .setMethodPost();
    }
    /**
     * 查询聊天tip 数据
     */
    static Request<MessageChatTipBean> requestTipInfo(TipInfoRequestParams requestParams) {
        return new Request<>(IAppHost.app("/api/app/user/im/message/tip/query"), requestParams, MessageChatTipBean.class)
                .setMethodPost();
    }
    /**
     * 发送举报
     */
    static Request<DefaultDataBean> sendReport(String messageId) {
        return new Request<>(IAppHost.app("/api/app/user/im/message/report"), DefaultDataBean.class)
                .add("messageId", messageId)
                .setMethodPost();
    }
    /**
     * 获取对方 im id
     */
    static Request<UserImIdDataBean> requestImId(long shopId) {
        // shopId selects the shop whose chat id is returned.
        return new Request<>(IAppHost.app("/api/app/user/im/getImId"), UserImIdDataBean.class)
                .add("shopId", shopId)
                .setMethodPost();
    }
}
