/*
 * Holds a coordinate pair and two names, exposed through getLatitude, getLongitude, getBuildName
 * and getCityName. The no-argument constructor sets fixed default coordinates. Both name fields
 * start with fixed default strings, which the two-argument constructor keeps and only the
 * four-argument constructor or the setters replace.
 */
package com.brivevel.life001.commonutils.bean;

import com.google.gson.annotations.SerializedName;

public class Location {
    private double lat;//纬度
    /**
     * Java reserves long as a keyword, so the field is named longX and Gson maps it to the JSON
     * key long.
     */
    @SerializedName("long")
    private double longX;//经度
    private String LocationName = "综合办公楼";
    private String cityName = "石河子";

    public Location() {
        lat = 44.2971572738;
        longX = 86.0825714551;
    }

    public Location(double lat, double longX) {
        this.lat = lat;
        this.longX = longX;
    }

    public Location(double lat, double longX, String buildName, String cityName) {
        this.lat = lat;
        this.longX = longX;
        this.LocationName = buildName;
        this.cityName = cityName;
    }


    public void setBuildName(String buildName) {
        this.LocationName = buildName;
    }

    public double getLatitude() {
        return this.lat;
    }

    public double getLongitude() {
        return this.longX;
    }

    public String getBuildName() {
        return this.LocationName;
    }


    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }


}
