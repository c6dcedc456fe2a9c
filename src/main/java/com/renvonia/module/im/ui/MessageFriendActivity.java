/*
 * A forwarding picker on MessageViewModel. Sessions arrive page by page, each tap flips one
 * session's checked flag and recounts, the editor action searches by keyword from page 1, and
 * confirm returns the checked chatUserIds before finishing. UserManager's message listener is read
 * when the activity is created and set back on destroy.
 */
package com.renvonia.module.im.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.im.adapter.MessageFriendAdapter;
import com.renvonia.module.im.databinding.ActivityMessageFriendBinding;
import com.renvonia.module.im.model.MessageViewModel;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.ArrayList;
import java.util.List;

import app.chat.api.ChatSession;
import app.im.chat.UserManager;

/**
 * Picks the chats a message is forwarded to; returns their user ids as the receiverList extra.
 */
@RouterUri(path = "/talk/friend")
public class MessageFriendActivity extends BizActivity<MessageViewModel> {
    private ActivityMessageFriendBinding binding;
    private MessageFriendAdapter adapter;
    // The chat screen's message listener, handed back when this picker closes.
    private final UserManager.MessageListener chatListener = UserManager.getMessageListener(UserManager.getInstance());

    @Override
    public View getContentView() {
        binding = ActivityMessageFriendBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);
        getTitleBar().setCenterTitle("选择聊天");
        adapter = new MessageFriendAdapter();
        adapter.setSelectionMode(true);
        binding.friendRv.setLayoutManager(new LinearLayoutManager(this));
        binding.friendRv.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getViewModel().loadMore());
        adapter.setOnItemClickListener((a, v, position) -> {
            ChatSession session = adapter.getItem(position);
            // The selection lives in the ChatSession objects, so selectedIds rescans the adapter's
            // data for every count.
            session.checked = !session.checked;
            adapter.notifyItemChanged(position);
            binding.selectNumberTv.setText("已选择" + selectedIds().size() + "个聊天");
        });
        binding.friendEt.setOnEditorActionListener((v, actionId, event) -> {
            getViewModel().keyword = v.getText().toString();
            // Resetting page before loading makes the observer replace the list with the search
            // results instead of appending them.
            getViewModel().page = 1;
            getViewModel().loadConversations();
            return true;
        });
        binding.selectConfirmTv.setOnClickListener(v -> {
            // fastjson encodes the ids as a JSON array string; for example, two picks give
            // ["a","b"] and none gives [].
            setResult(RESULT_OK, new Intent().putExtra("receiverList", JSON.toJSONString(selectedIds())));
            finish();
        });
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        getViewModel().conversations.observe(this, sessions -> {
            // Page 1, including each new search, replaces the list; later pages append to it.
            if (getViewModel().page == 1) {
                adapter.setList(sessions);
            } else {
                adapter.addData(sessions);
            }
            adapter.getLoadMoreModule().loadMoreComplete();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and reinstates the listener held since construction.
        UserManager.getInstance().setHandleMIMCMsgListener(chatListener);
    }

    /**
     * Collects checked sessions in list order; sessions from pages not yet loaded are never
     * counted.
     */
    private List<String> selectedIds() {
        List<String> ids = new ArrayList<>();
        for (ChatSession session : adapter.getData()) {
            if (session.checked) {
                ids.add(session.chatUserId);
            }
        }
        return ids;
    }
}
