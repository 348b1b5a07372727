/*
 * Passes purchase rewards and failures to the Unity side as messages that carry an index.
 * giveReward and rewardFailed log indexes 0 to 8 and send any index of 0 or above to the Unity
 * object LongClass. While Parms.launchPause is true, they instead re-post themselves on mHandler
 * every 500 ms until the pause ends. onCreate must have stored the Context before
 * rewardFailed(int, String) shows its toast.
 */
package com.vivo.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

public class RewardUtils {
    /**
     * Message whats for mHandler; arg1 carries the reward index.
     */
    private static final int HANDLER_REWARD_FAILED = 1;
    private static final int HANDLER_REWARD_SUCCESS = 0;
    private static final int REWARD_0 = 0;
    private static final int REWARD_1 = 1;
    private static final int REWARD_2 = 2;
    private static final int REWARD_3 = 3;
    private static final int REWARD_4 = 4;
    private static final int REWARD_5 = 5;
    private static final int REWARD_6 = 6;
    private static final int REWARD_7 = 7;
    private static final int REWARD_8 = 8;
    private static final String TAG = "RewardUtils_xyz";
    private static Context mContext;
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Dispatches re-posted calls back to the same methods, which check the pause flag
            // again before delivering.
            switch (msg.what) {
                case HANDLER_REWARD_SUCCESS:
                    giveReward(msg.arg1);
                    return;
                case HANDLER_REWARD_FAILED:
                    rewardFailed(msg.arg1);
                    return;
                default:
                    return;
            }
        }
    };

    public static void onCreate(Context context) {
        mContext = context;
    }

    /**
     * With isDelay, the call is posted 500 ms later under the same what that paused rewards use,
     * so it replaces any reward still pending.
     */
    public static void giveReward(int index, boolean isDelay) {
        if (isDelay) {
            Message msg = mHandler.obtainMessage();
            msg.what = HANDLER_REWARD_SUCCESS;
            msg.arg1 = index;
            mHandler.removeMessages(msg.what);
            mHandler.sendMessageDelayed(msg, 500);
            return;
        }
        giveReward(index);
    }

    public static void giveReward(int index) {
        if (Parms.launchPause) {
            MainUtils.show_log(TAG, "game on pause");
            Message msg = mHandler.obtainMessage();
            msg.what = HANDLER_REWARD_SUCCESS;
            msg.arg1 = index;
            // removeMessages keeps one pending reward at a time: if two indexes arrive during a
            // pause, only the later one is delivered.
            mHandler.removeMessages(msg.what);
            mHandler.sendMessageDelayed(msg, 500);
            return;
        }
        // Indexes 0 to 8 only add a log line. PayUtils sends 2 to 16, so 9 to 16 skip the log but
        // still reach Unity.
        switch (index) {
            case REWARD_0:
                MainUtils.show_log(TAG, "给用户奖励 : 00000000000000000");
                break;
            case REWARD_1:
                MainUtils.show_log(TAG, "给用户奖励 : 11111111111111111");
                break;
            case REWARD_2:
                MainUtils.show_log(TAG, "给用户奖励 : 22222222222222222");
                break;
            case REWARD_3:
                MainUtils.show_log(TAG, "给用户奖励 : 333333333333333333");
                break;
            case REWARD_4:
                MainUtils.show_log(TAG, "给用户奖励 : 444444444444444444444");
                break;
            case REWARD_5:
                MainUtils.show_log(TAG, "给用户奖励 : 555555555555555555");
                break;
            case REWARD_6:
                MainUtils.show_log(TAG, "给用户奖励 : 66666666666666666666");
                break;
            case REWARD_7:
                MainUtils.show_log(TAG, "给用户奖励 : 777777777777777777");
                break;
            case REWARD_8:
                MainUtils.show_log(TAG, "给用户奖励 : 88888888888888888");
                break;
        }
        // Negative indexes are never sent. The index goes as a decimal string (4 becomes "4"), and
        // any exception from the send is swallowed.
        if (index >= 0) {
            try {
                UnityPlayer.UnitySendMessage("LongClass", "giveReward", index + "");
            } catch (Exception e) {
            }
        }
    }

    public static void rewardFailed(int index) {
        // Uses the same pause handling as giveReward but under its own what, so one pending
        // failure and one pending reward can exist together.
        if (Parms.launchPause) {
            Message msg = mHandler.obtainMessage();
            msg.what = HANDLER_REWARD_FAILED;
            msg.arg1 = index;
            mHandler.removeMessages(msg.what);
            mHandler.sendMessageDelayed(msg, 500);
            return;
        }
        switch (index) {
            case REWARD_0:
                MainUtils.show_log(TAG, "用户取消奖励机会 : 00000000000000000");
                break;
            case REWARD_1:
                MainUtils.show_log(TAG, "用户取消奖励机会 : 11111111111111111");
                break;
            case REWARD_2:
                MainUtils.show_log(TAG, "用户取消奖励机会 : 22222222222222222");
                break;
            case REWARD_3:
                MainUtils.show_log(TAG, "用户取消奖励机会 : 333333333333333333");
                break;
            case REWARD_4:
                MainUtils.show_log(TAG, "用户取消奖励机会 : 444444444444444444444");
                break;
            case REWARD_5:
                MainUtils.show_log(TAG, "用户取消奖励机会 : 555555555555555555");
                break;
            case REWARD_6:
                MainUtils.show_log(TAG, "用户取消奖励机会 : 66666666666666666666");
                break;
            case REWARD_7:
                MainUtils.show_log(TAG, "用户取消奖励机会 : 777777777777777777");
                break;
            case REWARD_8:
                MainUtils.show_log(TAG, "用户取消奖励机会 : 88888888888888888");
                break;
        }
        if (index >= 0) {
            try {
                UnityPlayer.UnitySendMessage("LongClass", "rewardFailed", index + "");
            } catch (Exception e) {
            }
        }
    }

    /**
     * Shows the message first, even when the failure itself is then deferred by the pause.
     */
    public static void rewardFailed(int index, String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        rewardFailed(index);
    }
}
