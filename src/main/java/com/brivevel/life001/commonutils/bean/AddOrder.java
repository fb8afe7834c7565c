/*
 * Carries two amounts, a needPay string and two lists of order identifiers, and moves them between
 * Android components as a Parcelable. The Parcel constructor reads exactly what writeToParcel
 * writes, in the same order: two doubles, one string, then orderLookIds and orderIds. The
 * no-argument constructor leaves both lists null and both amounts 0.0 until the setters fill them.
 */
package com.brivevel.life001.commonutils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AddOrder implements Parcelable {
    private double payAmount;
    private double money;
    private String needPay;

    private ArrayList<String> orderLookIds;

    public ArrayList<String> getOrderLookIds() {
        return orderLookIds;
    }

    public void setOrderLookIds(ArrayList<String> orderLookIds) {
        this.orderLookIds = orderLookIds;
    }

    public String getNeedPay() {
        return needPay;
    }

    public void setNeedPay(String needPay) {
        this.needPay = needPay;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * The getter and setter for orderIds come before the field's declaration. Declaration order
     * does not matter in Java, but parcel order does: orderIds is written and read last.
     */
    public ArrayList<String> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(ArrayList<String> orderIds) {
        this.orderIds = orderIds;
    }

    private ArrayList<String> orderIds;

    public AddOrder() {

    }


    protected AddOrder(Parcel in) {
        this.payAmount = in.readDouble();
        this.money = in.readDouble();
        this.needPay=in.readString();
        // A null list written with writeStringList comes back as null from createStringArrayList,
        // so a round trip keeps unset lists null rather than empty.
        this.orderLookIds=in.createStringArrayList();
        this.orderIds=in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.payAmount);
        dest.writeDouble(this.money);
        dest.writeString(needPay);
        dest.writeStringList(this.orderLookIds);
        dest.writeStringList(this.orderIds);
    }

    public static final Creator<AddOrder> CREATOR = new Creator<AddOrder>() {
        @Override
        public AddOrder createFromParcel(Parcel source) {
            return new AddOrder(source);
        }

        @Override
        public AddOrder[] newArray(int size) {
            return new AddOrder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
