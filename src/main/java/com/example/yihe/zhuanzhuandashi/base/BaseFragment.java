package com.example.yihe.zhuanzhuandashi.base;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.example.yihe.zhuanzhuandashi.App;

/**
 * Fragment base of the main tabs: the App, the preference store and the host activity's loading
 * dialog. It does not register with EventBus; a subclass that subscribes registers itself.
 */
public class BaseFragment extends Fragment {
    protected App mApp = App.getApp();
    protected SPUtils spUtils = SPUtils.getInstance();

    public void showDialog() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity<?>) getActivity()).showDialog();
    }

    public void dismissDialog() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity<?>) getActivity()).dismissDialog();
    }
}
