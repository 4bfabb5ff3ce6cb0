package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's payment call. The Alipay app and its service can't be reached
 * here, so every payment answers unpaid, as when the user cancels: resultStatus "6001".
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers the map keys resultStatus and result.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        return result;
    }
}
