/*
 * Event object carrying a single success flag that defaults to false.
 */
package com.brivevel.life001.mine.bean;

public class InputNewPayEvent {
    public boolean isSuccess;
}
