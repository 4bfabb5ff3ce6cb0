/*
 * MixEntity row carrying a public select flag, false until set.
 */
package com.zl.maibao.listfragment;

public class BaseSelectEntity extends MixEntity{
    public boolean select;
}
