/*
 * Pages through a fixed list of ready-made views, using each View itself as the page key. getCount
 * treats a null list as empty. instantiateItem adds the view to the pager, destroyItem removes it,
 * and isViewFromObject compares them by identity.
 */
package com.valraren.gmc.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> views;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewPager, int position) {
        View pagerView = views.get(position);
        viewPager.addView(pagerView);
        return pagerView;
    }

    @Override
    public void destroyItem(ViewGroup viewPager, int position, Object pagerView) {
        viewPager.removeView((View) pagerView);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }


}
