/*
 * Settings for a top and a bottom shadow: alpha as ints, and vertical offset and blur as floats.
 * The fields are public and also have getters and setters, so callers may use either route and
 * both see the same values. Nothing is clamped or checked.
 */
package com.brivevel.life001.commonutils.bean;

public class ShadowBean{
    /**
     * Any int is stored as given.
     */
    public int alphaTopShadow;
    public int alphaBottomShadow;
    public float  offsetYTopShadow;
    public float  offsetYBottomShadow;
    public float blurTopShadow;
    public float blurBottomShadow;

    /**
     * Arguments are grouped by property, not by edge: top alpha, bottom alpha, top offset, bottom
     * offset, top blur, bottom blur. The four float arguments can be swapped without a compile
     * error.
     */
    public ShadowBean(int alphaTopShadow, int alphaBottomShadow, float offsetYTopShadow, float offsetYBottomShadow, float blurTopShadow, float blurBottomShadow) {
        this.alphaTopShadow = alphaTopShadow;
        this.alphaBottomShadow = alphaBottomShadow;
        this.offsetYTopShadow = offsetYTopShadow;
        this.offsetYBottomShadow = offsetYBottomShadow;
        this.blurTopShadow = blurTopShadow;
        this.blurBottomShadow = blurBottomShadow;
    }

    public int getAlphaTopShadow() {
        return alphaTopShadow;
    }

    public void setAlphaTopShadow(int alphaTopShadow) {
        this.alphaTopShadow = alphaTopShadow;
    }

    public int getAlphaBottomShadow() {
        return alphaBottomShadow;
    }

    public void setAlphaBottomShadow(int alphaBottomShadow) {
        this.alphaBottomShadow = alphaBottomShadow;
    }

    public float  getOffsetYTopShadow() {
        return offsetYTopShadow;
    }

    public void setOffsetYTopShadow(float  offsetYTopShadow) {
        this.offsetYTopShadow = offsetYTopShadow;
    }

    public float  getOffsetYBottomShadow() {
        return offsetYBottomShadow;
    }

    public void setOffsetYBottomShadow(float  offsetYBottomShadow) {
        this.offsetYBottomShadow = offsetYBottomShadow;
    }

    public float getBlurTopShadow() {
        return blurTopShadow;
    }

    public void setBlurTopShadow(float blurTopShadow) {
        this.blurTopShadow = blurTopShadow;
    }

    public float getBlurBottomShadow() {
        return blurBottomShadow;
    }

    public void setBlurBottomShadow(float blurBottomShadow) {
        this.blurBottomShadow = blurBottomShadow;
    }
}
