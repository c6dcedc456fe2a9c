package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

import d.b.a.b.a.q.b_2;

/**
 * a() reports type, so a missing type key gives 0, which is TYPE_FIRST.
 */
public class RefundCardBean implements b_2 {
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "type")
    public int type;

    @Override
    public int a() {
        return type;
    }
}
