/*
 * Bottom-sheet content that lists banks in a RecyclerView. When setBank is called with the chosen
 * entry, it closes the dialog and posts that entry's value and name on RxBus as a BankBus. It
 * reuses the address picker's layout and only changes the title. setDialog must run before the
 * close icon or setBank is reached.
 */
package com.zl.maibao.widget;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mylibrary.util.RxBus;
import com.zl.maibao.R;
import com.zl.maibao.bus.BankBus;
import com.zl.maibao.entity.BankEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.MixEntity;

import java.util.ArrayList;
import java.util.List;

public class BankSelectView extends LinearLayout {

    BottomSheetDialog dialog;
    public CommonAdapter bankAdapter;
    public RecyclerView bankRecycler;
    List<RecyclerView> listData;
    BankEntity bankEntity;
    List<BankEntity> mData;

    public BankSelectView(Context context) {
        super(context);
        onCreate(context);
    }

    public BankSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreate(context);
    }

    public BankSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onCreate(context);
    }

    /**
     * Inflates the shared picker layout; retitling is the only difference from the address
     * version. The adapter starts empty until setJsonEntity supplies entries.
     */
    public void onCreate(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_address_select, this, true);
        listData = new ArrayList<>();
        TextView tvTitle = findViewById(R.id.tvTitle);
        ImageView ivClose = findViewById(R.id.ivClose);
        // The title reads "account-opening bank".
        tvTitle.setText("开户银行");

        bankRecycler = findViewById(R.id.recyclerView);
        bankRecycler.setLayoutManager(new LinearLayoutManager(context));
        bankAdapter = CommonAdapter.getCommonAdapter(null);
        bankAdapter.tag = 0;
        bankRecycler.setAdapter(bankAdapter);

        listData.add(bankRecycler);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The entry's getValue result, not a separate ID field, goes out as the bus ID.
     */
    public void setBank(BankEntity entity) {
        dialog.dismiss();
        BankBus bankBus = new BankBus();
        bankBus.setId(entity.getValue());
        bankBus.setName(entity.getName());
        RxBus.getInstance().send(bankBus);
    }

    public BottomSheetDialog getDialog() {
        return dialog;
    }

    public void setDialog(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Tags each entry with adapter type 39, which differs from the address rows' 35, then appends.
     * A second call adds to the rows already shown instead of replacing them.
     */
    public void setJsonEntity(List<BankEntity> jsonEntity) {
        mData = jsonEntity;
        List<MixEntity> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            BankEntity data = mData.get(i);
            data.setAdapterType(39);
            list.add(data);
        }
        bankAdapter.appendToList(list);
        bankAdapter.notifyDataSetChanged();
    }
}
