/*
 * Maps a team response: a member list plus two member counts. Gson reads each from the key in its
 * @SerializedName. The counts arrive as strings and are not derived from the list's size. Each
 * member row is a nested TeamListEntity built as its own MixEntity, while the outer class extends
 * nothing. Any field whose key is missing keeps its null default.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.MixEntity;

import java.util.List;

/**
 * <p>
 * 描述：我的团队
 */
public class MyTeamEntity {

    /**
     * ListMyUserOne : 成员列表
     * ListMyUserOneCount : 直推人数
     * ListMyUserTwoCount : 二代人数
     */

    @SerializedName("ListMyUserOne")
    public List<TeamListEntity> ListMyUserOne;
    /**
     * Both counts are strings straight from JSON and are not parsed here.
     */
    @SerializedName("ListMyUserOneCount")
    public String ListMyUserOneCount;
    @SerializedName("ListMyUserTwoCount")
    public String ListMyUserTwoCount;

    /**
     * Returns null, not an empty list, when the ListMyUserOne key is absent.
     */
    public List<TeamListEntity> getListMyUserOne() {
        return ListMyUserOne;
    }

    public String getListMyUserOneCount() {
        return ListMyUserOneCount;
    }

    public String getListMyUserTwoCount() {
        return ListMyUserTwoCount;
    }

    /**
     * Static, so each member needs no enclosing MyTeamEntity and Gson can build list elements on
     * their own.
     */
    public static class TeamListEntity extends MixEntity {

        /**
         * Id : 用户编号
         * Name : 姓名
         * Img : 头像
         * Type : 用户类型
         * OrderPrice : 消费金额
         * Count : 成员数
         * AddMoney : 收益
         * OrderCount : 订单数
         * CreateTime : 注册时间
         */

        @SerializedName("Id")
        public String Id;
        @SerializedName("Name")
        public String Name;
        @SerializedName("Img")
        public String Img;
        /**
         * Type is kept as a raw string; this class does no mapping of its values.
         */
        @SerializedName("Type")
        public String Type;
        /**
         * OrderPrice and AddMoney are amounts held as strings, so arithmetic needs parsing first.
         */
        @SerializedName("OrderPrice")
        public String OrderPrice;
        @SerializedName("Count")
        public String Count;
        @SerializedName("AddMoney")
        public String AddMoney;
        @SerializedName("OrderCount")
        public String OrderCount;
        /**
         * The registration time stays as the JSON string, with no date parsing.
         */
        @SerializedName("CreateTime")
        public String CreateTime;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getImg() {
            return Img;
        }

        public String getType() {
            return Type;
        }

        public String getOrderPrice() {
            return OrderPrice;
        }

        public String getCount() {
            return Count;
        }

        public String getAddMoney() {
            return AddMoney;
        }

        public String getOrderCount() {
            return OrderCount;
        }

        public String getCreateTime() {
            return CreateTime;
        }
    }
}
