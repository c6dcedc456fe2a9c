/*
 * Runs the chat screen for one conversation. The view model's live data (title, message pages,
 * loading and sending flags, product and order cards) drives the views, and taps become view-model
 * calls that send text, replies, pictures, shared cards, recalls and forwards. Page 1 of messages
 * replaces the list and scrolls to the bottom after a 250 ms delay through a handler, while later
 * pages from pull-to-refresh are inserted at the top. Reply and forward state is kept in
 * messageType, messageContent and senderId: adapter callbacks set it, and sendInput and
 * onActivityResult read it. The activity registers with EventBus when its views are bound and
 * unregisters in onDestroy.
 */
package com.renvonia.module.im.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.im.R;
import com.renvonia.module.im.adapter.TalkMessageAdapter;
import com.renvonia.module.im.databinding.TalkActivityBinding;
import com.renvonia.module.im.model.TalkViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import app.base.click.DebounceClickListener;
import app.common.model.OrderDetail;
import app.common.model.ProductCard;
import app.common.picture.PictureImageEngine;
import app.common.util.CacheManager;
import app.common.util.ConfigValue;
import app.common.util.ImageLoader;
import app.ui.loadmore.TipDialog;
import app.chat.bean.ChatMessage;
import app.chat.bean.MediaInfo;
import app.chat.bean.TextMessageBody;
import app.im.chat.KeyboardHeightWatcher;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天界面
 */
@RouterUri(path = "/talk/talkIM")
public class TalkActivity extends BizActivity<TalkViewModel> implements View.OnTouchListener {

    /** 滚到顶部 */
    public static final int SCROLL_TOP = 0;

    /** 滚动到底部 */
    public static final int SCROLL_BOTTOM = 1;

    /**
     * Delayed scroll messages go through this handler, and the handler reaches the activity only
     * through a weak reference, so a pending message does not hold the screen strongly.
     */
    private final TalkActivityHandler uiHandler = new TalkActivityHandler(this);

    /**
     * Static, so it holds no implicit reference to the outer activity. It is created with the
     * activity and uses the looper of that thread, so handleMessage runs on the main thread.
     */
    public static class TalkActivityHandler extends Handler {

        public WeakReference<TalkActivity> activityRef;


        public TalkActivityHandler(TalkActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Null once the activity has been garbage-collected after being destroyed.
            TalkActivity activity = activityRef.get();
            // 界面已被回收时不再处理
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case SCROLL_BOTTOM:
                    // Reads the item count when the message runs, not when it was posted. With 20
                    // messages it jumps without animation to position 19.
                    activity.binding.recyclerView.scrollToPosition(activity.messageAdapter.getData().size() - 1);
                    break;
                case SCROLL_TOP:
                    // Smoothly scrolls the list up by 300 pixels instead of jumping to an index.
                    activity.binding.recyclerView.smoothScrollBy(0, -300);
                    break;
            }
        }
    }


    /**
     * Set in getContentView; every view access in this class goes through it.
     */
    private TalkActivityBinding binding;
    /**
     * Created in initMessageList. The scroll handler, onMessagesLoaded and the recall dialog all
     * read its data list.
     */
    private TalkMessageAdapter messageAdapter;


    /**
     * 不需要沉浸模式，重写isOpenImmerse，返回false，否则返回true或不重写
     *
     * @return 渲染模式
     */
    @Override
    public boolean isOpenImmerse() {
        return false;
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);
        // Needed for onMessageEvent to receive ConfigValue events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // 沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarColor(setImmerseColor())
                .autoDarkModeEnable(true)
                .init();

        //隐藏标题栏
        getTitleBar().setVisibility(View.GONE);

        // 输入框
        binding.talkTvSender.setOnClickListener(clickListener);
        // The keyboard watcher below shows this input row when the keyboard opens and hides it
        // when it closes, so tapping it is a way to reopen the keyboard.
        binding.talkLlEdit.setOnClickListener(clickListener);
        binding.uploadPhoneTv.setOnClickListener(clickListener);
        binding.uploadCameraTv.setOnClickListener(clickListener);

        // onTouch hides the keyboard on any touch in the list and lets the list still scroll.
        binding.recyclerView.setOnTouchListener(this);

        // 消息下拉刷新
        binding.refreshLayout.setColorSchemeResources(R.color.color_01);
        // Pulling down asks the view model for an older page, which comes back through the
        // messages observer with a page number above 1.
        binding.refreshLayout.setOnRefreshListener(this::refreshMessages);

        // Builds the adapter that onMessagesLoaded and the scroll handler depend on.
        initMessageList();

        // 输入键盘
        KeyboardHeightWatcher.attach(this, new KeyboardHeightWatcher.Listener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // The input row's visibility follows the soft keyboard.
                binding.talkLlEdit.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                binding.talkLlEdit.setVisibility(View.GONE);
            }
        });

        // 商品/订单发送卡片
        binding.sendCloseIv.setOnClickListener(clickListener);
        binding.sendConfirmTv.setOnClickListener(clickListener);
    }

    @Override
    public View getContentView() {
        binding = TalkActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewModelObserver() {
        super.onViewModelObserver();
        // Each observer is bound to this activity's lifecycle, so updates stop after it is
        // destroyed.
        getViewModel().title.observe(this, this::setTitleText);
        getViewModel().messages.observe(this, this::onMessagesLoaded);
        getViewModel().loading.observe(this, this::setRefreshing);
        // The sending flag becomes the clickable state of both picture buttons: true enables them
        // and false disables them.
        getViewModel().sending.observe(this, this::setButtonsClickable);

        // Both card observers fill the same confirmation panel and overwrite shareType and
        // shareJson, so the card shown last is the one sent on confirm.
        getViewModel().goodsInfo.observe(this, this::showGoodsShare);
        getViewModel().orderInfo.observe(this, this::showOrderShare);
    }

    private void setButtonsClickable(Boolean isClick) {
        binding.uploadPhoneTv.setClickable(isClick);
        binding.uploadCameraTv.setClickable(isClick);
    }

    /** 显示商品页分享消息 */
    private void showGoodsShare(ProductCard bean) {
        binding.sendGoodConfirmCl.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(bean.thumbUrl, binding.sendGoodIv);
        binding.sendNameTv.setText(bean.productName);
        binding.sendConfirmTv.setText("发送商品");
        // The whole card is serialized with fastjson. The confirm button sends this string as the
        // message body.
        shareJson = JSON.toJSONString(bean);
        shareType = "GOODS";
        binding.sendPriceTv.setText("¥" + bean.price);
    }

    /** 显示订单页分享消息 */
    private void showOrderShare(OrderDetail bean) {
        binding.sendGoodConfirmCl.setVisibility(View.VISIBLE);
        // Only the first product of the order supplies the image and name. If the list is null or
        // empty, those views keep whatever they showed before.
        if(bean.goods != null && bean.goods.size() > 0){
            ImageLoader.loadImage(bean.goods.get(0).thumbUrl, binding.sendGoodIv);
        }
        if(bean.goods != null && bean.goods.size() > 0){
            binding.sendNameTv.setText(bean.goods.get(0).productName);
        }
        binding.sendConfirmTv.setText("发送订单");
        shareJson = JSON.toJSONString(bean);
        shareType = "ORDER";
        // Builds one styled text, for example totalNum 3 and totalPrice 59.9 give "共3件商品
        // 合计¥59.9": the count at 12sp in grey, the label at 13sp, and the amount at 13sp in bold
        // dark grey.
        SpanUtils.with(binding.sendPriceTv)
                .append("共" + bean.totalNum + "件商品").setFontSize(SizeUtils.sp2px(12.0F)).setForegroundColor(Color.parseColor("#666666"))
                .append("  合计").setFontSize(SizeUtils.sp2px(13.0F))
                .append("¥" + bean.totalPrice).setFontSize(SizeUtils.sp2px(13.0F)).setBold().setForegroundColor(Color.parseColor("#333333"))
                .create();
    }

    /**
     * 消息列表加载完成
     *
     * @param uiMessageBeans 消息列表
     */
    private void onMessagesLoaded(List<ChatMessage> uiMessageBeans) {
        // 加载第一页，定位到底部
        if (getViewModel().page == 1) {
            // A first-page load also clears any pending reply, so sendInput sends plain text
            // afterwards.
            binding.replyCl.setVisibility(View.GONE);
            messageType = "";
            messageContent = "";
            // The message is posted before setList but runs 250 ms later, so the position it uses
            // reflects the new list.
            uiHandler.sendEmptyMessageDelayed(SCROLL_BOTTOM, 250);
            messageAdapter.setList(uiMessageBeans);
        } else {
            // Older messages go above the current ones, and the list keeps its order beneath them.
            messageAdapter.addData(0, uiMessageBeans);//插入到顶部
        }
    }


    // 回复对象名称
    private String senderId;

    // 聊天信息
    private String messageType;
    /**
     * Holds the reply target set by onItemChange or the forward payload set by onItemAction. When
     * both this and messageType are empty, sendInput sends a plain message.
     */
    private String messageContent;
    /**
     * Filled by showGoodsShare or showOrderShare and read only when sendConfirmTv is tapped.
     */
    private String shareType = "";
    private String shareJson = "";


    // 输入框点击事件
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View view) {
            // Each button is matched by view identity, and the debounce base class filters out
            // rapid repeat taps.
            if (view == binding.talkTvSender) {//发送消息
                sendInput();
            } else if (view == binding.talkLlEdit) {//打开键盘
                showKeyboard();
            }else if(view == binding.uploadPhoneTv){//图库选择
                // When the permission is not granted, a dialog explains it. Its confirm button
                // calls openGallery and then dismisses the dialog.
                if( PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)){
                    openGallery();
                }else{
                    TipDialog dialog = new TipDialog(TalkActivity.this);
                    dialog.setTitle("申请读取相册权限")
                            .setDescription("用于读取用户相册,展示用户头像。拒绝或取消授权不影响服务")
                            .setConfirmText("去开启")
                            .setCancelText("取消")
                            .setConfirmClickListener(new DebounceClickListener() {
                                @Override
                                public void onSingleClick(View view1) {
                                    openGallery();
                                    dialog.dismiss();
                                }
                            }).show();
                }

            }else if(view == binding.uploadCameraTv){//拍照选择
                // Same flow as the gallery button, checking the camera permission and opening the
                // camera.
                if( PermissionUtils.isGranted(Manifest.permission.CAMERA)){
                    openCamera();
                }else{
                    TipDialog dialog = new TipDialog(TalkActivity.this);
                    dialog.setTitle("申请相机权限")
                            .setDescription("用于用户聊天发送图片。拒绝或取消授权不影响服务")
                            .setConfirmText("去开启")
                            .setCancelText("取消")
                            .setConfirmClickListener(new DebounceClickListener() {
                                @Override
                                public void onSingleClick(View view1) {
                                    openCamera();
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }else if (view == binding.sendCloseIv) {//取消发送
                // Closing the panel only hides it; shareType and shareJson stay until another card
                // replaces them.
                binding.sendGoodConfirmCl.setVisibility(View.GONE);
            } else if (view == binding.sendConfirmTv) {//消息发送确认
                // The card's type and JSON are placed in the view model's messageType and
                // chatMessage before sendMessage is called for the current receiver.
                getViewModel().messageType = shareType;
                getViewModel().chatMessage = shareJson;
                getViewModel().sendMessage(getViewModel().receiverId);
                binding.sendGoodConfirmCl.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 隐藏编辑键盘
     */
    public void hideSoftInput(Context context, View view) {
        // Works from the view's window token, so the view must be attached for the keyboard to
        // close.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示编辑键盘
     */
    public void showSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the input method to open even when the request was not user-initiated.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The friend picker started in onItemAction returns a receiverList extra, a JSON array of
        // user ids. The stored payload is sent once for each id, so ["a","b"] gives two
        // sendMessage calls with the same content.
        if (data != null) {
            Bundle bundle = data.getExtras();
            String receiverList = bundle.getString("receiverList");
            if (!StringUtils.isEmpty(receiverList)) {
                List<String> imLongUserIds = JSON.parseArray(receiverList, String.class);
                for (String imLongUserId : imLongUserIds) {
                    // Set again on every pass, so each send gets the forward payload even if
                    // sendMessage changes these view-model fields.
                    getViewModel().chatMessage = messageContent;
                    getViewModel().messageType = messageType;
                    getViewModel().sendMessage(imLongUserId);
                }
            }
        }
        // Request code 0 is the friend picker. Whether or not anyone was chosen, the shared reply
        // and forward state is cleared and the reply bar is hidden.
        if (requestCode == 0) {
            messageType = "";
            messageContent = "";
            binding.replyCl.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check lets the unregister step run safely even when registration did not happen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigValue bean) {
        // Only events whose type is 14 act here; all other ConfigValue events are ignored.
        if (bean.type == 14) {
            hideSoftInput(this, binding.talkEdtMessage);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is closed whenever the screen leaves the foreground.
        hideSoftInput(this, binding.talkEdtMessage);
    }

    /**
     * 发送消息
     */
    private void sendInput() {
        String input = binding.talkEdtMessage.getText().toString();
        // blankj's isEmpty is true only for null or zero length, so text made only of spaces is
        // still sent.
        if (StringUtils.isEmpty(input)) return;
        // 发送非回复的消息
        if (StringUtils.isEmpty(messageType) && StringUtils.isEmpty(messageContent)) {
            // No reply structure is attached when neither reply field is set.
            getViewModel().sendText(input, null);
        } else {
            // 发送回复的消息，生成结构体
            TextMessageBody.ReplyInfo replyInfo = new TextMessageBody.ReplyInfo();
            // Only TEXT, PIC and GOODS fill the reply. For any other type the ReplyInfo is still
            // sent, with none of these fields set.
            if (StringUtils.equals(messageType, "TEXT")) {
                // 文字回复
                replyInfo.sendName = senderId;
                replyInfo.text = messageContent;
                replyInfo.bizType = "TEXT";
            } else if (StringUtils.equals(messageType, "PIC")) {
                // 图片回复
                MediaInfo imgInfo = JSON.parseObject(messageContent, MediaInfo.class);
                // For picture replies the stored content is a MediaInfo JSON, and its url and size
                // are copied.
                replyInfo.url = imgInfo.url;
                replyInfo.width = imgInfo.width;
                replyInfo.height = imgInfo.height;
                replyInfo.sendName = senderId;
                replyInfo.bizType = "PIC";
            } else if (StringUtils.equals(messageType, "GOODS")) {
                // 商品回复
                ProductCard goodsInfo = JSON.parseObject(messageContent, ProductCard.class);
                // For product replies the stored content is a ProductCard JSON, and its thumbnail,
                // name and price are copied.
                replyInfo.thumbUrl = goodsInfo.thumbUrl;
                replyInfo.sendName = senderId;
                replyInfo.prodName = goodsInfo.productName;
                replyInfo.price = goodsInfo.price;
                replyInfo.bizType = "GOODS";
            }
            getViewModel().sendText(input, replyInfo);
        }
        // Only the input is cleared. The reply target stays set until a page-1 load, another
        // reply or a forward replaces or clears it.
        binding.talkEdtMessage.setText("");
    }


    /**
     * 显示编辑键盘
     */
    private void showKeyboard() {
        // The field takes focus before the IME is asked to show, and the delayed scroll keeps the
        // newest message in view above the keyboard.
        binding.talkEdtMessage.requestFocus();
        showSoftInput(this, binding.talkEdtMessage);
        uiHandler.sendEmptyMessageDelayed(SCROLL_BOTTOM, 250);
    }


    /**
     * 初始化消息列表
     */
    private void initMessageList() {
        // The avatar passed in the launching intent goes to the adapter for rendering items.
        String talkImHead = getIntent().getStringExtra("imUserHead");
        messageAdapter = new TalkMessageAdapter(talkImHead, new TalkMessageAdapter.TalkMessageCallBack() {
            @Override
            public void onItemTap(String messageId, int position) {
                // Tapping an item offers to recall it through the view model, which is given the
                // adapter and the item.
                ChatMessage chatMessage = messageAdapter.getData().get(position);
                TipDialog dialog = new TipDialog(TalkActivity.this);
                dialog.setTitle("提示")
                        .setDescription("撤回该条消息")
                        .setConfirmText("撤回")
                        .setCancelText("取消")
                        .setConfirmClickListener(new DebounceClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                dialog.dismiss();
                                // The item was read from the adapter when it was tapped, not
                                // when the user confirms.
                                getViewModel().recall(messageId, messageAdapter, chatMessage);
                            }
                        })
                        .show();
            }

            @Override
            public void onItemAction(String type, String content) {
                // The payload is stored before the friend picker opens with request code 0,
                // because onActivityResult reads it to forward the message.
                messageType = type;
                messageContent = content;
                new DefaultUriRequest(TalkActivity.this, "/talk/friend")
                        .activityRequestCode(0)
                        .start();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onItemChange(String messageType, boolean isMine, String messageContent) {
                // 显示回复提示
                binding.replyCl.setVisibility(View.VISIBLE);
                // 展示回复给谁
                if (isMine) {
                    // Replying to one's own message shows the cached user name. Otherwise the
                    // conversation title is shown, and senderId keeps its old value if the title
                    // cannot be read.
                    senderId = CacheManager.getInstance().getUserName();
                } else {
                    if (getViewModel() != null && getViewModel().title != null) {
                        senderId = getViewModel().title.getValue();
                    }
                }
                binding.replyNameTv.setText("回复: " + senderId);
                // 展示回复的内容
                TalkActivity.this.messageType = messageType;
                TalkActivity.this.messageContent = messageContent;
                if (StringUtils.equals(messageType, "TEXT")) {
                    binding.replyContentTv.setText(messageContent);
                } else if (StringUtils.equals(messageType, "PIC")) {
                    binding.replyContentTv.setText("[图片]");
                } else if (StringUtils.equals(messageType, "GOODS")) {
                    // The product name is read by parsing the stored ProductCard JSON.
                    ProductCard goodsInfo = JSON.parseObject(TalkActivity.this.messageContent, ProductCard.class);
                    binding.replyContentTv.setText(goodsInfo.productName);
                }
            }
        });
        // The default LinearLayoutManager lays items out vertically, oldest at the top, matching
        // the insert-at-top paging.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(messageAdapter);
    }

    /**
     * 刷新消息
     */
    private void refreshMessages() {
        // The view model moves to the next page. onMessagesLoaded checks that page number to
        // decide whether to replace the list or insert at the top.
        getViewModel().loadMore();
    }

    /**
     * 修改对方名称
     *
     * @param name 对方名称
     */
    private void setTitleText(String name) {
        // The title goes to the title bar inside this layout, since afterViewBind hides the base
        // activity's bar.
        binding.activityCommonTitleBar.setCenterTitle(name);
    }

    /**
     * 刷新指示器
     *
     * @param isRefreshing true时停止刷新
     */
    private void setRefreshing(Boolean isRefreshing) {
        // A false value leaves the indicator alone. It is started only by the user pulling to
        // refresh.
        if (isRefreshing) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        hideSoftInput(this, binding.talkEdtMessage);
        // Returning false leaves the event unconsumed, so the list still scrolls and its items
        // still get taps.
        return false;
    }

    /**
     * 选择图片回调
     *
     * @param result 返回图片列表
     */
    private void dispatchPictureResult(List<LocalMedia> result) {
        // A null or empty result is ignored, and only the first picked item is sent.
        if (result == null || result.size() == 0) return;
        getViewModel().sendPicture(result.get(0));
    }

    /**
     * 打开相册获取照片
     */
    private void openGallery() {
        // The gallery is limited to images with a single selection and no camera entry. The result
        // callback hands the list to dispatchPictureResult, and cancelling does nothing.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(PictureImageEngine.getInstance())
                .isCamera(false)
                .maxSelectNum(1)
                .isPageStrategy(true)
                .recordVideoSecond(60)
                .videoMaxSecond(61)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        dispatchPictureResult(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 打开相机获取照片
     */
    private void openCamera() {
        // Takes one photo with the camera and passes the result through the same
        // dispatchPictureResult path as the gallery. Cancelling does nothing.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(PictureImageEngine.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        dispatchPictureResult(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
