/*
 * Feeds a ViewPager fixed fragments and tab titles, matched by index: page i shows
 * fragments.get(i) under titles[i], so titles needs at least as many entries as fragments or
 * getPageTitle throws.
 */
package com.brarania.wushi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;
    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments,String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        fm.beginTransaction().commit();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * The position doubles as the item id that FragmentPagerAdapter uses to tag and reuse each
     * fragment.
     */
    public long getItemId(int position) {
        return position;
    }

}
