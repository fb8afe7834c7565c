/*
 * Holds one repair category: ids, creation time, validity, name, door-fee flag and amount,
 * commission, two icon URLs and a selection flag. The no-argument constructor and setters build it
 * in code. The Parcelable parts let it pass between Android components. writeToParcel and the
 * Parcel constructor handle all eleven fields in one matching order, and Parcel relies on position
 * alone to rebuild them.
 */
package com.brivevel.life001.repair.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 报修分类
 */
public class RepairTypeBean implements Parcelable {

    private String callCenterId;


    private String createTime;
    private String isValid;

    private String id;

    private String name;
    /**
     * A String flag rather than a boolean, so checks must compare its text.
     */
    private String hasDtdServiceFee; // 是否需要上门费 Y / N
    /**
     * A double that defaults to 0.0. Nothing here ties it to hasDtdServiceFee, so a fee can be set
     * even when the flag says none.
     */
    private double dtdServiceFee; // 上门费的费用
    private String employeeDtdServiceCommission;

    /**
     * A UI state that still travels through the Parcel, written as one byte.
     */
    private boolean isSelect; // 是否选中

    private String appIconUrl1;
    private String appIconUrl2;


    /**
     * Needed as an explicit constructor because declaring the Parcel constructor removes Java's
     * implicit no-argument one.
     */
    public RepairTypeBean() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getCallCenterId() {
        return callCenterId;
    }

    public void setCallCenterId(String callCenterId) {
        this.callCenterId = callCenterId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHasDtdServiceFee() {
        return hasDtdServiceFee;
    }

    public void setHasDtdServiceFee(String hasDtdServiceFee) {
        this.hasDtdServiceFee = hasDtdServiceFee;
    }

    public double getDtdServiceFee() {
        return dtdServiceFee;
    }

    public void setDtdServiceFee(double dtdServiceFee) {
        this.dtdServiceFee = dtdServiceFee;
    }

    public String getEmployeeDtdServiceCommission() {
        return employeeDtdServiceCommission;
    }

    public void setEmployeeDtdServiceCommission(String employeeDtdServiceCommission) {
        this.employeeDtdServiceCommission = employeeDtdServiceCommission;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAppIconUrl1() {
        return appIconUrl1;
    }

    public void setAppIconUrl1(String appIconUrl1) {
        this.appIconUrl1 = appIconUrl1;
    }

    public String getAppIconUrl2() {
        return appIconUrl2;
    }

    public void setAppIconUrl2(String appIconUrl2) {
        this.appIconUrl2 = appIconUrl2;
    }

    /**
     * Reads in the exact order writeToParcel writes: id first, then createTime, isValid,
     * callCenterId, and so on, which differs from the declaration order. Changing one side alone
     * would shift every later value.
     */
    protected RepairTypeBean(Parcel in) {
        id = in.readString();
        createTime = in.readString();
        isValid = in.readString();
        callCenterId = in.readString();
        name = in.readString();
        hasDtdServiceFee = in.readString();
        dtdServiceFee = in.readDouble();
        employeeDtdServiceCommission = in.readString();
        // Any nonzero byte reads as true. For example, true is written as 1, and 1 != 0 gives true
        // again.
        isSelect = in.readByte() != 0;
        appIconUrl1 = in.readString();
        appIconUrl2 = in.readString();
    }

    /**
     * Android finds this public static final CREATOR by name to rebuild objects and arrays from a
     * Parcel.
     */
    public static final Creator<RepairTypeBean> CREATOR = new Creator<RepairTypeBean>() {
        @Override
        public RepairTypeBean createFromParcel(Parcel in) {
            return new RepairTypeBean(in);
        }

        @Override
        public RepairTypeBean[] newArray(int size) {
            return new RepairTypeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(createTime);
        dest.writeString(isValid);
        dest.writeString(callCenterId);
        dest.writeString(name);
        dest.writeString(hasDtdServiceFee);
        // Written as a double, so it must be read back with readDouble at this same position.
        dest.writeDouble(dtdServiceFee);
        dest.writeString(employeeDtdServiceCommission);
        // The boolean is stored as a single byte, 1 or 0, and the Parcel constructor decodes it
        // with != 0.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(appIconUrl1);
        dest.writeString(appIconUrl2);
    }
}
