/*
 * Failure dialog that shows the shared icon, fills in a fixed Bluetooth title and prompt, and
 * sends the settings button to the system Bluetooth settings screen before dismissing.
 */
package com.brivevel.life001.snowlotus.widgets;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

public class BluetoolthFailedDialog extends BaseFailedDialog {
    public BluetoolthFailedDialog(Context context) {
        super(context);
    }

    @Override
    public void setUiBeforShow() {
        setIconVisible(View.VISIBLE);
        setTitle("开启蓝牙");
        setDesc("请开启蓝牙后重新连接");
        // Runs last, because the base copies the stored values into the views.
        super.setUiBeforShow();
    }

    @Override
    protected void toSetting() {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        getContext().startActivity(intent);
        dismiss();
    }
}
