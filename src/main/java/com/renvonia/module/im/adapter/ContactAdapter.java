package com.renvonia.module.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.im.R;

import app.chat.api.ChatSession;
import app.common.util.ImageLoader;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;

public class ContactAdapter extends BaseQuickAdapter<ChatSession, BaseViewHolder> implements LoadMoreModule {
    private JSONObject unreadCounts;

    public ContactAdapter() {
        super(R.layout.item_contact_message);
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ChatSession contactBean) {
        // 设置基本信息
        holder.setText(R.id.contactNameTv, contactBean.userName)
                .setText(R.id.contactMessageTv, contactBean.content);

        // 获取chatId
        String chatId = contactBean.chatId;

        // 获取未读消息数视图
        TextView unreadCountTv = holder.getView(R.id.unreadCountTv);

        // 设置未读消息数
        if (unreadCounts != null && unreadCounts.containsKey(chatId)) {
            int unreadCount = unreadCounts.getIntValue(chatId);
            if (unreadCount > 0) {
                unreadCountTv.setText(String.valueOf(unreadCount));
                unreadCountTv.setVisibility(View.VISIBLE);
            } else {
                unreadCountTv.setVisibility(View.GONE);
            }
        } else {
            unreadCountTv.setVisibility(View.GONE);
        }

        // 加载头像
        ImageView contactIv = holder.getView(R.id.contactIv);
        ImageLoader.loadRoundedImageWithPlaceholder(contactBean.userHead, contactIv, 25, R.drawable.message_ic_avatar);
    }


    public void setUnreadCounts(JSONObject messageUnReads) {
        this.unreadCounts = messageUnReads;
        notifyDataSetChanged();
    }
}
