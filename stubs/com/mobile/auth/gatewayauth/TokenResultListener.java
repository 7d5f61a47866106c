// Stand-in for the Aliyun number-auth SDK's TokenResultListener (carrier sign-in, not rebuilt).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
