/*
 * Holds no fields or methods; instances carry only their type.
 */
package com.brivevel.life001.tfpayment.bean;

public class unLockEvent {
}
