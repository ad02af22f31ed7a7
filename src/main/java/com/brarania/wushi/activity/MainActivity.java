/*
 * Builds the three-page pager of the main screen. The fragment list order sets each tab's
 * position, and the main_tabs array supplies the matching titles by the same index.
 */
package com.brarania.wushi.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.brarania.wushi.R;
import com.brarania.wushi.adapter.TabPagerAdapter;
import com.brarania.wushi.base.BaseActivity;
import com.brarania.wushi.fragment.FiveFragment;
import com.brarania.wushi.fragment.FourFragment;
import com.brarania.wushi.fragment.ThirdFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the data services, research and account tabs, titled from main_tabs.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ThirdFragment());
        fragments.add(new FourFragment());
        fragments.add(new FiveFragment());
        ViewPager pager = findViewById(R.id.main_pager);
        // Titles pair with fragments by index, so tab 0 is ThirdFragment, 1 FourFragment and 2
        // FiveFragment; the array needs at least three entries.
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments,
                getResources().getStringArray(R.array.main_tabs)));
    }
}
