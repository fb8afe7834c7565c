/*
 * Holds one set of air box readings (aqi, hcho, pm25, temp, humidity and the raw originData
 * string) plus flags for success, device existence and online state. Every text field starts as an
 * empty string and every flag as false, so a freshly built bean reports no data and no success. As
 * a Parcelable it writes the six strings and then the three flags; the Parcel constructor reads
 * them back in that same order.
 */
package com.brivevel.life001.commonutils.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AirBoxDataBean implements Parcelable {
    private String aqi = "";
    private String hcho = "";
    private String pm25 = "";
    private String temp = "";
    private String humidity = "";
    private String originData = "";
    private boolean isSuccess = false;
    private boolean isDeviceExist = false;
    private boolean isOnline = false;

    public AirBoxDataBean() {
    }

    /**
     * Strings read here may be null if null was written, which replaces the empty-string defaults.
     */
    public AirBoxDataBean(Parcel in) {
        aqi = in.readString();
        hcho = in.readString();
        pm25 = in.readString();
        temp = in.readString();
        humidity = in.readString();
        originData = in.readString();
        // Each boolean travels as one byte. Any non-zero byte reads back as true, matching the 1
        // or 0 written in writeToParcel.
        isSuccess = in.readByte() != 0;
        isDeviceExist = in.readByte() != 0;
        isOnline = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(aqi);
        parcel.writeString(hcho);
        parcel.writeString(pm25);
        parcel.writeString(temp);
        parcel.writeString(humidity);
        parcel.writeString(originData);
        parcel.writeByte((byte) (isSuccess ? 1 : 0));
        parcel.writeByte((byte) (isDeviceExist ? 1 : 0));
        parcel.writeByte((byte) (isOnline ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AirBoxDataBean> CREATOR = new Creator<AirBoxDataBean>() {
        @Override
        public AirBoxDataBean createFromParcel(Parcel in) {
            return new AirBoxDataBean(in);
        }

        @Override
        public AirBoxDataBean[] newArray(int size) {
            return new AirBoxDataBean[size];
        }
    };

    public String getAqi() {
        return aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public String getHcho() {
        return hcho;
    }

    public void setHcho(String hcho) {
        this.hcho = hcho;
    }

    /**
     * The accessor names differ from the field names: Pm2_5 maps to pm25, Temperature to temp, and
     * Humity to humidity. A search by field name will not find these methods.
     */
    public String getPm2_5() {
        return pm25;
    }

    public void setPm2_5(String pm2_5) {
        this.pm25 = pm2_5;
    }

    public String getTemperature() {
        return temp;
    }

    public void setTemperature(String temperature) {
        this.temp = temperature;
    }

    public String getHumity() {
        return humidity;
    }

    public void setHumity(String humity) {
        this.humidity = humity;
    }

    public String getOriginData() {
        return originData;
    }

    public void setOriginData(String originData) {
        this.originData = originData;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public boolean isDeviceExist() {
        return isDeviceExist;
    }

    public void setDeviceExist(boolean deviceExist) {
        isDeviceExist = deviceExist;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }
}
