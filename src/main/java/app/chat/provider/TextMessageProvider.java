/*
 * Renders chat items of view type 10000 in a BaseItemProvider list. convert parses the item's JSON
 * content into a TextMessageBody. It then shows a reply layout when body.reply is set, or else a
 * plain sender or receiver bubble, picking the side by comparing fromUserId with UserManager's
 * current account. A long press on either view calls showPopupMenu, which posts a ConfigValue of
 * type 14 on EventBus. That popup offers copy, forward, reply and recall, and reports them through
 * the TalkMessageCallBack given to the constructor. The avatar URL passed in at construction is
 * loaded for every message from the other party.
 */
package app.chat.provider;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.im.R;
import com.renvonia.module.im.adapter.TalkMessageAdapter;

import app.base.click.DebounceClickListener;
import app.chat.bean.ChatMessage;
import app.chat.bean.TextMessageBody;
import app.shop.module.im.widget.MessagePopupWindow;
import app.im.chat.UserManager;
import app.common.util.ConfigValue;
import app.common.util.ImageLoader;
import app.share.FormatUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 文本消息
 */

public class TextMessageProvider extends BaseItemProvider<ChatMessage> {

    /**
     * May be null. Every popup action checks it, and forward, reply and recall do nothing without
     * it.
     */
    private TalkMessageAdapter.TalkMessageCallBack listener;
    /**
     * Avatar URL loaded only for messages whose sender is not the current account.
     */
    private String userHead;

    public TextMessageProvider(String userHead, TalkMessageAdapter.TalkMessageCallBack listener) {
        this.listener = listener;
        this.userHead = userHead;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_text;
    }

    @Override
    public int getItemViewType() {
        // Matches ChatMessage.type 10000, so text messages are bound by this provider.
        return 10000;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NotNull BaseViewHolder helper, ChatMessage item) {
        // Null or empty content returns before any view is touched, so a recycled row keeps
        // whatever its previous binding showed.
        if (StringUtils.isEmpty(item.content)) {
            return;
        }
        TextMessageBody body = JSON.parseObject(item.content, TextMessageBody.class);
        ConstraintLayout replyLl = helper.getView(R.id.replyMessageLl);
        TextMessageBody.ReplyInfo replyInfo = body.reply;
        // Each branch sets the visibility of the reply layout and of both plain containers, so a
        // recycled row never shows leftovers from the other layout.
        if (replyInfo != null) {
            helper.setGone(R.id.item_receiver_ll_container, true);
            helper.setGone(R.id.item_sender_ll_container, true);
            replyLl.setVisibility(View.VISIBLE);
            ImageView userIconIv = helper.getView(R.id.reply_iv_avatar);
            ImageView iconIv = helper.getView(R.id.item_reply_sender_iv_avatar);
            ConstraintLayout cl = helper.getView(R.id.receiverCl);
            ImageView receiverIconIv = helper.getView(R.id.item_reply_sender_iv_icon);
            ImageView senderIconIv = helper.getView(R.id.item_reply_receiver_iv_icon);
            // fromUserId must be non-null, because equals is called on it.
            if (item.fromUserId.equals(UserManager.getInstance().getAppAccount2())) {
                //我发的消息
                receiverIconIv.setVisibility(View.VISIBLE);
                senderIconIv.setVisibility(View.INVISIBLE);
                iconIv.setVisibility(View.VISIBLE);
                cl.setBackgroundColor(Color.parseColor("#FFFFFF"));
                userIconIv.setVisibility(View.INVISIBLE);
            } else {
                //对方发的消息
                receiverIconIv.setVisibility(View.INVISIBLE);
                senderIconIv.setVisibility(View.VISIBLE);
                cl.setBackgroundColor(Color.parseColor("#E1E1E1"));
                iconIv.setVisibility(View.INVISIBLE);
                userIconIv.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedImageWithPlaceholder(userHead, userIconIv, 25, R.drawable.message_ic_avatar);
            }
            TextView nameTv = helper.getView(R.id.replySendNameTv);
            TextView textTv = helper.getView(R.id.replyTextTv);
            // Shows the reply's sender name after a fixed label, with the new text from body.text.
            // The quoted content goes into the replyMessage views below.
            nameTv.setText("回复：" + replyInfo.sendName);
            textTv.setText(body.text);
            TextView textTv2 = helper.getView(R.id.replyMessageTextTv);
            ImageView picTv2 = helper.getView(R.id.replyMessagePicTv);
            TextView nameTv2 = helper.getView(R.id.replyMessageNameTv);
            TextView priceTv2 = helper.getView(R.id.replyMessagePriceTv);
            // All four quoted-content views are hidden first, and the bizType branch then reveals
            // only what it needs, so an unrecognized bizType shows no quoted content.
            textTv2.setVisibility(View.GONE);
            picTv2.setVisibility(View.GONE);
            nameTv2.setVisibility(View.GONE);
            priceTv2.setVisibility(View.GONE);
            if (StringUtils.equals(replyInfo.bizType, "TEXT")) {
                textTv2.setVisibility(View.VISIBLE);
                textTv2.setText(replyInfo.text);
            } else if (StringUtils.equals(replyInfo.bizType, "PIC")) {
                picTv2.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(replyInfo.url, picTv2);
            } else if (StringUtils.equals(replyInfo.bizType, "GOODS")) {
                picTv2.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(replyInfo.thumbUrl, picTv2);
                nameTv2.setVisibility(View.VISIBLE);
                priceTv2.setVisibility(View.VISIBLE);

                nameTv2.setText(replyInfo.prodName);
                priceTv2.setText("¥" + replyInfo.price);
            }
            // Each bind replaces the previous listener, so a recycled view always acts on the item
            // now bound to it.
            replyLl.setOnLongClickListener(v -> {
                return onReplyLongClick(replyLl, body, helper, item, replyInfo, v);
            });
        } else {
            replyLl.setVisibility(View.GONE);
            TextView textTv;
            if (item.fromUserId.equals(UserManager.getInstance().getAppAccount2())) {
                //我发的消息
                helper.setGone(R.id.item_receiver_ll_container, true);
                helper.setVisible(R.id.item_sender_ll_container, true);
                textTv = helper.getView(R.id.item_sender_tv_text);
            } else {
                //对方发的消息
                helper.setGone(R.id.item_sender_ll_container, true);
                helper.setVisible(R.id.item_receiver_ll_container, true);
                textTv = helper.getView(R.id.item_receiver_tv_text);
                ImageView iconIv = helper.getView(R.id.item_receiver_iv_avatar);
                ImageLoader.loadRoundedImageWithPlaceholder(userHead, iconIv, 25, R.drawable.message_ic_avatar);

            }
            textTv.setText(body.text);
            //添加点击长按事件
            textTv.setOnLongClickListener(v -> {
                return onTextLongClick(textTv, body, helper, item, v);
            });
        }

    }

    /**
     * Passes an empty bizType. Since textTv is a TextView, showPopupMenu uses the plain-bubble
     * offset anyway. Returning false reports the long press as not consumed.
     */
    private boolean onTextLongClick(TextView textTv, TextMessageBody body, @NotNull BaseViewHolder helper, ChatMessage item, View v) {
        //进行弹框操作
        showPopupMenu(textTv, body.text, helper, item, "");
        return false;
    }

    /**
     * replyLl is a ConstraintLayout, so showPopupMenu picks the offset from the quoted bizType.
     */
    private boolean onReplyLongClick(ConstraintLayout replyLl, TextMessageBody body, @NotNull BaseViewHolder helper, ChatMessage item, TextMessageBody.ReplyInfo replyInfo, View v) {
        //进行弹框操作
        showPopupMenu(replyLl, body.text, helper, item, replyInfo.bizType);
        return false;
    }

    /**
     * Inflates a fresh popup on every call. The message text passed in is what copy, forward and
     * reply act on, while chatMessage and helper supply the sender, the creation time, the id and
     * the row position.
     */
    private void showPopupMenu(View view, String message, BaseViewHolder helper, ChatMessage chatMessage, String bizType) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_popup_window, null, true);
        MessagePopupWindow popupWindow = new MessagePopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true); // 如果不加这个，popupWindow窗口无法获取焦点
        popupWindow.setOutsideTouchable(true); // 点击外部关闭窗口
        ConfigValue configValue = new ConfigValue();
        configValue.type = 14;
        // Posts a ConfigValue with type 14 on the default EventBus every time the menu opens,
        // before the popup is shown.
        EventBus.getDefault().post(configValue);
        // Negative y offsets place the popup above the anchor. The reply layout shifts it 50dp
        // right and 155dp up for a TEXT quote, or 215dp up for any other quote. A plain text
        // bubble lifts it 100dp with no sideways shift.
        if (view instanceof ConstraintLayout) {
            if (StringUtils.equals(bizType, "TEXT")) {
                popupWindow.showAsDropDown(view, SizeUtils.dp2px(50.0F), -SizeUtils.dp2px(155.0F));
            } else {
                popupWindow.showAsDropDown(view, SizeUtils.dp2px(50.0F), -SizeUtils.dp2px(215.0F));
            }
        } else {
            popupWindow.showAsDropDown(view, 0, -SizeUtils.dp2px(100.0F));
        }
        TextView tv_copy = contentView.findViewById(R.id.messageCopyTv);
        tv_copy.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                FormatUtils.copyToClipboard(message, getContext());
                popupWindow.dismiss();
            }
        });
        TextView tv_transmit = contentView.findViewById(R.id.transmitTv);
        TextView replyTv = contentView.findViewById(R.id.replyTv);
        TextView revocationTv = contentView.findViewById(R.id.revocationTv);
        // Recall shows only for the current account's own messages that are at most 120 whole
        // seconds old, computed from gmtCreate in milliseconds. For example, 90000 ms ago gives
        // 90, so it shows, and 121000 ms gives 121, so it is hidden. Integer division means 120999
        // ms still gives 120 and shows.
        if (chatMessage.fromUserId.equals(UserManager.getInstance().getAppAccount2())) {
            if ((System.currentTimeMillis() - chatMessage.gmtCreate) / 1000 > 120) {
                revocationTv.setVisibility(View.GONE);
            } else {
                revocationTv.setVisibility(View.VISIBLE);
            }
        } else {
            revocationTv.setVisibility(View.GONE);
        }
        // Forward wraps only the message text in a new TEXT body and passes its JSON through
        // onItemAction. Any quoted reply content is dropped.
        tv_transmit.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    // Taps made after the popup has closed are ignored.
                    if (popupWindow.isShowing()) {
                        TextMessageBody body = new TextMessageBody();
                        body.text = message;
                        body.type = "TEXT";
                        listener.onItemAction("TEXT", JSON.toJSONString(body));
                        popupWindow.dismiss();
                    }
                }
            }
        });
        // Reply reports whether the current account sent the message, together with its text,
        // through onItemChange.
        replyTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    if (popupWindow.isShowing()) {
                        boolean isMe;
                        if (chatMessage.fromUserId.equals(UserManager.getInstance().getAppAccount2())) {
                            isMe = true;
                        } else {
                            isMe = false;
                        }
                        listener.onItemChange("TEXT", isMe, message);
                        popupWindow.dismiss();
                    }
                }
            }
        });
        revocationTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    if (popupWindow.isShowing()) {
                        // The layout position is read when recall is tapped, not when the row was
                        // bound, so it reflects any moves since binding.
                        listener.onItemTap(chatMessage.id, helper.getLayoutPosition());
                        popupWindow.dismiss();
                    }
                }
            }
        });
    }


}
