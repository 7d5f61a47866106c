// Stand-in for the QQ open SDK's Tencent (sign-in service, not rebuilt): the app only creates and keeps it.
package com.tencent.tauth;

import android.content.Context;

public class Tencent {
    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }
}
