package app.api;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * The unrated orders behind the review prompt: their count and the orders with their goods.
 */
public class ItemListResponse {

    @JSONField(name = "count")
    public int count;
    @JSONField(name = "items")
    public List<Item> items;

    public static class Item {
        @JSONField(name = "orderId")
        public String orderId;
        @JSONField(name = "goods")
        public List<Goods> goods;
    }

    public static class Goods {
        @JSONField(name = "imageUrl")
        public String imageUrl;
    }
}
