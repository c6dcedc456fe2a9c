/*
 * Lists chat sessions in a paged RecyclerView fed by MessageViewModel. A tap opens the chat route,
 * a long press deletes that conversation, pull-to-refresh and a ConfigValue of type 15 rerun
 * setup, and the load-more module asks for the next page. Observers on the view model's LiveData
 * fill the list, the unread counts and the service chat. The fragment is registered on EventBus
 * from afterViewBind until onDestroy.
 */
package com.renvonia.module.im;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvonia.lib.common.tab.BaseTabFragment;
import com.renvonia.module.im.adapter.ContactAdapter;
import com.renvonia.module.im.databinding.MessageTabFragmentBinding;
import com.renvonia.module.im.model.MessageViewModel;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.chat.api.ChatSession;
import app.common.util.ConfigValue;
import app.common.util.RoutePaths;

/**
 * The message tab: the chat sessions with their unread counts, the platform service entry and
 * "mark all read".
 */
public class MessageFragment extends BaseTabFragment<MessageViewModel> {
    private MessageTabFragmentBinding binding;
    private ContactAdapter adapter;

    @Override
    public View getContentView() {
        binding = MessageTabFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        super.afterViewBind(view, savedInstanceState);
        // The guard keeps a repeated afterViewBind from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter = new ContactAdapter();
        binding.contactRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.contactRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getViewModel().loadMore());
        adapter.setOnItemClickListener((a, v, position) -> {
            ChatSession session = adapter.getItem(position);
            openTalk(session.chatUserId, session.chatId, session.userName, session.userHead);
        });
        adapter.setOnItemLongClickListener((a, v, position) -> {
            getViewModel().deleteConversation(adapter.getItem(position).chatUserId);
            return true;
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> getViewModel().setup());
        binding.cleanUnreadTv.setOnClickListener(v -> getViewModel().clearAll());
        binding.platformServiceTv.setOnClickListener(v -> getViewModel().loadSummary());
    }

    @Override
    public void onViewModelObserver() {
        getViewModel().conversations.observe(this, sessions -> {
            // Any arriving batch ends the refresh spinner.
            binding.swipeRefreshLayout.setRefreshing(false);
            // Page 1 replaces the list and later pages append, so page must name the batch just
            // posted.
            if (getViewModel().page == 1) {
                adapter.setList(sessions);
            } else {
                adapter.addData(sessions);
            }
            // Marks this load finished so reaching the end can ask again, until hasMore turns
            // false.
            adapter.getLoadMoreModule().loadMoreComplete();
        });
        getViewModel().hasMore.observe(this, more -> {
            if (!more) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        getViewModel().unread.observe(this, unread -> {
            binding.messageCountTv.setText(String.valueOf(unread.totalMessageCount));
            adapter.setUnreadCounts(unread.mapCount);
        });
        // The summary opens a chat with the service account under a fixed name and an empty
        // avatar.
        getViewModel().summary.observe(this, info -> openTalk(info.chatUserId, info.chatId, "平台客服", ""));
    }

    private void openTalk(String receiverId, String chatId, String userName, String userHead) {
        // Item taps and the service summary both reach the chat route here, with the four values
        // as string extras.
        new DefaultUriRequest(requireActivity(), RoutePaths.ROUTE_TALK_IM)
                .putExtra("imReceiverId", receiverId)
                .putExtra("chatId", chatId)
                .putExtra("imUserName", userName)
                .putExtra("imUserHead", userHead)
                .start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigValue event) {
        // Other event types are ignored here.
        if (event.type == 15) {
            getViewModel().setup();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in afterViewBind.
        EventBus.getDefault().unregister(this);
    }
}
