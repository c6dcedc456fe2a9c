/*
 * Drives the in-app chat end to end under Robolectric. openShopChat logs in, stores a chat token
 * in MMKV and opens goods G1001 through the router, then taps its service button to reach the talk
 * screen. send types text and submits it, waiting until the text shows in the message list. A
 * second MIMC user built by shopUser plays the shop's side, so replies and acks travel through the
 * same gateway whose GatewayServer.messages list the tests inspect. Each test uses its own phone
 * number, and openShopChat sets the shared field main so a test can return to the main screen
 * after closing the talk activity.
 */
package com.renvonia.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.module.im.ui.TalkActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.tencent.mmkv.MMKV;
import com.xiaomi.mimc.MIMCUser;
import com.xiaomi.mimc.common.MIMCConstant.OnlineStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.chat.bean.ChatMessage;
import app.im.chat.UserManager;
import gateway.GatewayServer;

/**
 * Chat with a shop, opened from its goods page; the shop's side is a second MIMC user.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends AppTestSupport {

    /**
     * Set only by openShopChat, so it is valid only after that call; the first test uses it to
     * switch to the message tab once the talk screen is closed.
     */
    private MainActivity main;

    /** Logged in (with the chat token the login page keeps), main started, the shop's chat opened from goods G1001. */
    private Activity openShopChat(String phone) throws Exception {
        login(phone);
        // The token is built from the userId that login has just stored, so login must run first;
        // otherwise the chat module would have no token to connect with.
        MMKV.defaultMMKV().encode("imToken", imToken(MMKV.defaultMMKV().decodeString("userId")));
        main = startMain();
        new DefaultUriRequest(main, "/evsaNix/goodDetails").putExtra("spuId", "G1001").start();
        Activity goods = next(main);
        // The goods page fills in asynchronously, so the test waits for the product title before
        // tapping; an earlier tap could act on an empty page.
        waitFor(() -> texts(goods.getWindow().getDecorView()).contains("纯棉印花儿童T恤"));
        goods.findViewById(com.renvonia.module.evsanix.R.id.goodServiceTv).performClick();
        // The service button may start the talk activity only after asynchronous work, so the test
        // waits until one is queued before taking it with next.
        waitFor(() -> shadowOf(goods).peekNextStartedActivity() != null);
        return next(goods);
    }

    private static void send(Activity talk, String text) throws Exception {
        ((EditText) talk.findViewById(R.id.talk_edt_message)).setText(text);
        talk.findViewById(R.id.talk_tv_sender).performClick();
        // Returns only once the sent text is rendered in the list, so callers can long-press the
        // sender row right after.
        waitFor(() -> texts(talk.findViewById(R.id.recyclerView)).contains(text));
    }

    private static MIMCUser shopUser() {
        // mch_S1001 is the receiver id the first test expects as toUserId, so messages from this
        // user land in the open conversation.
        MIMCUser shop = MIMCUser.newInstance(0, "mch_S1001", null, null);
        // The token is fetched when login asks for it; a failed fetch returns null instead of
        // throwing out of the fetcher callback.
        shop.registerTokenFetcher(() -> {
            try {
                return imToken("mch_S1001");
            } catch (Exception e) {
                return null;
            }
        });
        shop.login();
        return shop;
    }

    @Test
    public void chatWithShopFromGoodsPage() throws Exception {
        Activity talk = openShopChat("13800000101");
        assertTrue(talk instanceof TalkActivity);
        assertTrue(texts(talk.getWindow().getDecorView()).containsAll(List.of("小象童装旗舰店", "纯棉印花儿童T恤", "发送商品")));
        send(talk, "有现货吗");
        // Index 0 works because this is the first message the gateway records in this test.
        assertEquals("mch_S1001", GatewayServer.messages.get(0).getString("toUserId"));

        MIMCUser shop = shopUser();
        String userId = MMKV.defaultMMKV().decodeString("userId");
        // The shop user's login finishes asynchronously, so sendMessage is retried until it
        // returns a packet id. The payload is JSON of type TEXT, the shape the talk screen renders
        // as a text bubble.
        waitFor(() -> shop.sendMessage(userId, "{\"type\":\"TEXT\",\"text\":\"有的\"}".getBytes(StandardCharsets.UTF_8), "TEXT") != null);
        waitFor(() -> texts(talk.findViewById(R.id.recyclerView)).contains("有的"));
        shop.destroy();

        talk.finish();
        // With the talk screen finished, the message tab must list the shop conversation with its
        // last message, which shows that the reply reached the contact list.
        main.findViewById(com.mibedex.shop.R.id.navigation_message).performClick();
        waitFor(() -> texts(main.findViewById(R.id.contactRecyclerView)).containsAll(List.of("小象童装旗舰店", "有的")));
    }

    @Test
    public void ownRecentMessageCanBeRecalled() throws Exception {
        Activity talk = openShopChat("13800000102");
        send(talk, "发错了");
        // Long-pressing one's own bubble opens a popup menu, where the recall entry must be
        // visible for a recent message.
        talk.findViewById(R.id.item_sender_tv_text).performLongClick();
        View menu = shadowOf(talk.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.revocationTv).getVisibility());
        menu.findViewById(R.id.revocationTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.renvonia.lib.ui.R.id.confirm).performClick();
        waitFor(() -> !texts(talk.findViewById(R.id.recyclerView)).contains("发错了"));
        // Recalling must remove the message from the gateway's record, not only from the list.
        assertTrue(GatewayServer.messages.stream().noneMatch(m -> m.getString("content").contains("发错了")));
    }

    @Test
    public void messageForwardedToAChatPickedByName() throws Exception {
        Activity talk = openShopChat("13800000104");
        send(talk, "转给店铺");
        talk.findViewById(R.id.item_sender_tv_text).performLongClick();
        // The forward entry opens a chat picker that the talk screen started for a result.
        shadowOf(talk.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.transmitTv).performClick();
        Activity picker = next(talk);
        EditText search = picker.findViewById(R.id.friendEt);
        search.setText("小象");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView chats = picker.findViewById(R.id.friendRv);
        waitFor(() -> texts(chats).contains("小象童装旗舰店"));
        chats.getChildAt(0).performClick();
        picker.findViewById(R.id.selectConfirmTv).performClick();
        // Robolectric does not deliver activity results on its own, so the picker's result intent
        // is handed back to the talk screen by hand.
        shadowOf(talk).receiveResult(shadowOf(talk).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(picker).getResultIntent());
        // Two gateway records should contain the text: the original send and the forwarded copy.
        waitFor(() -> GatewayServer.messages.stream().filter(m -> m.getString("content").contains("转给店铺")).count() == 2);
    }

    @Test
    public void mimcLoginThroughUserManagerDeliversMessagesAndAcks() throws Exception {
        login("13800000103");
        String userId = MMKV.defaultMMKV().decodeString("userId");
        MMKV.defaultMMKV().encode("imToken", imToken(userId));
        List<Object> got = new ArrayList<>();
        // A dynamic proxy implements MessageListener and adds the first argument of every callback
        // to got, whatever the method. This collects both incoming ChatMessage objects and
        // MIMCServerAck objects without naming each callback.
        UserManager.getInstance().setHandleMIMCMsgListener((UserManager.MessageListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{UserManager.MessageListener.class}, (p, m, a) -> got.add(a[0])));
        UserManager.getInstance().createUser(userId).login();
        // Sending works only once this user is online, so the shop side starts after this wait.
        waitFor(() -> UserManager.getInstance().getOnlineStatus() == OnlineStatus.ONLINE);

        MIMCUser shop = shopUser();
        String[] packet = new String[1];
        // The one-element array lets the lambda keep the packet id of the successful send, which
        // is later compared with the ChatMessage id.
        waitFor(() -> (packet[0] = shop.sendMessage(userId, "hi".getBytes(StandardCharsets.UTF_8), "TEXT")) != null);
        waitFor(() -> got.stream().anyMatch(o -> o instanceof ChatMessage));
        ChatMessage in = (ChatMessage) got.stream().filter(o -> o instanceof ChatMessage).findFirst().get();
        // Checks content, sender and receiver, and that the message id equals the packet id the
        // shop's send returned.
        assertEquals(List.of("hi", "mch_S1001", userId, packet[0]), List.of(in.content, in.fromUserId, in.toUserId, in.id));

        // sendMessage returns the packet id, and the server ack passed to the listener must carry
        // the same id.
        String sent = UserManager.getInstance().getMimcUser().sendMessage("mch_S1001", "ok".getBytes(StandardCharsets.UTF_8), "TEXT");
        waitFor(() -> got.stream().anyMatch(o -> o instanceof com.xiaomi.mimc.MIMCServerAck
                && sent.equals(((com.xiaomi.mimc.MIMCServerAck) o).getPacketId())));
        shop.destroy();
    }
}
