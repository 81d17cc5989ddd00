package com.valraren.gmc.adapter;

import androidx.fragment.app.Fragment;

import com.calvemex.common.base.fragment.BaseFragment;

import java.util.List;

public class FragmentTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    List<BaseFragment> fragments;

    public FragmentTabAdapter(androidx.fragment.app.FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        // i must be within the list's bounds.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages instead of throwing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // Each fragment's own id, so a new list set on the pager shows its new fragments rather
        // than the old ones the manager still holds for that position.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // -2: position none, pages are rebuilt on every data change
        return -2;
    }
}
