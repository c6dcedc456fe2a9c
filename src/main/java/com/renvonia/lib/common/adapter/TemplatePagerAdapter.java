/*
 * Serves a caller-supplied list of fragments to ViewPager2. Each fragment's hashCode is its item
 * id, so FragmentStateAdapter can tell which fragments remain after the list changes.
 */
package com.renvonia.lib.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class TemplatePagerAdapter<T extends Fragment> extends FragmentStateAdapter{

    private List<T> fragments;

    public TemplatePagerAdapter(@NonNull FragmentActivity fragmentActivity, List<T> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    /**
     * Clears and refills the same list object given to the constructor, so the caller sees the
     * change too. notifyDataSetChanged then makes ViewPager2 check the old ids against
     * containsItem.
     */
    public void updateFragments(ArrayList<T> fragments){
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    };

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (T fragment : fragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
