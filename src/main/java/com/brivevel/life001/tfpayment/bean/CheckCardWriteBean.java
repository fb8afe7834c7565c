package com.brivevel.life001.tfpayment.bean;

/**
 * Answer of the unwritten-card-record check. A non-empty id names the paid record not yet
 * written to the card.
 */
public class CheckCardWriteBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
