/*
 * Drives a three-step province, city and district picker from list rows. Each tap stores the row's
 * AddressJsonEntity in the host activity's selectView at the level held in commonAdapter.tag, then
 * advances that tag. The tag is shared by all rows of the adapter: 0 is province, 1 is city, 2 is
 * district. AddAdderssActivity and UpgradeAreaActivity follow the same steps, except on the city
 * step. Any other host context ignores the tap.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.widget.LoadingDialog;
import com.zl.maibao.R;
import com.zl.maibao.entity.AddressJsonEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.center.AddAdderssActivity;
import com.zl.maibao.ui.center.UpgradeAreaActivity;

public class SelectAddressHolder extends ListViewHolder {
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    AddAdderssActivity addAddressActivity;
    AddressJsonEntity addressEntity;
    /**
     * Set by convert; its tag field carries the picker level across rows and taps.
     */
    CommonAdapter commonAdapter;
    int position;
    UpgradeAreaActivity upgradeAreaActivity;

    public SelectAddressHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.getContext() instanceof AddAdderssActivity) {
                    addAddressActivity = (AddAdderssActivity) itemView.getContext();
                    // Province step: store the choice, show the loading dialog, call getCdata,
                    // then set tag 1 so the next tap is handled as a city.
                    if ((int) commonAdapter.tag == 0) {
                        addAddressActivity.selectView.setProvince(addressEntity);
                        LoadingDialog.showDialog(addAddressActivity);
                        addAddressActivity.selectView.getCdata();
                        commonAdapter.tag = 1;
                    } else if ((int) commonAdapter.tag == 1) {
                        addAddressActivity.selectView.setCity(addressEntity);
                        LoadingDialog.showDialog(addAddressActivity);
                        addAddressActivity.selectView.getAdata();
                        commonAdapter.tag = 2;
                    } else if ((int) commonAdapter.tag == 2) {
                        addAddressActivity.selectView.setDistrict(addressEntity);
                        addAddressActivity.selectView.setAddress();
                    }
                } else if (itemView.getContext() instanceof UpgradeAreaActivity) {
                    upgradeAreaActivity = (UpgradeAreaActivity) itemView.getContext();
                    if ((int) commonAdapter.tag == 0) {
                        upgradeAreaActivity.selectView.setProvince(addressEntity);
                        LoadingDialog.showDialog(upgradeAreaActivity);
                        upgradeAreaActivity.selectView.getCdata();
                        commonAdapter.tag = 1;
                    } else if ((int) commonAdapter.tag == 1) {
                        upgradeAreaActivity.selectView.setCity(addressEntity);
                        // The city step here shows the dialog only when isShowArea() is true;
                        // getAdata and the move to tag 2 happen either way.
                        if (upgradeAreaActivity.selectView.isShowArea())
                            LoadingDialog.showDialog(upgradeAreaActivity);
                        upgradeAreaActivity.selectView.getAdata();
                        commonAdapter.tag = 2;
                    } else if ((int) commonAdapter.tag == 2) {
                        upgradeAreaActivity.selectView.setDistrict(addressEntity);
                        upgradeAreaActivity.selectView.setAddress();
                    }
                }
            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object t, int position) {
        this.position = position;
        this.commonAdapter = commonAdapter;
        addressEntity = (AddressJsonEntity) t;
        // The view tag carries the entity's id, while the text shows its name.
        tvAddress.setTag(addressEntity.getId());
        tvAddress.setText(addressEntity.getName());
    }
}
