/*
 * Wraps one boolean flag, which is false until setNew is called.
 */
package com.brivevel.life001.commonutils.bean;

public class IsNewUser {

    boolean isNew;

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}
