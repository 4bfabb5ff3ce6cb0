/*
 * Shows one bank name in a picker list. A tap passes the bound BankEntity to the AddBankActivity's
 * selectView and sets the adapter's tag to 1.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zl.maibao.R;
import com.zl.maibao.entity.BankEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.center.AddBankActivity;

public class SelectBankHolder extends ListViewHolder {
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    AddBankActivity addBankActivity;
    BankEntity bankEntity;
    CommonAdapter commonAdapter;
    int position;

    public SelectBankHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes the row is shown inside an AddBankActivity; convert must
                // already have set bankEntity and commonAdapter.
                addBankActivity = (AddBankActivity) itemView.getContext();
                addBankActivity.selectView.setBank(bankEntity);
                commonAdapter.tag = 1;
            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object t, int position) {
        this.position = position;
        this.commonAdapter = commonAdapter;
        bankEntity = (BankEntity) t;
        // The view tag holds the bank's value, while the text shows its name.
        tvAddress.setTag(bankEntity.getValue());
        tvAddress.setText(bankEntity.getName());
    }
}
