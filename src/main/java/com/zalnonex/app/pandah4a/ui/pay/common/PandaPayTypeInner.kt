/*
 * Defines the integer codes that identify each payment method, held in an interface's companion
 * object so callers read them as PandaPayTypeInner.NAME with no instance. The codes are sparse and
 * not declared in numeric order. PAY_LIST collects every method code except DEFAULT_PAY into one
 * list. No code in this file maps a code to behaviour; the codes matter only where other code
 * compares against them.
 */
package com.zalnonex.app.pandah4a.ui.pay.common

/**
 * @Description 支付常量信息
 */
interface PandaPayTypeInner {

    companion object {

        /**
         * Declared without an explicit type, so it is an Int; it is not a payment method code and
         * is left out of PAY_LIST.
         */
        const val BANK_PAY_FACTOR = 10000

        // 默认支付方式
        const val DEFAULT_PAY: Int = -1

        // 余额支付
        const val BALANCE_PAY: Int = 17

        // 从路由进来余额支付
        const val BALANCE_PAY_FROM_ROUTER: Int = 16

        // 巴克莱支付
        const val ELVAVEL_PAY: Int = 47

        // 卡卡欧支付
        const val KA_KAO_PAY_CARD: Int = 48

        // Stripe 支付
        const val STRIPE_PAY_CARD: Int = 50

        const val LATI_PAY_ALI_PAY: Int = 52

        const val LATI_PAY_WX_PAY: Int = 53

        // 全球支付宝
        const val ALI_GLOBAL_PAY: Int = 57

        const val NI_HAO_WECHAT_PAY: Int = 59

        const val BRAIN_TREE_CARD_PAY_CARD: Int = 60

        const val BRAIN_TREE_PAYPAL: Int = 62

        /**
         * This is 75 although it is declared beside the Braintree codes 60 and 62. Codes are
         * grouped by provider, not by value, so check a new code against every value here for
         * clashes.
         */
        const val BRAIN_TREE_VENMO: Int = 75

        const val CIL_WECHAT_PAY: Int = 63

        const val ICB_WECHAT_PAY: Int = 64

        const val FUSION_WECHAT_PAY: Int = 65

        const val PIN_PAY_CARD: Int = 54

        // FOMO 微信支付
        const val FOMO_WECHAT_PAY: Int = 56

        const val PD_WORLD_PAY_CARD: Int = 66

        const val YUANSFER_EXPRESS_PAY_CARD: Int = 69

        const val YUANSFER_SECURE: Int = 70

        // AlphaPay 支付宝
        const val ALPHA_PAY_ALI_PAY: Int = 67

        // AlphaPay 银联
        const val ALPHA_PAY_UNION_PAY: Int = 68

        //	动态银联
        const val DYNAMIC_UPOP_UNION_PAY : Int = 55

		// 韩国 hana pay
        const val KG_HANA_PAY: Int = 71

        // 韩国 shinhan pay
        const val KG_SHINHAN_PAY: Int = 72

        // 韩国 kookmin pay
        const val KG_KOOKMIN_PAY: Int = 73

        // 韩国 woori pay
        const val KG_WOORI_PAY : Int = 74

        // 风洞卡
        const val WIND_CAVE_CARD: Int = 77

        //	easipay
        const val EASI_PAY: Int = 79

        //	风洞pay
        const val WIND_CAVE_PAY: Int = 80

        // 你好 云闪付
        const val NI_HAO_UNION_PAY: Int = 81

        // 你好 支付宝
        const val NI_HAO_ALI_PAY: Int = 82

        // Paylinx 微信扫码支付
        const val PAYLINX_WECHAT_PAY: Int = 83

        // 斯特拉普微信扫码支付
        const val STRIPE_WECHAT_PAY: Int = 84

        // 斯特拉普支付宝扫码支付
        const val STRIPE_ALI_PAY: Int = 85

        /**
         * Values jump from 85 to 94 here; no constant in this file uses 86 to 93.
         */
        const val POLI_PAY: Int = 94

        // Stripe Google Pay
        const val STRIPE_GOOGLE_PAY: Int = 95

        //	Braintree Google Pay
        const val BRAINTREE_GOOGLE_PAY = 96

        /**
         * Holds the method codes above except DEFAULT_PAY and BANK_PAY_FACTOR, not in numeric
         * order. For example, PAY_LIST.contains(75) is true and contains(58) is false. It is a
         * mutable ArrayList in a single companion field, so an add or remove through it is seen by
         * every reader. A new code constant is only included once it is added here by hand.
         */
        val PAY_LIST: ArrayList<Int> = arrayListOf(
          BALANCE_PAY_FROM_ROUTER,
          BALANCE_PAY,
          ELVAVEL_PAY,
          KA_KAO_PAY_CARD,
          STRIPE_PAY_CARD,
          LATI_PAY_ALI_PAY,
          LATI_PAY_WX_PAY,
          PIN_PAY_CARD,
          DYNAMIC_UPOP_UNION_PAY,
          FOMO_WECHAT_PAY,
          ALI_GLOBAL_PAY,
          NI_HAO_WECHAT_PAY,
          BRAIN_TREE_CARD_PAY_CARD,
          BRAIN_TREE_PAYPAL,
          CIL_WECHAT_PAY,
          ICB_WECHAT_PAY,
          FUSION_WECHAT_PAY,
          PD_WORLD_PAY_CARD,
          ALPHA_PAY_ALI_PAY,
          ALPHA_PAY_UNION_PAY,
          YUANSFER_EXPRESS_PAY_CARD,
          YUANSFER_SECURE,
          KG_HANA_PAY,
          KG_SHINHAN_PAY,
          KG_KOOKMIN_PAY,
          KG_WOORI_PAY,
          BRAIN_TREE_VENMO,
          WIND_CAVE_CARD,
          EASI_PAY,
          WIND_CAVE_PAY,
          NI_HAO_UNION_PAY,
          NI_HAO_ALI_PAY,
          PAYLINX_WECHAT_PAY,
          STRIPE_WECHAT_PAY,
          STRIPE_ALI_PAY,
          POLI_PAY,
          STRIPE_GOOGLE_PAY,
          BRAINTREE_GOOGLE_PAY
        )
    }
}
