package com.zalnonex.app.pandah4a.service.helper.listener;

/**
 * <p>描述: service完成接口</p>
 */
public interface ServiceFinishListener {
    // 任何返回后回调
    void onFinish();


    // 不成功后回调
    void onUnSuccessFinish();
}
