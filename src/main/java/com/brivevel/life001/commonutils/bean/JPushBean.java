package com.brivevel.life001.commonutils.bean;

/**
 * Extras of a push notification: its type and up to two values (an order id, an account number,
 * a URL, ...) that JPushClickEventUtil routes by.
 */
public class JPushBean {
    private String type;
    private String value;
    private String value2;
    private String messageId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
