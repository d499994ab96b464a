/*
 * A push message with id, title, body, type and creation time; toString turns it into JSON so a
 * list of them can be stored as text and read back.
 */
package com.example.a14409.overtimerecord.bean;

import com.alibaba.fastjson.JSON;

public class MessageBean {
    /**
     * The title field is spelled megTitle, so its JSON key is megTitle as well, and readers must
     * use that name.
     */
    private String msgId, megTitle, msgContent, msgType;
    /**
     * Zero until a sender sets it, since a long field starts at 0.
     */
    private long createdAtStamp;

    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public String getMegTitle() { return megTitle; }
    public void setMegTitle(String megTitle) { this.megTitle = megTitle; }
    public String getMsgContent() { return msgContent; }
    public void setMsgContent(String msgContent) { this.msgContent = msgContent; }
    public String getMsgType() { return msgType; }
    public void setMsgType(String msgType) { this.msgType = msgType; }
    public long getCreatedAtStamp() { return createdAtStamp; }
    public void setCreatedAtStamp(long createdAtStamp) { this.createdAtStamp = createdAtStamp; }

    /** JSON, so that a saved list reads back with JSONObject.parseArray. */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
