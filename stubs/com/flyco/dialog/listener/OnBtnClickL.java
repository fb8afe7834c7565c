// Stand-in for FlycoDialog (not served): the click callback of an alert dialog's button.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
