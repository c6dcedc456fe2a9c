/*
 * Holds a shop-application response that fastjson fills by the JSONField key names: a flag plus a
 * nested ApplyInfoBean. Only ApplyInfoBean is Serializable, and all of its text fields default to
 * an empty string except shopType, which defaults to null.
 */
package com.renvonia.module.mine.apply.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ShopApplyResult {
    @JSONField(name = "applyInfo")
    public ApplyInfoBean applyInfo;

    @JSONField(name = "flag")
    public boolean flag;

    public static class ApplyInfoBean implements Serializable{
        @JSONField(name = "name")
        public String name = "";
        @JSONField(name = "goodsRange")
        public String goodsRange = "";
        @JSONField(name = "brandCount")
        public String brandCount = "";
        @JSONField(name = "yearNum")
        public String yearNum = "";
        @JSONField(name = "shopType")
        public String shopType;
    }
}
