/*
 * Holds the search-history row: type selects its form and historyList the terms, both set through
 * setters.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

import java.util.List;

/**
 * <p>
 * 描述：搜索历史（type 0无历史 1有历史）
 */
public class HistoryEntity extends MixEntity {
    public int type;
    /**
     * Null until setHistoryList runs.
     */
    public List<String> historyList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<String> historyList) {
        this.historyList = historyList;
    }
}
