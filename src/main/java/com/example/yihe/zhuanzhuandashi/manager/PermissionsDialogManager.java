/*
 * Process-wide singleton whose dismissPermissionsDialog returns without doing anything, so calling
 * it at any time has no effect.
 */
package com.example.yihe.zhuanzhuandashi.manager;

/**
 * 系统权限弹框旁的说明弹窗；本应用不另外显示，关闭总是安全的
 */
public class PermissionsDialogManager {
    private static final PermissionsDialogManager INSTANCE = new PermissionsDialogManager();

    public static PermissionsDialogManager getInstance() {
        return INSTANCE;
    }

    public void dismissPermissionsDialog() {
    }
}
