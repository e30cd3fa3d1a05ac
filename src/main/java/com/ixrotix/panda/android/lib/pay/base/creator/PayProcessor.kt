package com.ixrotix.panda.android.lib.pay.base.creator

/**
 * 支付处理类创造者（初始化器注册、返回的类型）
 */
typealias PayProcessor = IPayProcessorCreator
