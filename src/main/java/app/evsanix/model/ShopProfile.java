/*
 * fastjson model of a shop's home profile. It holds intro text, the licence and business scope,
 * lists of team photo and skill tag strings, typed data entries and one highlight block.
 */
package app.evsanix.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ShopProfile {
    /**
     * A highlight is a text body plus a list of attachment strings.
     */
    public static class ShopHighlight {
        @JSONField(name = "content")
        public String content;
        @JSONField(name = "attachment")
        public List<String> attachment;
    }

    /**
     * One labelled data entry: a type, a title and a value, all kept as strings, so any number
     * stays unparsed here.
     */
    public static class ShopDataItem {
        @JSONField(name = "dataType")
        public String dataType;
        @JSONField(name = "dataTitle")
        public String dataTitle;
        @JSONField(name = "dataValue")
        public String dataValue;
    }

    @JSONField(name = "intro")
    public String intro;
    @JSONField(name = "dataList")
    public List<ShopDataItem> dataList;
    @JSONField(name = "highlight")
    public ShopHighlight highlight;
    @JSONField(name = "license")
    public String license;
    @JSONField(name = "teamPhoto")
    public List<String> teamPhoto;
    @JSONField(name = "skillTag")
    public List<String> skillTag;
    @JSONField(name = "busiScope")
    public String busiScope;
}
