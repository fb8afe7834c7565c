/*
 * Represents one address entry shown in a picker wheel, with an id, the DZBMBS, DZMC and JBDM
 * fields, a parent string, a title and one nested child entry. The picker's display text is the
 * title, so an entry whose title was never set shows null.
 */
package com.brivevel.life001.tfpayment.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class TFAddress implements IPickerViewData {

    private int id;
    private String DZBMBS;
    private String DZMC;
    private String JBDM;
    private String parent;
    private String title;
    /**
     * Holds one child entry rather than a list, so successive levels form a chain through this
     * link.
     */
    private TFAddress childBean;

    public TFAddress getChildBean() {
        return childBean;
    }

    public void setChildBean(TFAddress childBean) {
        this.childBean = childBean;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDZBMBS() {
        return DZBMBS;
    }

    public void setDZBMBS(String DZBMBS) {
        this.DZBMBS = DZBMBS;
    }

    public String getDZMC() {
        return DZMC;
    }

    public void setDZMC(String DZMC) {
        this.DZMC = DZMC;
    }

    public String getJBDM() {
        return JBDM;
    }

    public void setJBDM(String JBDM) {
        this.JBDM = JBDM;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns title, not DZMC, so the picker shows whatever text was put into title.
     */
    @Override
    public String getPickerViewText() {
        return this.title;
    }
}
