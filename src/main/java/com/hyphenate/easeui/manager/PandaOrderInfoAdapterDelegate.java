/*
 * Adapter delegate for EMMessage chat items in the EaseAdapterDelegate framework, typed to
 * EaseChatRowViewHolder; its view-holder factory currently returns null.
 */
package com.hyphenate.easeui.manager;

import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseAdapterDelegate;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

public class PandaOrderInfoAdapterDelegate extends EaseAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public EaseChatRowViewHolder onCreateViewHolder(ViewGroup parent, String tag) {
        return null;
    }
}
