/*
 * Describes one device in a room with an id, a name and a validity string, and lets callers flip
 * that string between "Y" and "N". Parcelling covers the three strings only.
 */
package com.brivevel.life001.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SmartRoomDevice implements Parcelable{
    String id;
    String familyDeviceName;
    String isValid;
    /**
     * Starts true for objects made by either constructor, because the field initializer runs in
     * each; it is not written to or read from the parcel.
     */
    boolean isValidChanged=true;

    /**
     * Reads id, name and validity in the order writeToParcel writes them.
     */
    protected SmartRoomDevice(Parcel in) {
        id = in.readString();
        familyDeviceName = in.readString();
        isValid = in.readString();
    }

    public static final Creator<SmartRoomDevice> CREATOR = new Creator<SmartRoomDevice>() {
        @Override
        public SmartRoomDevice createFromParcel(Parcel in) {
            return new SmartRoomDevice(in);
        }

        @Override
        public SmartRoomDevice[] newArray(int size) {
            return new SmartRoomDevice[size];
        }
    };

    public SmartRoomDevice() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFamilyDeviceName() {
        return familyDeviceName;
    }

    public void setFamilyDeviceName(String familyDeviceName) {
        this.familyDeviceName = familyDeviceName;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    /**
     * True only for exactly "Y"; a null isValid throws NullPointerException.
     */
    public boolean isValid(){
        return isValid.equals("Y");
    }

    /**
     * Flips the validity string: "Y" becomes "N", and any other value, such as "N" or "y", becomes
     * "Y"; a null value throws NullPointerException. Returns this so the call can be chained, and
     * leaves isValidChanged as it was.
     */
    public SmartRoomDevice changeDeviceStatus(){
        if(isValid.equals("Y")){
            isValid = "N";
        }else{
            isValid = "Y";
        }
        return this;
    }


    public boolean isValidChanged() {
        return isValidChanged;
    }

    public void setValidChanged(boolean validChanged) {
        isValidChanged = validChanged;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(familyDeviceName);
        dest.writeString(isValid);
    }
}
