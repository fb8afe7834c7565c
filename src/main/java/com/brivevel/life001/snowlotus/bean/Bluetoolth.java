/*
 * Plain holder for a Bluetooth device's name and mac strings, with no behaviour.
 */
package com.brivevel.life001.snowlotus.bean;

public class Bluetoolth {

    public String name;
    public String mac;
}
