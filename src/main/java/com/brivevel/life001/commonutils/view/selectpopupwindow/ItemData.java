package com.brivevel.life001.commonutils.view.selectpopupwindow;

/**
 * An entry of a ListSelectPopupWindow: its title and whether it is the checked one.
 */
public interface ItemData {
    boolean isChecked();

    void setChecked(boolean check);

    String getTitleStr();
}
