package com.vivo.unionsdk.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the vivo game SDK's pay service. It takes no money and calls no server: every pay
 * and query answers unpaid (-1) on the main thread, unless a test has set other answers. A test
 * may also push a missed order to the registered handler.
 */
public class VivoUnionHelper {
    private static final String TAG = "VivoUnionHelper";
    private static final int UNPAID = -1;
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    private static int payAnswer = UNPAID;
    private static int queryAnswer = UNPAID;
    private static int transCount = 0;
    private static OrderResultEventHandler orderResultEventHandler;

    /**
     * For tests only: what a pay and an order query answer, 0 for paid, -100 for unknown.
     */
    public static void setAnswersForTest(int payResult, int queryResult) {
        payAnswer = payResult;
        queryAnswer = queryResult;
    }

    /**
     * For tests only: reports an order that was paid while the game was not listening.
     */
    public static void pushMissedOrderForTest(OrderResultInfo orderResultInfo) {
        orderResultEventHandler.process(orderResultInfo);
    }

    public static void payV2(Activity activity, VivoPayInfo vivoPayInfo, final VivoPayCallback callback) {
        Log.i(TAG, "payV2 " + vivoPayInfo);
        transCount++;
        final OrderResultInfo info = new OrderResultInfo(vivoPayInfo.get("cpOrderNumber"),
                "trans_" + transCount, vivoPayInfo.get("orderAmount"));
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onVivoPayResult(payAnswer, info);
            }
        });
    }

    public static void queryOrderResult(String cpOrderNumber, String transNo, String orderAmount,
                                        final QueryOrderCallback callback) {
        final OrderResultInfo info = new OrderResultInfo(cpOrderNumber, transNo, orderAmount);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(queryAnswer, info);
            }
        });
    }

    public static void registerOrderResultEventHandler(OrderResultEventHandler handler) {
        orderResultEventHandler = handler;
    }

    public static void sendCompleteOrderNotification(OrderResultInfo orderResultInfo) {
        Log.i(TAG, "sendCompleteOrderNotification " + orderResultInfo);
    }
}
