/*
 * Robolectric tests of the app's push receivers, fed broadcasts whose actions start with
 * com.tencent.android.tpush.action., as the push SDK sends them. Text messages carry a JSON
 * customContent. The tests check what lands in the message_info preferences, the badge count in
 * xg_push, the msg_title value and a dialog over MainActivity. They also check that the other
 * callbacks write to the log.
 */
package com.example.a14409.overtimerecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.a14409.overtimerecord.bean.MessageBean;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @After
    public void tearDown() {
        TestSupport.destroyStarted();
    }

    private void send(String action, String extra, String value) {
        Context context = TestSupport.context();
        // setPackage limits delivery to this app's receivers, and idling the main looper runs them
        // before the call returns.
        context.sendBroadcast(new Intent("com.tencent.android.tpush.action." + action).setPackage(context.getPackageName()).putExtra(extra, value));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void message(String type, String title, String messageId) {
        // A null messageId is dropped from the JSON, since fastjson leaves out null fields by
        // default.
        JSONObject content = new JSONObject();
        content.put("type", type);
        content.put("title", title);
        content.put("content", title + " text");
        content.put("messageId", messageId);
        send("TEXT_MESSAGE", "customContent", content.toJSONString());
    }

    private int count() {
        return SPUtils.getInstance("message_info").getInt("messageCount");
    }

    @Test
    public void textMessagesAreKept() {
        message("type_news", "first", "1");
        message("type_news", "second", "2");
        List<MessageBean> saved = JSON.parseArray(SPUtils.getInstance("message_info").getString("message"), MessageBean.class);
        // The newest message is stored first: index 0 has messageId "2" and index 1 is "first".
        assertEquals("2", saved.get(0).getMsgId());
        assertEquals("first", saved.get(1).getMegTitle());
        assertEquals(2, count());
        // The badge number in the xg_push preferences is 2 as well after two messages.
        assertEquals(2, TestSupport.context().getSharedPreferences("xg_push", Context.MODE_PRIVATE).getInt("badgeNum", 0));

        // A message without a messageId still sets msg_title but is not added, so the count stays
        // 2.
        message("type_news", "third", null);
        assertEquals("third", SPStaticUtils.getString("msg_title"));
        assertEquals(2, count());
        // A message of type "type1" leaves msg_title at "third".
        message("type1", "fourth", "4");
        assertEquals("third", SPStaticUtils.getString("msg_title"));
    }

    @Test
    public void mainScreenShowsMessage() {
        // With MainActivity open, a text message pops up as a dialog with its title and content,
        // and topShow stays false.
        TestSupport.start(MainActivity.class, null);
        message("type_news", "first", "1");
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("first", shadowOf(shown).getTitle());
        assertEquals("first text", shadowOf(shown).getMessage());
        assertFalse(SPStaticUtils.getBoolean("topShow"));
    }

    @Test
    public void callbacksReportOrLog() {
        // The click callback gets an empty extra name and a null value; only its log line is
        // checked.
        send("REGISTER", "token", "abc");
        send("SET_TAG", "tag", "vip");
        send("NOTIFICATION_SHOWED", "content", "shown");
        send("NOTIFICATION_CLICKED", "", null);
        String logs = ShadowLog.getLogs().stream().map(log -> log.msg).collect(Collectors.joining("\n"));
        // Each callback must leave its line somewhere among all the log messages collected so far
        // in the test.
        for (String logged : new String[]{"xg tpush : abc", "xg tpush : vip", "xg tpush : shown", "XG_PUSH_SHOW", "XG_PUSH_CLICK"}) {
            assertTrue(logged, logs.contains(logged));
        }
    }
}
