// Stand-in for the XiangYun SDK's in-app purchase service (not on a public registry): no order is paid;
// each one answers "not paid" through its failure callback, unless a test itself has set it to pay.
package com.xiang.yun.common.base.services.function;

import android.app.Activity;

public class FunctionInnerBuy {

    public static class OrderConfig {
        public int commodityNum;
        public String commodityID;
    }

    /** What a paid order answers with. */
    public static class OrderResult {
        public final String commodityID;
        public final int commodityNum;

        OrderResult(OrderConfig config) {
            commodityID = config.commodityID;
            commodityNum = config.commodityNum;
        }
    }

    /** What an unpaid order answers with. */
    public static class OrderError {
        private final int code;
        private final String message;

        OrderError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public String errorMessage() {
            return message;
        }
    }

    public interface OnSuccess {
        void onSuccess(OrderResult result);
    }

    public interface OnFail {
        void onFail(OrderError error);
    }

    private static boolean paidForTest;

    /** For tests only: make the following orders answer paid (true) or not paid (false). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public void orderWithCommodity(OrderConfig config, OnSuccess onSuccess, OnFail onFail) {
        answer(config, onSuccess, onFail);
    }

    public void orderWithCommodity(Activity activity, int payType, OrderConfig config, OnSuccess onSuccess,
                                   OnFail onFail) {
        answer(config, onSuccess, onFail);
    }

    private static void answer(OrderConfig config, OnSuccess onSuccess, OnFail onFail) {
        if (paidForTest) {
            onSuccess.onSuccess(new OrderResult(config));
        } else {
            onFail.onFail(new OrderError(-1, "not paid"));
        }
    }
}
