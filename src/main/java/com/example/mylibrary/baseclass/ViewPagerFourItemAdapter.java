/*
 * Uses the same four-slot model as ViewPagerAdapter, but getItem and getItemId both map a page
 * position to the n-th filled slot by scanning slots in order.
 */
package com.example.mylibrary.baseclass;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ViewPagerFourItemAdapter extends FragmentPagerAdapter {
	int len=0;
	public Fragment[] fragments=new Fragment[4];

	public ViewPagerFourItemAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		int pos=0;
		for(int i=0;i<fragments.length;i++){
			if(fragments[i]!=null) {
				if(pos==position)
					return fragments[i];
				pos++;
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

	@Override
	public long getItemId(int position) {
		int pos=0;
		// Returning the slot index as the id keeps each cached fragment tied to its slot: with
		// slots 0 and 2 filled, position 1 gets id 2, not 1.
		for(int i=0;i<fragments.length;i++){
			if(fragments[i]!=null) {
				if(pos==position)
					return i;
				pos++;
			}
		}
		return super.getItemId(position);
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
