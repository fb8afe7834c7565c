/*
 * Holds one residential compound: its id and name, and the ids of the province, city and district
 * it sits in. All five values are strings, reached through plain getters and setters, and each
 * stays null until it is set.
 */
package com.brivevel.life001.mine.bean;

/**
 * 小区GeoBiotope模型
 */
public class Village {

    private String id;
    private String biotopeName;
    private String idGeoProvince;
    private String idGeoCity;
    private String idGeoDistrict;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBiotopeName() {
        return biotopeName;
    }

    public void setBiotopeName(String biotopeName) {
        this.biotopeName = biotopeName;
    }

    public String getIdGeoProvince() {
        return idGeoProvince;
    }

    public void setIdGeoProvince(String idGeoProvince) {
        this.idGeoProvince = idGeoProvince;
    }

    public String getIdGeoCity() {
        return idGeoCity;
    }

    public void setIdGeoCity(String idGeoCity) {
        this.idGeoCity = idGeoCity;
    }

    public String getIdGeoDistrict() {
        return idGeoDistrict;
    }

    public void setIdGeoDistrict(String idGeoDistrict) {
        this.idGeoDistrict = idGeoDistrict;
    }
}
