/*
 * Shows one team member from MyTeamEntity.TeamListEntity. It loads a circular avatar and fills in
 * the name, the ID and the registration time. It then picks one of two displays by the entity's
 * type string: spending with member count, or a marked added-money amount with order count.
 */
package com.zl.maibao.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.util.ImageLoader;
import com.zl.maibao.R;
import com.zl.maibao.entity.MyTeamEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class TeamListHolder extends ListViewHolder {

    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.rlRight)
    RelativeLayout rlRight;
    @BindView(R.id.ivMark)
    ImageView ivMark;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.rlName)
    RelativeLayout rlName;
    @BindView(R.id.tvID)
    TextView tvID;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    /**
     * Saved on each convert call along with the entity, so the holder keeps the adapter and row
     * index of its current bind.
     */
    CommonAdapter commonAdapter;
    MyTeamEntity.TeamListEntity listEntity;
    int position;

    public TeamListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object object, int position) {
        listEntity = (MyTeamEntity.TeamListEntity) object;
        this.commonAdapter = commonAdapter;
        this.position = position;
        ImageLoader.loadCircle(itemView.getContext(), listEntity.getImg(), ivImg, 0);
        // A null or empty type counts the same as "1" or "2", because TextUtils.isEmpty is true
        // for both. For example, type "3" falls to the else branch, which shows the mark, "+" plus
        // getAddMoney() and the order count.
        if ("1".equals(listEntity.getType()) || "2".equals(listEntity.getType()) || TextUtils.isEmpty(listEntity.getType())) {
            ivMark.setVisibility(View.GONE);
            // The labels read as spending in yuan and a member count, with the values joined in as
            // they are.
            tvMoney.setText("消费：" + listEntity.getOrderPrice() + "元");
            tvNumber.setText(listEntity.getCount() + "个成员");
        } else {
            ivMark.setVisibility(View.VISIBLE);
            tvMoney.setText("+" + listEntity.getAddMoney());
            tvNumber.setText(listEntity.getOrderCount() + "个订单");
        }
        tvName.setText(listEntity.getName());
        tvID.setText("ID：" + listEntity.getId());
        // Prefixes the ID and the creation time with Chinese labels for ID and registration time;
        // both are set in either branch.
        tvTime.setText("注册时间：" + listEntity.getCreateTime());
    }

}
