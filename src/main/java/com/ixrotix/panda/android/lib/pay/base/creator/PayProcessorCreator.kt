package com.ixrotix.panda.android.lib.pay.base.creator

/**
 * 支付处理类创造者的注册入口（App Startup 初始化器使用）：
 * [IPayProcessorCreator] 交给 [PayProcessorCreatorManager]，[PayCreator] 交给 [PayCreatorRegistry]
 */
class PayProcessorCreator private constructor() {

    companion object {
        private val INSTANCE by lazy { PayProcessorCreator() }

        @JvmStatic
        fun getInstance(): PayProcessorCreator = INSTANCE
    }

    /**
     * 注册处理类创建者，注册顺序即匹配优先级
     */
    fun register(creator: IPayProcessorCreator) {
        PayProcessorCreatorManager.instance.registerCreator(creator)
    }

    fun register(creator: PayCreator) {
        PayCreatorRegistry.getInstance().registerCreator(creator)
    }

    fun addProcessor(creator: IPayProcessorCreator) {
        register(creator)
    }
}
