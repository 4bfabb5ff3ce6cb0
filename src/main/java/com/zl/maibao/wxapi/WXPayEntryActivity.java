package com.zl.maibao.wxapi;

import com.example.mylibrary.util.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.zl.maibao.bus.PayStatusBus;

/**
 * WeChat calls this screen back after a payment. The result goes to PayActivity as a
 * PayStatusBus: status "1" paid, "0" not paid. Receiving the callback works as in WXEntryActivity.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                RxBus.getInstance().send(new PayStatusBus("微信", "1", "支付成功"));
            } else {
                RxBus.getInstance().send(new PayStatusBus("微信", "0", "支付失败"));
            }
        }
        finish();
    }
}
