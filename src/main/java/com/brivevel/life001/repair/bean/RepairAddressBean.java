/*
 * Parcelable address record. writeToParcel writes the eight String fields in a fixed order, and
 * the Parcel constructor reads them back in the same order. CREATOR lets Android rebuild instances
 * from a Parcel, such as Intent extras. The no-argument constructor and the setters are for code
 * that builds an address one field at a time.
 */
package com.brivevel.life001.repair.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved repair address: community, building and house number in a repair region of a call
 * center. isDefault is "Y" for the user's default address, otherwise "N".
 */
public class RepairAddressBean implements Parcelable {

    private String id;
    private String userId;
    private String communityName;
    private String building;
    private String houseNum;
    /**
     * Kept as a String and compared as text, not as a boolean.
     */
    private String isDefault;
    private String idCallCenter;
    private String idRepairRegion;

    /**
     * Leaves every field null until its setter is called.
     */
    public RepairAddressBean() {
    }

    /**
     * A Parcel stores no field names, so the reads must follow writeToParcel's order exactly;
     * swapping two reads silently swaps the values, for example building and houseNum.
     */
    protected RepairAddressBean(Parcel in) {
        id = in.readString();
        userId = in.readString();
        communityName = in.readString();
        building = in.readString();
        houseNum = in.readString();
        isDefault = in.readString();
        idCallCenter = in.readString();
        idRepairRegion = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel format, so a new field must be written and read at the
        // same position. writeString accepts null and readString returns it as null, so unset
        // fields come back unset.
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(communityName);
        dest.writeString(building);
        dest.writeString(houseNum);
        dest.writeString(isDefault);
        dest.writeString(idCallCenter);
        dest.writeString(idRepairRegion);
    }

    @Override
    public int describeContents() {
        // 0 because the contents hold no file descriptors.
        return 0;
    }

    /**
     * Android finds this factory by reflection, so it must stay a public static final field named
     * CREATOR.
     */
    public static final Creator<RepairAddressBean> CREATOR = new Creator<RepairAddressBean>() {
        @Override
        public RepairAddressBean createFromParcel(Parcel in) {
            return new RepairAddressBean(in);
        }

        @Override
        public RepairAddressBean[] newArray(int size) {
            // Returns an array of nulls, which Parcel uses when it reads typed arrays of this
            // class.
            return new RepairAddressBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getIdCallCenter() {
        return idCallCenter;
    }

    public void setIdCallCenter(String idCallCenter) {
        this.idCallCenter = idCallCenter;
    }

    public String getIdRepairRegion() {
        return idRepairRegion;
    }

    public void setIdRepairRegion(String idRepairRegion) {
        this.idRepairRegion = idRepairRegion;
    }
}
