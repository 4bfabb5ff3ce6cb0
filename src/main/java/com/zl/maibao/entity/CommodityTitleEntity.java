/*
 * Holds one goods category, id and name read from the Id and Name keys, plus a goods list held
 * alongside them.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.BaseSelectEntity;

import java.util.List;

/**
 * <p>
 * 描述：商品分类
 */
public class CommodityTitleEntity extends BaseSelectEntity {

    /**
     * Id : 分类编号
     * Name : 分类名称
     * goodsEntities : 本地缓存的该分类商品
     */

    @SerializedName("Id")
    public String Id;
    @SerializedName("Name")
    public String Name;
    public List<CommodityGoodsEntity> goodsEntities;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public List<CommodityGoodsEntity> getGoodsEntities() {
        return goodsEntities;
    }

    public void setGoodsEntities(List<CommodityGoodsEntity> goodsEntities) {
        this.goodsEntities = goodsEntities;
    }
}
