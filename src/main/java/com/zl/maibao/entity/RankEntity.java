/*
 * Maps a ranking response: the ranked list from the List key plus Explain and Rule text. Each row
 * is a nested RankListEntity, a MixEntity Gson builds per element. Fields whose keys are missing
 * stay null.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.MixEntity;

import java.util.List;

/**
 * <p>
 * 描述：排行榜
 */
public class RankEntity {

    /**
     * List : 排行列表
     * Explain : 奖励说明
     * Rule : 活动规则
     */

    @SerializedName("List")
    public List<RankListEntity> list;
    /**
     * Explain and Rule are plain strings with no formatting applied here.
     */
    @SerializedName("Explain")
    public String Explain;
    @SerializedName("Rule")
    public String Rule;

    /**
     * Null, not empty, when the List key is absent.
     */
    public List<RankListEntity> getList() {
        return list;
    }

    public String getExplain() {
        return Explain;
    }

    public String getRule() {
        return Rule;
    }

    /**
     * Static, so each row needs no enclosing RankEntity.
     */
    public static class RankListEntity extends MixEntity {

        /**
         * Img : 头像
         * Name : 姓名
         * Count : 数量
         */

        @SerializedName("Img")
        public String Img;
        @SerializedName("Name")
        public String Name;
        /**
         * Count is a string from JSON and is not parsed.
         */
        @SerializedName("Count")
        public String Count;

        public String getImg() {
            return Img;
        }

        public String getName() {
            return Name;
        }

        public String getCount() {
            return Count;
        }
    }
}
