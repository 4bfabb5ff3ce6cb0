/*
 * Shows a score string passed in by the launcher and opens RemarkActivity for the earned or spent
 * score rows. initViews reads the "score" extra and updateViews displays it, so the extra must be
 * read before updateViews runs.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.R;

public class MyScoreActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.itemScoreGet)
    ListItemView itemScoreGet;
    @BindView(R.id.itemScoreUse)
    ListItemView itemScoreUse;
    /**
     * Taken from the "score" extra; if the launcher omitted it this stays null and the text shows
     * "null 积分".
     */
    String score;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_score;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "我的积分");
        score=getIntent().getStringExtra("score");
    }

    @OnClick({R.id.itemScoreGet, R.id.itemScoreUse})
    public void onClick(View view) {
        if(view.getId()==R.id.itemScoreGet){
            // Each row opens RemarkActivity with its own title and a code string, "2" for the
            // earned row and "3" for the spent row.
            RemarkActivity.launch(this,"积分获取","2");
        }else if(view.getId()==R.id.itemScoreUse){
            RemarkActivity.launch(this,"积分使用","3");
        }
    }

    @Override
    protected void updateViews() {
        // Adds the " 积分" unit after the raw score string, so "120" shows as "120 积分".
        tvScore.setText(score+" 积分");
    }

    /**
     * The score goes in as a string extra, read back in initViews.
     */
    public static void launch(Context context,String score) {
        Intent intent = new Intent(context, MyScoreActivity.class);
        intent.putExtra("score",score);
        context.startActivity(intent);
    }
}
