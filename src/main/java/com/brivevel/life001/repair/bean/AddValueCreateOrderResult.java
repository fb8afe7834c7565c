/*
 * Holds an order id, an amount, and the user's phone and address. With only getters and no
 * setters, the fields can be filled only by means outside ordinary calls, such as reflection.
 */
package com.brivevel.life001.repair.bean;

public class AddValueCreateOrderResult {

    private String id;
    private double amount;

    private String userPhone;
    private String address;

    public String getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getAddress() {
        return address;
    }
}
