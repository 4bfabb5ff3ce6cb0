/*
 * Shows one bank entry's name and card number. Tapping the row posts that BankListEntity on RxBus
 * and closes the hosting screen, so whichever subscriber is listening receives the chosen entry.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.RxBus;
import com.zl.maibao.R;
import com.zl.maibao.entity.BankListEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class BankListHolder extends ListViewHolder {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNumber)
    TextView tvNumber;

    BankListEntity bankListEntity;

    public BankListHolder(final View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Relies on convert having stored bankListEntity; the context must be a
                // BaseActivity for the cast below to succeed.
                RxBus.getInstance().send(bankListEntity);
                ((BaseActivity) itemView.getContext()).finish();
            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object o, int position) {
        // Kept so the click listener sends the item currently shown in this row.
        bankListEntity = (BankListEntity) o;

        tvName.setText(bankListEntity.getYHname());
        tvNumber.setText(bankListEntity.getCard());
    }
}
