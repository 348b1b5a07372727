/*
 * Runs in-app purchases through the union SDK and hands each outcome to RewardUtils. onCreate
 * stores the Context, loads the fixed product table into product_maps and schedules budan 20
 * seconds later on mHandler. do_pay saves the product key to preferences and to
 * current_product_key, builds an order numbered by the current time in milliseconds, and calls
 * payV2. mVivoPayCallback then looks up that product's reward index through current_product_key
 * and either rewards or fails it. budan registers a handler for late order results that queries
 * each order and rewards the key last saved in preferences. The signing helpers build key=value
 * strings and MD5 digests.
 */
package com.vivo.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.vivo.bean.OrderBean;
import com.vivo.bean.RoleInfoBean;
import com.vivo.unionsdk.open.OrderResultEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.QueryOrderCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayUtils {
    public static final String QSTRING_EQUAL = "=";
    public static final String QSTRING_SPLIT = "&";
    /**
     * paraFilter drops these keys, compared ignoring case, so the signature fields never enter
     * their own digest.
     */
    public static final String SIGNATURE = "signature";
    public static final String SIGN_METHOD = "signMethod";
    /**
     * Message what that makes mHandler run budan; init clears any pending one before posting, so
     * only one is ever queued.
     */
    private static final int BU_DAN = 1;
    private static final int DO_PAY = 0;
    private static final String TAG = "PayUtils";
    /**
     * Product table filled by product_info_init. Each key such as product_01 maps to a HashMap
     * holding the String fields product_money, product_desc, product_name and product_order, and
     * the Integer PRODUCT_REWARD_INDEX that is passed to RewardUtils.
     */
    public static HashMap product_maps = new HashMap();
    private static String cpOrderAmount;
    /**
     * Order number from the most recent getOrderBean call. The -100 branch of mVivoPayCallback
     * reuses it to query the order, so a newer getOrderBean call replaces the number that query
     * will use.
     */
    public static String cpPayOrderNumber;
    /**
     * Key of the product being paid; pay sets it and budan reloads it from preferences. Every
     * callback must find it in product_maps, or the chained lookup throws.
     */
    public static String current_product_key = "";
    /**
     * Set by onCreate. pay casts it to Activity, so it must be an Activity when do_pay runs.
     */
    public static Context mContext;
    private static VivoPayInfo mVivoPayInfo;
    //补单
    public static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only BU_DAN runs budan; any other what is ignored.
            switch (msg.what) {
                case BU_DAN:
                    budan();
                    return;
                default:
                    return;
            }
        }
    };
    /**
     * Result handler passed to payV2. Code 0 rewards the current product and confirms the order,
     * -1 and any unlisted code report failure, and -100 defers to an order query.
     */
    private static VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(int resultCode, OrderResultInfo orderResultInfo) {
            Log.e(TAG, "onVivoPayResult: " + orderResultInfo.getTransNo());
            if (resultCode == 0) {
                Toast.makeText(mContext, "支付成功", Toast.LENGTH_LONG).show();
                // The reward index comes from current_product_key, not from orderResultInfo; for
                // example, key product_03 gives index 4.
                RewardUtils.giveReward((Integer) ((HashMap) product_maps.get(current_product_key)).get("PRODUCT_REWARD_INDEX"));
                // The order is confirmed with the SDK only after the reward has been handed to
                // RewardUtils.
                VivoUnionHelper.sendCompleteOrderNotification(orderResultInfo);
            } else if (resultCode == -1) {
                Toast.makeText(mContext, "支付失败", Toast.LENGTH_LONG).show();
                RewardUtils.rewardFailed((Integer) ((HashMap) product_maps.get(current_product_key)).get("PRODUCT_REWARD_INDEX"));
            } else if (resultCode == -100) {
                //此状态，表示未获取到支付结果，再通过查单接口查单;
                VivoUnionHelper.queryOrderResult(cpPayOrderNumber, orderResultInfo.getTransNo(), (String) ((HashMap) product_maps.get(current_product_key)).get("product_money"), new QueryOrderCallback() {
                    @Override
                    public void onResult(int resultCode, OrderResultInfo orderResultInfo) {
                        // Only a successful query rewards. Any other query code ends with no
                        // reward and no rewardFailed call.
                        if (resultCode == 0) {
                            Toast.makeText(mContext, "支付成功", Toast.LENGTH_LONG).show();
                            RewardUtils.giveReward((Integer) ((HashMap) product_maps.get(current_product_key)).get("PRODUCT_REWARD_INDEX"));
                            VivoUnionHelper.sendCompleteOrderNotification(orderResultInfo);
                        }
                    }
                });
            } else {
                Toast.makeText(mContext, "支付失败", Toast.LENGTH_LONG).show();
                RewardUtils.rewardFailed((Integer) ((HashMap) product_maps.get(current_product_key)).get("PRODUCT_REWARD_INDEX"));
            }
        }
    };

    public static void onDestroy() {
    }

    /**
     * Must run before any payment, because it sets the Context that every toast and preference
     * call uses, then starts init.
     */
    public static void onCreate(Context mContext) {
        PayUtils.mContext = mContext;
        init();
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    private static void init() {
        product_info_init();
        // Clearing first means repeated onCreate calls leave a single pending budan, which fires
        // 20000 ms after the latest call.
        mHandler.removeMessages(BU_DAN);
        mHandler.sendEmptyMessageDelayed(BU_DAN, 20000);
    }

    /**
     * Fills product_maps with 15 entries, product_01 to product_15, whose reward indexes run from
     * 2 to 16 in the same order. put replaces existing keys, so running it again rebuilds the same
     * table.
     */
    private static void product_info_init() {
        //2元钞票
        HashMap product_info_01 = new HashMap();
        // product_money is a String and is passed unchanged as the order amount and as the query
        // amount.
        product_info_01.put("product_money", "1");
        product_info_01.put("product_desc", "10000钞票");
        product_info_01.put("product_name", "2元钞票");
        product_info_01.put("product_order", "product_01");
        product_info_01.put("PRODUCT_REWARD_INDEX", 2);
        product_maps.put("product_01", product_info_01);

        //5元钞票
        HashMap product_info_02 = new HashMap();
        product_info_02.put("product_money", "500");
        product_info_02.put("product_desc", "26000钞票");
        product_info_02.put("product_name", "5元钞票");
        product_info_02.put("product_order", "product_02");
        product_info_02.put("PRODUCT_REWARD_INDEX", 3);
        product_maps.put("product_02", product_info_02);

        //10元钞票
        HashMap product_info_03 = new HashMap();
        product_info_03.put("product_money", "1000");
        product_info_03.put("product_desc", "60000钞票");
        product_info_03.put("product_name", "10元钞票");
        product_info_03.put("product_order", "product_03");
        product_info_03.put("PRODUCT_REWARD_INDEX", 4);
        product_maps.put("product_03", product_info_03);

        //20元钞票
        HashMap product_info_04 = new HashMap();
        product_info_04.put("product_money", "2000");
        product_info_04.put("product_desc", "130000钞票");
        product_info_04.put("product_name", "20元钞票");
        product_info_04.put("product_order", "product_04");
        product_info_04.put("PRODUCT_REWARD_INDEX", 5);
        product_maps.put("product_04", product_info_04);

        //50元钞票
        HashMap product_info_05 = new HashMap();
        product_info_05.put("product_money", "5000");
        product_info_05.put("product_desc", "340000钞票");
        product_info_05.put("product_name", "50元钞票");
        product_info_05.put("product_order", "product_05");
        product_info_05.put("PRODUCT_REWARD_INDEX", 6);
        product_maps.put("product_05", product_info_05);

        //100元钞票
        HashMap product_info_06 = new HashMap();
        product_info_06.put("product_money", "10000");
        product_info_06.put("product_desc", "700000钞票");
        product_info_06.put("product_name", "100元钞票");
        product_info_06.put("product_order", "product_06");
        product_info_06.put("PRODUCT_REWARD_INDEX", 7);
        product_maps.put("product_06", product_info_06);


        //2元钻石
        HashMap product_info_07 = new HashMap();
        product_info_07.put("product_money", "200");
        product_info_07.put("product_desc", "100钻石");
        product_info_07.put("product_name", "2元钻石");
        product_info_07.put("product_order", "product_07");
        product_info_07.put("PRODUCT_REWARD_INDEX", 8);
        product_maps.put("product_07", product_info_07);

        //5元钻石
        HashMap product_info_08 = new HashMap();
        product_info_08.put("product_money", "500");
        product_info_08.put("product_desc", "260钻石");
        product_info_08.put("product_name", "5元钻石");
        product_info_08.put("product_order", "product_08");
        product_info_08.put("PRODUCT_REWARD_INDEX", 9);
        product_maps.put("product_08", product_info_08);

        //10元钻石
        HashMap product_info_09 = new HashMap();
        product_info_09.put("product_money", "1000");
        product_info_09.put("product_desc", "600钻石");
        product_info_09.put("product_name", "10元钻石");
        product_info_09.put("product_order", "product_09");
        product_info_09.put("PRODUCT_REWARD_INDEX", 10);
        product_maps.put("product_09", product_info_09);

        //20元钻石
        HashMap product_info_10 = new HashMap();
        product_info_10.put("product_money", "2000");
        product_info_10.put("product_desc", "1300钻石");
        product_info_10.put("product_name", "20元钻石");
        product_info_10.put("product_order", "product_10");
        product_info_10.put("PRODUCT_REWARD_INDEX", 11);
        product_maps.put("product_10", product_info_10);

        //50元钻石
        HashMap product_info_11 = new HashMap();
        product_info_11.put("product_money", "5000");
        product_info_11.put("product_desc", "3400钻石");
        product_info_11.put("product_name", "50元钻石");
        product_info_11.put("product_order", "product_11");
        product_info_11.put("PRODUCT_REWARD_INDEX", 12);
        product_maps.put("product_11", product_info_11);

        //100元钻石
        HashMap product_info_12 = new HashMap();
        product_info_12.put("product_money", "10000");
        product_info_12.put("product_desc", "7000钻石");
        product_info_12.put("product_name", "100元钻石");
        product_info_12.put("product_order", "product_12");
        product_info_12.put("PRODUCT_REWARD_INDEX", 13);
        product_maps.put("product_12", product_info_12);


        //礼包商品
        HashMap product_info_13 = new HashMap();
        product_info_13.put("product_money", "500");
        product_info_13.put("product_desc", "限时大礼包");
        product_info_13.put("product_name", "5元礼包");
        product_info_13.put("product_order", "product_13");
        product_info_13.put("PRODUCT_REWARD_INDEX", 14);
        product_maps.put("product_13", product_info_13);


        //其他商品
        HashMap product_info_14 = new HashMap();
        product_info_14.put("product_money", "6000");
        product_info_14.put("product_desc", "6元商品");
        product_info_14.put("product_name", "6元商品_name");
        product_info_14.put("product_order", "product_14");
        product_info_14.put("PRODUCT_REWARD_INDEX", 15);
        product_maps.put("product_14", product_info_14);


        //其他商品
        HashMap product_info_15 = new HashMap();
        product_info_15.put("product_money", "6000");
        product_info_15.put("product_desc", "6元商品");
        product_info_15.put("product_name", "6元商品_name");
        product_info_15.put("product_order", "product_15");
        product_info_15.put("PRODUCT_REWARD_INDEX", 16);
        product_maps.put("product_15", product_info_15);
    }

    //处理补单的
    public static void budan() {
        // Registers an order-result handler each time budan runs. Each event triggers a query that
        // uses the event's own order number, transaction number and price.
        VivoUnionHelper.registerOrderResultEventHandler(new OrderResultEventHandler() {
            public void process(OrderResultInfo orderResultInfo) {
                MainUtils.show_log(TAG, "process: " + orderResultInfo.toString());
                //检测到补单消息则进行查单操作;查单成功，即可完成相关的补单发货操作;
                VivoUnionHelper.queryOrderResult(orderResultInfo.getCpOrderNumber(), orderResultInfo.getTransNo(), orderResultInfo.getProductPrice(), new QueryOrderCallback() {
                    @Override
                    public void onResult(int retCode, OrderResultInfo orderResultInfo) {
                        if (retCode == 0) {
                            //完成相关的补单发货操作
                            try {
                                Toast.makeText(mContext, "补单成功", Toast.LENGTH_SHORT).show();
                                // Reads the key that pay saved in my_pre, so a reward still
                                // resolves when current_product_key was not set in this process.
                                // The reward goes to that last saved product, whatever order the
                                // event carried.
                                current_product_key = PreferenceUtils.getString(mContext, "product_key", "", "my_pre");
                                RewardUtils.giveReward((Integer) ((HashMap) product_maps.get(current_product_key)).get("PRODUCT_REWARD_INDEX"));
                                VivoUnionHelper.sendCompleteOrderNotification(orderResultInfo);
                            } catch (Exception e) {
                                // An unknown or empty key makes the lookup throw; the exception is
                                // logged, and neither reward nor confirmation happens.
                                MainUtils.showExceptionLog(TAG, e);
                            }
                        }
                    }
                });
            }
        });
    }

    //发起支付
    public static void do_pay(String product_key) {
        pay(product_key);
    }

    //产生订单相关信息
    public static OrderBean getOrderBean(String productKey) {
        // The current millisecond count, as a decimal string, becomes the order number and is kept
        // for the -100 query.
        cpPayOrderNumber = String.valueOf(System.currentTimeMillis());
        cpOrderAmount = (String) ((HashMap) product_maps.get(productKey)).get("product_money");
        // productKey must be in product_maps. Amount, name and description come from its entry,
        // and the role info comes from getRoleInfoBean.
        OrderBean mOrderBean = new OrderBean(cpPayOrderNumber, "extInfo_test", "http://203.0.113.10:8051/vcoin/notifyStubAction", cpOrderAmount, (String) ((HashMap) product_maps.get(productKey)).get("product_name"), (String) ((HashMap) product_maps.get(productKey)).get("product_desc"), getRoleInfoBean());
        return mOrderBean;
    }

    //游戏相关信息
    public static RoleInfoBean getRoleInfoBean() {
        // Builds the same fixed role strings on every call.
        return new RoleInfoBean("用户余额", "用户vip等级", "用户角色等级", "工会", "角色ID", "角色名", "区服信息");
    }

    //支付操作
    private static void pay(String product_key) {
        // Saving the key before paying lets budan find it after a restart; apply writes it in the
        // background.
        PreferenceUtils.setString(mContext, "product_key", product_key, "my_pre");
        current_product_key = product_key;
        // The pay info is built by VivoSign from the open id held by LoginUtils and from a fresh
        // OrderBean, and the result arrives in mVivoPayCallback.
        VivoUnionHelper.payV2((Activity) mContext, VivoSign.createPayInfo(LoginUtils.user_open_id, getOrderBean(product_key)), mVivoPayCallback);
    }

    /**
     * Copies the map, leaving out entries whose value is null or empty and the keys signature and
     * signMethod in any case. Null or empty input returns an empty map, and the input map is not
     * changed.
     */
    public static Map<String, String> paraFilter(Map<String, String> sArray) {
        Map<String, String> result = new HashMap<>();
        if (sArray != null && sArray.size() > 0) {
            for (String key : sArray.keySet()) {
                String value = sArray.get(key);
                // For example, {a=1, b=, Signature=x} gives {a=1}.
                if (!(value == null || value.equals("") || key.equalsIgnoreCase(SIGNATURE) || key.equalsIgnoreCase(SIGN_METHOD))) {
                    result.put(key, value);
                }
            }
        }
        return result;
    }

    /**
     * Returns the MD5 of the filtered, key-sorted, unencoded string, followed by '&' and the hex
     * MD5 of accessKey. For example, {b=2, a=1, signMethod=MD5} hashes "a=1&b=2&" followed by
     * MD5(accessKey).
     */
    public static String getVivoSign(Map<String, String> params, String accessKey) {
        return md5Summary(new StringBuilder(createLinkString(paraFilter(params), true, false)).append(QSTRING_SPLIT).append(md5Summary(accessKey)).toString());
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the UTF-8 bytes, or null for null input. If
     * MD5 or UTF-8 is unavailable, it returns the input unchanged.
     */
    public static String md5Summary(String strSrc) {
        if (strSrc == null) {
            return null;
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(strSrc.getBytes("utf-8"));
            byte[] temp = md5.digest();
            StringBuffer des = new StringBuffer();
            for (int i = 0; i < temp.length; i++) {
                // Pads single-digit bytes: 0x0A gives "a" and is written as "0a", while -1 masks
                // to 255 and gives "ff".
                if (Integer.toHexString(temp[i] & 255).length() == 1) {
                    des.append("0");
                    des.append(Integer.toHexString(temp[i] & 255));
                } else {
                    des.append(Integer.toHexString(temp[i] & 255));
                }
            }
            return des.toString();
        } catch (NoSuchAlgorithmException e) {
            return strSrc;
        } catch (UnsupportedEncodingException e2) {
            return strSrc;
        }
    }

    //将参数拼接起来，成一个字符串
    public static String createLinkString(Map<String, String> params, boolean needSort, boolean needUrlEncode) {
        // Keys are sorted in String natural order only when needSort is true; otherwise they
        // follow the map's iteration order. An empty map gives an empty string.
        List<String> keys = new ArrayList<>(params.keySet());
        if (needSort) {
            Collections.sort(keys);
        }
        StringBuilder prestr = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = params.get(key);
            if (needUrlEncode) {
                try {
                    // If encoding fails, the raw value is kept.
                    value = URLEncoder.encode(value, "utf-8");
                } catch (UnsupportedEncodingException e) {
                }
            }
            // The last pair gets no trailing '&', so {a=1, b=2} gives "a=1&b=2".
            if (i == keys.size() - 1) {
                prestr.append(key);
                prestr.append(QSTRING_EQUAL);
                prestr.append(value);
            } else {
                prestr.append(key);
                prestr.append(QSTRING_EQUAL);
                prestr.append(value);
                prestr.append(QSTRING_SPLIT);
            }
        }
        return prestr.toString();
    }
}
