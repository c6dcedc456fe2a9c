package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * getItemType() reports type, so a missing type key gives 0, which is TYPE_FIRST.
 */
public class RefundCardBean implements MultiItemEntity {
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "type")
    public int type;

    @Override
    public int getItemType() {
        return type;
    }
}
