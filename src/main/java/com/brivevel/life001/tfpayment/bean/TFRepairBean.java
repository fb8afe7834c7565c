/*
 * Forms a tree of picker entries: each node holds two strings, a title and a child list of the
 * same type, and hands its title to the picker through getPickerViewText.
 */
package com.brivevel.life001.tfpayment.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class TFRepairBean implements IPickerViewData {
    private List<TFRepairBean> list;

    public List<TFRepairBean> getList() {
        return list;
    }

    /**
     * Stores the list reference without copying it, so later changes to that list show here.
     */
    public void setList(List<TFRepairBean> list) {
        this.list = list;
    }

    private String sjdmbm;

    public String getSjdmbm() {
        return sjdmbm;
    }

    public void setSjdmbm(String sjdmbm) {
        this.sjdmbm = sjdmbm;
    }

    private String dmbm;

    public String getDmbm() {
        return dmbm;
    }

    public void setDmbm(String dmbm) {
        this.dmbm = dmbm;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }
}
