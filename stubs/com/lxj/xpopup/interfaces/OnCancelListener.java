// Stand-in for XPopup 2.x (not served): the cancel callback of a confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
