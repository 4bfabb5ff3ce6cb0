/*
 * Pager adapter over four fixed slots: addItem fills a slot and raises len, and getItem remaps
 * page positions to slots when some slots are empty. Returning POSITION_NONE makes every
 * notifyDataSetChanged rebuild all pages.
 */
package com.example.mylibrary.baseclass;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
	int len=0;
	public Fragment[] fragments=new Fragment[4];

	public ViewPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		if(len==2&&position==1) {
			if(fragments[1]!=null)
				return fragments[1];
			else if(fragments[2]!=null)
				return fragments[2];
			if(fragments[3]!=null)
				return fragments[3];

		}
		// With three pages and slot 1 empty, positions 1 and 2 map to slots 2 and 3; with slot 2
		// empty instead, position 2 maps to slot 3.
		if(len==3) {
			if(fragments[1]==null) {
				if(position>0)
					return fragments[position+1];
				}
			else if(fragments[2]==null) {
				if(position==1)
					return fragments[1];
				else if(position==2)
					return fragments[3];
			}
		}
		return fragments[position];
	}

	@Override
	public int getCount() {
		return len;
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	public void addItem(Fragment fragment){
		addItem(fragment,0);
	}

	public void addItem(Fragment fragment,int position){
		fragments[position]=fragment;
		len++;
		notifyDataSetChanged();
	}
}
