package com.example.mylibrary.baseclass;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.mylibrary.R;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Fragment counterpart of BaseActivity. The first onCreateView inflates attachLayoutRes() into
 * mRootView, binds it with ButterKnife and runs initViews; a later onCreateView on the same
 * instance hands back the same view. updateViews (the data load) runs once the view exists and the
 * fragment is visible to the user, so a page of a ViewPager loads when it is first shown.
 */
public abstract class BaseFragment extends Fragment {
    public CompositeDisposable mCompositeDisposable;
    protected View mRootView;
    /**
     * True once updateViews has run for the current showing. A subclass sets it back to false to
     * load again the next time the fragment becomes visible.
     */
    protected boolean mIsMulti = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(attachLayoutRes(), container, false);
            ButterKnife.bind(this, mRootView);
            initViews();
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getUserVisibleHint() && !mIsMulti) {
            mIsMulti = true;
            updateViews();
        }
    }

    /**
     * A ViewPager calls this when its page is selected (true) or left (false).
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isVisible() && mRootView != null && !mIsMulti) {
            mIsMulti = true;
            updateViews();
        }
    }

    protected abstract @LayoutRes int attachLayoutRes();
    protected abstract void initViews();
    protected abstract void updateViews();

    /**
     * Makes the toolbar the host activity's action bar. As in BaseActivity, the title goes into a
     * tv_bar_title child if there is one.
     */
    protected void initToolBar(Toolbar toolbar, boolean isHomeAsUpEnable, String titles) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        TextView tvBarTitle = (TextView) toolbar.findViewById(R.id.tv_bar_title);
        if (tvBarTitle != null) {
            tvBarTitle.setText(titles);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        } else {
            toolbar.setTitle(titles);
        }
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(isHomeAsUpEnable);
    }

    /**
     * Created lazily, like BaseActivity's.
     */
    public CompositeDisposable getCompositeDisposable() {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    @Override
    public void onDestroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        super.onDestroy();
    }
}
