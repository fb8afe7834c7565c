/*
 * Describes one smart-home profile with an id, a name, a validity string and two int values for
 * its normal and selected drawables. isValid() turns the validity string into a boolean.
 */
package com.brivevel.life001.mine.bean;

public class SmartProfiles {
    String id;
    String smartProfilesName;
    String isValid;
    int normalDrawable;
    int selectedDrawable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSmartProfilesName() {
        return smartProfilesName;
    }

    public void setSmartProfilesName(String smartProfilesName) {
        this.smartProfilesName = smartProfilesName;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    /**
     * True only when isValid is exactly "Y"; the check is case-sensitive, so "y", "N" or any other
     * text gives false. A null isValid throws NullPointerException, so the string must be set
     * before this is called.
     */
    public boolean isValid(){
        return isValid.equals("Y");
    }

    public int getNormalDrawable() {
        return normalDrawable;
    }

    public void setNormalDrawable(int normalDrawable) {
        this.normalDrawable = normalDrawable;
    }

    public int getSelectedDrawable() {
        return selectedDrawable;
    }

    public void setSelectedDrawable(int selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
    }
}
