package com.renvonia.module.mine.account;

import static com.mibedex.shop.AppTestSupport.idle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Small helpers of the mine-account tests: list rows, direct calls at the stand-in. */
final class Screens {

    /** The row view at a position, the list laid out first (an empty view while the row is missing). */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? new View(rv.getContext()) : holder.itemView;
    }

    /** Lets the click debounce window (1 s of wall time) pass before the same view is clicked again. */
    static void pause() throws InterruptedException {
        Thread.sleep(1100);
        idle();
    }

    /** An action at the stand-in as the given user; returns its data (the envelope when it fails). */
    static Object call(String token, String action, String... kv) throws Exception {
        StringBuilder url = new StringBuilder(System.getProperty("gateway.url") + "/front/api/gateway.do?actionName=" + action);
        for (int i = 0; i < kv.length; i += 2) {
            url.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        java.net.URLConnection c = new URL(url.toString()).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) {
            JSONObject r = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return "ok".equals(r.get("stat")) ? r.get("data") : r;
        }
    }

    /** Places an order at the stand-in as the user does through checkout (an address added first); returns the order id. */
    static String order(String token, String skuId, int count) throws Exception {
        call(token, "address.add", "name", "王五", "cell", "13700000000", "mergerName", "浙江省,杭州市,西湖区", "address", "文三路1号");
        JSONObject confirm = (JSONObject) call(token, "order.confirm", "data", "[{\"skuId\":\"" + skuId + "\",\"buyNum\":" + count + "}]");
        String encode = confirm.getJSONArray("items").getJSONObject(0).getString("encode");
        return ((JSONObject) call(token, "order.submit", "encode", encode)).getString("orderId");
    }
}
