package com.brivevel.life001.repair.bean;

/**
 * A discount activity a customer can order for a repair category at an address.
 */
public class VipDiscountBean {

    private String id;
    private String name;
    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
