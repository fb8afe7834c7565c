/*
 * Holds one payment history record as 27 strings. It can be written to a Parcel for passing
 * between Android components, sorted by its natural order, and listed as item type 1 in a
 * multi-type adapter. writeToParcel and the Parcel constructor move the fields in one fixed order,
 * so the two must stay in step. compareTo puts newer records first, comparing dfny and then sssj.
 */
package com.brivevel.life001.tfpayment.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class PaymentRecordBean implements Parcelable, Comparable<PaymentRecordBean>, MultiItemEntity {
    /**
     * The getters and setters use upper-case forms of these names, e.g. getSSWYJ returns sswyj.
     */
    private String sswyj;    //代收外用金
    private String dfny;   //收费年月
    private String jlddz;  //地址
    private String yhmc;   //人名
    private String jyfs;   //交易方式
    private String ssltfy; //代售手续费
    private String sssj;   //交费时间
    private String jshh;   //绿卡缴费合同号
    private String jldmc;  //计量点地址 //区域编号
    private String yhbh;   //用户编号
    private String jldbh;  //计量点编号
    private String jfqddm; //缴费渠道
    private String ynlxdm; //用户类型
    private String fqr;    //发起人
    private String ssys;   //营收
    private String yslx;   //营收类型
    private String ssze;   //欠费余额
    private String zzt;    //终止态
    private String zjlx;   //发票代码
    private String ssjbfy; //发票号码
    private String jshmc;  //收费总金额
    private String yyqy;   //运行状态
    private String ssmlfy; //代收管道费
    private String ssfy;   //发票费用金额
    private String ssr;    //气表地址
    private String jldxh;  //入账年月
    private String sshx;   //气表编号

    /**
     * 代收外用金
     */
    public String getSSWYJ() {
        return sswyj;
    }

    public void setSSWYJ(String sswyj) {
        this.sswyj = sswyj;
    }

    /**
     * 收费年月
     */
    public String getDFNY() {
        return dfny;
    }

    public void setDFNY(String dfny) {
        this.dfny = dfny;
    }

    /**
     * 地址
     */
    public String getJLDDZ() {
        return jlddz;
    }

    public void setJLDDZ(String jlddz) {
        this.jlddz = jlddz;
    }

    /**
     * 人名
     */
    public String getYHMC() {
        return yhmc;
    }

    public void setYHMC(String yhmc) {
        this.yhmc = yhmc;
    }

    /**
     * 交易方式
     */
    public String getJYFS() {
        return jyfs;
    }

    public void setJYFS(String jyfs) {
        this.jyfs = jyfs;
    }

    /**
     * 代售手续费
     */
    public String getSSLTFY() {
        return ssltfy;
    }

    public void setSSLTFY(String ssltfy) {
        this.ssltfy = ssltfy;
    }

    /**
     * 交费时间
     */
    public String getSSSJ() {
        return sssj;
    }

    public void setSSSJ(String sssj) {
        this.sssj = sssj;
    }

    /**
     * 绿卡缴费合同号
     */
    public String getJSHH() {
        return jshh;
    }

    public void setJSHH(String jshh) {
        this.jshh = jshh;
    }

    /**
     * 计量点地址  //区域编号
     */
    public String getJLDMC() {
        return jldmc;
    }

    public void setJLDMC(String jldmc) {
        this.jldmc = jldmc;
    }

    /**
     * 用户编号
     */
    public String getYHBH() {
        return yhbh;
    }

    public void setYHBH(String yhbh) {
        this.yhbh = yhbh;
    }

    /**
     * 计量点编号
     */
    public String getJLDBH() {
        return jldbh;
    }

    public void setJLDBH(String jldbh) {
        this.jldbh = jldbh;
    }

    /**
     * 缴费渠道
     */
    public String getJFQDDM() {
        return jfqddm;
    }

    public void setJFQDDM(String jfqddm) {
        this.jfqddm = jfqddm;
    }

    /**
     * 用户类型
     */
    public String getYNLXDM() {
        return ynlxdm;
    }

    public void setYNLXDM(String ynlxdm) {
        this.ynlxdm = ynlxdm;
    }

    /**
     * 发起人
     */
    public String getFQR() {
        return fqr;
    }

    public void setFQR(String fqr) {
        this.fqr = fqr;
    }

    /**
     * 营收
     */
    public String getSSYS() {
        return ssys;
    }

    public void setSSYS(String ssys) {
        this.ssys = ssys;
    }

    /**
     * 营收类型
     */
    public String getYSLX() {
        return yslx;
    }

    public void setYSLX(String yslx) {
        this.yslx = yslx;
    }

    /**
     * 欠费余额
     */
    public String getSSZE() {
        return ssze;
    }

    public void setSSZE(String ssze) {
        this.ssze = ssze;
    }

    /**
     * 终止态
     */
    public String getZZT() {
        return zzt;
    }

    public void setZZT(String zzt) {
        this.zzt = zzt;
    }

    /**
     * 发票代码
     */
    public String getZJLX() {
        return zjlx;
    }

    public void setZJLX(String zjlx) {
        this.zjlx = zjlx;
    }

    /**
     * 发票号码
     */
    public String getSSJBFY() {
        return ssjbfy;
    }

    public void setSSJBFY(String ssjbfy) {
        this.ssjbfy = ssjbfy;
    }

    /**
     * 收费总金额
     */
    public String getJSHMC() {
        return jshmc;
    }

    public void setJSHMC(String jshmc) {
        this.jshmc = jshmc;
    }

    /**
     * 运行状态
     */
    public String getYYQY() {
        return yyqy;
    }

    public void setYYQY(String yyqy) {
        this.yyqy = yyqy;
    }

    /**
     * 代收管道费
     */
    public String getSSMLFY() {
        return ssmlfy;
    }

    public void setSSMLFY(String ssmlfy) {
        this.ssmlfy = ssmlfy;
    }

    /**
     * 发票费用金额
     */
    public String getSSFY() {
        return ssfy;
    }

    public void setSSFY(String ssfy) {
        this.ssfy = ssfy;
    }

    /**
     * 气表地址
     */
    public String getSSR() {
        return ssr;
    }

    public void setSSR(String ssr) {
        this.ssr = ssr;
    }

    /**
     * 入账年月
     */
    public String getJLDXH() {
        return jldxh;
    }

    public void setJLDXH(String jldxh) {
        this.jldxh = jldxh;
    }

    /**
     * 气表编号
     */
    public String getSSHX() {
        return sshx;
    }

    public void setSSHX(String sshx) {
        this.sshx = sshx;
    }

    /**
     * Writes all 27 fields in declaration order; a null field is written as null and read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sswyj);
        dest.writeString(this.dfny);
        dest.writeString(this.jlddz);
        dest.writeString(this.yhmc);
        dest.writeString(this.jyfs);
        dest.writeString(this.ssltfy);
        dest.writeString(this.sssj);
        dest.writeString(this.jshh);
        dest.writeString(this.jldmc);
        dest.writeString(this.yhbh);
        dest.writeString(this.jldbh);
        dest.writeString(this.jfqddm);
        dest.writeString(this.ynlxdm);
        dest.writeString(this.fqr);
        dest.writeString(this.ssys);
        dest.writeString(this.yslx);
        dest.writeString(this.ssze);
        dest.writeString(this.zzt);
        dest.writeString(this.zjlx);
        dest.writeString(this.ssjbfy);
        dest.writeString(this.jshmc);
        dest.writeString(this.yyqy);
        dest.writeString(this.ssmlfy);
        dest.writeString(this.ssfy);
        dest.writeString(this.ssr);
        dest.writeString(this.jldxh);
        dest.writeString(this.sshx);
    }

    /**
     * Leaves every field null.
     */
    public PaymentRecordBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If a field is added to only
     * one of the two, every later field is filled with its neighbour's value.
     */
    protected PaymentRecordBean(Parcel in) {
        this.sswyj = in.readString();
        this.dfny = in.readString();
        this.jlddz = in.readString();
        this.yhmc = in.readString();
        this.jyfs = in.readString();
        this.ssltfy = in.readString();
        this.sssj = in.readString();
        this.jshh = in.readString();
        this.jldmc = in.readString();
        this.yhbh = in.readString();
        this.jldbh = in.readString();
        this.jfqddm = in.readString();
        this.ynlxdm = in.readString();
        this.fqr = in.readString();
        this.ssys = in.readString();
        this.yslx = in.readString();
        this.ssze = in.readString();
        this.zzt = in.readString();
        this.zjlx = in.readString();
        this.ssjbfy = in.readString();
        this.jshmc = in.readString();
        this.yyqy = in.readString();
        this.ssmlfy = in.readString();
        this.ssfy = in.readString();
        this.ssr = in.readString();
        this.jldxh = in.readString();
        this.sshx = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances. createFromParcel goes through
     * the protected constructor, and newArray returns an array of nulls.
     */
    public static final Creator<PaymentRecordBean> CREATOR = new Creator<PaymentRecordBean>() {
        @Override
        public PaymentRecordBean createFromParcel(Parcel source) {
            return new PaymentRecordBean(source);
        }

        @Override
        public PaymentRecordBean[] newArray(int size) {
            return new PaymentRecordBean[size];
        }
    };

    /**
     * Sorts in descending order because it compares o against this. Example: this.dfny "3", o.dfny
     * "7" gives Integer.compare(7, 3) = 1, so this comes after o and the larger value leads. If
     * either dfny is null or empty, the two count as equal. A non-numeric dfny makes parseInt
     * throw NumberFormatException.
     */
    @Override
    public int compareTo(PaymentRecordBean o) {
        if (TextUtils.isEmpty(o.getDFNY()) || TextUtils.isEmpty(dfny)) return 0;
        int yearCompare = Integer.compare(Integer.parseInt(o.getDFNY()), Integer.parseInt(dfny));
        if (yearCompare != 0)
            return yearCompare;
        else {
            // Runs only when both dfny values are equal. A new formatter is made for each call, so
            // comparisons share no formatter state.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // Again compares o against this, so the later "yyyy-MM-dd HH:mm:ss" time sorts
                // first. A ParseException on either time is caught and printed.
                return Long.compare(simpleDateFormat.parse(o.sssj).getTime(), simpleDateFormat.parse(sssj).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Reached only after a ParseException, so records with unparsable times count as equal.
        return 0;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every instance reports item type 1, while PaymentTypedRecordBean reports 0, so an adapter
     * keyed on item type can tell the two apart.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
