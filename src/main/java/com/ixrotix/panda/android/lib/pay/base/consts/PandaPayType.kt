/*
 * Integer identifiers for payment types, held as constants in an interface's companion object so
 * they are read as PandaPayType.NAME with no instance. buildPayRequestParams converts the
 * KEY_PAYMENT_TYPE entry to an int for paymentType, so the values here are what that field is
 * matched against. Constants are grouped under provider comments, not in numeric order. Each id
 * must therefore stay unique, because two names sharing a number could not be told apart in a when
 * branch.
 */
package com.ixrotix.panda.android.lib.pay.base.consts

/**
 * 支付类型
 */
interface PandaPayType {
    /**
     * These are const val, so callers inline the numbers at compile time, and changing a value
     * requires recompiling every dependent module.
     */
    companion object {

        /**
         * lanlatia
         */
        const val LANLATIA_WECHAT = 110
        const val LANLATIA_ALI_PAY = 140
        const val LANLATIA_PAY_CARD = 135

        /**
         * ali pay
         */
        const val ELE_ALI_PAY = 131
        const val ALIPAY_PAY_BY_BANK = 129
        const val ALIPAY_ONE_CLICK_PAYMENT = 130
        /**
         * Sits with the other ali pay ids but is marked dynamic; it is still a distinct id from
         * ELE_ALI_PAY (131).
         */
        const val DYNAMIC_ALI_PAY = 136 //动态AliPay

        /**
         * dynamic
         */
        const val DYNAMIC_UPOP_UNION_PAY = 55 //银联

        /**
         * china pay
         */
        const val CHINA_PAY_ALIPAY = 126
        const val CHINA_PAY_WECHAT = 127

        const val EXIMBAY_PAY_KA_KAO_PAY = 128 //kakao pay
        const val ELE_PAY = 125

        /**
         * nice pay
         */
        const val NICE_PAY = 122
        const val WEB_NICE_PAY = 123
        const val PAY_ID = 124

        /**
         * korea icb
         */
        const val KOREA_ICB = 109
        const val ALI_PAY_KAKAO = 108 //alipay+

        /**
         * ronghan pay
         */
        const val ALI_PAY_HK = 107
        const val RONGHAN_PAY_CARD = 134
        const val RONGHAN_WECHAT_PAY = 133
        const val RONGHAN_ALI_PAY = 139


        /**
         * citcon pay
         */
        const val CITCON_ALIPAY = 112
        const val CITCON_WECHAT = 111

        /**
         * QuiRuts
         */
        const val QUITRUTS_WECHAT = 113
        const val QUITRUTS_ALIPAY = 114

        /**
         * panda pay
         */
        const val PANDA_PAY = 116

        /**
         * KG
         */
        const val KG_KOOKMIN_PAY = 73
        const val KG_SHINHAN_PAY = 72
        const val KG_HANA_PAY = 71
        const val KG_WOORI_PAY = 74


        const val POLI_PAY = 94

        /**
         * wind cave card
         */
        const val WIND_CAVE_CARD = 77

        /**
         * 韩国
         */
        const val ICB_WECHAT_PAY = 64


        /**
         * pd world pay
         */
        const val PD_WORLD_PAY_CARD = 66

        /**
         * Fusion wechat Pay
         */
        const val FUSION_WECHAT_PAY = 65


        /**
         * alpha pay
         */
        const val ALPHA_PAY_ALI_PAY = 67
        const val ALPHA_PAY_UNION_PAY = 68


        /**
         * CIL WECHAT PAY
         */
        const val CIL_WECHAT_PAY = 63

        const val LATI_PAY_ALI_PAY = 52
        const val LATI_PAY_WX_PAY = 53
        const val STRIPE_ALI_PAY = 85
        const val STRIPE_WECHAT_PAY = 84

        /**
         * The only negative value, so it can never collide with a real type id, which are all
         * positive.
         */
        const val DEFAULT_PAY = -1

        const val STRIPE_PAY_CARD = 50
        const val PIN_PAY_CARD = 54
        const val BRAIN_TREE_CARD_PAY_CARD = 60
        const val BRAIN_TREE_PAYPAL = 62
        const val BRAIN_TREE_VENMO = 75
        const val WIND_CAVE_PAY = 80

        const val FOMO_WECHAT_PAY = 56

        const val ALI_GLOBAL_PAY = 57
        const val STRIPE_GOOGLE_PAY = 95
        const val CHECK_OUT_CARD = 99
        const val BRAINTREE_GOOGLE_PAY = 96
        const val ELVAVEL_PAY = 47

        /**
         *  yuansfer Pay
         */
        const val YUANSFER_SECURE = 70
        const val YUANSFER_EXPRESS_PAY_CARD = 69


        /**
         * Ni-Hao Pay
         */
        const val NI_HAO_ALI_PAY = 82
        const val NI_HAO_UNION_PAY = 81
        const val NI_HAO_WECHAT_PAY = 59

        const val EASI_PAY = 79

        const val BALANCE_PAY = 17

        /**
         * Kept apart from BALANCE_PAY (17), so the two balance entries can be told apart by id.
         */
        const val BALANCE_PAY_FROM_ROUTER = 16

        const val KA_KAO_PAY_CARD = 48

        /**
         * PayLinx WeChat Pay
         */
        const val PAYLINX_WECHAT_PAY = 83

        // 小数点数量级
        const val BANK_PAY_FACTOR = 10000

        /**
         *  Korea ICB Alipay
         */
        const val ICB_ALI_PAY = 142

        /**
         * The newest ids sit at the end while lower numbers are scattered above, so check the
         * whole list before picking a number: 140, for example, is already LANLATIA_ALI_PAY.
         */
        const val STRIPE_ACH_PAY = 141
    }
}
