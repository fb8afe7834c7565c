/*
 * Carries one bill record as sixty String fields with plain getters and setters, and implements
 * Parcelable so it can be passed between Android components. writeToParcel writes every field with
 * writeString in one fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR is the entry point Android uses to reach that constructor. Parcel data is positional, so
 * the two lists must stay in step, and their order is not the declaration order: jfqddm is
 * declared first but travels last.
 */
package com.brivevel.life001.commonutils.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a String, including amounts, dates and identifiers, so this class does no
 * parsing, rounding or format check. A value enters and leaves the parcel exactly as set, and a
 * field that is never set stays null.
 */
public class InquiryBillBean implements Parcelable {
    /**
     * Declared first but written and read last, after sswyj. Moving only its write or only its
     * read would shift it onto another field's slot.
     */
    private String jfqddm;
    /**
     * First value in the parcel: writeToParcel writes it first, and the Parcel constructor must
     * read it first.
     */
    private String fyStatus;
    private String ynlbmc;//用能类别名称
    private String fygcjdl;
    private String fygqm;
    private String jgmc;
    private String jlfs;//计量方式
    private String ynlb;//用能类别
    private String fygzm;
    /**
     * Held as text like every other value here, so a decimal amount keeps its exact characters.
     * Code that computes with it must parse it.
     */
    private String zysfy;//总应收费用
    private String zygcjdl;
    private String zcbh;
    private String gygzm;
    private String gygcjdl;
    private String zhjdl;
    private String zygbl;
    private String pygzm;
    private String pygbl;
    private String zygtbdl;
    /**
     * Kept as a plain string with no format enforced, so an empty string or any date pattern
     * passes through the parcel unchanged.
     */
    private String cbrq;//抄表日期
    private String jshbh;//结算户编号
    private String gygbl;
    private String pygtbdl;
    private String fhjdl;
    private String pygcjdl;
    private String lszqf;//历史总欠费
    private String zygzm;
    private String gygtbdl;
    private String sfdyfp;
    private String yjfsj;
    private String wyjsj;
    private String fygbl;
    private String ghjdl;
    private String fygtbdl;
    private String fzcbh;
    private String ysfydx;
    private String pygqm;
    private String bqfy;//本期费用
    private String phjdl;
    private String fsbz;
    private String zygqm;
    private String gzcbh;
    private String jfyf;//缴费月份
    private String gygqm;
    /**
     * Kept as a String, so any leading zeros survive the parcel round trip, where a numeric type
     * would drop them.
     */
    private String yhbh;//用户编号
    private String lxdh;//联系电话
    private String bz;//备注
    private String yhmc;//用户名称
    private String yndz;//用能地址
    private String jszt;//结算状态
    private String jshmc;//结算户名称
    private String ycxx;
    private String jldbh;//计量点编号
    private String pcbh;//批次编号
    private String jfnl;
    /**
     * Last field of the first block in both parcel lists. The entries after it are sssj, dfny,
     * ssfy, sswyj and finally jfqddm.
     */
    private String nldj;

    /**
     * These four fields are written and read right after nldj in the parcel. A new field should also go at the
     * end of both writeToParcel and the Parcel constructor, in the same position.
     */
    private String sssj;
    private String dfny;
    private String ssfy;
    private String sswyj;

    /**
     * Like every accessor in this class, these store and return the reference as given, with no
     * null or empty check. A null set here is parcelled as null and read back as null.
     */
    public String getSssj() {
        return sssj;
    }

    public void setSssj(String sssj) {
        this.sssj = sssj;
    }

    public String getDfny() {
        return dfny;
    }

    public void setDfny(String dfny) {
        this.dfny = dfny;
    }

    public String getSsfy() {
        return ssfy;
    }

    public void setSsfy(String ssfy) {
        this.ssfy = ssfy;
    }

    public String getSswyj() {
        return sswyj;
    }

    public void setSswyj(String sswyj) {
        this.sswyj = sswyj;
    }

    /**
     * Accessors for the field written last in the parcel. Renaming or reordering accessors does
     * not change the parcel layout, which depends only on writeToParcel and the Parcel
     * constructor.
     */
    public String getJfqddm() {
        return jfqddm;
    }

    public void setJfqddm(String jfqddm) {
        this.jfqddm = jfqddm;
    }

    public String getFyStatus() {
        return fyStatus;
    }

    public void setFyStatus(String fyStatus) {
        this.fyStatus = fyStatus;
    }

    public String getYnlbmc() {
        return ynlbmc;
    }

    public void setYnlbmc(String ynlbmc) {
        this.ynlbmc = ynlbmc;
    }

    public String getFygcjdl() {
        return fygcjdl;
    }

    public void setFygcjdl(String fygcjdl) {
        this.fygcjdl = fygcjdl;
    }

    public String getFygqm() {
        return fygqm;
    }

    public void setFygqm(String fygqm) {
        this.fygqm = fygqm;
    }

    public String getJgmc() {
        return jgmc;
    }

    public void setJgmc(String jgmc) {
        this.jgmc = jgmc;
    }

    public String getJlfs() {
        return jlfs;
    }

    public void setJlfs(String jlfs) {
        this.jlfs = jlfs;
    }

    public String getYnlb() {
        return ynlb;
    }

    public void setYnlb(String ynlb) {
        this.ynlb = ynlb;
    }

    public String getFygzm() {
        return fygzm;
    }

    public void setFygzm(String fygzm) {
        this.fygzm = fygzm;
    }

    public String getZysfy() {
        return zysfy;
    }

    public void setZysfy(String zysfy) {
        this.zysfy = zysfy;
    }

    public String getZygcjdl() {
        return zygcjdl;
    }

    public void setZygcjdl(String zygcjdl) {
        this.zygcjdl = zygcjdl;
    }

    public String getZcbh() {
        return zcbh;
    }

    public void setZcbh(String zcbh) {
        this.zcbh = zcbh;
    }

    public String getGygzm() {
        return gygzm;
    }

    public void setGygzm(String gygzm) {
        this.gygzm = gygzm;
    }

    public String getGygcjdl() {
        return gygcjdl;
    }

    public void setGygcjdl(String gygcjdl) {
        this.gygcjdl = gygcjdl;
    }

    public String getZhjdl() {
        return zhjdl;
    }

    public void setZhjdl(String zhjdl) {
        this.zhjdl = zhjdl;
    }

    public String getZygbl() {
        return zygbl;
    }

    public void setZygbl(String zygbl) {
        this.zygbl = zygbl;
    }

    public String getPygzm() {
        return pygzm;
    }

    public void setPygzm(String pygzm) {
        this.pygzm = pygzm;
    }

    public String getPygbl() {
        return pygbl;
    }

    public void setPygbl(String pygbl) {
        this.pygbl = pygbl;
    }

    public String getZygtbdl() {
        return zygtbdl;
    }

    public void setZygtbdl(String zygtbdl) {
        this.zygtbdl = zygtbdl;
    }

    public String getCbrq() {
        return cbrq;
    }

    public void setCbrq(String cbrq) {
        this.cbrq = cbrq;
    }

    public String getJshbh() {
        return jshbh;
    }

    public void setJshbh(String jshbh) {
        this.jshbh = jshbh;
    }

    public String getGygbl() {
        return gygbl;
    }

    public void setGygbl(String gygbl) {
        this.gygbl = gygbl;
    }

    public String getPygtbdl() {
        return pygtbdl;
    }

    public void setPygtbdl(String pygtbdl) {
        this.pygtbdl = pygtbdl;
    }

    public String getFhjdl() {
        return fhjdl;
    }

    public void setFhjdl(String fhjdl) {
        this.fhjdl = fhjdl;
    }

    public String getPygcjdl() {
        return pygcjdl;
    }

    public void setPygcjdl(String pygcjdl) {
        this.pygcjdl = pygcjdl;
    }

    public String getLszqf() {
        return lszqf;
    }

    public void setLszqf(String lszqf) {
        this.lszqf = lszqf;
    }

    public String getZygzm() {
        return zygzm;
    }

    public void setZygzm(String zygzm) {
        this.zygzm = zygzm;
    }

    public String getGygtbdl() {
        return gygtbdl;
    }

    public void setGygtbdl(String gygtbdl) {
        this.gygtbdl = gygtbdl;
    }

    public String getSfdyfp() {
        return sfdyfp;
    }

    public void setSfdyfp(String sfdyfp) {
        this.sfdyfp = sfdyfp;
    }

    public String getYjfsj() {
        return yjfsj;
    }

    public void setYjfsj(String yjfsj) {
        this.yjfsj = yjfsj;
    }

    public String getWyjsj() {
        return wyjsj;
    }

    public void setWyjsj(String wyjsj) {
        this.wyjsj = wyjsj;
    }

    public String getFygbl() {
        return fygbl;
    }

    public void setFygbl(String fygbl) {
        this.fygbl = fygbl;
    }

    public String getGhjdl() {
        return ghjdl;
    }

    public void setGhjdl(String ghjdl) {
        this.ghjdl = ghjdl;
    }

    public String getFygtbdl() {
        return fygtbdl;
    }

    public void setFygtbdl(String fygtbdl) {
        this.fygtbdl = fygtbdl;
    }

    public String getFzcbh() {
        return fzcbh;
    }

    public void setFzcbh(String fzcbh) {
        this.fzcbh = fzcbh;
    }

    public String getYsfydx() {
        return ysfydx;
    }

    public void setYsfydx(String ysfydx) {
        this.ysfydx = ysfydx;
    }

    public String getPygqm() {
        return pygqm;
    }

    public void setPygqm(String pygqm) {
        this.pygqm = pygqm;
    }

    public String getBqfy() {
        return bqfy;
    }

    public void setBqfy(String bqfy) {
        this.bqfy = bqfy;
    }

    public String getPhjdl() {
        return phjdl;
    }

    public void setPhjdl(String phjdl) {
        this.phjdl = phjdl;
    }

    public String getFsbz() {
        return fsbz;
    }

    public void setFsbz(String fsbz) {
        this.fsbz = fsbz;
    }

    public String getZygqm() {
        return zygqm;
    }

    public void setZygqm(String zygqm) {
        this.zygqm = zygqm;
    }

    public String getGzcbh() {
        return gzcbh;
    }

    public void setGzcbh(String gzcbh) {
        this.gzcbh = gzcbh;
    }

    public String getJfyf() {
        return jfyf;
    }

    public void setJfyf(String jfyf) {
        this.jfyf = jfyf;
    }

    public String getGygqm() {
        return gygqm;
    }

    public void setGygqm(String gygqm) {
        this.gygqm = gygqm;
    }

    public String getYhbh() {
        return yhbh;
    }

    public void setYhbh(String yhbh) {
        this.yhbh = yhbh;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getYhmc() {
        return yhmc;
    }

    public void setYhmc(String yhmc) {
        this.yhmc = yhmc;
    }

    public String getYndz() {
        return yndz;
    }

    public void setYndz(String yndz) {
        this.yndz = yndz;
    }

    public String getJszt() {
        return jszt;
    }

    public void setJszt(String jszt) {
        this.jszt = jszt;
    }

    public String getJshmc() {
        return jshmc;
    }

    public void setJshmc(String jshmc) {
        this.jshmc = jshmc;
    }

    public String getYcxx() {
        return ycxx;
    }

    public void setYcxx(String ycxx) {
        this.ycxx = ycxx;
    }

    public String getJldbh() {
        return jldbh;
    }

    public void setJldbh(String jldbh) {
        this.jldbh = jldbh;
    }

    public String getPcbh() {
        return pcbh;
    }

    public void setPcbh(String pcbh) {
        this.pcbh = pcbh;
    }

    public String getJfnl() {
        return jfnl;
    }

    public void setJfnl(String jfnl) {
        this.jfnl = jfnl;
    }

    public String getNldj() {
        return nldj;
    }

    public void setNldj(String nldj) {
        this.nldj = nldj;
    }

    /**
     * Leaves all sixty fields null. A bean parcelled straight after this constructor writes sixty
     * null strings and comes back with sixty null fields.
     */
    public InquiryBillBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors, which is the
        // case the non-zero flag exists for.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Slot 1 of 60, paired with the first read, fyStatus, in the Parcel constructor. Each
        // following write pairs with the read at the same position.
        dest.writeString(this.fyStatus);
        dest.writeString(this.ynlbmc);
        dest.writeString(this.fygcjdl);
        dest.writeString(this.fygqm);
        dest.writeString(this.jgmc);
        dest.writeString(this.jlfs);
        dest.writeString(this.ynlb);
        dest.writeString(this.fygzm);
        dest.writeString(this.zysfy);
        dest.writeString(this.zygcjdl);
        dest.writeString(this.zcbh);
        dest.writeString(this.gygzm);
        dest.writeString(this.gygcjdl);
        dest.writeString(this.zhjdl);
        dest.writeString(this.zygbl);
        dest.writeString(this.pygzm);
        dest.writeString(this.pygbl);
        dest.writeString(this.zygtbdl);
        // If cbrq and jshbh were swapped here but not in the constructor, a round trip would put
        // the cbrq value into jshbh and the jshbh value into cbrq. No error would be raised,
        // because every slot is a String.
        dest.writeString(this.cbrq);
        dest.writeString(this.jshbh);
        dest.writeString(this.gygbl);
        dest.writeString(this.pygtbdl);
        dest.writeString(this.fhjdl);
        dest.writeString(this.pygcjdl);
        dest.writeString(this.lszqf);
        dest.writeString(this.zygzm);
        dest.writeString(this.gygtbdl);
        dest.writeString(this.sfdyfp);
        dest.writeString(this.yjfsj);
        dest.writeString(this.wyjsj);
        dest.writeString(this.fygbl);
        dest.writeString(this.ghjdl);
        dest.writeString(this.fygtbdl);
        dest.writeString(this.fzcbh);
        dest.writeString(this.ysfydx);
        dest.writeString(this.pygqm);
        // This is slot 37, with thirty-six strings before it. Inserting a write anywhere above
        // moves it and every later value by one, unless the constructor gets a read at the same
        // place.
        dest.writeString(this.bqfy);
        dest.writeString(this.phjdl);
        dest.writeString(this.fsbz);
        dest.writeString(this.zygqm);
        dest.writeString(this.gzcbh);
        dest.writeString(this.jfyf);
        dest.writeString(this.gygqm);
        dest.writeString(this.yhbh);
        dest.writeString(this.lxdh);
        dest.writeString(this.bz);
        dest.writeString(this.yhmc);
        dest.writeString(this.yndz);
        dest.writeString(this.jszt);
        dest.writeString(this.jshmc);
        dest.writeString(this.ycxx);
        dest.writeString(this.jldbh);
        dest.writeString(this.pcbh);
        dest.writeString(this.jfnl);
        // Slot 55, the last of the first block. Slots 56 to 59 follow, and jfqddm fills slot 60.
        dest.writeString(this.nldj);
        // These four writes follow nldj and must line up with the four reads after nldj in the
        // Parcel constructor.
        dest.writeString(this.sssj);
        dest.writeString(this.dfny);
        dest.writeString(this.ssfy);
        dest.writeString(this.sswyj);
        // Slot 60 of 60, written after the four fields noted above. Its read is likewise the last
        // line of the Parcel constructor.
        dest.writeString(this.jfqddm);
    }

    /**
     * Rebuilds a bean by reading the sixty strings in writeToParcel's order. Nothing here checks
     * how much data remains, so the parcel must have been produced by writeToParcel of this class
     * and be positioned at its first string.
     */
    protected InquiryBillBean(Parcel in) {
        // Reads slot 1, matching the first write, fyStatus.
        this.fyStatus = in.readString();
        this.ynlbmc = in.readString();
        this.fygcjdl = in.readString();
        this.fygqm = in.readString();
        this.jgmc = in.readString();
        this.jlfs = in.readString();
        this.ynlb = in.readString();
        this.fygzm = in.readString();
        this.zysfy = in.readString();
        this.zygcjdl = in.readString();
        this.zcbh = in.readString();
        this.gygzm = in.readString();
        this.gygcjdl = in.readString();
        this.zhjdl = in.readString();
        this.zygbl = in.readString();
        this.pygzm = in.readString();
        this.pygbl = in.readString();
        this.zygtbdl = in.readString();
        // cbrq and jshbh are slots 19 and 20 here, as they are in writeToParcel.
        this.cbrq = in.readString();
        this.jshbh = in.readString();
        this.gygbl = in.readString();
        this.pygtbdl = in.readString();
        this.fhjdl = in.readString();
        this.pygcjdl = in.readString();
        this.lszqf = in.readString();
        this.zygzm = in.readString();
        this.gygtbdl = in.readString();
        this.sfdyfp = in.readString();
        this.yjfsj = in.readString();
        this.wyjsj = in.readString();
        this.fygbl = in.readString();
        this.ghjdl = in.readString();
        this.fygtbdl = in.readString();
        this.fzcbh = in.readString();
        this.ysfydx = in.readString();
        this.pygqm = in.readString();
        this.bqfy = in.readString();
        this.phjdl = in.readString();
        this.fsbz = in.readString();
        this.zygqm = in.readString();
        this.gzcbh = in.readString();
        this.jfyf = in.readString();
        this.gygqm = in.readString();
        this.yhbh = in.readString();
        this.lxdh = in.readString();
        this.bz = in.readString();
        this.yhmc = in.readString();
        this.yndz = in.readString();
        this.jszt = in.readString();
        this.jshmc = in.readString();
        this.ycxx = in.readString();
        this.jldbh = in.readString();
        this.pcbh = in.readString();
        this.jfnl = in.readString();
        this.nldj = in.readString();
        // These must remain the four reads after nldj, matching the writes after nldj in writeToParcel.
        this.sssj = in.readString();
        this.dfny = in.readString();
        this.ssfy = in.readString();
        this.sswyj = in.readString();
        // Slot 60. jfqddm is filled only here, last, even though it is the first field declared.
        this.jfqddm = in.readString();
    }

    /**
     * Android looks up a public static field named exactly CREATOR when unparcelling this type, so
     * renaming it or changing its modifiers breaks reading the bean back.
     */
    public static final Creator<InquiryBillBean> CREATOR = new Creator<InquiryBillBean>() {
        @Override
        public InquiryBillBean createFromParcel(Parcel source) {
            // Hands the parcel to the protected constructor, which consumes sixty strings from the
            // current read position.
            return new InquiryBillBean(source);
        }

        @Override
        public InquiryBillBean[] newArray(int size) {
            // Returns an array of the requested size whose entries are all null; it is used when
            // an array of beans is read from a parcel.
            return new InquiryBillBean[size];
        }
    };
}
