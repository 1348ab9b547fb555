/*
 * Sends push messages as the broadcast the push SDK's receiver listens for, then checks three
 * outcomes. These are a notification with the message text, speech through the text-to-speech
 * engine held by MyApplication, and the message screen opened from the notification's content
 * intent. The second test shows that a non-income message is not spoken, and that switching off
 * "isReceiveVoiceMsg" silences income messages as well. Both messages still post notifications.
 */
package library.keystore.ui.activity.myself.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.google.android.material.tabs.TabLayout;

import library.keystore.AppTestSupport;
import library.keystore.MyApplication;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

public class MsgActivityTest extends AppTestSupport {

    private static void push(String content) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(MessageReceiver.ACTION).putExtra(MessageReceiver.EXTRA_TYPE, MessageReceiver.TYPE_MESSAGE)
                .putExtra(MessageReceiver.EXTRA_TITLE, "收益通知").putExtra(MessageReceiver.EXTRA_CONTENT, content));
        // The condition is true at once, so this wait ends at its first check.
        waitUntil(10, () -> true);
    }

    /**
     * The assertions rely on the static MyApplication.mSpeech holding the engine the app speaks
     * through.
     */
    private static ShadowTextToSpeech speech() {
        TextToSpeech tts = MyApplication.mSpeech;
        return shadowOf(tts);
    }

    @Test
    public void pushedMessageIsNotifiedReadAloudAndOpensTheMessageTabs() {
        loggedIn();
        push("您有一笔收益到账12.50元");

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is taken; this test sends only one push.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("您有一笔收益到账12.50元", shadowOf(notification).getContentText().toString());
        assertEquals("您有一笔收益到账12.50元", speech().getLastSpokenText());

        // The intent saved in the notification's content intent is started directly instead of
        // tapping the notification.
        Activity msg = start(shadowOf(notification.contentIntent).getSavedIntent());
        assertSame(MsgActivity.class, msg.getClass());
        // The listed messages are awaited separately from the pushed text; the first tab must show
        // an income entry and an amount with a plus sign.
        waitUntil(10, () -> texts(msg).contains("您有一笔激活返现收入到帐，请查收！") && texts(msg).contains("+12.50"));

        ((TabLayout) view(msg, R.id.tab_layout)).getTabAt(2).select();
        // Each selected tab shows its own entries, so the text for tabs 2 and 3 is awaited after
        // each selection.
        waitUntil(10, () -> texts(msg).contains("系统将于今晚22:00至23:00升级维护"));
        ((TabLayout) view(msg, R.id.tab_layout)).getTabAt(3).select();
        waitUntil(10, () -> texts(msg).contains("2024-06-01--2024-06-18"));
    }

    @Test
    public void onlyIncomeMessagesAreReadAloudAndOnlyWithTheVoiceSwitchOn() {
        push("系统将于今晚升级维护");
        // Null means nothing was spoken at all.
        assertNull(speech().getLastSpokenText());

        // commit() writes synchronously, so the next push already sees the switch off.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
                .edit().putBoolean("isReceiveVoiceMsg", false).commit();
        push("您有一笔收入到账");
        assertNull(speech().getLastSpokenText());
        // Both pushes are notified although neither was spoken.
        assertEquals(2, shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
    }
}
