/*
 * Declares an empty public class with no fields or methods, so instances carry no state.
 */
package com.brivevel.life001.commonutils.bean;

public class BindCouponResultMarker {
}
