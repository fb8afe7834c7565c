/*
 * Event carrying a city code and name. Both fields are public and can be changed after creation.
 */
package com.brivevel.life001.commonutils.bean;

public class ChangeCityEvent {
    public ChangeCityEvent(String cityCode, String cityName) {
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    public String cityCode;
    public String cityName;
}
