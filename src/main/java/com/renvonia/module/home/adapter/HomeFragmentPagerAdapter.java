/*
 * Serves a fixed list of fragments to a pager: the page count is the list size and each page
 * position returns the fragment at that index.
 */
package com.renvonia.module.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * The constructor replaces this with the caller's list object itself, so later changes the
     * caller makes to that list show up in getCount and getItem.
     */
    public List<Fragment> fragments = new ArrayList<>();
    private final FragmentManager fragmentManager;

    public HomeFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        fragmentManager = fm;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
