/*
 * Serializable holder for an order of value-added service cards. It is filled through setters and
 * read through getters, with no checks. Every field type, including the nested Item and its list,
 * is Serializable, so the whole object can be put into an Intent or Bundle as Serializable. Until
 * set, the String fields are null and amount is 0.
 */
package com.brivevel.life001.repair.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The order of a value-added service card: who orders it, for which address, the signed image and
 * the card items (repairOrderTypeDto). It travels from the signing screen to payment.
 */
public class CommitValueAddedServicePostBody implements Serializable {

    private String userId;
    private String userPhone;
    private String username;
    private String communityName;
    private String building;
    private String houseNum;
    private String inputType;
    private String idCallCenter;
    private String idRepairRegion;
    /**
     * A float carries about seven significant digits, so large amounts lose their last digits.
     */
    private float amount;
    /**
     * The signed image is held as a String.
     */
    private String image;
    /**
     * Declared as ArrayList, which is Serializable, rather than as List; null until set.
     */
    private ArrayList<Item> repairOrderTypeDto;

    /**
     * One ordered card: its id and type.
     */
    public static class Item implements Serializable {
        /**
         * A single String value.
         */
        private String idList;
        private String type;

        public String getIdList() {
            return idList;
        }

        public void setIdList(String idList) {
            this.idList = idList;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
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

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this body.
     */
    public ArrayList<Item> getRepairOrderTypeDto() {
        return repairOrderTypeDto;
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void setRepairOrderTypeDto(ArrayList<Item> repairOrderTypeDto) {
        this.repairOrderTypeDto = repairOrderTypeDto;
    }
}
