package com.vivo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.vivo.bean.OrderBean;
import com.vivo.bean.RoleInfoBean;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PayTest extends GameTestBase {
    @Test
    public void unpaidOrderFailsWithTheProductsRewardIndex() {
        PayUtils.do_pay("product_01");
        // idle(0) runs what is already posted without moving the clock.
        idle(0);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // product_01 maps to reward index 2 even when the payment fails.
        assertEquals("UnitySendMessage(LongClass, rewardFailed, 2)\n", logs("UnityPlayer"));
        String order = logs("VivoUnionHelper");
        assertTrue(order, order.contains("orderAmount=1,") && order.contains("productDesc=10000钞票,")
                && order.contains("productName=2元钞票,"));
    }

    @Test
    public void paidOrderIsRewardedAndCompleted() {
        // 0 for the payment answer means paid.
        VivoUnionHelper.setAnswersForTest(0, -1);
        PayUtils.do_pay("product_03");
        idle(0);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("UnitySendMessage(LongClass, giveReward, 4)\n", logs("UnityPlayer"));
        assertTrue(logs("VivoUnionHelper").contains("sendCompleteOrderNotification"));
    }

    @Test
    public void unknownResultIsQueriedAndRewardedOnlyWhenPaid() {
        // -100 leaves the result unknown; the query answer -1 means unpaid, so nothing is
        // rewarded.
        VivoUnionHelper.setAnswersForTest(-100, -1);
        PayUtils.do_pay("product_02");
        idle(0);
        assertEquals("", logs("UnityPlayer"));
        VivoUnionHelper.setAnswersForTest(-100, 0);
        PayUtils.do_pay("product_02");
        idle(0);
        assertEquals("UnitySendMessage(LongClass, giveReward, 3)\n", logs("UnityPlayer"));
    }

    @Test
    public void missedOrderIsRewardedForTheStoredProduct() {
        PayUtils.do_pay("product_05");
        idle(20000); // the missed-order handler registers 20 s after the start
        ShadowLog.clear();
        // Cleared, so the reward index 6 must come from the product stored for product_05.
        PayUtils.current_product_key = "";
        VivoUnionHelper.setAnswersForTest(-1, 0);
        VivoUnionHelper.pushMissedOrderForTest(new OrderResultInfo("1", "trans", "5000"));
        idle(0);
        assertEquals("补单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("UnitySendMessage(LongClass, giveReward, 6)\n", logs("UnityPlayer"));
    }

    @Test
    public void paraFilterDropsEmptyValuesAndSignatureKeys() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("amount", "1");
        params.put("empty", "");
        params.put("none", null);
        params.put("Signature", "abc");
        params.put("signMethod", "MD5");
        // Empty values, null values and the two signature keys are all dropped.
        assertEquals(Collections.singletonMap("amount", "1"), PayUtils.paraFilter(params));
    }

    @Test
    public void createLinkStringSortsAndJoins() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("name", "a b");
        params.put("amount", "1");
        // Keys come out sorted. The last argument encodes spaces as "+".
        assertEquals("amount=1&name=a b", PayUtils.createLinkString(params, true, false));
        assertEquals("amount=1&name=a+b", PayUtils.createLinkString(params, true, true));
    }

    private static OrderBean order(String[] v) {
        return new OrderBean(v[0], v[1], v[2], v[3], v[4], v[5],
                new RoleInfoBean(v[6], v[7], v[8], v[9], v[10], v[11], v[12]));
    }

    @Test
    public void signatureCoversEverySignedFieldButNotExtUid() {
        // All 13 values differ, so a change in any one field must change the signature.
        String[] fields = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"};
        String signature = VivoSign.getSignature(order(fields));
        for (int i = 0; i < fields.length; i++) {
            String[] changed = fields.clone();
            changed[i] += "x";
            assertNotEquals(signature, VivoSign.getSignature(order(changed)));
        }
        String payInfo = VivoSign.createPayInfo("a", order(fields)).toString();
        assertTrue(payInfo.contains("signature=" + signature));
        // Only extUid differs, so it lies outside the signature.
        assertEquals(payInfo.replace("extUid=a", "extUid=b"), VivoSign.createPayInfo("b", order(fields)).toString());
    }
}
