// Stand-in for the push service SDK's text message.
package com.tencent.android.tpush;

/**
 * Lacks the SDK's title and content.
 */
public class XGPushTextMessage {
    private final String customContent;

    XGPushTextMessage(String customContent) {
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }
}
