// Stand-in for the CCB payment SDK (vendor billing service, not served): a payment channel that can be started.
package com.ccb.ccbnetpay.platform;

public abstract class Platform {
    public enum PayStyle {
        APP_PAY
    }

    public abstract void pay();
}
