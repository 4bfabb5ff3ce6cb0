/*
 * Holds one notice text from the Content key; Serializable for Java serialization.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <p>
 * 描述：公告
 */
public class NoticeEntity implements Serializable {

    /**
     * Content : 公告内容
     */

    @SerializedName("Content")
    public String Content;

    public String getContent() {
        return Content;
    }
}
