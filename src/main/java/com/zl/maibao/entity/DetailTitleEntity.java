/*
 * Holds a title, a content string and an int type, all set through setters.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

/**
 * <p>
 * 描述：订单详情优惠券、运费（type 0优惠券 1运费）
 */
public class DetailTitleEntity extends MixEntity {
    public String title;
    public String content;
    /**
     * Starts at 0 when never set, so such an entity reads as the first case in the class comment.
     */
    public int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
