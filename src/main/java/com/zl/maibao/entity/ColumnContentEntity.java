/*
 * Holds an image and a content string read from the Img and Content keys, exposed through getters
 * only.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 描述：栏目内容
 */
public class ColumnContentEntity {

    /**
     * Img : 图片
     * Content : 内容（富文本）
     */

    @SerializedName("Img")
    public String Img;
    @SerializedName("Content")
    public String Content;

    public String getImg() {
        return Img;
    }

    public String getContent() {
        return Content;
    }
}
