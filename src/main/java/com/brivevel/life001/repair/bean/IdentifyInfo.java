/*
 * Identity details of a person, such as type, category, name, phone, ID number, profession,
 * station, self flag and image. They are kept as public Strings and can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same nine
 * fields in the same order, because Parcel reads back values by position only.
 */
package com.brivevel.life001.repair.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class IdentifyInfo implements Parcelable {

    public String type;//区分业主,员工
    public String categoryName;



    public String userName;
    public String phoneNum;
    public String idnumber;
    public String profession;

    public String stationName;
    public String isSelf;

    public String image;

    // 是否业主
    public boolean isServiceUser(){
        // TextUtils.equals accepts null, so a null type simply gives false.
        return TextUtils.equals("SERVICE_USER",type);
    }

    public IdentifyInfo() {
    }


    /**
     * The reading order follows writeToParcel, not the order the fields are declared in: phoneNum
     * comes before profession and idnumber, and userName comes after image. Reordering either side
     * alone would put values into the wrong fields.
     */
    protected IdentifyInfo(Parcel in) {
        type = in.readString();
        categoryName = in.readString();
        phoneNum = in.readString();
        profession = in.readString();
        idnumber = in.readString();
        image = in.readString();
        userName = in.readString();

         stationName = in.readString();
         isSelf = in.readString();
    }

    /**
     * Android finds this public static final CREATOR by name to rebuild instances and arrays from
     * a Parcel.
     */
    public static final Creator<IdentifyInfo> CREATOR = new Creator<IdentifyInfo>() {
        @Override
        public IdentifyInfo createFromParcel(Parcel in) {
            return new IdentifyInfo(in);
        }

        @Override
        public IdentifyInfo[] newArray(int size) {
            return new IdentifyInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(categoryName);
        dest.writeString(phoneNum);
        dest.writeString(profession);
        dest.writeString(idnumber);
        dest.writeString(image);
        dest.writeString(userName);

        dest.writeString(stationName);
        dest.writeString(isSelf);
    }
}
