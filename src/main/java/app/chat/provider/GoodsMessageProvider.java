/*
 * Renders a chat message whose content is JSON for a product card. convert parses it into
 * ProductCard, fills image, name, price and shop, and picks avatar, icon and background by
 * comparing the sender with the current account. It also wires a tap that opens the product's
 * detail route. A long press builds a popup menu whose forward, reply and recall actions report
 * through the TalkMessageCallBack given to the constructor, each only while the popup is still
 * showing.
 */
package app.chat.provider;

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
import app.common.model.ProductCard;
import app.common.util.ConfigValue;
import app.common.util.ImageLoader;
import app.chat.bean.ChatMessage;
import app.im.chat.UserManager;
import app.shop.module.im.widget.MessagePopupWindow;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * @Description: 聊天列表 -- 商品
 */
public class GoodsMessageProvider extends BaseItemProvider<ChatMessage> {

    /**
     * May be null; every menu action checks it first, and if it is null the tap does nothing and
     * the popup stays open.
     */
    private TalkMessageAdapter.TalkMessageCallBack callBack;

    private String userHead;

    public GoodsMessageProvider(String userHead, TalkMessageAdapter.TalkMessageCallBack callBack) {
        this.callBack = callBack;
        this.userHead = userHead;
    }

    /**
     * The multi-item adapter uses this value to route rows to this provider, so it must differ
     * from the 50000 of the image provider and the 40000 of the order provider.
     */
    @Override
    public int getItemViewType() {
        return 30000;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_good;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ChatMessage item) {

        // When StringUtils.isEmpty(item.content) holds, nothing below runs and the holder keeps what it showed
        // before.
        if (StringUtils.isEmpty(item.content)) {
            return;
        }

        // Parsed anew on every bind; malformed JSON makes fastjson throw here, before any view is
        // touched.
        ProductCard product = JSON.parseObject(item.content, ProductCard.class);

        ImageView messageGoodIv = helper.getView(R.id.messageGoodIv);
        ImageLoader.loadImage(product.thumbUrl, messageGoodIv);
        // The price is prefixed with ¥ and not formatted, so a price of 9.9 shows as ¥9.9.
        helper.setText(R.id.messageGoodNameTv, product.productName)
            .setText(R.id.messageGoodPriceTv, "¥" + product.price)
            .setText(R.id.messageGoodShopTv, product.shopName);

        // The local names cross over: senderAvatar holds item_receiver_iv_avatar and
        // receiverAvatar holds item_sender_iv_avatar, and the two icons are paired the same way.
        ImageView senderAvatar = helper.getView(R.id.item_receiver_iv_avatar);
        ImageView receiverAvatar = helper.getView(R.id.item_sender_iv_avatar);
        ImageView senderIcon = helper.getView(R.id.item_receiver_iv_icon);
        ImageView receiverIcon = helper.getView(R.id.item_sender_iv_icon);
        ConstraintLayout messageGoodContentCl = helper.getView(R.id.messageGoodContentCl);
        // A message from the current account (getAppAccount2) shows the item_sender views on
        // #FFFFFF, and any other sender shows the item_receiver views on #E1E1E1. INVISIBLE rather
        // than GONE keeps the hidden side's space in the layout.
        if (item.fromUserId.equals(UserManager.getInstance().getAppAccount2())) {
            receiverAvatar.setVisibility(View.VISIBLE);
            senderAvatar.setVisibility(View.INVISIBLE);
            receiverIcon.setVisibility(View.VISIBLE);
            senderIcon.setVisibility(View.INVISIBLE);

            messageGoodContentCl.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            receiverAvatar.setVisibility(View.INVISIBLE);
            senderAvatar.setVisibility(View.VISIBLE);
            receiverIcon.setVisibility(View.INVISIBLE);
            senderIcon.setVisibility(View.VISIBLE);

            messageGoodContentCl.setBackgroundColor(Color.parseColor("#E1E1E1"));
        }
        // userHead always loads into the item_receiver avatar view, whichever side is visible.
        ImageLoader.loadRoundedImageWithPlaceholder(userHead, senderAvatar, 25,
            R.drawable.message_ic_avatar);

        View messageGoodRootView = helper.getView(R.id.messageGoodRootView);
        // This listener replaces the one from any earlier bind of the same holder, so a tap always
        // uses the product parsed in this bind.
        messageGoodRootView.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes the card's spuId under "spuId" along with the path /evsaNix/goodDetails.
                new DefaultUriRequest(GoodsMessageProvider.this.getContext(),
                    "/evsaNix/goodDetails")
                    .putExtra("spuId", product.spuId)
                    .start();
            }
        });
        messageGoodRootView.setOnLongClickListener(view -> {
            return showMessageMenu(messageGoodRootView, item, product, helper, view);
        });
    }

    /**
     * Builds a new popup on every long press. Returns true, so the long press is reported as
     * consumed.
     */
    private boolean showMessageMenu(View messageGoodRootView, ChatMessage item,
                                    ProductCard product,
                                    @NotNull BaseViewHolder helper, View view) {
        // With a null root nothing is attached, and the inflated view becomes the content of a
        // popup created anew for each press.
        View contentView
            = LayoutInflater.from(getContext()).inflate(R.layout.item_popup_window, null, true);
        MessagePopupWindow popupWindow = new MessagePopupWindow(contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // Posts a ConfigValue with type 14 on the default EventBus just before the menu appears.
        ConfigValue configValue = new ConfigValue();
        configValue.type = 14;
        EventBus.getDefault().post(configValue);

        // Offsets count from the anchor's bottom-left: 130dp right, and the negative 200dp moves
        // the menu up from its default drop-down spot.
        popupWindow.showAsDropDown(messageGoodRootView, SizeUtils.dp2px(130.0F),
            -SizeUtils.dp2px(200.0F));

        TextView messageCopyTv = contentView.findViewById(R.id.messageCopyTv);
        // The copy entry is never offered for a product card.
        messageCopyTv.setVisibility(View.GONE);

        TextView transmitTv = contentView.findViewById(R.id.transmitTv);
        transmitTv.setPadding(0, 0, 0, 0);

        TextView replyTv = contentView.findViewById(R.id.replyTv);

        TextView revocationTv = contentView.findViewById(R.id.revocationTv);
        // 自己发送且未超过两分钟的消息才可撤回
        if (item.fromUserId.equals(UserManager.getInstance().getAppAccount2())) {
            // Age in whole seconds, truncated: 120,999 ms gives 120 and keeps recall visible,
            // while 121,000 ms gives 121 and hides it. A gmtCreate later than the local clock
            // gives a negative age, which also shows recall.
            long mss = System.currentTimeMillis() - item.gmtCreate;
            long time = mss / 1000;
            if (time > 2 * 60) {
                revocationTv.setVisibility(View.GONE);
            } else {
                revocationTv.setVisibility(View.VISIBLE);
            }
        } else {
            revocationTv.setVisibility(View.GONE);
        }

        transmitTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A tap after the popup has been dismissed does nothing.
                if (callBack != null && popupWindow.isShowing()) {
                    callBack.onItemAction("GOODS", item.content);
                    popupWindow.dismiss();
                }
            }
        });

        replyTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (callBack != null && popupWindow.isShowing()) {
                    // Reply reports whether the message is the current account's own, plus the
                    // card re-serialised from product rather than the original content string.
                    boolean desType = item.fromUserId.equals(UserManager.getInstance().getAppAccount2());
                    callBack.onItemChange("GOODS", desType, JSON.toJSONString(product));
                    popupWindow.dismiss();
                }
            }
        });

        revocationTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (callBack != null && popupWindow.isShowing()) {
                    // The layout position is read at tap time, so it reflects any moves since the
                    // row was bound.
                    callBack.onItemTap(item.id, helper.getLayoutPosition());
                    popupWindow.dismiss();
                }
            }
        });
        return true;
    }
}
