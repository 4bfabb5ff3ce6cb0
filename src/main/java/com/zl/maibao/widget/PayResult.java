/*
 * Copies the resultStatus and result entries of the map into fields once, at construction, and the
 * getters return them unchanged. Passing a null map fails in the constructor.
 */
package com.zl.maibao.widget;

import java.util.Map;

/**
 * 支付宝支付结果: the map that PayTask.payV2 returns.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    /**
     * "9000" means paid.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
