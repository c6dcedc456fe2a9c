/*
 * Checks the recommender's reward pages against the gateway server. A buyer pays one order and
 * leaves a second one unpaid, and the buyer is then linked to a second user. Signed in as that
 * user, the test walks from the reward card on the mine tab to the month bill and its order rows,
 * the unpaid list, the account log and a withdrawal. Each page comes from next() on the page
 * before it, and checks poll with waitFor because the pages fill from network answers.
 */
package com.renvonia.module.mine.account;

import static com.renvonia.module.mine.account.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.R;
import com.mibedex.shop.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import gateway.GatewayServer;

/** A recommender whose referred buyer paid an order: reward account, month bill, unsettled orders, account log, withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class RecommendJobTest extends AppTestSupport {

    @Test
    public void viewRewardsAndWithdraw() throws Exception {
        String buyer = login("13800000126");
        // login leaves the signed-in user's id in MMKV, so it is read here before the second login
        // below replaces it.
        String buyerId = MMKV.defaultMMKV().decodeString("userId");
        // Twelve at 89.00 gives the 1068.00 sent as the pay amount below.
        String paid = Screens.order(buyer, "G2001-1", 12); // 12 x 89.00, free freight
        JSONObject pay = (JSONObject) Screens.call(buyer, "order.pay.submit", "orderId", paid, "channelNo", "ALIPAY", "amount", "1068.00");
        // Reading the QR code URL from the pay answer plays the buyer's payment, and the body
        // itself is dropped.
        try (InputStream in = new URL(JSON.parseObject(pay.getString("payInfo")).getString("qrCode")).openStream()) {
            in.readAllBytes(); // the buyer pays at the QR code page
        }
        // This order stays unpaid, so the reward totals below count only the 1068.00 order.
        Screens.order(buyer, "G1001-1", 1); // still unpaid: 59.00 + 8.00 freight
        String token = login("13800000026");
        // The buyer is linked by writing "R" plus the recommender's id into the buyer's record at
        // the server, and userId now holds the second login's id.
        GatewayServer.users.get(buyerId).put("recommendId", "R" + MMKV.defaultMMKV().decodeString("userId")); // signed up with the code
        Screens.call(token, "recommend.apply");
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());

        MainActivity main = startMain();
        main.findViewById(R.id.navigation_mine).performClick();
        waitFor(() -> main.findViewById(R.id.recommendCl).getVisibility() == View.VISIBLE);
        // 53.40 is 5.0% of 1068.00, the rate the bill row shows with the 白银 level.
        assertTrue(texts(main.findViewById(R.id.recommendCl)).containsAll(List.of("白银推荐官", "1068.00", "53.40")));
        main.findViewById(R.id.recommendCl).performClick();
        Activity account = next(main);
        RecyclerView bills = account.findViewById(R.id.recyclerView);
        // row() returns an empty view until the bill row is bound, so the wait polls for the month
        // text.
        waitFor(() -> texts(row(bills, 0)).contains(month));
        assertTrue(texts(row(bills, 0)).containsAll(List.of("5.0%（白银）", "1068.00", "53.40", "预估奖励")));
        assertTrue(texts(account.getWindow().getDecorView()).contains("累计奖励  53.40"));

        row(bills, 0).performClick();
        Activity monthPage = next(account);
        RecyclerView orders = monthPage.findViewById(R.id.recyclerView);
        waitFor(() -> texts(row(orders, 0)).contains("138****0126"));
        row(orders, 0).findViewById(R.id.monthThreeTv).performClick();
        // After monthThreeTv is clicked, the row shows the last four characters of the paid order
        // id.
        assertTrue(texts(row(orders, 0)).contains("订单尾号：" + paid.substring(paid.length() - 4)));
        assertTrue(texts(monthPage.getWindow().getDecorView()).contains(month + "业绩明细"));

        account.findViewById(R.id.unPayOrderTv).performClick();
        Activity unPaid = next(account);
        // 67.00 is the unpaid order, 59.00 plus 8.00 freight.
        waitFor(() -> texts(unPaid.getWindow().getDecorView()).contains("¥67.00"));

        account.findViewById(R.id.balanceMoneyCl).performClick();
        Activity detail = next(account);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("可提现金额53.40   提现中的金额0.00"));
        waitFor(() -> texts(row(detail.findViewById(R.id.recyclerView), 0)).containsAll(List.of(month, "推荐奖励", "+53.40"))); // the rows may bind after the header

        account.findViewById(R.id.withdrawTv).performClick();
        Activity withdraw = next(account);
        waitFor(() -> texts(withdraw.getWindow().getDecorView()).contains("可提现余额53.40"));
        EditText cash = withdraw.findViewById(R.id.drawCashEt);
        cash.setText("1");
        withdraw.findViewById(R.id.sendPhoneCodeTv).performClick();
        // An amount of 1 is refused with a toast before any code is sent.
        assertEquals("请输入正确提现金额", toast());
        cash.setText("50");
        // The same button was just clicked, so the one-second click debounce has to pass first.
        Screens.pause();
        withdraw.findViewById(R.id.sendPhoneCodeTv).performClick();
        waitFor(() -> GatewayServer.codes.containsKey("13800000026"));
        // A label ending in "s" is the running countdown, so the code is sent and can be read from
        // the server.
        waitFor(() -> texts(withdraw.findViewById(R.id.sendPhoneCodeTv)).get(0).endsWith("s"));
        ((EditText) withdraw.findViewById(R.id.drawCodeEt)).setText(GatewayServer.codes.get("13800000026"));
        withdraw.findViewById(R.id.drawConfirmTv).performClick();
        waitFor(withdraw::isFinishing);
        // The 50 typed is stored with two decimals.
        assertEquals("50.00", GatewayServer.withdrawals.get(0).getString("amount"));
    }
}
