/*
 * Holds four optional request fields through plain getters and setters; nothing here checks or
 * combines them.
 */
package com.ixrotix.panda.android.lib.pay.braintree.v2.entity.params;

public class QueryCardListRequestParams {
  /**
   * Boxed Integer, like paymentType, so an unset value stays null rather than 0. Unboxing a null
   * getter result into an int throws NullPointerException.
   */
  private Integer noPasswordStatus;

  private String payChannel;

  private String paymentPattern;

  private Integer paymentType;

  public Integer getNoPasswordStatus() {
    return noPasswordStatus;
  }

  public String getPayChannel() {
    return payChannel;
  }

  public String getPaymentPattern() {
    return paymentPattern;
  }

  public Integer getPaymentType() {
    return paymentType;
  }

  public void setNoPasswordStatus(Integer noPasswordStatus) {
    this.noPasswordStatus = noPasswordStatus;
  }

  public void setPayChannel(String payChannel) {
    this.payChannel = payChannel;
  }

  public void setPaymentPattern(String paymentPattern) {
    this.paymentPattern = paymentPattern;
  }

  public void setPaymentType(Integer paymentType) {
    this.paymentType = paymentType;
  }
}
