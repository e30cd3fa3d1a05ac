package com.zalnonex.app.pandah4a.common.event;

/**
 * 已保存的卡从卡列表中删除后，经 Rx2Bus 发出的事件。
 */
public class CardDeletedEvent {
}
