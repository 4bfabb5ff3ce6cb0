/*
 * Holds a rank explanation title and text, both fixed at construction.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

/**
 * <p>
 * 描述：排行榜说明
 */
public class RankContentEntity extends MixEntity {
    public String title;
    public String content;

    public RankContentEntity(String title, String content) {
        // Every instance passes 19 to MixEntity, whatever its title or content.
        super(19);
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
