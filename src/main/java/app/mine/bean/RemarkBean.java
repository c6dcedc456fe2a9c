/*
 * Pairs a remark text with an encode string, both fastjson-bound.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class RemarkBean {

    @JSONField(name = "remark")
    public String remark;
    @JSONField(name = "encode")
    public String encode;
}
