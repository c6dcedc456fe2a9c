/*
 * Hot search word lists grouped by category, with one string list per JSON key.
 */
package app.common.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HotWords {
    @JSONField(name = "designHot")
    public List<String> designHot;
    @JSONField(name = "factoryHot")
    public List<String> factoryHot;
    @JSONField(name = "goodsHot")
    public List<String> goodsHot;
    @JSONField(name = "channelHot")
    public List<String> channelHot;
    /**
     * The field purchaseHot is filled from the JSON key purchaselHot.
     */
    @JSONField(name = "purchaselHot")
    public List<String> purchaseHot;

}
