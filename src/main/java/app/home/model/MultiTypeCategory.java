/*
 * Category entry for a multi-type list, where the type field chooses between a header row and an
 * item row.
 */
package app.home.model;

import com.alibaba.fastjson.annotation.JSONField;

public class MultiTypeCategory implements com.chad.library.adapter.base.entity.MultiItemEntity {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    @JSONField(name = "categoryCode")
    public String categoryCode;
    @JSONField(name = "categoryName")
    public String categoryName;
    @JSONField(name = "icon")
    public String icon;

    /**
     * Taken straight from the JSON; an absent key leaves 0, which equals TYPE_HEADER.
     */
    @JSONField(name = "type")
    public int type;

    /**
     * Returns the type with no check, so a value other than 0 or 1 reaches the adapter as it is.
     */
    @Override
    public int getItemType() {
        return type;
    }

}
