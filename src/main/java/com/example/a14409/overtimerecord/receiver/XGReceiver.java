/*
 * Handles push-service callbacks. Click and display events are reported through ApiUtils, while
 * registration and tag results are only logged. Custom text messages are turned into stored app
 * state: onTextMessage parses the message's custom JSON and writes the latest message into fixed
 * SPStaticUtils keys. When a messageId is present, addMessage also bumps a counter and prepends to
 * a history list in the "message_info" preferences. If MainActivity or SplashActivity is on top
 * and the app is in the foreground, it also sets "topShow" and posts "updateNotifications" on
 * EventUtils.eventBus.
 */
package com.example.a14409.overtimerecord.receiver;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.bean.MessageBean;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.example.a14409.overtimerecord.ui.activity.SplashActivity;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.LogUtil;
import com.snmi.baselibrary.utils.ApiUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.ArrayList;
import java.util.List;

public class XGReceiver extends XGPushBaseReceiver {

    public static String TYPE_1 = "type1";

    /**
     * 通知点击回调
     *
     * @param context
     * @param clicked
     */
    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult clicked) {
        // Reports a fixed event key on every click; the clicked result itself is not read.
        ApiUtils.report("XG_PUSH_CLICK");
    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult registerResult) {
        // Logs the token whatever errorCode says, so registerResult has to be non-null here.
        LogUtil.log("xg tpush : " + registerResult.getToken());
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {

    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tag) {
        LogUtil.log("xg tpush : " + tag);
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tag) {

    }

    @Override
    public void onSetAccountResult(Context context, int errorCode, String account) {

    }

    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String account) {

    }

    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
        LogUtil.log("xg tpush : " + xgPushShowedResult.toString());
        LogUtil.log("xg tpush : "+xgPushShowedResult.getContent());
        // The display event is reported after both log lines, once per shown notification.
        ApiUtils.report("XG_PUSH_SHOW");
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        //获取自定义key-value
        String customContent = xgPushTextMessage.getCustomContent();
        // A null or empty custom payload ends processing; nothing here catches an exception thrown
        // by parseObject for text that is not a JSON object.
        if (!StringUtils.isEmpty(customContent)){
            JSONObject jsonObject = JSONObject.parseObject(customContent);
            LogUtil.log("xg tpush tc: "+customContent);
            LogUtil.log("xg tpush tc: "+customContent);
            String type = jsonObject.getString("type");
            String title = jsonObject.getString("title");
            String content = jsonObject.getString("content");
            String messageId = jsonObject.getString("messageId");
            // Only types containing the substring "type_" pass, such as "type_2"; a missing key
            // gives null from getString, which the isEmpty check stops.
            if (!StringUtils.isEmpty(type) && type.contains("type_")){
                LogUtil.log("xgmsg:"+type+"    "+title+"    "+content);
                LogUtil.log("xg tpush tc111: "+customContent);
                // Title and content must both be non-empty before anything is stored; messageId is
                // optional and decides only whether the message enters the history list.
                if (!StringUtils.isEmpty(type)&&!StringUtils.isEmpty(title)&&!StringUtils.isEmpty(content)){
                    SPStaticUtils.put("new_msg",true);
                    if (!StringUtils.isEmpty(messageId)){
                        addMessage(messageId,title,content,type);
                    }
                    // These keys hold just the latest message, so each message that passes the
                    // checks overwrites the previous one.
                    SPStaticUtils.put("new_msg",true);
                    SPStaticUtils.put("msg_type",type);
                    SPStaticUtils.put("msg_title",title);
                    SPStaticUtils.put("msg_content",content);
                    LogUtil.log("xg tpush tc22: "+customContent);
                    // The event is posted only when one of these two activities is on top and the
                    // app is in the foreground; otherwise the stored keys are the only effect.
                    Activity topActivity = ActivityUtils.getTopActivity();
                    if (topActivity instanceof MainActivity||topActivity instanceof SplashActivity){
                        if (AppUtils.isAppForeground()){
                            LogUtil.log("xg tpush tc33: "+customContent);
                            SPStaticUtils.put("topShow",true);
                            EventUtils.eventBus.post("updateNotifications");
                        }
                    }
                }

            }
        }

    }

    /**
     * Builds a newest-first history in the "message_info" preferences and keeps the badge number
     * equal to the stored message counter.
     */
    private void addMessage(String messageId,String title,String content,String type) {
        // Read-modify-write of the counter: a stored 4 becomes 5, and the next call reads 5 back
        // so the badge shows 5.
        SPUtils.getInstance("message_info").put("messageCount",SPUtils.getInstance("message_info").getInt("messageCount",0)+1);
        XGPushConfig.setBadgeNum(MyApplication.getAppContext(), SPUtils.getInstance("message_info").getInt("messageCount",0));
        String message = SPUtils.getInstance("message_info").getString("message");
        // An empty stored string starts a fresh one-element list; otherwise the stored text is
        // parsed as a MessageBean array and extended.
        if (StringUtils.isEmpty(message)){
            List<MessageBean> messageBeans = new ArrayList<>();
            MessageBean messageBean = new MessageBean();
            messageBean.setMegTitle(title);
            messageBean.setMsgContent(content);
            messageBean.setMsgId(messageId);
            messageBean.setMsgType(type);
            // The timestamp is the moment of receipt in epoch milliseconds, not a time taken from
            // the payload.
            messageBean.setCreatedAtStamp(System.currentTimeMillis());
            messageBeans.add(messageBean);
            SPUtils.getInstance("message_info").put("message",messageBeans.toString());
        }else {
            List<MessageBean> messageBeans = JSONObject.parseArray(message,MessageBean.class);
            MessageBean messageBean = new MessageBean();
            messageBean.setMegTitle(title);
            messageBean.setMsgContent(content);
            messageBean.setMsgId(messageId);
            messageBean.setMsgType(type);
            messageBean.setCreatedAtStamp(System.currentTimeMillis());
            // Inserting at index 0 keeps the newest message first; the list is never trimmed, so
            // it grows with every message that carries a messageId.
            messageBeans.add(0,messageBean);
            // The whole list is written back as its toString form on each call, replacing the
            // previous value.
            SPUtils.getInstance("message_info").put("message",messageBeans.toString());
        }
    }


}
