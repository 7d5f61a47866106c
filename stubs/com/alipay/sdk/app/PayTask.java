// Stand-in for the Alipay SDK's PayTask (billing, not rebuilt): no payment can be made here, so every
// order comes back as cancelled by the user (resultStatus 6001), unpaid. The answer is a field only so
// that a test can stand in for a completed payment with code of its own.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class PayTask {
    public static Function<String, Map<String, String>> answer = orderInfo -> {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    };

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return answer.apply(orderInfo);
    }
}
