// Stand-in for the Aliyun number-auth SDK's AuthUIConfig: the login page settings, which the stand-in
// helper accepts and never shows.
package com.mobile.auth.gatewayauth;

/**
 * Every Builder setter discards its argument, so create() gives a config that carries none of the
 * values set on it, unlike the SDK's builder, which keeps each setting for the login page it lays
 * out.
 */
public class AuthUIConfig {
    private AuthUIConfig() {
    }

    public static class Builder {
        public Builder setLightColor(boolean p0) {
            return this;
        }

        public Builder setBottomNavColor(int p0) {
            return this;
        }

        public Builder setLogBtnText(String p0) {
            return this;
        }

        public Builder setLogBtnTextSizeDp(int p0) {
            return this;
        }

        public Builder setNumberSizeDp(int p0) {
            return this;
        }

        public Builder setNumberColor(int p0) {
            return this;
        }

        public Builder setNumFieldOffsetY(int p0) {
            return this;
        }

        public Builder setSloganTextColor(int p0) {
            return this;
        }

        public Builder setSloganTextSizeDp(int p0) {
            return this;
        }

        public Builder setSloganOffsetY(int p0) {
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int p0) {
            return this;
        }

        public Builder setLogBtnHeight(int p0) {
            return this;
        }

        public Builder setLogBtnOffsetY(int p0) {
            return this;
        }

        public Builder setAppPrivacyColor(int p0, int p1) {
            return this;
        }

        public Builder setPrivacyTextSize(int p0) {
            return this;
        }

        public Builder setAppPrivacyOne(String p0, String p1) {
            return this;
        }

        public Builder setAppPrivacyTwo(String p0, String p1) {
            return this;
        }

        public Builder setProtocolAction(String p0) {
            return this;
        }

        public Builder setPackageName(String p0) {
            return this;
        }

        public Builder setUncheckedImgPath(String p0) {
            return this;
        }

        public Builder setCheckedImgPath(String p0) {
            return this;
        }

        public Builder setCheckBoxHeight(int p0) {
            return this;
        }

        public Builder setCheckBoxWidth(int p0) {
            return this;
        }

        public Builder setCheckBoxMarginTop(int p0) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int p0) {
            return this;
        }

        public Builder setProtocolGravity(int p0) {
            return this;
        }

        public Builder setNavHidden(boolean p0) {
            return this;
        }

        public Builder setLogoHidden(boolean p0) {
            return this;
        }

        public Builder setSloganHidden(boolean p0) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean p0) {
            return this;
        }

        public Builder setPrivacyState(boolean p0) {
            return this;
        }

        public Builder setCheckboxHidden(boolean p0) {
            return this;
        }

        public Builder setLogBtnToastHidden(boolean p0) {
            return this;
        }

        public Builder setPrivacyAlertAlignment(int p0) {
            return this;
        }

        public Builder setPrivacyAlertIsNeedShow(boolean p0) {
            return this;
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean p0) {
            return this;
        }

        public Builder setPrivacyAlertMaskIsNeedShow(boolean p0) {
            return this;
        }

        public Builder setPrivacyAlertMaskAlpha(float p0) {
            return this;
        }

        public Builder setPrivacyAlertBackgroundColor(int p0) {
            return this;
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] p0) {
            return this;
        }

        public Builder setPrivacyAlertWidth(int p0) {
            return this;
        }

        public Builder setPrivacyAlertHeight(int p0) {
            return this;
        }

        public Builder setPrivacyAlertTitleOffsetY(int p0) {
            return this;
        }

        public Builder setPrivacyAlertTitleTextSize(int p0) {
            return this;
        }

        public Builder setPrivacyAlertTitleColor(int p0) {
            return this;
        }

        public Builder setPrivacyAlertContentColor(int p0) {
            return this;
        }

        public Builder setPrivacyAlertContentBaseColor(int p0) {
            return this;
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int p0) {
            return this;
        }

        public Builder setPrivacyAlertContentVerticalMargin(int p0) {
            return this;
        }

        public Builder setPrivacyAlertBtnBackgroundImgPath(String p0) {
            return this;
        }

        public Builder setPrivacyAlertBtnTextColor(int p0) {
            return this;
        }

        public Builder setPrivacyAlertContentTextSize(int p0) {
            return this;
        }

        public Builder setPrivacyAlertBtnTextSize(int p0) {
            return this;
        }

        public Builder setPrivacyAlertBtnHeigth(int p0) {
            return this;
        }

        public Builder setPrivacyAlertCloseImagPath(String p0) {
            return this;
        }

        public Builder setWebViewStatusBarColor(int p0) {
            return this;
        }

        public Builder setStatusBarColor(int p0) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String p0) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String p0) {
            return this;
        }

        public Builder setAuthPageActIn(String p0, String p1) {
            return this;
        }

        public Builder setAuthPageActOut(String p0, String p1) {
            return this;
        }

        public Builder setLogBtnBackgroundPath(String p0) {
            return this;
        }

        public Builder setDialogHeight(int p0) {
            return this;
        }

        public Builder setDialogBottom(boolean p0) {
            return this;
        }

        public Builder setScreenOrientation(int p0) {
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
