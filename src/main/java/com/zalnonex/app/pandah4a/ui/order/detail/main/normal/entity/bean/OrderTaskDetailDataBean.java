/*
 * Holds the task shown on an order's detail page (texts, progress counts, countdown, status,
 * reward and sub-task list) and lets it pass between Android components as a Parcelable.
 * writeToParcel has BaseDataBean write its fields first and then adds this class's fields in a
 * fixed order. The Parcel constructor calls super(in) and reads the same fields back in that same
 * order, and CREATOR sends unparcelling through that constructor. The getters and setters store
 * and return fields with no checks or defaults.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.HashMap;
import java.util.List;

public class OrderTaskDetailDataBean extends BaseDataBean {

    /**
     * 任务类型：特殊
     */
    public static final int TASK_TYPE_SPECIAL = 2;

    /**
     * Values for status are to be collected 1, in progress 2, finished 3 and failed 4; nothing
     * here limits status to these, since setStatus and the parcel read accept any int.
     */
    public static final int TASK_STATUS_FINISHED = 3;
    public static final int TASK_STATUS_PROGRESSING = 2;
    //1:待收集任务，2:进行中，3已完成，4:失败
    public static final int TASK_STATUS_TO_BE_COLLECTED = 1;
    public static final int TASK_STATUS_TO_FAIL = 4;

    /**
     * 我的红包链接
     */
    private String myRedPacketUrl;
    /**
     * 订单数
     */
    private int orderNum;
    /**
     * 标题
     */
    private String title;
    /**
     * 标题下提示
     */
    private String taskTips;
    /**
     * 我的任务
     */
    private String taskName;
    /**
     * 已经完成的单量
     */
    private int completeOrders;
    /**
     * 倒计时
     */
    private long taskTimeCountdown;
    /**
     * 任务状态 1:待收集任务，2:进行中，3已完成，4:失败
     */
    private int status;
    /**
     * 任务码
     */
    private String taskSn;
    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 任务规则
     */
    private String taskRule;
    /**
     * 去任务中心跳转链接
     */
    private String taskCenterUrl;

    /**
     * 背景图片url
     */
    private String backgroundImg;
    /**
     * 用户任务码
     */
    private String userTaskSn;

    /**
     * 用户任务类型
     */
    private int userTaskType;

    /**
     * 奖励数据
     */
    private OrderTaskAwardBean taskAward;

    /**
     * 任务的列表
     */
    private List<OrderSubTaskDetailBean> specialSubTaskList;

    /**
     * 吐司文案
     */
    private String toastContent;

    /**
     * String map that goes through the parcel by Java serialization, so it comes back as a new
     * HashMap, and a null map comes back as null.
     */
    private HashMap<String, String> param;

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public int getCompleteOrders() {
        return completeOrders;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMyRedPacketUrl() {
        return myRedPacketUrl;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public HashMap<String, String> getParam() {
        return param;
    }

    public List<OrderSubTaskDetailBean> getSpecialSubTaskList() {
        return specialSubTaskList;
    }

    public int getStatus() {
        return status;
    }

    public OrderTaskAwardBean getTaskAward() {
        return taskAward;
    }

    public String getTaskCenterUrl() {
        return taskCenterUrl;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskRule() {
        return taskRule;
    }

    public String getTaskSn() {
        return taskSn;
    }

    public long getTaskTimeCountdown() {
        return taskTimeCountdown;
    }

    public String getTaskTips() {
        return taskTips;
    }

    public String getTitle() {
        return title;
    }

    public String getToastContent() {
        return toastContent;
    }

    public String getUserTaskSn() {
        return userTaskSn;
    }

    public int getUserTaskType() {
        return userTaskType;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setCompleteOrders(int completeOrders) {
        this.completeOrders = completeOrders;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMyRedPacketUrl(String myRedPacketUrl) {
        this.myRedPacketUrl = myRedPacketUrl;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setParam(HashMap<String, String> param) {
        this.param = param;
    }

    public void setSpecialSubTaskList(List<OrderSubTaskDetailBean> specialSubTaskList) {
        this.specialSubTaskList = specialSubTaskList;
    }

    /**
     * Stores the int as given, with no check against the TASK_STATUS_ values.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskAward(OrderTaskAwardBean taskAward) {
        this.taskAward = taskAward;
    }

    public void setTaskCenterUrl(String taskCenterUrl) {
        this.taskCenterUrl = taskCenterUrl;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskRule(String taskRule) {
        this.taskRule = taskRule;
    }

    public void setTaskSn(String taskSn) {
        this.taskSn = taskSn;
    }

    public void setTaskTimeCountdown(long taskTimeCountdown) {
        this.taskTimeCountdown = taskTimeCountdown;
    }

    public void setTaskTips(String taskTips) {
        this.taskTips = taskTips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToastContent(String toastContent) {
        this.toastContent = toastContent;
    }

    public void setUserTaskSn(String userTaskSn) {
        this.userTaskSn = userTaskSn;
    }

    public void setUserTaskType(int userTaskType) {
        this.userTaskType = userTaskType;
    }

    /**
     * Zero means the written contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class fields go first, and the Parcel constructor reads them first through
        // super(in), so the positions of all fields below depend on this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        // Written second, so the constructor must call readSerializable second as well; moving
        // either call shifts every later field.
        dest.writeSerializable(this.param);
        dest.writeString(this.taskTips);
        dest.writeString(this.taskRule);
        dest.writeString(this.endTime);
        dest.writeString(this.taskCenterUrl);
        dest.writeInt(this.orderNum);
        dest.writeString(this.taskSn);
        dest.writeInt(this.completeOrders);
        dest.writeInt(this.status);
        dest.writeString(this.myRedPacketUrl);
        dest.writeLong(this.taskTimeCountdown);
        dest.writeString(this.taskName);
        dest.writeInt(this.userTaskType);
        // writeParcelable writes the class name before the contents, so reading needs a class
        // loader that can find OrderTaskAwardBean; a null award is written as a marker and read
        // back as null.
        dest.writeParcelable(this.taskAward, flags);
        // writeTypedList writes the size (or -1 for a null list) and then each element's own
        // writeToParcel output; createTypedArrayList in the constructor turns -1 back into null.
        dest.writeTypedList(this.specialSubTaskList);
        dest.writeString(this.backgroundImg);
        dest.writeString(this.userTaskSn);
        // Last field in the stream; a new field must be added at the same position here and in the
        // Parcel constructor, or every read after it gets the wrong data.
        dest.writeString(this.toastContent);
    }

    /**
     * Leaves every field at its Java default: null for references and 0 for numbers, which for
     * status matches none of the TASK_STATUS_ values.
     */
    public OrderTaskDetailDataBean() {
    }

    /**
     * Mirrors writeToParcel step for step. If the order slips, for example by reading orderNum
     * before taskCenterUrl, readInt would take bytes that belong to a string, and every later
     * field would be wrong.
     */
    protected OrderTaskDetailDataBean(Parcel in) {
        super(in);
        this.title = in.readString();
        // readSerializable returns a Serializable, so this unchecked cast only holds because
        // writeToParcel put a HashMap<String, String> in this position.
        this.param = (HashMap<String, String>) in.readSerializable();
        this.taskTips = in.readString();
        this.taskRule = in.readString();
        this.endTime = in.readString();
        this.taskCenterUrl = in.readString();
        this.orderNum = in.readInt();
        this.taskSn = in.readString();
        this.completeOrders = in.readInt();
        this.status = in.readInt();
        this.myRedPacketUrl = in.readString();
        this.taskTimeCountdown = in.readLong();
        this.taskName = in.readString();
        this.userTaskType = in.readInt();
        this.taskAward = in.readParcelable(OrderTaskAwardBean.class.getClassLoader());
        // Builds each element through OrderSubTaskDetailBean.CREATOR, so that class must read
        // exactly what its writeToParcel wrote.
        this.specialSubTaskList = in.createTypedArrayList(OrderSubTaskDetailBean.CREATOR);
        this.backgroundImg = in.readString();
        this.userTaskSn = in.readString();
        this.toastContent = in.readString();
    }

    /**
     * Entry point the Parcelable framework uses to rebuild instances; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<OrderTaskDetailDataBean> CREATOR = new Creator<OrderTaskDetailDataBean>() {
        @Override
        public OrderTaskDetailDataBean createFromParcel(Parcel source) {
            return new OrderTaskDetailDataBean(source);
        }

        @Override
        public OrderTaskDetailDataBean[] newArray(int size) {
            return new OrderTaskDetailDataBean[size];
        }
    };
}
