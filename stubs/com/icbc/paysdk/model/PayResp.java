// Stand-in for the ICBC payment SDK (vendor billing service, not served): a payment answer from the bank app.
package com.icbc.paysdk.model;

public class PayResp {
}
