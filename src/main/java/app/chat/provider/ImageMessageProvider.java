/*
 * Renders an image chat message whose content is JSON for MediaInfo. convert shows the sender or
 * receiver container by comparing the sender with the current account and sizes the image 190dp
 * wide at the source's aspect ratio. It then loads a webp variant and opens BrowserActivity with
 * that URL on tap. A long press builds a popup menu anchored above the image, whose forward, reply
 * and recall actions go to the TalkMessageCallBack tagged "PIC".
 */
package app.chat.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.BrowserActivity;
import com.renvonia.module.im.R;
import com.renvonia.module.im.adapter.TalkMessageAdapter;

import app.base.click.DebounceClickListener;
import app.common.util.ConfigValue;
import app.common.util.ImageLoader;
import app.chat.bean.ChatMessage;
import app.chat.bean.MediaInfo;
import app.im.chat.UserManager;
import app.shop.module.im.widget.MessagePopupWindow;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class ImageMessageProvider extends BaseItemProvider<ChatMessage> {

    /**
     * 聊天消息用来显示头像
     */
    private String userHead;

    /**
     * May be null; then menu taps do nothing and the popup stays open.
     */
    private TalkMessageAdapter.TalkMessageCallBack callBack;

    public ImageMessageProvider(String userHead, TalkMessageAdapter.TalkMessageCallBack callBack) {
        this.userHead = userHead;
        this.callBack = callBack;
    }

    @Override
    public int getItemViewType() {
        // Routing key for image rows, distinct from the 30000 and 40000 of the goods and order
        // providers.
        return 50000;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_image;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ChatMessage item) {

        // When StringUtils.isEmpty(item.content) holds, nothing below runs and the holder keeps what it showed
        // before.
        if (StringUtils.isEmpty(item.content)) {
            return;
        }

        final MediaInfo media = JSON.parseObject(item.content, MediaInfo.class);
        ImageView addGoodsIv;
        // Own messages hide the receiver container with GONE and show the sender one, and others
        // get the reverse. userHead is loaded only on the incoming side.
        if (item.fromUserId.equals(UserManager.getInstance().getAppAccount2())) {
            helper.setGone(R.id.item_receiver_ll_container, true);
            helper.setVisible(R.id.item_sender_ll_container, true);
            addGoodsIv = helper.getView(R.id.item_sender_iv_image);
        } else {
            helper.setGone(R.id.item_sender_ll_container, true);
            helper.setVisible(R.id.item_receiver_ll_container, true);
            ImageView addIconIv = helper.getView(R.id.item_receiver_iv_avatar);
            ImageLoader.loadRoundedImageWithPlaceholder(userHead, addIconIv, 25,
                R.drawable.message_ic_avatar);

            addGoodsIv = helper.getView(R.id.item_receiver_iv_image);
        }

        // The cast requires the image's parent to be a ConstraintLayout; any other parent throws
        // ClassCastException here.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) addGoodsIv.getLayoutParams();
        int width = SizeUtils.dp2px(190.0F);
        layoutParams.width = width;
        // 按图片原始宽高比例计算显示高度
        if (media.width == 0 || media.height == 0) {
            layoutParams.height = layoutParams.width;
        } else {
            layoutParams.height = width * media.height / media.width;
        }
        addGoodsIv.setLayoutParams(layoutParams);
        // 请求 webp 格式的图片
        media.url = media.url + "?imageMogr2/format/webp";
        ImageLoader.loadImage(media.url, addGoodsIv);
        addGoodsIv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The viewer receives a one-element JSON array of URLs under the "json" extra.
                List<String> images = new ArrayList<>();
                images.add(media.url);
                Intent goScanBigImgIntent = new Intent(ImageMessageProvider.this.getContext(), BrowserActivity.class);
                goScanBigImgIntent.putExtra("json", JSON.toJSONString(images));
                ImageMessageProvider.this.getContext().startActivity(goScanBigImgIntent);
            }
        });

        // Both listeners are replaced on each bind, so they capture this bind's media and
        // layoutParams.
        addGoodsIv.setOnLongClickListener(view -> {
            return showImageMenu(addGoodsIv, layoutParams, item, media, helper, view);
        });
    }

    /**
     * Builds a new popup on every long press. Returns true, so the long press is reported as
     * consumed.
     */
    private boolean showImageMenu(ImageView addGoodsIv,
                                  ConstraintLayout.LayoutParams layoutParams, ChatMessage item,
                                  MediaInfo media,
                                  @NotNull BaseViewHolder helper, View view) {
        View contentView
            = LayoutInflater.from(getContext()).inflate(R.layout.item_popup_window, null, true);
        MessagePopupWindow popupWindow = new MessagePopupWindow(contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // Same ConfigValue type 14 post on the default EventBus as the product-card menu, made
        // before showing.
        ConfigValue configValue = new ConfigValue();
        configValue.type = 14;
        EventBus.getDefault().post(configValue);

        // x is 25dp; y moves up by the image height plus 40dp from the image's bottom edge,
        // putting the popup's top 40dp above the image's top, before any screen-edge adjustment.
        popupWindow.showAsDropDown(addGoodsIv, SizeUtils.dp2px(25.0F),
            -(layoutParams.height + SizeUtils.dp2px(40.0F)));

        TextView messageCopyTv = contentView.findViewById(R.id.messageCopyTv);
        messageCopyTv.setVisibility(View.GONE);

        TextView transmitTv = contentView.findViewById(R.id.transmitTv);
        transmitTv.setPadding(0, 0, 0, 0);

        TextView replyTv = contentView.findViewById(R.id.replyTv);

        TextView revocationTv = contentView.findViewById(R.id.revocationTv);
        // 自己发送且未超过两分钟的消息才可撤回
        if (item.fromUserId.equals(UserManager.getInstance().getAppAccount2())) {
            // Whole seconds, truncated: a message 120,999 ms old can still be recalled, while one
            // 121,000 ms old cannot.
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
                if (callBack != null && popupWindow.isShowing()) {
                    // Forward passes the original content string, whose URL lacks the webp suffix
                    // added in convert.
                    callBack.onItemAction("PIC", item.content);
                    popupWindow.dismiss();
                }
            }
        });

        replyTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (callBack != null && popupWindow.isShowing()) {
                    boolean b = item.fromUserId.equals(UserManager.getInstance().getAppAccount2());
                    // Reply serialises media after the suffix was appended, so this JSON's url
                    // ends with ?imageMogr2/format/webp.
                    callBack.onItemChange("PIC", b, JSON.toJSONString(media));
                    popupWindow.dismiss();
                }
            }
        });

        revocationTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (callBack != null && popupWindow.isShowing()) {
                    // The position is read when recall is tapped, not when the row was bound.
                    callBack.onItemTap(item.id, helper.getLayoutPosition());
                    popupWindow.dismiss();
                }
            }
        });
        return true;
    }
}
