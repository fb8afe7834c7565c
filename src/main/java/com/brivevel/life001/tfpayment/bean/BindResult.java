/*
 * Holds a result as a tree of plain mutable objects. At the top sit six String fields and one
 * YNLBObjectBean, and that bean holds up to three nested beans (YNLXEBean, YNLXHBean, YNLXGBean),
 * each carrying the same 41 String fields. No method does more than read or write a single field,
 * so data moves only through the setters of whatever fills the object and the getters of whatever
 * reads it. Instances share no state and need no call order, and any field never set stays null.
 */
package com.brivevel.life001.tfpayment.bean;

/**
 * Only the implicit public no-argument constructor exists, and it leaves every field null, so an
 * instance can be built empty and filled one field at a time through its setters. None of equals,
 * hashCode or toString is overridden: two results holding the same values are not equal, and
 * printing one shows only the type name and a hash.
 */
public class BindResult {

    /**
     * Field names are in capitals, and each accessor repeats the name exactly after get or set
     * (YHMC gives getYHMC and setYHMC). When renaming, change the field and both accessors
     * together so the three stay identical.
     */
    private String YHMC;
    private String DXDH;
    private String LXDH;
    private String KHFQBZ;
    /**
     * The only non-String field at the top level. It starts null and nothing creates it on demand,
     * so a reader must test it before calling getYNLX_E, getYNLX_H or getYNLX_G on it, or the call
     * throws NullPointerException.
     */
    private YNLBObjectBean YNLBObject;
    /**
     * YNDZ, like DXDH and LXDH above, also exists as a separate field inside each of the three
     * nested beans; setting the top-level value never changes the nested ones, or the reverse.
     */
    private String YNDZ;

    private String YHBH;

    public String getYHMC() {
        return YHMC;
    }

    public void setYHMC(String YHMC) {
        this.YHMC = YHMC;
    }

    public String getDXDH() {
        return DXDH;
    }

    public void setDXDH(String DXDH) {
        this.DXDH = DXDH;
    }

    public String getLXDH() {
        return LXDH;
    }

    public void setLXDH(String LXDH) {
        this.LXDH = LXDH;
    }

    public String getKHFQBZ() {
        return KHFQBZ;
    }

    public void setKHFQBZ(String KHFQBZ) {
        this.KHFQBZ = KHFQBZ;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through the returned bean show up
     * in this result as well.
     */
    public YNLBObjectBean getYNLBObject() {
        return YNLBObject;
    }

    /**
     * Keeps the caller's object by reference. Passing null is accepted and drops the link to any
     * earlier bean.
     */
    public void setYNLBObject(YNLBObjectBean YNLBObject) {
        this.YNLBObject = YNLBObject;
    }

    public String getYNDZ() {
        return YNDZ;
    }

    public void setYNDZ(String YNDZ) {
        this.YNDZ = YNDZ;
    }

    public String getYHBH() {
        return YHBH;
    }

    /**
     * Like every setter in these classes it accepts any value, including null or an empty string,
     * without checking; any validation has to happen in the caller.
     */
    public void setYHBH(String YHBH) {
        this.YHBH = YHBH;
    }

    /**
     * Declared static, so it has no tie to an enclosing BindResult. It can be created on its own
     * as new BindResult.YNLBObjectBean(), without an outer instance, and several results could
     * even point at the same one.
     */
    public static class YNLBObjectBean {

        /**
         * The three slots are independent: nothing requires exactly one of them, or all three, to
         * be filled. For example, a result with only YNLX_H set returns null from getYNLX_E and
         * getYNLX_G, so readers should test each slot.
         */
        private YNLXEBean YNLX_E;
        private YNLXHBean YNLX_H;
        private YNLXGBean YNLX_G;

        /**
         * The accessor names keep the underscore from the field name, as in getYNLX_E, not
         * getYNLXE.
         */
        public YNLXEBean getYNLX_E() {
            return YNLX_E;
        }

        public void setYNLX_E(YNLXEBean YNLX_E) {
            this.YNLX_E = YNLX_E;
        }

        public YNLXHBean getYNLX_H() {
            return YNLX_H;
        }

        public void setYNLX_H(YNLXHBean YNLX_H) {
            this.YNLX_H = YNLX_H;
        }

        public YNLXGBean getYNLX_G() {
            return YNLX_G;
        }

        public void setYNLX_G(YNLXGBean YNLX_G) {
            this.YNLX_G = YNLX_G;
        }

        /**
         * First of three classes that are field-for-field alike: the same 41 String fields with
         * the same names and accessors. They are still distinct types with no shared supertype or
         * interface, so one reference type cannot hold all three. Adding or renaming a field here
         * leaves YNLXHBean and YNLXGBean unchanged unless they are edited too.
         */
        public static class YNLXEBean {

            /**
             * Fields here are declared in a different order than in the H and G classes. Values
             * are read and written by name through the accessors, so declaration order does not
             * change what any getter returns.
             */
            private String CBRL;
            private String CFHM;
            private String CXDM;
            private String DSBS;
            /**
             * DXDH, LXDH and YNDZ here share their names with top-level fields of BindResult but
             * are unrelated storage; code must pick which level it reads.
             */
            private String DXDH;
            private String DYDJ;
            private String FXDJ;
            private String HTYL;
            private String HYLB;
            private String JLFS;
            private String LXR;
            private String LXRYX;
            private String TNTZSJHM;
            private String YNDZ;
            /**
             * YNLB is a plain String here and has no code link to the YNLBObject field that holds
             * this bean's container.
             */
            private String YNLB;
            private String YYQYBM;
            private String YHZTDM;
            private String JSZT;
            /**
             * YNLX is only a stored String. Nothing checks that its value agrees with the slot
             * (YNLX_E, YNLX_H or YNLX_G) this bean was placed in, so a reader that relies on both
             * should compare them itself.
             */
            private String YNLX;
            private String QYBS;
            private String XZBS;
            private String LDBS;
            private String DLBS;
            private String QYYH;
            private String XQBS;
            private String FYTZSJ;
            private String KHYX;
            private String CZ;
            private String YHLB;
            private String TXDZ;
            private String ZJLX;
            private String ZJHM;
            private String LXRYB;
            private String QYZH;
            private String ZFFS;
            private String MPH;
            private String QXBS;
            private String CBS;
            private String LXDH;
            private String YCXX;
            private String YHMM;

            /**
             * Each getter returns whatever the matching setter last stored, or null if it was
             * never called; no default or trimming is applied.
             */
            public String getCBRL() {
                return CBRL;
            }

            public void setCBRL(String CBRL) {
                this.CBRL = CBRL;
            }

            public String getCFHM() {
                return CFHM;
            }

            public void setCFHM(String CFHM) {
                this.CFHM = CFHM;
            }

            public String getCXDM() {
                return CXDM;
            }

            public void setCXDM(String CXDM) {
                this.CXDM = CXDM;
            }

            public String getDSBS() {
                return DSBS;
            }

            public void setDSBS(String DSBS) {
                this.DSBS = DSBS;
            }

            public String getDXDH() {
                return DXDH;
            }

            public void setDXDH(String DXDH) {
                this.DXDH = DXDH;
            }

            public String getDYDJ() {
                return DYDJ;
            }

            public void setDYDJ(String DYDJ) {
                this.DYDJ = DYDJ;
            }

            public String getFXDJ() {
                return FXDJ;
            }

            public void setFXDJ(String FXDJ) {
                this.FXDJ = FXDJ;
            }

            public String getHTYL() {
                return HTYL;
            }

            public void setHTYL(String HTYL) {
                this.HTYL = HTYL;
            }

            public String getHYLB() {
                return HYLB;
            }

            public void setHYLB(String HYLB) {
                this.HYLB = HYLB;
            }

            public String getJLFS() {
                return JLFS;
            }

            public void setJLFS(String JLFS) {
                this.JLFS = JLFS;
            }

            public String getLXR() {
                return LXR;
            }

            public void setLXR(String LXR) {
                this.LXR = LXR;
            }

            public String getLXRYX() {
                return LXRYX;
            }

            public void setLXRYX(String LXRYX) {
                this.LXRYX = LXRYX;
            }

            public String getTNTZSJHM() {
                return TNTZSJHM;
            }

            public void setTNTZSJHM(String TNTZSJHM) {
                this.TNTZSJHM = TNTZSJHM;
            }

            public String getYNDZ() {
                return YNDZ;
            }

            public void setYNDZ(String YNDZ) {
                this.YNDZ = YNDZ;
            }

            public String getYNLB() {
                return YNLB;
            }

            public void setYNLB(String YNLB) {
                this.YNLB = YNLB;
            }

            public String getYYQYBM() {
                return YYQYBM;
            }

            public void setYYQYBM(String YYQYBM) {
                this.YYQYBM = YYQYBM;
            }

            public String getYHZTDM() {
                return YHZTDM;
            }

            public void setYHZTDM(String YHZTDM) {
                this.YHZTDM = YHZTDM;
            }

            public String getJSZT() {
                return JSZT;
            }

            public void setJSZT(String JSZT) {
                this.JSZT = JSZT;
            }

            public String getYNLX() {
                return YNLX;
            }

            public void setYNLX(String YNLX) {
                this.YNLX = YNLX;
            }

            public String getQYBS() {
                return QYBS;
            }

            public void setQYBS(String QYBS) {
                this.QYBS = QYBS;
            }

            public String getXZBS() {
                return XZBS;
            }

            public void setXZBS(String XZBS) {
                this.XZBS = XZBS;
            }

            public String getLDBS() {
                return LDBS;
            }

            public void setLDBS(String LDBS) {
                this.LDBS = LDBS;
            }

            public String getDLBS() {
                return DLBS;
            }

            public void setDLBS(String DLBS) {
                this.DLBS = DLBS;
            }

            public String getQYYH() {
                return QYYH;
            }

            public void setQYYH(String QYYH) {
                this.QYYH = QYYH;
            }

            public String getXQBS() {
                return XQBS;
            }

            public void setXQBS(String XQBS) {
                this.XQBS = XQBS;
            }

            public String getFYTZSJ() {
                return FYTZSJ;
            }

            public void setFYTZSJ(String FYTZSJ) {
                this.FYTZSJ = FYTZSJ;
            }

            public String getKHYX() {
                return KHYX;
            }

            public void setKHYX(String KHYX) {
                this.KHYX = KHYX;
            }

            public String getCZ() {
                return CZ;
            }

            public void setCZ(String CZ) {
                this.CZ = CZ;
            }

            public String getYHLB() {
                return YHLB;
            }

            public void setYHLB(String YHLB) {
                this.YHLB = YHLB;
            }

            public String getTXDZ() {
                return TXDZ;
            }

            public void setTXDZ(String TXDZ) {
                this.TXDZ = TXDZ;
            }

            public String getZJLX() {
                return ZJLX;
            }

            public void setZJLX(String ZJLX) {
                this.ZJLX = ZJLX;
            }

            public String getZJHM() {
                return ZJHM;
            }

            public void setZJHM(String ZJHM) {
                this.ZJHM = ZJHM;
            }

            public String getLXRYB() {
                return LXRYB;
            }

            public void setLXRYB(String LXRYB) {
                this.LXRYB = LXRYB;
            }

            public String getQYZH() {
                return QYZH;
            }

            public void setQYZH(String QYZH) {
                this.QYZH = QYZH;
            }

            public String getZFFS() {
                return ZFFS;
            }

            public void setZFFS(String ZFFS) {
                this.ZFFS = ZFFS;
            }

            public String getMPH() {
                return MPH;
            }

            public void setMPH(String MPH) {
                this.MPH = MPH;
            }

            public String getQXBS() {
                return QXBS;
            }

            public void setQXBS(String QXBS) {
                this.QXBS = QXBS;
            }

            public String getCBS() {
                return CBS;
            }

            public void setCBS(String CBS) {
                this.CBS = CBS;
            }

            public String getLXDH() {
                return LXDH;
            }

            public void setLXDH(String LXDH) {
                this.LXDH = LXDH;
            }

            public String getYCXX() {
                return YCXX;
            }

            public void setYCXX(String YCXX) {
                this.YCXX = YCXX;
            }

            public String getYHMM() {
                return YHMM;
            }

            public void setYHMM(String YHMM) {
                this.YHMM = YHMM;
            }
        }

        /**
         * Same 41 fields as YNLXEBean, listed in another order. The types are not interchangeable:
         * copying values from an E bean into an H bean means calling each getter and matching
         * setter in turn, since neither class has a copy constructor or converter.
         */
        public static class YNLXHBean {

            /**
             * As in the other two classes, every field is a String with its own public getter and
             * setter and no further logic.
             */
            private String CBRL;
            private String CBS;
            private String CFHM;
            private String CXDM;
            private String CZ;
            private String DLBS;
            private String DSBS;
            private String DXDH;
            private String DYDJ;
            private String FXDJ;
            private String FYTZSJ;
            private String HTYL;
            private String HYLB;
            private String JLFS;
            private String JSZT;
            private String KHYX;
            private String LDBS;
            private String LXDH;
            private String LXR;
            private String LXRYB;
            private String QXBS;
            private String QYBS;
            private String QYYH;
            private String QYZH;
            private String TNTZSJHM;
            private String TXDZ;
            private String XQBS;
            private String YCXX;
            private String YHLB;
            private String YHMM;
            private String YHZTDM;
            private String YNDZ;
            private String YNLB;
            private String YNLX;
            private String YYQYBM;
            private String ZJHM;
            private String ZJLX;
            private String ZFFS;
            private String MPH;
            private String LXRYX;
            private String XZBS;

            /**
             * Getters and setters below follow the field order of this class, not that of
             * YNLXEBean, so comparing the classes side by side needs lookup by name.
             */
            public String getCBRL() {
                return CBRL;
            }

            public void setCBRL(String CBRL) {
                this.CBRL = CBRL;
            }

            public String getCBS() {
                return CBS;
            }

            public void setCBS(String CBS) {
                this.CBS = CBS;
            }

            public String getCFHM() {
                return CFHM;
            }

            public void setCFHM(String CFHM) {
                this.CFHM = CFHM;
            }

            public String getCXDM() {
                return CXDM;
            }

            public void setCXDM(String CXDM) {
                this.CXDM = CXDM;
            }

            public String getCZ() {
                return CZ;
            }

            public void setCZ(String CZ) {
                this.CZ = CZ;
            }

            public String getDLBS() {
                return DLBS;
            }

            public void setDLBS(String DLBS) {
                this.DLBS = DLBS;
            }

            public String getDSBS() {
                return DSBS;
            }

            public void setDSBS(String DSBS) {
                this.DSBS = DSBS;
            }

            public String getDXDH() {
                return DXDH;
            }

            public void setDXDH(String DXDH) {
                this.DXDH = DXDH;
            }

            public String getDYDJ() {
                // Returns the stored reference unchanged; since String is immutable, callers
                // cannot alter the stored value through it.
                return DYDJ;
            }

            public void setDYDJ(String DYDJ) {
                this.DYDJ = DYDJ;
            }

            public String getFXDJ() {
                return FXDJ;
            }

            public void setFXDJ(String FXDJ) {
                this.FXDJ = FXDJ;
            }

            public String getFYTZSJ() {
                return FYTZSJ;
            }

            public void setFYTZSJ(String FYTZSJ) {
                this.FYTZSJ = FYTZSJ;
            }

            public String getHTYL() {
                return HTYL;
            }

            public void setHTYL(String HTYL) {
                this.HTYL = HTYL;
            }

            public String getHYLB() {
                return HYLB;
            }

            public void setHYLB(String HYLB) {
                this.HYLB = HYLB;
            }

            public String getJLFS() {
                return JLFS;
            }

            public void setJLFS(String JLFS) {
                this.JLFS = JLFS;
            }

            public String getJSZT() {
                return JSZT;
            }

            public void setJSZT(String JSZT) {
                this.JSZT = JSZT;
            }

            public String getKHYX() {
                return KHYX;
            }

            public void setKHYX(String KHYX) {
                this.KHYX = KHYX;
            }

            public String getLDBS() {
                return LDBS;
            }

            public void setLDBS(String LDBS) {
                this.LDBS = LDBS;
            }

            public String getLXDH() {
                return LXDH;
            }

            public void setLXDH(String LXDH) {
                this.LXDH = LXDH;
            }

            public String getLXR() {
                return LXR;
            }

            public void setLXR(String LXR) {
                this.LXR = LXR;
            }

            public String getLXRYB() {
                return LXRYB;
            }

            public void setLXRYB(String LXRYB) {
                this.LXRYB = LXRYB;
            }

            public String getQXBS() {
                return QXBS;
            }

            public void setQXBS(String QXBS) {
                this.QXBS = QXBS;
            }

            public String getQYBS() {
                return QYBS;
            }

            public void setQYBS(String QYBS) {
                this.QYBS = QYBS;
            }

            public String getQYYH() {
                return QYYH;
            }

            public void setQYYH(String QYYH) {
                this.QYYH = QYYH;
            }

            public String getQYZH() {
                return QYZH;
            }

            public void setQYZH(String QYZH) {
                this.QYZH = QYZH;
            }

            public String getTNTZSJHM() {
                return TNTZSJHM;
            }

            public void setTNTZSJHM(String TNTZSJHM) {
                this.TNTZSJHM = TNTZSJHM;
            }

            public String getTXDZ() {
                return TXDZ;
            }

            public void setTXDZ(String TXDZ) {
                this.TXDZ = TXDZ;
            }

            public String getXQBS() {
                return XQBS;
            }

            public void setXQBS(String XQBS) {
                this.XQBS = XQBS;
            }

            public String getYCXX() {
                return YCXX;
            }

            public void setYCXX(String YCXX) {
                this.YCXX = YCXX;
            }

            public String getYHLB() {
                return YHLB;
            }

            public void setYHLB(String YHLB) {
                this.YHLB = YHLB;
            }

            public String getYHMM() {
                return YHMM;
            }

            /**
             * Accepts any String, null included, and overwrites the previous value with no record
             * of it.
             */
            public void setYHMM(String YHMM) {
                this.YHMM = YHMM;
            }

            public String getYHZTDM() {
                return YHZTDM;
            }

            public void setYHZTDM(String YHZTDM) {
                this.YHZTDM = YHZTDM;
            }

            public String getYNDZ() {
                return YNDZ;
            }

            public void setYNDZ(String YNDZ) {
                this.YNDZ = YNDZ;
            }

            public String getYNLB() {
                return YNLB;
            }

            public void setYNLB(String YNLB) {
                this.YNLB = YNLB;
            }

            public String getYNLX() {
                return YNLX;
            }

            public void setYNLX(String YNLX) {
                this.YNLX = YNLX;
            }

            public String getYYQYBM() {
                return YYQYBM;
            }

            public void setYYQYBM(String YYQYBM) {
                this.YYQYBM = YYQYBM;
            }

            public String getZJHM() {
                return ZJHM;
            }

            public void setZJHM(String ZJHM) {
                this.ZJHM = ZJHM;
            }

            public String getZJLX() {
                return ZJLX;
            }

            public void setZJLX(String ZJLX) {
                this.ZJLX = ZJLX;
            }

            public String getZFFS() {
                return ZFFS;
            }

            public void setZFFS(String ZFFS) {
                this.ZFFS = ZFFS;
            }

            public String getMPH() {
                return MPH;
            }

            public void setMPH(String MPH) {
                this.MPH = MPH;
            }

            public String getLXRYX() {
                return LXRYX;
            }

            public void setLXRYX(String LXRYX) {
                this.LXRYX = LXRYX;
            }

            public String getXZBS() {
                return XZBS;
            }

            public void setXZBS(String XZBS) {
                this.XZBS = XZBS;
            }
        }

        /**
         * Field order and accessors match YNLXHBean exactly. The only difference is the type
         * itself, which is what fits an instance into the YNLX_G slot rather than YNLX_H.
         */
        public static class YNLXGBean {
            /**
             * Starts null like every other field here. A freshly built YNLXGBean therefore returns
             * null from all 41 getters until filled.
             */
            private String CBRL;
            private String CBS;
            private String CFHM;
            private String CXDM;
            private String CZ;
            private String DLBS;
            private String DSBS;
            private String DXDH;
            private String DYDJ;
            private String FXDJ;
            private String FYTZSJ;
            private String HTYL;
            private String HYLB;
            private String JLFS;
            private String JSZT;
            private String KHYX;
            private String LDBS;
            private String LXDH;
            private String LXR;
            private String LXRYB;
            private String QXBS;
            private String QYBS;
            private String QYYH;
            private String QYZH;
            private String TNTZSJHM;
            private String TXDZ;
            private String XQBS;
            private String YCXX;
            private String YHLB;
            private String YHMM;
            private String YHZTDM;
            private String YNDZ;
            private String YNLB;
            private String YNLX;
            private String YYQYBM;
            private String ZJHM;
            private String ZJLX;
            private String ZFFS;
            private String MPH;
            private String LXRYX;
            private String XZBS;

            public String getCBRL() {
                return CBRL;
            }

            public void setCBRL(String CBRL) {
                this.CBRL = CBRL;
            }

            public String getCBS() {
                return CBS;
            }

            public void setCBS(String CBS) {
                this.CBS = CBS;
            }

            public String getCFHM() {
                return CFHM;
            }

            public void setCFHM(String CFHM) {
                this.CFHM = CFHM;
            }

            public String getCXDM() {
                return CXDM;
            }

            public void setCXDM(String CXDM) {
                this.CXDM = CXDM;
            }

            public String getCZ() {
                return CZ;
            }

            public void setCZ(String CZ) {
                this.CZ = CZ;
            }

            public String getDLBS() {
                return DLBS;
            }

            public void setDLBS(String DLBS) {
                this.DLBS = DLBS;
            }

            public String getDSBS() {
                return DSBS;
            }

            public void setDSBS(String DSBS) {
                this.DSBS = DSBS;
            }

            public String getDXDH() {
                return DXDH;
            }

            public void setDXDH(String DXDH) {
                this.DXDH = DXDH;
            }

            public String getDYDJ() {
                return DYDJ;
            }

            public void setDYDJ(String DYDJ) {
                this.DYDJ = DYDJ;
            }

            public String getFXDJ() {
                return FXDJ;
            }

            public void setFXDJ(String FXDJ) {
                this.FXDJ = FXDJ;
            }

            public String getFYTZSJ() {
                return FYTZSJ;
            }

            public void setFYTZSJ(String FYTZSJ) {
                this.FYTZSJ = FYTZSJ;
            }

            public String getHTYL() {
                return HTYL;
            }

            public void setHTYL(String HTYL) {
                this.HTYL = HTYL;
            }

            public String getHYLB() {
                return HYLB;
            }

            public void setHYLB(String HYLB) {
                this.HYLB = HYLB;
            }

            public String getJLFS() {
                return JLFS;
            }

            public void setJLFS(String JLFS) {
                this.JLFS = JLFS;
            }

            public String getJSZT() {
                return JSZT;
            }

            public void setJSZT(String JSZT) {
                this.JSZT = JSZT;
            }

            public String getKHYX() {
                return KHYX;
            }

            public void setKHYX(String KHYX) {
                this.KHYX = KHYX;
            }

            public String getLDBS() {
                return LDBS;
            }

            public void setLDBS(String LDBS) {
                this.LDBS = LDBS;
            }

            public String getLXDH() {
                return LXDH;
            }

            public void setLXDH(String LXDH) {
                this.LXDH = LXDH;
            }

            public String getLXR() {
                return LXR;
            }

            public void setLXR(String LXR) {
                this.LXR = LXR;
            }

            public String getLXRYB() {
                return LXRYB;
            }

            public void setLXRYB(String LXRYB) {
                this.LXRYB = LXRYB;
            }

            public String getQXBS() {
                return QXBS;
            }

            public void setQXBS(String QXBS) {
                this.QXBS = QXBS;
            }

            public String getQYBS() {
                return QYBS;
            }

            public void setQYBS(String QYBS) {
                this.QYBS = QYBS;
            }

            public String getQYYH() {
                return QYYH;
            }

            public void setQYYH(String QYYH) {
                this.QYYH = QYYH;
            }

            public String getQYZH() {
                return QYZH;
            }

            public void setQYZH(String QYZH) {
                this.QYZH = QYZH;
            }

            public String getTNTZSJHM() {
                return TNTZSJHM;
            }

            public void setTNTZSJHM(String TNTZSJHM) {
                this.TNTZSJHM = TNTZSJHM;
            }

            public String getTXDZ() {
                return TXDZ;
            }

            public void setTXDZ(String TXDZ) {
                this.TXDZ = TXDZ;
            }

            public String getXQBS() {
                return XQBS;
            }

            public void setXQBS(String XQBS) {
                this.XQBS = XQBS;
            }

            public String getYCXX() {
                return YCXX;
            }

            public void setYCXX(String YCXX) {
                this.YCXX = YCXX;
            }

            public String getYHLB() {
                return YHLB;
            }

            public void setYHLB(String YHLB) {
                this.YHLB = YHLB;
            }

            /**
             * Returns the stored String as set, with no masking or transformation.
             */
            public String getYHMM() {
                return YHMM;
            }

            public void setYHMM(String YHMM) {
                this.YHMM = YHMM;
            }

            public String getYHZTDM() {
                return YHZTDM;
            }

            public void setYHZTDM(String YHZTDM) {
                this.YHZTDM = YHZTDM;
            }

            public String getYNDZ() {
                return YNDZ;
            }

            public void setYNDZ(String YNDZ) {
                this.YNDZ = YNDZ;
            }

            public String getYNLB() {
                return YNLB;
            }

            public void setYNLB(String YNLB) {
                this.YNLB = YNLB;
            }

            public String getYNLX() {
                return YNLX;
            }

            public void setYNLX(String YNLX) {
                this.YNLX = YNLX;
            }

            public String getYYQYBM() {
                return YYQYBM;
            }

            public void setYYQYBM(String YYQYBM) {
                this.YYQYBM = YYQYBM;
            }

            public String getZJHM() {
                return ZJHM;
            }

            public void setZJHM(String ZJHM) {
                this.ZJHM = ZJHM;
            }

            public String getZJLX() {
                return ZJLX;
            }

            public void setZJLX(String ZJLX) {
                this.ZJLX = ZJLX;
            }

            public String getZFFS() {
                return ZFFS;
            }

            public void setZFFS(String ZFFS) {
                this.ZFFS = ZFFS;
            }

            public String getMPH() {
                return MPH;
            }

            public void setMPH(String MPH) {
                this.MPH = MPH;
            }

            public String getLXRYX() {
                return LXRYX;
            }

            public void setLXRYX(String LXRYX) {
                this.LXRYX = LXRYX;
            }

            public String getXZBS() {
                return XZBS;
            }

            /**
             * Last accessor of the three nested beans. A field added at the top level or in
             * YNLBObjectBean needs its own getter and setter in the same style to be reachable
             * from outside.
             */
            public void setXZBS(String XZBS) {
                this.XZBS = XZBS;
            }
        }

    }
}
