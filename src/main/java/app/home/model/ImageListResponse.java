/*
 * JSON model holding a list of images; the JSON key imageList is bound to the field images.
 */
package app.home.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ImageListResponse {
    @JSONField(name = "imageList")
    public List<ImageItem> images;
}
