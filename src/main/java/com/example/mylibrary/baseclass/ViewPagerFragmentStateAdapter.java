package com.example.mylibrary.baseclass;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are the fragments of the public list, in its order. Set the list before setAdapter.
 */
public class ViewPagerFragmentStateAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments = new ArrayList<Fragment>();

    public ViewPagerFragmentStateAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
