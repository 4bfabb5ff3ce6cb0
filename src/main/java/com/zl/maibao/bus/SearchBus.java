/*
 * Holds a search word and an int type; they start as null and 0.
 */
package com.zl.maibao.bus;

/**
 * <p>
 * 描述：搜索等bus
 */
public class SearchBus {
    public String word;
    public int type;
}
