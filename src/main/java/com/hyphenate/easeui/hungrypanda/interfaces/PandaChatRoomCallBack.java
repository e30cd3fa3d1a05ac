package com.hyphenate.easeui.hungrypanda.interfaces;

/**
 * The callback a host screen hands to the chat room fragment.
 */
public interface PandaChatRoomCallBack extends IPandaChatRoomFragmentListener {
}
