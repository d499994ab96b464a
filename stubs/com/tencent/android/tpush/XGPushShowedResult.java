// Stand-in for the push service SDK's shown-notification result.
package com.tencent.android.tpush;

/**
 * Unlike the SDK's, no title is kept.
 */
public class XGPushShowedResult {
    private final String content;

    XGPushShowedResult(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "XGPushShowedResult{content=" + content + "}";
    }
}
