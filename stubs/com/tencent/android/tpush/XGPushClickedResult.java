// Stand-in for the push service SDK's notification-click result.
package com.tencent.android.tpush;

public class XGPushClickedResult {
}
