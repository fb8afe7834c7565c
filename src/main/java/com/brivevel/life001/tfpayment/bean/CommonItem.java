/*
 * Represents one selectable list entry. Gson fills the public fields from JSON, matching them by
 * field name or by their @SerializedName keys. The three private fields hold display state
 * (selection, enabled, subtitle), which is changed only through their accessors.
 */
package com.brivevel.life001.tfpayment.bean;

import com.google.gson.annotations.SerializedName;

public class CommonItem {

    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;//标题

    public String DMBM;//代码

    @SerializedName("DMBMMC")
    public String DMBMMC;//名称

    /**
     * With alternate, either the upper-case or the lower-case key fills this field on reading;
     * writing uses the value key.
     */
    @SerializedName(value = "YWLBBM", alternate = {"ywlbbm"})
    public String YWLBBM;//业务类型编码

    @SerializedName(value = "YWZLBM", alternate = {"ywzlbm"})
    public String YWZLBM;//业务子类型编码

    @SerializedName("type")
    public String type;//类型 代码

    @SerializedName("energyType")
    public String energyType;

    private boolean isSelect;

    /**
     * Starts true, so an entry stays enabled unless setEnAble(false) is called.
     */
    private boolean enAble = true;

    private String subTitle = null;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isEnAble() {
        return enAble;
    }

    public void setEnAble(boolean enAble) {
        this.enAble = enAble;
    }

    /**
     * The convenience constructors set only id, energyType, title or selection; every other field
     * keeps its Java default.
     */
    public CommonItem(int id, String energyType, String title) {
        this.id = id;
        this.energyType = energyType;
        this.title = title;
    }

    public CommonItem(String energyType, String title) {
        this.energyType = energyType;
        this.title = title;
    }

    public CommonItem(String energyType, String title, boolean isSelect) {
        this.energyType = energyType;
        this.title = title;
        this.isSelect = isSelect;
    }

    /**
     * With a no-arg constructor present, Gson calls it, so the enAble default of true still
     * applies to parsed items.
     */
    public CommonItem() {
    }
}
