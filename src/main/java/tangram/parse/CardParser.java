package tangram.parse;

import payment.PaymentModel;

import coroutine.Continuation;

/**
 * 各功能 模块的解析接口定义
 */
public interface CardParser{

    /**
     * Takes the PaymentModel plus a Continuation, and returns a plain Object.
     */
    Object parse(PaymentModel kitCard, Continuation continuation);

    String getName();

    CardHandler getHandler();

}
