package com.ixrotix.panda.android.lib.pay.web.helper.kakao.entity;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams;

/**
 * The Korean KakaoPay (pay type 48) web payment request: the shared pay fields and the payer's contact details.
 */
public class KaKaoPayRequestParams extends BasePayRequestParams {
    /**
     * 邮箱
     */
    private String email;

    /**
     * 名
     */
    private String firstName;

    /**
     * 姓
     */
    private String lastName;

    /**
     * 电话
     */
    private String userTelephone;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserTelephone() {
        return userTelephone;
    }

    public void setUserTelephone(String userTelephone) {
        this.userTelephone = userTelephone;
    }
}
