/*
 * String keys shared by the code that fills PayParams.extra or other stored values and the code
 * that reads them, plus a few fixed values. Writer and reader must use the same constant, because
 * a changed string silently makes lookups miss. The key styles are mixed (camelCase, "key_"
 * prefixes, uppercase), so a key cannot be rebuilt from its name.
 */
package com.ixrotix.panda.android.lib.pay.base.consts

/**
 * 支付类型
 */
const val KEY_PAYMENT_TYPE = "paymentType"
/**
 * 支付金额
 */
const val KEY_PAYMENT_AMOUNT = "key_paymentAmount"

/**
 * 支付订单号
 */
const val KEY_ORDER_SN = "orderSn"

/**
 * 品牌地区
 */
const val KEY_COUNTRY_CODE = "country_code"
/**
 * 侧链
 */
const val KEY_SIDE_PAYMENT = "key_side_payment"
/**
 * 通道
 */
const val KEY_PAY_CHANNEL = "key_pay_channel"
/**
 * 浮动额度
 */
const val KEY_FLOATING_AMOUNT = "key_floating_amount"
/**
 * 浮动类型
 */
const val KEY_FLOATING_TYPE = "key_floating_type"
/**
 * 浮动比率
 */
const val KEY_FLOATING_RATE = "key_floating_rate"
/**
 * 支付记录id
 */
const val KEY_CHANNEL_RECORD_ID = "key_channel_record_id"

/**
 * 城市id
 */
const val KEY_CITY_ID = "key_city_id"

/**
 *  支付环境（0测试环境 1线上环境）
 */
const val KEY_ENVIRONMENT = "key_environment"

/**
 *  环境
 */
const val VALUE_ENVIRONMENT_TEST = 0
/**
 * These are values for the KEY_ENVIRONMENT entry, not keys: 0 for test and 1 for release, per its
 * doc.
 */
const val VALUE_ENVIRONMENT_RELEASE = 1

/**
 * 系统类型
 */
const val VALUE_SYSTEM_TYPE = "2"

/**
 * 支付回跳协议
 */
const val SCHEME = "hpwalletsdk"
/**
 * SCHEME and HOST form one return-address pair, so changing one without the other breaks the
 * match.
 */
const val HOST = "payment_return_url"

/**
 * buildPayRequestParams reads these three keys into the nested wallet-install request objects.
 */
const val KEY_INSTALL_WECHAT = "installWechatApp"
const val KEY_INSTALL_ALI_HK = "installAliHK"
const val KEY_INSTALL_ALI_CN = "installAliCN"

/**
 * 黑匣子
 */
const val KEY_BLACK_BOX_TONG_DUN = "key_black_box_device"

/**
 * Stripe client secret
 */
const val KEY_STRIPE_CLIENT_SECRET = "stripe_client_secret"

/**
 * An integer status value, unlike the string keys around it.
 */
const val CONNECTION_SUCCESS = 1000

/**
 * 支付跳转页面url
 */
const val KEY_REDIRECT_URL = "key_redirect_url"

/**
 * 缓存的默认银行卡
 */
const val KEY_DEFAULT_BANK_CARD_JSON = "key_default_bank_card_json"

/**
 * 收集银行卡结果
 */
const val KEY_STRIPE_COLLECT_BANK_RESULT = "stripe_collect_bank_result"

/**
 * Stripe publishableKey
 */
const val KEY_STRIPE_PUBLISHABLE_KEY = "stripe_publishable_key"

/**
 * 本地卡类型
 */
const val KEY_LOCAL_CARD_TYPE = "key_local_card_type"

/**
 * 支付方式ID
 */
const val KEY_PAYMENT_METHOD_ID = "key_payment_method_id"
/**
 * 支付场景类型
 */
const val KEY_PAY_SCENE_TYPE = "pay_scene_type"
/**
 * 永续授权id
 */
const val KEY_PAYMENT_AUTHORIZATION_ID = "payment_authorization_id"

/**
 * 设备变更认证token
 */
const val KEY_DEVICE_CHANGE_VERIFY_TOKEN = "device_change_verify_token"

/**
 * 国家
 */
const val KEY_CARD_COUNTRY_CODE = "key_card_country_code"

/**
 * 邮编
 */
const val KEY_POSTAL_CODE = "key_postal_code"
/**
 * email
 */
const val KEY_CARD_HOLDER_EMAIL = "key_card_holder_email"

/**
 * 持卡人名称
 */
const val KEY_CARD_HOLDER_NAME = "KEY_CARD_HOLDER_NAME"

/**
 * 区分支付版本号
 */
const val KEY_PAYMENT_VERSION = "payment_version"

/**
 * A value to store under KEY_PAYMENT_VERSION, not a key itself.
 */
const val VALUE_PAYMENT_VERSION_V2 = "v2"


/**
 * 卡号MD5
 */
const val KEY_CARD_NUMBER_MD5 = "card_number_md5"
