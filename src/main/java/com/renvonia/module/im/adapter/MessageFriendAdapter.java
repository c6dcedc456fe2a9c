package com.renvonia.module.im.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.im.R;

import app.chat.api.ChatSession;
import app.common.util.ImageLoader;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;

public class MessageFriendAdapter extends BaseQuickAdapter<ChatSession, BaseViewHolder> implements LoadMoreModule {
    private boolean selectionMode = false;

    public MessageFriendAdapter() {
        super(R.layout.item_message_friend);
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ChatSession result) {
        // 加载头像
        ImageView friendHeadIv = holder.getView(R.id.friendHeadIv);
        ImageLoader.loadRoundedImageWithPlaceholder(
                result.userHead,
                friendHeadIv,
                25,
                R.drawable.message_ic_avatar
        );

        // 设置用户名
        holder.setText(R.id.friendNameTv, result.userName);

        // 选择模式处理
        ImageView checkBox = holder.getView(R.id.messageFriendCb);
        if (selectionMode) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setBackgroundResource(result.checked
                    ? R.drawable.ic_cart_checked    // 复用购物车选中图标
                    : R.drawable.ic_cart_unchecked  // 复用购物车未选中图标
            );
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }
}
