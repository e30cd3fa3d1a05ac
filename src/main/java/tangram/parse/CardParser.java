/*
 * Parser contract: parse takes RequestData and a Kotlin Continuation, alongside a name and a
 * CardHandler.
 */
package tangram.parse;

import payment.model.RequestData;

import kotlin.coroutines.Continuation;

/**
 * 各功能 模块的解析接口定义
 */
public interface CardParser{

    Object parse(RequestData kitCard, Continuation continuation);

    String getName();

    CardHandler getHandler();

}
