// Stand-in for the Aliyun (Alibaba Cloud) push SDK, which no registry serves: a small working replacement.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Receives pushes as broadcasts with action {@link #ACTION} and hands them to the callbacks.
 * EXTRA_TYPE picks the callback (TYPE_*); the other extras carry its arguments. EXTRA_EXTRA_MAP is
 * a JSON object string: callbacks taking a Map get it parsed, those taking a String get it as is.
 */
public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_EXTRA_MAP = "extraMap";
    public static final String EXTRA_OPEN_TYPE = "openType";
    public static final String EXTRA_OPEN_ACTIVITY = "openActivity";
    public static final String EXTRA_OPEN_URL = "openUrl";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_NOTIFICATION = "notification";
    public static final String TYPE_NOTIFICATION_OPENED = "notificationOpened";
    public static final String TYPE_NOTIFICATION_REMOVED = "notificationRemoved";
    public static final String TYPE_NOTIFICATION_CLICKED_NO_ACTION = "notificationClickedWithNoAction";
    public static final String TYPE_NOTIFICATION_IN_APP = "notificationReceivedInApp";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only broadcasts with ACTION reach the callbacks here, and the callback is chosen from
        // the EXTRA_TYPE extra. The Aliyun SDK also delivers opened and removed notifications
        // under its own com.alibaba.push2.action actions, and this stub drops those broadcasts.
        if (!ACTION.equals(intent.getAction())) {
            return;
        }
        String type = text(intent, EXTRA_TYPE);
        String title = text(intent, EXTRA_TITLE);
        String summary = text(intent, EXTRA_SUMMARY);
        String extra = intent.hasExtra(EXTRA_EXTRA_MAP) ? text(intent, EXTRA_EXTRA_MAP) : "{}";
        if (TYPE_MESSAGE.equals(type)) {
            onMessage(context, new CPushMessage(text(intent, EXTRA_MESSAGE_ID), title, text(intent, EXTRA_CONTENT)));
        } else if (TYPE_NOTIFICATION.equals(type)) {
            onNotification(context, title, summary, parse(extra));
        } else if (TYPE_NOTIFICATION_OPENED.equals(type)) {
            onNotificationOpened(context, title, summary, extra);
        } else if (TYPE_NOTIFICATION_REMOVED.equals(type)) {
            onNotificationRemoved(context, intent.getStringExtra(EXTRA_MESSAGE_ID));
        } else if (TYPE_NOTIFICATION_CLICKED_NO_ACTION.equals(type)) {
            onNotificationClickedWithNoAction(context, title, summary, extra);
        } else if (TYPE_NOTIFICATION_IN_APP.equals(type)) {
            onNotificationReceivedInApp(context, title, summary, parse(extra), intent.getIntExtra(EXTRA_OPEN_TYPE, 0),
                    text(intent, EXTRA_OPEN_ACTIVITY), text(intent, EXTRA_OPEN_URL));
        }
    }

    private static String text(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    private static Map<String, String> parse(String json) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException ignored) {
            // Not a JSON object: the callback gets an empty map.
        }
        return map;
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);
}
