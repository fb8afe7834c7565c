/*
 * Callback with no arguments, invoked when an animation ends.
 */
package com.brivevel.life001.commonutils.view.refresh.listener;

public interface AnimationEndListener {
    void onAnimationEnd();
}
