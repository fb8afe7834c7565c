/*
 * Lets a button query its press and gradient switches and derive pressed, lighter and darker
 * shades from a given color.
 */
package com.brivevel.life001.commonutils.versionupate.view;

public interface ButtonController {
    boolean enablePress();
    boolean enableGradient();
    int getPressedColor(int color);
    int getLighterColor(int color);
    int getDarkerColor(int color);
}
