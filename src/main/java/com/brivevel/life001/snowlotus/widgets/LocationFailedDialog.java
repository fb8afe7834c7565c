/*
 * Failure dialog that hides the shared icon, fills in a fixed location-services title and prompt,
 * and sends the settings button to the system location source settings screen before dismissing.
 */
package com.brivevel.life001.snowlotus.widgets;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

public class LocationFailedDialog extends BaseFailedDialog {

    public LocationFailedDialog(Context context) {
        super(context);
    }

    @Override
    public void setUiBeforShow() {
        setIconVisible(View.GONE);
        setTitle("位置服务");
        setDesc("请开启位置服务后重新连接");
        super.setUiBeforShow();
    }

    @Override
    protected void toSetting() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        getContext().startActivity(intent);
        dismiss();
    }
}
