/*
 * Callback receiving two flags: whether started and whether nested scrolling is in progress.
 */
package com.brivevel.life001.commonutils.view.refresh.util;

public interface CoordinatorLayoutListener {
    void update(boolean isStarted, boolean isNestedInProgress);
}
