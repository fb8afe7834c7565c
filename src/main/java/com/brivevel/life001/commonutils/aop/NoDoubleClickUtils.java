/*
 * Reports whether this call came within 500 ms of the previous one; each call resets the
 * timestamp, so calls at 0, 400 and 800 ms give false, true, true.
 */
package com.brivevel.life001.commonutils.aop;

public class NoDoubleClickUtils {

    private static long lastClickTime;
    private final static int SPACE_TIME = 500;

    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isDoubleClick = currentTime - lastClickTime <= SPACE_TIME;
        lastClickTime = currentTime;
        return isDoubleClick;
    }


}
