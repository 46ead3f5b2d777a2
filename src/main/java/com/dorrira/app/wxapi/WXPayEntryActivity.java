/*
 * Receives the callbacks the WeChat SDK delivers to this activity and turns a payment result into
 * an app-internal broadcast, then closes. Each intent goes to IWXAPI.handleIntent, which calls
 * back onReq or onResp here; onResp maps the pay error code to an "apply_result" extra on an
 * "Apply_AliPay" broadcast.
 */
package com.dorrira.app.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrira.app.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The API is created before handleIntent so the launching intent is parsed on first
        // creation; onNewIntent reuses this instance.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent keeps getIntent() in step with the latest intent when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("xxxxx", "=====");
        ToastUtil.showToast(this, "交易失败！");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("xxxxx", "----" + baseResp.errCode + "----" + baseResp.errStr);
        // Only pay responses send a broadcast and call finish(); other response types leave the
        // activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 sends apply_result 3, -1 sends 2 and -2 sends 1; any other code sends
            // nothing but still finishes. setPackage limits delivery to this app's own receivers.
            if (baseResp.errCode == 0) {
                Intent intent = new Intent("Apply_AliPay");
                intent.putExtra("apply_result", 3);
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            } else if (baseResp.errCode == -1) {
                Intent intent = new Intent("Apply_AliPay");
                intent.putExtra("apply_result", 2);
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            } else if (baseResp.errCode == -2) {
                Intent intent = new Intent("Apply_AliPay");
                intent.putExtra("apply_result", 1);
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            }
            if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
                String extraData = launchMiniProgramResp.extMsg;
            }
            finish();
        }

    }
}
