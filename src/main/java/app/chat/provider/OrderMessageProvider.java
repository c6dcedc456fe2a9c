/*
 * Renders an order chat message whose content is JSON for OrderDetail. convert fills the order
 * number, trade time, item count and total price, and lists the goods' images in a horizontal list
 * through OrderGoodImageAdapter. It then chooses avatar, icon and background by comparing the
 * sender with the current account. No callback is taken, so these rows get no tap or long-press
 * handling here.
 */
package app.chat.provider;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.im.R;
import com.renvonia.module.im.adapter.OrderGoodImageAdapter;

import app.common.model.OrderDetail;
import app.common.util.ImageLoader;
import app.chat.bean.ChatMessage;
import app.im.chat.UserManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 订单
 */
public class OrderMessageProvider extends BaseItemProvider<ChatMessage> {

    /**
     * 聊天消息用来显示头像
     */
    private String userHead;

    public OrderMessageProvider(String userHead) {
        this.userHead = userHead;
    }

    @Override
    public int getItemViewType() {
        // Routing key for order rows, distinct from the 30000 and 50000 of the goods and image
        // providers.
        return 40000;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_order;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ChatMessage item) {

        // When StringUtils.isEmpty(item.content) holds, nothing below runs and the holder keeps what it showed
        // before.
        if (StringUtils.isEmpty(item.content)) {
            return;
        }

        final OrderDetail order = JSON.parseObject(item.content, OrderDetail.class);
        // The count line goes through String.format with %d, so totalNum must be an integer type;
        // for 3 it reads 共 3 件商品.
        helper.setText(R.id.orderNoTv, "订单编号：" + order.orderId)
            .setText(R.id.orderTimeTv, "交易时间：" + order.tradeDate)
            .setText(R.id.orderCountTv, String.format("共 %d 件商品", order.totalNum))
            .setText(R.id.orderPriceTv, "¥" + order.totalPrice);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and adapter are made on every bind. When goods is null, setAdapter
        // is skipped, and a recycled row keeps its previous adapter and images.
        recyclerView.setLayoutManager(
            new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        BaseQuickAdapter<OrderDetail.OrderGoods, BaseViewHolder> goodAdapter =
            new OrderGoodImageAdapter();
        if (order.goods != null) {
            recyclerView.setAdapter(goodAdapter);
            goodAdapter.setList(order.goods);
        }

        ImageView receiverAvatar = helper.getView(R.id.item_receiver_iv_avatar);
        ImageView senderAvatar = helper.getView(R.id.item_sender_iv_avatar);
        ImageView receiverIcon = helper.getView(R.id.item_receiver_iv_icon);
        ImageView senderIcon = helper.getView(R.id.item_sender_iv_icon);
        ConstraintLayout messageOrderContentCl = helper.getView(R.id.messageOrderContentCl);
        // Own messages show the item_sender views on #FFFFFF and others the item_receiver views on
        // #E1E1E1. INVISIBLE keeps the hidden side's space.
        if (item.fromUserId.equals(UserManager.getInstance().getAppAccount2())) {
            receiverAvatar.setVisibility(View.INVISIBLE);
            senderAvatar.setVisibility(View.VISIBLE);
            receiverIcon.setVisibility(View.INVISIBLE);
            senderIcon.setVisibility(View.VISIBLE);

            messageOrderContentCl.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            receiverAvatar.setVisibility(View.VISIBLE);
            senderAvatar.setVisibility(View.INVISIBLE);
            receiverIcon.setVisibility(View.VISIBLE);
            senderIcon.setVisibility(View.INVISIBLE);

            messageOrderContentCl.setBackgroundColor(Color.parseColor("#E1E1E1"));
        }
        // userHead always goes into the item_receiver avatar, whichever side is visible.
        ImageLoader.loadRoundedImageWithPlaceholder(userHead, receiverAvatar, 25,
            R.drawable.message_ic_avatar);


    }
}
