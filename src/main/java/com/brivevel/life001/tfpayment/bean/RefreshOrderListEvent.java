/*
 * Empty type with no fields or methods; only its class identity carries meaning.
 */
package com.brivevel.life001.tfpayment.bean;

public class RefreshOrderListEvent{}
