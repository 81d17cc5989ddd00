/*
 * Supplies a fixed list of BindingFragment pages to a FragmentPagerAdapter, and each tab title is
 * taken from its fragment's getTitle. getItem and getPageTitle both index the same list through
 * getItemAt.
 */
package com.valraren.gmc.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valraren.gmc.ui.BindingFragment;

import java.util.List;

/**
 * @describe tab与ViewPager
 */

public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    List<BindingFragment> fragments;

    @Override
    public Fragment getItem(int position) {
        return getItemAt(position);
    }

    public TabPagerAdapter(FragmentManager fm, List<BindingFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }


    public BindingFragment getItemAt(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields no pages, but getItemAt still needs a non-null list for any position
        // it is asked for.
        return fragments == null? 0 : fragments.size();
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return getItemAt(position).getTitle();
    }
}
