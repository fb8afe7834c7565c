/*
 * Carries one int step number, set by the constructor but left public and mutable.
 */
package com.brivevel.life001.tfpayment.bean;

public class BusinessStepEvent {
    public int num;

    public BusinessStepEvent(int num){
        this.num = num;
    }
}
