package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 描述：说明文字（1公司简介 2积分获取 3积分使用 4金币获取 5金币使用）
 */
public class RemarkEntity {

    /**
     * Content : 内容（富文本）
     */

    @SerializedName("Content")
    public String Content;

    public String getContent() {
        return Content;
    }
}
