/*
 * Shows preset reply texts as a vertical list with divider lines. Tapping one sends its text
 * through the chat primary-menu listener, as if it had been typed and sent. The constructor
 * inflates the layout and wires up the adapter. setData and init replace the adapter's items, and
 * setEaseChatPrimaryMenuListener supplies the listener that onItemClick forwards to.
 */
package com.hyphenate.easeui.hungrypanda.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.hungrypanda.adapter.PandaEaseQuickReplyAdapter;
import com.hyphenate.easeui.hungrypanda.ui.room.entity.PandaEaseMenuQuickReplyModel;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatPrimaryMenuListener;
import com.hyphenate.easeui.modules.chat.interfaces.IPandaQuickReplyMenu;

import java.util.List;
import java.util.Objects;

/**
 * rapid reply menu
 */
public class PandaEaseQuickReplyMenu extends LinearLayout implements IPandaQuickReplyMenu , OnItemClickListener {

    private RecyclerView rvQuickReply;
    private EaseChatPrimaryMenuListener listener;
    private PandaEaseQuickReplyAdapter adapter;

    public PandaEaseQuickReplyMenu(Context context) {
        this(context, null);
    }

    public PandaEaseQuickReplyMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PandaEaseQuickReplyMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById call on the next line can find the RecyclerView.
        LayoutInflater.from(context).inflate(R.layout.panda_ease_widget_quick_reply,this);
        rvQuickReply = findViewById(R.id.rv_quick_reply);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new PandaEaseQuickReplyAdapter();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        // requireNonNull throws a NullPointerException during construction if the divider drawable
        // cannot be loaded, instead of letting the decoration run without one.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getContext(), R.drawable.divider_line)));
        rvQuickReply.addItemDecoration(dividerItemDecoration);
        rvQuickReply.setAdapter(adapter);
        // This view registers itself as the adapter's click handler, so taps reach onItemClick.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void setData(List<PandaEaseMenuQuickReplyModel> textList) {
        adapter.setData(textList);
    }


    @Override
    public void onItemClick(View view, int position) {
        // Taps made before a listener is set are silently ignored.
        if(listener != null) {
            // The position indexes adapter.getData(), so that list must match the rows currently
            // shown.
            String content = adapter.getData().get(position).getText();
            listener.onSendBtnClicked(content);
        }
    }

    @Override
    public void setEaseChatPrimaryMenuListener(EaseChatPrimaryMenuListener easeChatPrimaryMenuListener) {
        listener = easeChatPrimaryMenuListener;
    }


    /**
     * Has the same effect as setData.
     */
    public void init(List<PandaEaseMenuQuickReplyModel> textList) {
        setData(textList);
    }
}
