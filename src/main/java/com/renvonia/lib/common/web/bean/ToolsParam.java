/*
 * Plain holder whose public fields fastjson maps to and from JSON keys of the same names, as each
 * field's JSONField annotation sets.
 */
package com.renvonia.lib.common.web.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ToolsParam {
	@JSONField(name = "title")
	public String title;

	@JSONField(name = "desc")
	public String desc;

	@JSONField(name = "thumbUrl")
	public String thumbUrl;

	@JSONField(name = "shareUrl")
	public String shareUrl;

	/**
	 * Keeps 5 when the JSON has no such key; video likewise keeps false.
	 */
	@JSONField(name = "maxCanPicked")
	public int maxCanPicked = 5;

	// 可追期号集合
	@JSONField(name = "planNos")
	public String planNos;

	@JSONField(name = "msg")
	public String msg;

	@JSONField(name = "orderId")
	public String orderId;

	@JSONField(name = "onclick")
	public String onclick;

	@JSONField(name = "url")
	public String url;

	@JSONField(name = "video")
	public boolean video = false;

}
