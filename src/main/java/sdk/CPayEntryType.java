package sdk;

/**
 * 入口类型，下单进入or查询订单费用进入
 */
public enum CPayEntryType {

    /**
     * 下单进入唯一标识
     */
    ORDER,
    /**
     * 查询订单费用进入唯一标识
     */
    INQUIRE
}
