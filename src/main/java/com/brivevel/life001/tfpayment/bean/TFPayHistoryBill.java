/*
 * Holds one record read from JSON, with every field kept as a String under the JSON key of the
 * same name. When Gson builds an instance it writes the private fields directly, so parsed values
 * skip the setters and reach callers only through the getters. Nearly every getter turns a null,
 * empty or exactly "0" value into the display text "--" and otherwise returns the stored string
 * untouched; getJshmc is the exception and returns its field as stored. Setters store their
 * argument with no checks, so the substitution happens on each read, not on write.
 */
package com.brivevel.life001.tfpayment.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one lets Gson create the object before
 * filling fields. A key missing from the JSON leaves its field null. Because Gson serializes
 * fields rather than getters, turning an instance back into JSON emits the raw stored values,
 * never "--".
 */
public class TFPayHistoryBill {
    /**
     * Each annotation repeats the field's own name, so the JSON key stays fixed even if the Java
     * field is later renamed; changing the string here changes which JSON key feeds the field.
     */
    @SerializedName("bqfy")
    private String bqfy;
    @SerializedName("bz")
    private String bz;
    @SerializedName("cbrq")
    private String cbrq;
    @SerializedName("fhjdl")
    private String fhjdl;
    @SerializedName("fsbz")
    private String fsbz;
    /**
     * The only mixed-case key in the class; Gson matches keys case-sensitively, so a payload
     * sending "fystatus" would leave this field null and its getter would read "--".
     */
    @SerializedName("fyStatus")
    private String fyStatus;
    @SerializedName("fygbl")
    private String fygbl;
    @SerializedName("fygcjdl")
    private String fygcjdl;
    @SerializedName("fygqm")
    private String fygqm;
    @SerializedName("fygtbdl")
    private String fygtbdl;
    @SerializedName("fygzm")
    private String fygzm;
    @SerializedName("fzcbh")
    private String fzcbh;
    @SerializedName("ghjdl")
    private String ghjdl;
    @SerializedName("gygbl")
    private String gygbl;
    @SerializedName("gygcjdl")
    private String gygcjdl;
    @SerializedName("gygqm")
    private String gygqm;
    @SerializedName("gygtbdl")
    private String gygtbdl;
    @SerializedName("gygzm")
    private String gygzm;
    @SerializedName("gzcbh")
    private String gzcbh;
    @SerializedName("jfnl")
    private String jfnl;
    @SerializedName("jfyf")
    private String jfyf;
    @SerializedName("jgmc")
    private String jgmc;
    @SerializedName("jldbh")
    private String jldbh;
    @SerializedName("jlfs")
    private String jlfs;
    @SerializedName("jshbh")
    private String jshbh;
    @SerializedName("jshmc")
    private String jshmc;
    @SerializedName("jszt")
    private String jszt;
    @SerializedName("lszqf")
    private String lszqf;
    @SerializedName("lxdh")
    private String lxdh;
    @SerializedName("nldj")
    private String nldj;
    @SerializedName("pcbh")
    private String pcbh;
    @SerializedName("phjdl")
    private String phjdl;
    @SerializedName("pygbl")
    private String pygbl;
    @SerializedName("pygcjdl")
    private String pygcjdl;
    @SerializedName("pygqm")
    private String pygqm;
    @SerializedName("pygtbdl")
    private String pygtbdl;
    @SerializedName("pygzm")
    private String pygzm;
    @SerializedName("sfdyfp")
    private String sfdyfp;
    @SerializedName("wyjsj")
    private String wyjsj;
    @SerializedName("ycxx")
    private String ycxx;
    @SerializedName("yhbh")
    private String yhbh;
    @SerializedName("yhmc")
    private String yhmc;
    @SerializedName("yjfsj")
    private String yjfsj;
    @SerializedName("yndz")
    private String yndz;
    @SerializedName("ynlb")
    private String ynlb;
    @SerializedName("ynlbmc")
    private String ynlbmc;
    @SerializedName("ysfydx")
    private String ysfydx;
    @SerializedName("zcbh")
    private String zcbh;
    @SerializedName("zhjdl")
    private String zhjdl;
    @SerializedName("zygbl")
    private String zygbl;
    @SerializedName("zygcjdl")
    private String zygcjdl;
    @SerializedName("zygqm")
    private String zygqm;
    @SerializedName("zygtbdl")
    private String zygtbdl;
    @SerializedName("zygzm")
    private String zygzm;
    /**
     * Last mapped field; any new field needs its own annotation and a getter that copies the
     * placeholder rule if it should display the same way.
     */
    @SerializedName("zysfy")
    private String zysfy;

    /**
     * Worked cases for this and the matching getters: null gives "--", "" gives "--", "0" gives
     * "--", "0.00" gives "0.00", "12" gives "12". A caller cannot tell from the result whether the
     * key was absent, empty or zero.
     */
    public String getFyStatus() {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so the later
        // equals never has to deal with an absent value. The "0" test is an exact text match:
        // "00", " 0" and "0.0" are not caught and are shown as they are.
        if (TextUtils.isEmpty(fyStatus) || TextUtils.equals("0", fyStatus)) {
            return"--";
        }
        return fyStatus;
    }

    /**
     * Stores the raw argument; passing "0" or null is allowed and simply makes the getter report
     * "--" again. Storing "--" itself also reads back as "--".
     */
    public void setFyStatus(String fyStatus) {
        this.fyStatus = fyStatus;
    }

    /**
     * Same placeholder rule; the returned reference is the stored string itself when it is neither
     * empty nor "0".
     */
    public String getYnlbmc() {
        if (TextUtils.isEmpty(ynlbmc) || TextUtils.equals("0", ynlbmc)) {
            return"--";
        }
        return ynlbmc;
    }

    public void setYnlbmc(String ynlbmc) {
        this.ynlbmc = ynlbmc;
    }

    /**
     * Follows the shared rule, so a genuine zero reading and a missing reading look identical to
     * any screen that uses this getter.
     */
    public String getFygcjdl() {
        if (TextUtils.isEmpty(fygcjdl) || TextUtils.equals("0", fygcjdl)) {
            return"--";
        }
        return fygcjdl;
    }

    public void setFygcjdl(String fygcjdl) {
        this.fygcjdl = fygcjdl;
    }

    public String getFygqm() {
        if (TextUtils.isEmpty(fygqm) || TextUtils.equals("0", fygqm)) {
            return"--";
        }
        return fygqm;
    }

    public void setFygqm(String fygqm) {
        this.fygqm = fygqm;
    }

    /**
     * Text values are checked the same way as numeric-looking ones; a field holding the literal
     * text "0" displays as "--".
     */
    public String getJgmc() {
        if (TextUtils.isEmpty(jgmc) || TextUtils.equals("0", jgmc)) {
            return"--";
        }
        return jgmc;
    }

    public void setJgmc(String jgmc) {
        this.jgmc = jgmc;
    }

    public String getJlfs() {
        if (TextUtils.isEmpty(jlfs) || TextUtils.equals("0", jlfs)) {
            return"--";
        }
        return jlfs;
    }

    public void setJlfs(String jlfs) {
        this.jlfs = jlfs;
    }

    /**
     * Because the check is on exact text, a value like "0" padded with whitespace in the JSON
     * passes through unchanged.
     */
    public String getYnlb() {
        if (TextUtils.isEmpty(ynlb) || TextUtils.equals("0", ynlb)) {
            return"--";
        }
        return ynlb;
    }

    public void setYnlb(String ynlb) {
        this.ynlb = ynlb;
    }

    public String getFygzm() {
        if (TextUtils.isEmpty(fygzm) || TextUtils.equals("0", fygzm)) {
            return"--";
        }
        return fygzm;
    }

    public void setFygzm(String fygzm) {
        this.fygzm = fygzm;
    }

    public String getZysfy() {
        if (TextUtils.isEmpty(zysfy) || TextUtils.equals("0", zysfy)) {
            return"--";
        }
        return zysfy;
    }

    public void setZysfy(String zysfy) {
        this.zysfy = zysfy;
    }

    public String getZygcjdl() {
        if (TextUtils.isEmpty(zygcjdl) || TextUtils.equals("0", zygcjdl)) {
            return"--";
        }
        return zygcjdl;
    }

    public void setZygcjdl(String zygcjdl) {
        this.zygcjdl = zygcjdl;
    }

    /**
     * Values with leading zeros such as "0012" are not equal to "0" and are returned in full.
     */
    public String getZcbh() {
        if (TextUtils.isEmpty(zcbh) || TextUtils.equals("0", zcbh)) {
            return"--";
        }
        return zcbh;
    }

    public void setZcbh(String zcbh) {
        this.zcbh = zcbh;
    }

    public String getGygzm() {
        if (TextUtils.isEmpty(gygzm) || TextUtils.equals("0", gygzm)) {
            return"--";
        }
        return gygzm;
    }

    public void setGygzm(String gygzm) {
        this.gygzm = gygzm;
    }

    public String getGygcjdl() {
        if (TextUtils.isEmpty(gygcjdl) || TextUtils.equals("0", gygcjdl)) {
            return"--";
        }
        return gygcjdl;
    }

    public void setGygcjdl(String gygcjdl) {
        this.gygcjdl = gygcjdl;
    }

    /**
     * Same rule; the getter never parses the string, so any non-numeric content other than "0" is
     * returned as is.
     */
    public String getZhjdl() {
        if (TextUtils.isEmpty(zhjdl) || TextUtils.equals("0", zhjdl)) {
            return"--";
        }
        return zhjdl;
    }

    public void setZhjdl(String zhjdl) {
        this.zhjdl = zhjdl;
    }

    public String getZygbl() {
        if (TextUtils.isEmpty(zygbl) || TextUtils.equals("0", zygbl)) {
            return"--";
        }
        return zygbl;
    }

    public void setZygbl(String zygbl) {
        this.zygbl = zygbl;
    }

    public String getPygzm() {
        if (TextUtils.isEmpty(pygzm) || TextUtils.equals("0", pygzm)) {
            return"--";
        }
        return pygzm;
    }

    public void setPygzm(String pygzm) {
        this.pygzm = pygzm;
    }

    public String getPygbl() {
        if (TextUtils.isEmpty(pygbl) || TextUtils.equals("0", pygbl)) {
            return"--";
        }
        return pygbl;
    }

    public void setPygbl(String pygbl) {
        this.pygbl = pygbl;
    }

    public String getZygtbdl() {
        if (TextUtils.isEmpty(zygtbdl) || TextUtils.equals("0", zygtbdl)) {
            return"--";
        }
        return zygtbdl;
    }

    public void setZygtbdl(String zygtbdl) {
        this.zygtbdl = zygtbdl;
    }

    /**
     * Whatever format this string arrives in, only the empty string and "0" are replaced; the
     * value is not reformatted.
     */
    public String getCbrq() {
        if (TextUtils.isEmpty(cbrq) || TextUtils.equals("0", cbrq)) {
            return"--";
        }
        return cbrq;
    }

    public void setCbrq(String cbrq) {
        this.cbrq = cbrq;
    }

    public String getJshbh() {
        if (TextUtils.isEmpty(jshbh) || TextUtils.equals("0", jshbh)) {
            return"--";
        }
        return jshbh;
    }

    public void setJshbh(String jshbh) {
        this.jshbh = jshbh;
    }

    public String getGygbl() {
        if (TextUtils.isEmpty(gygbl) || TextUtils.equals("0", gygbl)) {
            return"--";
        }
        return gygbl;
    }

    public void setGygbl(String gygbl) {
        this.gygbl = gygbl;
    }

    public String getPygtbdl() {
        if (TextUtils.isEmpty(pygtbdl) || TextUtils.equals("0", pygtbdl)) {
            return"--";
        }
        return pygtbdl;
    }

    public void setPygtbdl(String pygtbdl) {
        this.pygtbdl = pygtbdl;
    }

    public String getFhjdl() {
        if (TextUtils.isEmpty(fhjdl) || TextUtils.equals("0", fhjdl)) {
            return"--";
        }
        return fhjdl;
    }

    public void setFhjdl(String fhjdl) {
        this.fhjdl = fhjdl;
    }

    public String getPygcjdl() {
        if (TextUtils.isEmpty(pygcjdl) || TextUtils.equals("0", pygcjdl)) {
            return"--";
        }
        return pygcjdl;
    }

    public void setPygcjdl(String pygcjdl) {
        this.pygcjdl = pygcjdl;
    }

    /**
     * Same placeholder rule; a missing key and an explicit "0" both produce "--".
     */
    public String getLszqf() {
        if (TextUtils.isEmpty(lszqf) || TextUtils.equals("0", lszqf)) {
            return"--";
        }
        return lszqf;
    }

    public void setLszqf(String lszqf) {
        this.lszqf = lszqf;
    }

    public String getZygzm() {
        if (TextUtils.isEmpty(zygzm) || TextUtils.equals("0", zygzm)) {
            return"--";
        }
        return zygzm;
    }

    public void setZygzm(String zygzm) {
        this.zygzm = zygzm;
    }

    public String getGygtbdl() {
        if (TextUtils.isEmpty(gygtbdl) || TextUtils.equals("0", gygtbdl)) {
            return"--";
        }
        return gygtbdl;
    }

    public void setGygtbdl(String gygtbdl) {
        this.gygtbdl = gygtbdl;
    }

    public String getSfdyfp() {
        if (TextUtils.isEmpty(sfdyfp) || TextUtils.equals("0", sfdyfp)) {
            return"--";
        }
        return sfdyfp;
    }

    public void setSfdyfp(String sfdyfp) {
        this.sfdyfp = sfdyfp;
    }

    /**
     * Same placeholder rule; no trimming or parsing is applied before the comparison.
     */
    public String getYjfsj() {
        if (TextUtils.isEmpty(yjfsj) || TextUtils.equals("0", yjfsj)) {
            return"--";
        }
        return yjfsj;
    }

    public void setYjfsj(String yjfsj) {
        this.yjfsj = yjfsj;
    }

    public String getWyjsj() {
        if (TextUtils.isEmpty(wyjsj) || TextUtils.equals("0", wyjsj)) {
            return"--";
        }
        return wyjsj;
    }

    public void setWyjsj(String wyjsj) {
        this.wyjsj = wyjsj;
    }

    public String getFygbl() {
        if (TextUtils.isEmpty(fygbl) || TextUtils.equals("0", fygbl)) {
            return"--";
        }
        return fygbl;
    }

    public void setFygbl(String fygbl) {
        this.fygbl = fygbl;
    }

    public String getGhjdl() {
        if (TextUtils.isEmpty(ghjdl) || TextUtils.equals("0", ghjdl)) {
            return"--";
        }
        return ghjdl;
    }

    public void setGhjdl(String ghjdl) {
        this.ghjdl = ghjdl;
    }

    public String getFygtbdl() {
        if (TextUtils.isEmpty(fygtbdl) || TextUtils.equals("0", fygtbdl)) {
            return"--";
        }
        return fygtbdl;
    }

    public void setFygtbdl(String fygtbdl) {
        this.fygtbdl = fygtbdl;
    }

    /**
     * Same rule; an identifier-like value "0" is hidden as "--" just as an amount would be.
     */
    public String getFzcbh() {
        if (TextUtils.isEmpty(fzcbh) || TextUtils.equals("0", fzcbh)) {
            return"--";
        }
        return fzcbh;
    }

    public void setFzcbh(String fzcbh) {
        this.fzcbh = fzcbh;
    }

    public String getYsfydx() {
        if (TextUtils.isEmpty(ysfydx) || TextUtils.equals("0", ysfydx)) {
            return"--";
        }
        return ysfydx;
    }

    public void setYsfydx(String ysfydx) {
        this.ysfydx = ysfydx;
    }

    public String getPygqm() {
        if (TextUtils.isEmpty(pygqm) || TextUtils.equals("0", pygqm)) {
            return"--";
        }
        return pygqm;
    }

    public void setPygqm(String pygqm) {
        this.pygqm = pygqm;
    }

    /**
     * Same rule; the substitution is recomputed on every call since nothing is cached.
     */
    public String getBqfy() {
        if (TextUtils.isEmpty(bqfy) || TextUtils.equals("0", bqfy)) {
            return"--";
        }
        return bqfy;
    }

    public void setBqfy(String bqfy) {
        this.bqfy = bqfy;
    }

    public String getPhjdl() {
        if (TextUtils.isEmpty(phjdl) || TextUtils.equals("0", phjdl)) {
            return"--";
        }
        return phjdl;
    }

    public void setPhjdl(String phjdl) {
        this.phjdl = phjdl;
    }

    public String getFsbz() {
        if (TextUtils.isEmpty(fsbz) || TextUtils.equals("0", fsbz)) {
            return"--";
        }
        return fsbz;
    }

    public void setFsbz(String fsbz) {
        this.fsbz = fsbz;
    }

    public String getZygqm() {
        if (TextUtils.isEmpty(zygqm) || TextUtils.equals("0", zygqm)) {
            return"--";
        }
        return zygqm;
    }

    public void setZygqm(String zygqm) {
        this.zygqm = zygqm;
    }

    /**
     * Same rule as the other getters; "--" is a plain literal, not stored in the field.
     */
    public String getGzcbh() {
        if (TextUtils.isEmpty(gzcbh) || TextUtils.equals("0", gzcbh)) {
            return"--";
        }
        return gzcbh;
    }

    public void setGzcbh(String gzcbh) {
        this.gzcbh = gzcbh;
    }

    public String getJfyf() {
        if (TextUtils.isEmpty(jfyf) || TextUtils.equals("0", jfyf)) {
            return"--";
        }
        return jfyf;
    }

    public void setJfyf(String jfyf) {
        this.jfyf = jfyf;
    }

    public String getGygqm() {
        if (TextUtils.isEmpty(gygqm) || TextUtils.equals("0", gygqm)) {
            return"--";
        }
        return gygqm;
    }

    public void setGygqm(String gygqm) {
        this.gygqm = gygqm;
    }

    /**
     * Same placeholder rule; the stored field is not altered by reading it.
     */
    public String getYhbh() {
        if (TextUtils.isEmpty(yhbh) || TextUtils.equals("0", yhbh)) {
            return"--";
        }
        return yhbh;
    }

    public void setYhbh(String yhbh) {
        this.yhbh = yhbh;
    }

    /**
     * Same rule, so a value of "0" is never shown to callers.
     */
    public String getLxdh() {
        if (TextUtils.isEmpty(lxdh) || TextUtils.equals("0", lxdh)) {
            return"--";
        }
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getBz() {
        if (TextUtils.isEmpty(bz) || TextUtils.equals("0", bz)) {
            return"--";
        }
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getYhmc() {
        if (TextUtils.isEmpty(yhmc) || TextUtils.equals("0", yhmc)) {
            return"--";
        }
        return yhmc;
    }

    public void setYhmc(String yhmc) {
        this.yhmc = yhmc;
    }

    public String getYndz() {
        if (TextUtils.isEmpty(yndz) || TextUtils.equals("0", yndz)) {
            return"--";
        }
        return yndz;
    }

    public void setYndz(String yndz) {
        this.yndz = yndz;
    }

    /**
     * Same placeholder rule as the getters above.
     */
    public String getJszt() {
        if (TextUtils.isEmpty(jszt) || TextUtils.equals("0", jszt)) {
            return"--";
        }
        return jszt;
    }

    public void setJszt(String jszt) {
        this.jszt = jszt;
    }

    /**
     * Unlike every other getter here, returns the field with no substitution: null when the key
     * was absent, and "" or "0" exactly as received. Callers displaying this value must handle
     * null themselves.
     */
    public String getJshmc() {
        return jshmc;
    }

    /**
     * Stores the argument as is; since the getter does no mapping, whatever is set here is exactly
     * what is read back.
     */
    public void setJshmc(String jshmc) {
        this.jshmc = jshmc;
    }

    /**
     * The placeholder rule resumes here: null, empty or "0" reads as "--".
     */
    public String getYcxx() {
        if (TextUtils.isEmpty(ycxx) || TextUtils.equals("0", ycxx)) {
            return"--";
        }
        return ycxx;
    }

    public void setYcxx(String ycxx) {
        this.ycxx = ycxx;
    }

    public String getJldbh() {
        if (TextUtils.isEmpty(jldbh) || TextUtils.equals("0", jldbh)) {
            return"--";
        }
        return jldbh;
    }

    public void setJldbh(String jldbh) {
        this.jldbh = jldbh;
    }

    /**
     * Same placeholder rule; the value is compared as text, not as a number.
     */
    public String getPcbh() {
        if (TextUtils.isEmpty(pcbh) || TextUtils.equals("0", pcbh)) {
            return"--";
        }
        return pcbh;
    }

    public void setPcbh(String pcbh) {
        this.pcbh = pcbh;
    }

    public String getJfnl() {
        if (TextUtils.isEmpty(jfnl) || TextUtils.equals("0", jfnl)) {
            return"--";
        }
        return jfnl;
    }

    public void setJfnl(String jfnl) {
        this.jfnl = jfnl;
    }

    /**
     * Last accessor pair; follows the same rule, so null, "" and "0" all read as "--".
     */
    public String getNldj() {
        if (TextUtils.isEmpty(nldj) || TextUtils.equals("0", nldj)) {
            return"--";
        }
        return nldj;
    }

    public void setNldj(String nldj) {
        this.nldj = nldj;
    }
}
