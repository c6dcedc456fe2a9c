/*
 * JSON model of a titled link to a service URL.
 */
package app.home.model;

import com.alibaba.fastjson.annotation.JSONField;

public class ServiceLink {
    @JSONField(name = "title")
    public String title;

    @JSONField(name = "serviceUrl")
    public String serviceUrl;
}
