/*
 * Carries a customer's arrears summary and moves it between Android components as a Parcelable.
 * The summary holds the penalty due, the total owed, a payable flag with a tip message, and one
 * QfxxSumListBean per unpaid bill. Each class writes its fields in a fixed sequence in
 * writeToParcel and reads them back in that same sequence in its Parcel constructor. The static
 * CREATOR fields are what Android uses to rebuild them. Each bill also carries a checked flag,
 * true by default, which survives parceling as its final byte.
 */
package com.brivevel.life001.commonutils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FeeMainArrearsBean implements Parcelable {

    /**
     * Amounts are doubles and are copied to and from the parcel bit for bit, so the receiver sees
     * exactly the sender's values, rounding included.
     */
    private double yswyj;//应收违约金
    private double qfJe;//欠费金额汇总
    private double jfnlSum;
    /**
     * canPay and tipsMsg are free strings; nothing here derives either of them from the amounts or
     * checks one against the other.
     */
    private String canPay;
    private String tipsMsg;
    /**
     * May be null on the sending side; after parceling, the receiver always holds a non-null
     * ArrayList.
     */
    private List<QfxxSumListBean> qfxxSumList;//欠费列表

    public double getYswyj() {
        return yswyj;
    }

    public void setYswyj(double yswyj) {
        this.yswyj = yswyj;
    }

    public double getQfJe() {
        return qfJe;
    }

    public void setQfJe(double qfJe) {
        this.qfJe = qfJe;
    }

    public double getJfnlSum() {
        return jfnlSum;
    }

    public void setJfnlSum(double jfnlSum) {
        this.jfnlSum = jfnlSum;
    }

    public String getCanPay() {
        return canPay;
    }

    public void setCanPay(String canPay) {
        this.canPay = canPay;
    }

    public String getTipsMsg() {
        return tipsMsg;
    }

    public void setTipsMsg(String tipsMsg) {
        this.tipsMsg = tipsMsg;
    }

    public List<QfxxSumListBean> getQfxxSumList() {
        return qfxxSumList;
    }

    public void setQfxxSumList(List<QfxxSumListBean> qfxxSumList) {
        this.qfxxSumList = qfxxSumList;
    }

    @Override
    public int describeContents() {
        // Returns zero because neither class holds file descriptors, which are the only thing this
        // value reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract: three doubles, two strings, then the list. A parcel carries
        // no field names, so the Parcel constructor must read in exactly this order, or one
        // field's bytes would be read into another.
        dest.writeDouble(this.yswyj);
        dest.writeDouble(this.qfJe);
        dest.writeDouble(this.jfnlSum);
        dest.writeString(this.canPay);
        dest.writeString(this.tipsMsg);
        // writeList stores each element with its type, so every element must be a type Parcel can
        // write; QfxxSumListBean qualifies as a Parcelable.
        dest.writeList(this.qfxxSumList);
    }

    /**
     * Leaves every amount at 0.0 and every string and the list null, ready to be filled through
     * the setters.
     */
    public FeeMainArrearsBean() {
    }

    protected FeeMainArrearsBean(Parcel in) {
        this.yswyj = in.readDouble();
        this.qfJe = in.readDouble();
        this.jfnlSum = in.readDouble();
        this.canPay = in.readString();
        this.tipsMsg = in.readString();
        // A fresh list is made first because readList appends into the list it is given rather
        // than creating one; the class loader lets Parcel find QfxxSumListBean's CREATOR.
        this.qfxxSumList = new ArrayList<QfxxSumListBean>();
        in.readList(this.qfxxSumList, QfxxSumListBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild beans from a parcel; newArray sizes
     * the arrays used for typed array reads.
     */
    public static final Parcelable.Creator<FeeMainArrearsBean> CREATOR = new Parcelable.Creator<FeeMainArrearsBean>() {
        @Override
        public FeeMainArrearsBean createFromParcel(Parcel source) {
            return new FeeMainArrearsBean(source);
        }

        @Override
        public FeeMainArrearsBean[] newArray(int size) {
            return new FeeMainArrearsBean[size];
        }
    };

    /**
     * One unpaid bill: account, energy type, penalty, settlement account name and address, billing
     * month, amounts and prices. Its checked flag marks whether the bill is selected.
     */
    public static class QfxxSumListBean implements Parcelable {

        /**
         * New bills start selected, so a freshly built list has every bill checked until the user
         * clears some of them.
         */
        public QfxxSumListBean() {
            checked = true;
        }

        private String yhbh;//用户编号
        private String ynlx;//用能类型
        private double yswyj;//应收违约金
        private String jszt;//结算状态
        private String jshmc;//结算户名称，用户名
        private String jshdz;//结算户地址
        private String fhzt;
        private String fyny;//费用年月
        private String yslsh;//应收流水号
        /**
         * Penalty and amount fields here are per bill, while the outer bean's yswyj and qfJe are
         * separate totals; nothing in this code sums the bills into them.
         */
        private double qfje;//欠费金额
        private String clztdm;//处理状态代码
        private String jshh;//结算户号
        private String ycxx;
        private String jfnl;
        private String nldj;//能量单价
        private String billMonth;
        private double lastMonthAmountSum;
        private double thisMonthAmountSum;
        private String chargingAmount;
        private String jlTypeName;
        private String priceName;
        private double jlPrice;
        private double jlMoney;
        private double wyjMoney;
        private double needPayMoney;
        private String receivableSerialNumber;

        /**
         * Reads the 26 data fields in the same order that writeToParcel writes them, then the
         * checked byte. The initial checked = true is always replaced by the byte read at the end,
         * so the parcel value wins.
         */
        protected QfxxSumListBean(Parcel in) {
            checked = true;
            this.yhbh = in.readString();
            this.ynlx = in.readString();
            this.yswyj = in.readDouble();
            this.jszt = in.readString();
            this.jshmc = in.readString();
            this.jshdz = in.readString();
            this.fhzt = in.readString();
            this.fyny = in.readString();
            this.yslsh = in.readString();
            this.qfje = in.readDouble();
            this.clztdm = in.readString();
            this.jshh = in.readString();
            this.ycxx = in.readString();
            this.jfnl = in.readString();
            this.nldj = in.readString();
            this.billMonth = in.readString();
            this.lastMonthAmountSum = in.readDouble();
            this.thisMonthAmountSum = in.readDouble();
            this.chargingAmount = in.readString();
            this.jlTypeName = in.readString();
            this.priceName = in.readString();
            this.jlPrice = in.readDouble();
            this.jlMoney = in.readDouble();
            this.wyjMoney = in.readDouble();
            this.needPayMoney = in.readDouble();
            this.receivableSerialNumber = in.readString();
            // Any nonzero byte means true, and writeToParcel writes only 1 or 0; for example, an
            // unchecked bill writes 0 and comes back unchecked.
            this.checked = in.readByte() != 0;
        }

        /**
         * Reached by readList in the outer bean, through the class loader passed there, to rebuild
         * each bill.
         */
        public static final Creator<QfxxSumListBean> CREATOR = new Creator<QfxxSumListBean>() {
            @Override
            public QfxxSumListBean createFromParcel(Parcel in) {
                return new QfxxSumListBean(in);
            }

            @Override
            public QfxxSumListBean[] newArray(int size) {
                return new QfxxSumListBean[size];
            }
        };

        public String getYhbh() {
            return yhbh;
        }

        public void setYhbh(String yhbh) {
            this.yhbh = yhbh;
        }

        public String getYnlx() {
            return ynlx;
        }

        public void setYnlx(String ynlx) {
            this.ynlx = ynlx;
        }

        public double getYswyj() {
            return yswyj;
        }

        public void setYswyj(double yswyj) {
            this.yswyj = yswyj;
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

        public String getJshdz() {
            return jshdz;
        }

        public void setJshdz(String jshdz) {
            this.jshdz = jshdz;
        }

        public String getFhzt() {
            return fhzt;
        }

        public void setFhzt(String fhzt) {
            this.fhzt = fhzt;
        }

        public String getFyny() {
            return fyny;
        }

        public void setFyny(String fyny) {
            this.fyny = fyny;
        }

        public String getYslsh() {
            return yslsh;
        }

        public void setYslsh(String yslsh) {
            this.yslsh = yslsh;
        }

        public double getQfje() {
            return qfje;
        }

        public void setQfje(double qfje) {
            this.qfje = qfje;
        }

        public String getClztdm() {
            return clztdm;
        }

        public void setClztdm(String clztdm) {
            this.clztdm = clztdm;
        }

        public String getJshh() {
            return jshh;
        }

        public void setJshh(String jshh) {
            this.jshh = jshh;
        }

        public String getYcxx() {
            return ycxx;
        }

        public void setYcxx(String ycxx) {
            this.ycxx = ycxx;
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

        public String getBillMonth() {
            return billMonth;
        }

        public void setBillMonth(String billMonth) {
            this.billMonth = billMonth;
        }

        public double getLastMonthAmountSum() {
            return lastMonthAmountSum;
        }

        public void setLastMonthAmountSum(double lastMonthAmountSum) {
            this.lastMonthAmountSum = lastMonthAmountSum;
        }

        public double getThisMonthAmountSum() {
            return thisMonthAmountSum;
        }

        public void setThisMonthAmountSum(double thisMonthAmountSum) {
            this.thisMonthAmountSum = thisMonthAmountSum;
        }

        public String getChargingAmount() {
            return chargingAmount;
        }

        public void setChargingAmount(String chargingAmount) {
            this.chargingAmount = chargingAmount;
        }

        public String getJlTypeName() {
            return jlTypeName;
        }

        public void setJlTypeName(String jlTypeName) {
            this.jlTypeName = jlTypeName;
        }

        public String getPriceName() {
            return priceName;
        }

        public void setPriceName(String priceName) {
            this.priceName = priceName;
        }

        public double getJlPrice() {
            return jlPrice;
        }

        public void setJlPrice(double jlPrice) {
            this.jlPrice = jlPrice;
        }

        public double getJlMoney() {
            return jlMoney;
        }

        public void setJlMoney(double jlMoney) {
            this.jlMoney = jlMoney;
        }

        public double getWyjMoney() {
            return wyjMoney;
        }

        public void setWyjMoney(double wyjMoney) {
            this.wyjMoney = wyjMoney;
        }

        public double getNeedPayMoney() {
            return needPayMoney;
        }

        public void setNeedPayMoney(double needPayMoney) {
            this.needPayMoney = needPayMoney;
        }

        public String getReceivableSerialNumber() {
            return receivableSerialNumber;
        }

        public void setReceivableSerialNumber(String receivableSerialNumber) {
            this.receivableSerialNumber = receivableSerialNumber;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence must stay in step with the Parcel constructor, field for field. A new
            // field has to go in at the same position in both, or every later value is read into
            // the wrong field.
            dest.writeString(this.yhbh);
            dest.writeString(this.ynlx);
            dest.writeDouble(this.yswyj);
            dest.writeString(this.jszt);
            dest.writeString(this.jshmc);
            dest.writeString(this.jshdz);
            dest.writeString(this.fhzt);
            dest.writeString(this.fyny);
            dest.writeString(this.yslsh);
            dest.writeDouble(this.qfje);
            dest.writeString(this.clztdm);
            dest.writeString(this.jshh);
            dest.writeString(this.ycxx);
            dest.writeString(this.jfnl);
            dest.writeString(this.nldj);
            dest.writeString(this.billMonth);
            dest.writeDouble(this.lastMonthAmountSum);
            dest.writeDouble(this.thisMonthAmountSum);
            dest.writeString(this.chargingAmount);
            dest.writeString(this.jlTypeName);
            dest.writeString(this.priceName);
            dest.writeDouble(this.jlPrice);
            dest.writeDouble(this.jlMoney);
            dest.writeDouble(this.wyjMoney);
            dest.writeDouble(this.needPayMoney);
            dest.writeString(this.receivableSerialNumber);
            // Written last, as a byte of 1 or 0, to match the readByte() != 0 at the end of the
            // constructor.
            dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        }

        //是否选中，默认选中
        private boolean checked;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
