/*
 * Holds the inputs for a recharge request: a changeable type plus an amount, given either as the
 * id of a fixed option or as an entered value, both set only once.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.entity;

import org.jetbrains.annotations.Nullable;

public class AlvoTroRechargeRequestParams {
    private int type;
       /*
     充值金额：
     当固定充值金额时：输入固定值的id
      */
    @Nullable
    private final String amountId;
     /*
     充值金额：
     当手动充值金额时：输入充值金额
     */
    @Nullable
    private final Integer amount;

    /**
     * The argument order is type, amount, amountId. Either amount value may be null, and nothing
     * here requires one of them to be set.
     */
    public AlvoTroRechargeRequestParams(int type, @Nullable Integer amount, @Nullable String amountId) {
        this.type = type;
        this.amount = amount;
        this.amountId = amountId;
    }

    @Nullable
    public Integer getAmount() {
        return amount;
    }


    @Nullable
    public String getAmountId() {
        return amountId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
