/*
 * Event for a family-house change. The three-argument constructor carries the house id, name and
 * mobile with isAdd false, while the boolean constructor carries only isAdd and leaves the three
 * strings null.
 */
package com.brivevel.life001.commonutils.bean;

public class RoomEvent {

    /**
     * Defaults to false; only the boolean constructor or setAdd can make it true.
     */
    private boolean isAdd = false;
    private String familyHouseId;
    private String familyHouseName;

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public RoomEvent(String familyHouseId,String familyHouseName,String mobile) {
        this.isAdd = false;
        this.familyHouseId = familyHouseId;
        this.familyHouseName = familyHouseName;
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Filled by the three-argument constructor or setMobile; otherwise null.
     */
    private String mobile;

    public RoomEvent(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public String getFamilyHouseId() {
        return familyHouseId;
    }

    public void setFamilyHouseId(String familyHouseId) {
        this.familyHouseId = familyHouseId;
    }

    public String getFamilyHouseName() {
        return familyHouseName;
    }

    public void setFamilyHouseName(String familyHouseName) {
        this.familyHouseName = familyHouseName;
    }
}
