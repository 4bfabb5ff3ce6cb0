/*
 * Builds a pay-from-balance body from an Id and a SourceType string, both set by setters.
 */
package com.zl.maibao.entity.json;

/**
 * <p>
 * 描述：余额支付（SourceType 3余额 4麦币）
 */
public class PayJsonEntity {
    public String Id;
    public String SourceType;

    public void setId(String id) {
        Id = id;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }
}
