package com.example.yihe.zhuanzhuandashi.activity.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.VideoYuLanActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.fragment.kt.FilesFragment;
import com.example.yihe.zhuanzhuandashi.activity.ui.fragment.kt.HomePageFragment;
import com.example.yihe.zhuanzhuandashi.activity.ui.fragment.kt.MyFragment;
import com.example.yihe.zhuanzhuandashi.base.BaseActivity;
import com.example.yihe.zhuanzhuandashi.base.BasePresent;
import com.example.yihe.zhuanzhuandashi.event.MainEvent;
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 主页：首页、文件、我的三个页签，用 show/hide 切换
 */
public class MainActivity extends BaseActivity<BasePresent> {
    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;
    private int current = -1;
    private long lastBackTime = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // 恢复上次登录的账号，我的页签据此重新拉取资料
        mApp.setToken(spUtils.getString("token", ""));
        mApp.setUserId(spUtils.getString("userid", "0"));
        tabs = new TextView[]{findViewById(R.id.main_tab_home), findViewById(R.id.main_tab_files), findViewById(R.id.main_tab_my)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(getIntent().getBooleanExtra("isFlies", false) ? 1 : 0);
        // 分享进来的文件直接打开预览
        String path = getIntent().getStringExtra("path");
        if (getIntent().getBooleanExtra("isFenXiang", false) && !TextUtils.isEmpty(path)) {
            Intent intent = new Intent(this, VideoYuLanActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("password", getIntent().getStringExtra("password"));
            intent.putExtra("type", "audio");
            startActivity(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("isFlies", false)) selectTab(1);
    }

    public void selectTab(int index) {
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) transaction.hide(fragments[current]);
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new HomePageFragment() : index == 1 ? new FilesFragment() : new MyFragment();
            transaction.add(R.id.main_container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitNow();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == index ? Color.parseColor("#F06448") : Color.parseColor("#666666"));
        }
    }

    /** 支付成功：记下这笔购买 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEvent(MainEvent event) {
        if ("updata".equals(event.getType())) {
            Map<String, String> map = new HashMap<>();
            map.put("money", event.getMoney());
            map.put("payType", event.getPayType());
            map.put("goodsId", event.getGoodsId());
            map.put("goodsName", event.getGoodsName());
            map.put("goodsNumber", String.valueOf(event.getGoodsNumber()));
            MobclickAgent.onEvent(this, "pay_success", map);
        }
    }

    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            lastBackTime = System.currentTimeMillis();
            MyToastUtils.showToast("再按一次退出程序");
        } else {
            closeApp();
        }
    }

    @Override
    protected BasePresent createPresenter() {
        return new BasePresent();
    }
}
