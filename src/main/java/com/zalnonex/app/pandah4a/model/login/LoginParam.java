/*
 * Collects the fields a login request may send: account, email, user name, captcha, verification
 * and invite codes, and two password fields. Both password setters store MD5Utils.md5 of the
 * argument, so the object only ever holds the transformed value and the getters return that value.
 */
package com.zalnonex.app.pandah4a.model.login;

import com.zalnonex.app.pandah4a.base.base.entity.model.ParamBaseModel;
import com.zalnonex.app.pandah4a.common.utils.MD5Utils;

public class LoginParam extends ParamBaseModel {
    /**
     * These plain strings are stored exactly as given and stay null until they are set.
     */
    private String account, captcha, email, inviteCode;
    private String passwd;
    /**
     * 验证码
     */
    private String verification;
    private String password;

    private String userName;


    public String getAccount() {
        return account;
    }

    public String getCaptcha() {
        return captcha;
    }


    public String getEmail() {
        return email;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    public String getVerification() {
        return verification;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }


    public void setEmail(String email) {
        this.email = email;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * passwd and password are separate fields that each go through MD5Utils.md5. Setting one does
     * not fill the other.
     */
    public void setPasswd(String passwd) {
        this.passwd = MD5Utils.md5(passwd);
    }

    /**
     * Passing getPassword() back into this setter would apply MD5Utils.md5 a second time, so set
     * it only from the raw input.
     */
    public void setPassword(String password) {
        this.password = MD5Utils.md5(password);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }
}
