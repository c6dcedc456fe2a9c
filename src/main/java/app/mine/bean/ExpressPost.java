/*
 * Holds the sender name and mobile plus the courier company, code and tracking number, each bound
 * by fastjson to the same-named JSON key.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ExpressPost {
    @JSONField(name = "postName") public String postName;
    @JSONField(name = "postMobile") public String postMobile;
    @JSONField(name = "expressCompany") public String expressCompany;
    @JSONField(name = "expressCode") public String expressCode;
    @JSONField(name = "expressNo") public String expressNo;
}
