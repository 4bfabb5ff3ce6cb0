/*
 * Binds one balance-change record. convert shows its type name, amount, source user's name and id,
 * the new balance and the time, and hides the name and id lines when type is 1.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zl.maibao.R;
import com.zl.maibao.entity.MoneyEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class MoneyListHolder extends ListViewHolder {

    MoneyEntity moneyEntity;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvBalance)
    TextView tvBalance;

    public MoneyListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        moneyEntity = (MoneyEntity)o;

        // Visibility is set in both branches because holders are reused; without the else branch,
        // a row first bound with type 1 and then recycled for another type would keep those lines
        // hidden.
        if(moneyEntity.type == 1){
            tvName.setVisibility(View.GONE);
            tvId.setVisibility(View.GONE);
        }else{
            tvName.setVisibility(View.VISIBLE);
            tvId.setVisibility(View.VISIBLE);
        }

        tvTitle.setText(moneyEntity.getTypeName());
        tvMoney.setText(moneyEntity.getAddMoney());
        // Text is set even on hidden views, so each view holds this record's data whatever the
        // type.
        tvName.setText("来源人："+moneyEntity.UserName);
        tvId.setText("来源人ID：" + moneyEntity.getUserId1());
        tvBalance.setText("余额："+moneyEntity.getNewMoney());
        tvTime.setText(moneyEntity.getCreateTime());
    }
}
