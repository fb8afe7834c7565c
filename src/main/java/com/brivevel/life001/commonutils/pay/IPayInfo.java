package com.brivevel.life001.commonutils.pay;

/**
 * The order parameters one payment channel needs.
 */
public interface IPayInfo {
}
