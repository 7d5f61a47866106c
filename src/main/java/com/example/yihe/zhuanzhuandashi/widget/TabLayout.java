/*
 * Builds one equal-width text tab per page of the pager's adapter, titled with that page's title.
 * Tapping a tab moves the pager to its page, and a page-change listener recolors the tabs so that
 * only the selected one is highlighted. setupWithViewPager must run after the pager has its
 * adapter; with a null adapter the loop adds no tabs.
 */
package com.example.yihe.zhuanzhuandashi.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 页签条：每页一个标题，点标题翻页，当前页标题高亮
 */
public class TabLayout extends LinearLayout {
    private ViewPager viewPager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        // Removing the old tabs lets a second call rebuild the row from the current adapter.
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int page = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            // Width 0 with weight 1 shares the row equally, so three pages give each tab a third
            // of the width.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // onPageSelected only reports later changes, so the page shown now is colored here.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? Color.parseColor("#F06448") : Color.DKGRAY);
        }
    }
}
