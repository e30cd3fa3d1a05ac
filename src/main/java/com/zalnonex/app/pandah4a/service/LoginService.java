package com.zalnonex.app.pandah4a.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.service.BaseService;
import com.zalnonex.app.pandah4a.model.login.LoginParam;
import com.zalnonex.app.pandah4a.model.login.PhoneCodeParam;
import com.zalnonex.app.pandah4a.service.helper.DefaultCallback;
import com.zalnonex.app.pandah4a.service.helper.listener.ServiceListener;

/**
 * 登录服务接口
 */
public class LoginService extends BaseService<LoginApi> {

	public LoginService(String baseUrl) {
		super(baseUrl, LoginApi.class);
	}

	/**
	 * note 登录
	 *
	 * @param loginParam      {@link LoginParam } 登录信息  {@link LoginParam }
	 * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
	 */
	public void noteLogin(@NonNull LoginParam loginParam, @NonNull ServiceListener serviceListener) {
		DefaultCallback callback = new DefaultCallback(serviceListener);
		// The platform header is always "ANDROID", whatever the login map contains.
		getApi().noteLogin("ANDROID", loginParam.getMap()).enqueue(callback);
	}

	/**
	 * 重置密码
	 *
	 * @param loginParam      {@link LoginParam } 重置密码参数 {@link LoginParam }
	 * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
	 */
	public void pwdReset(@NonNull LoginParam loginParam, @NonNull ServiceListener serviceListener) {
		DefaultCallback callback = new DefaultCallback(serviceListener);
		getApi().pwdReset(loginParam.getMap()).enqueue(callback);
	}

	/**
	 * 刷新token
	 *
	 * @param grantType       {@link String } 授权类型
	 * @param refreshToken    {@link String } refreshToken 值
	 * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
	 */
	public void refreshToken(String grantType, @NonNull String refreshToken, @NonNull ServiceListener serviceListener) {
		DefaultCallback callback = new DefaultCallback(serviceListener);
		// A null grantType drops the grant_type field. Only refreshToken is guaranteed to be
		// present.
		getApi().refreshToken(grantType, refreshToken).enqueue(callback);
	}

	/**
	 * 第三方登录后绑定账号
	 *
	 * @param phoneCodeParam  {@link PhoneCodeParam } 绑定参数 {@link PhoneCodeParam }
	 * @param validPhone      {@link String } 账号
	 * @param validCode       {@link String } 验证码
	 * @param accessToken     {@link String } 第三方 accessToken
	 * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
	 */
	public void thirdBind(@NonNull PhoneCodeParam phoneCodeParam, @NonNull String validPhone,@NonNull String validCode,@NonNull String accessToken,
						  @NonNull ServiceListener serviceListener) {
		DefaultCallback callback = new DefaultCallback(serviceListener);
		// The third-party type is always sent as 3. The phone is sent as "account" and the code as
		// "vcode". If the PhoneCodeParam map also holds either key, the form carries it twice.
		getApi().thirdBind(phoneCodeParam.getMap(), validPhone, validCode, accessToken, 3).enqueue(callback);
	}

	/**
	 * 微信登录
	 *
	 * @param code            {@link String } 微信授权 code
	 * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
	 */
	public void thirdWechat(@Nullable String code,@NonNull ServiceListener serviceListener) {
		DefaultCallback callback = new DefaultCallback(serviceListener);
		// The code may be null. The code field is then left out of the form.
		getApi().thirdWechat(code).enqueue(callback);
	}

	/**
	 * 用户登录
	 *
	 * @param loginParam      {@link LoginParam } 登录参数 {@link LoginParam }
	 * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
	 */
	public void userLogin(@NonNull LoginParam loginParam, @NonNull ServiceListener serviceListener) {
		DefaultCallback callback = new DefaultCallback(serviceListener);
		// The whole login form comes from loginParam.getMap(). Null keys or values in it make
		// Retrofit reject the call.
		getApi().userLogin(loginParam.getMap()).enqueue(callback);
	}

	/**
	 * 用户退出登录
	 *
	 * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
	 */
	public void userLoginOut(@NonNull ServiceListener serviceListener) {
		DefaultCallback callback = new DefaultCallback(serviceListener);
		// Logout is a plain GET with no parameters, so any identifying data has to come from
		// outside this method.
		getApi().userLoginOut().enqueue(callback);
	}

	/**
	 * 注册请求
	 *
	 * @param loginParam      {@link LoginParam } 注册参数 {@link LoginParam }
	 * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
	 */
	public void userReg(@NonNull LoginParam loginParam, @NonNull ServiceListener serviceListener) {
		DefaultCallback callback = new DefaultCallback(serviceListener);
		getApi().userReg(loginParam.getMap()).enqueue(callback);
	}

}
