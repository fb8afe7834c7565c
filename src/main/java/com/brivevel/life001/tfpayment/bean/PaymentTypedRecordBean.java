/*
 * Holds one typed payment history record as eight strings. It can be written to a Parcel for
 * passing between Android components, and it reports item type 0 for a multi-type adapter. Its
 * only constructor is protected and takes a Parcel, so CREATOR is the usual way in. compareTo
 * returns 0 for every pair, so sorting does not reorder these records.
 */
package com.brivevel.life001.tfpayment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PaymentTypedRecordBean implements Parcelable, Comparable<PaymentTypedRecordBean>, MultiItemEntity {
    /**
     * 缴费月
     */
    private String payMoth;

    /**
     *缴费时间
     */
    private String payTime;

    /**
     *缴费总额
     */
    private String orderMoney;

    /**
     *户号
     */
    private String yhbh;

    private String ynlx;

    /**
     *用能名称（燃气|电）
     */
    private String ynlxName;

    /**
     *缴费类型
     */
    private String jfType;

    /**
     *缴费名称
     */
    private String jfTypeName;

    /**
     * Reads the eight strings in the same order writeToParcel writes them. Changing one list
     * without the other shifts every later value into the wrong field.
     */
    protected PaymentTypedRecordBean(Parcel in) {
        this.payMoth = in.readString();
        this.payTime = in.readString();
        this.orderMoney = in.readString();
        this.yhbh = in.readString();
        this.ynlx = in.readString();
        this.ynlxName = in.readString();
        this.jfType = in.readString();
        this.jfTypeName = in.readString();
    }

    /**
     * A null field is written as null and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payMoth);
        dest.writeString(this.payTime);
        dest.writeString(this.orderMoney);
        dest.writeString(this.yhbh);
        dest.writeString(this.ynlx);
        dest.writeString(this.ynlxName);
        dest.writeString(this.jfType);
        dest.writeString(this.jfTypeName);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances. newArray returns an array of
     * nulls.
     */
    public static final Creator<PaymentTypedRecordBean> CREATOR = new Creator<PaymentTypedRecordBean>() {
        @Override
        public PaymentTypedRecordBean createFromParcel(Parcel source) {
            return new PaymentTypedRecordBean(source);
        }

        @Override
        public PaymentTypedRecordBean[] newArray(int size) {
            return new PaymentTypedRecordBean[size];
        }
    };

    public String getPayMoth() {
        return payMoth;
    }

    public void setPayMoth(String payMoth) {
        this.payMoth = payMoth;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getYhbh() {
        return yhbh;
    }

    public void setYhbh(String yhbh) {
        this.yhbh = yhbh;
    }

    public String getYnlx() {
        return ynlx;
    }

    public void setYnlx(String ynlx) {
        this.ynlx = ynlx;
    }

    public String getYnlxName() {
        return ynlxName;
    }

    public void setYnlxName(String ynlxName) {
        this.ynlxName = ynlxName;
    }

    public String getJfType() {
        return jfType;
    }

    public void setJfType(String jfType) {
        this.jfType = jfType;
    }

    public String getJfTypeName() {
        return jfTypeName;
    }

    public void setJfTypeName(String jfTypeName) {
        this.jfTypeName = jfTypeName;
    }

    /**
     * Returns 0 for every pair, so a stable sort such as Collections.sort keeps these records in
     * their incoming order.
     */
    @Override
    public int compareTo(PaymentTypedRecordBean o) {
        return 0;
    }

    /**
     * Reports item type 0, while PaymentRecordBean reports 1.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
