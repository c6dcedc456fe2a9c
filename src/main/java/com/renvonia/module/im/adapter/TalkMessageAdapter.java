package com.renvonia.module.im.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import app.chat.bean.ChatMessage;
import app.chat.provider.GoodsMessageProvider;
import app.chat.provider.ImageMessageProvider;
import app.chat.provider.OrderMessageProvider;
import app.chat.provider.TextMessageProvider;
import app.chat.provider.TimeTipProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TalkMessageAdapter extends BaseProviderMultiAdapter<ChatMessage> {

    /**
     * 多类型消息适配器
     * @param headUri
     */
    public TalkMessageAdapter(String headUri, TalkMessageCallBack callBack) {
        addItemProvider(new TextMessageProvider(headUri,callBack));
        addItemProvider(new TimeTipProvider());
        addItemProvider(new GoodsMessageProvider(headUri,callBack));
        addItemProvider(new OrderMessageProvider(headUri));
        addItemProvider(new ImageMessageProvider(headUri,callBack));
    }

    @Override
    public int getItemType(@NotNull List<? extends ChatMessage> data, int position) {
        return data.get(position).type;
    }

    public interface TalkMessageCallBack {
        void onItemTap(String id, int type);

        void onItemChange(String id, boolean checked, String msg);

        void onItemAction(String id, String action);
    }
}
