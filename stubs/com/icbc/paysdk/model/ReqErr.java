// Stand-in for the ICBC payment SDK (vendor billing service, not served): a failed payment request.
package com.icbc.paysdk.model;

public class ReqErr {
}
