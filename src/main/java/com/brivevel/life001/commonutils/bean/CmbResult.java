/*
 * Holds amount, paySn and sHtmlText strings and moves them between Android components as a
 * Parcelable. writeToParcel writes the three strings in field order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The no-argument constructor leaves
 * all three null until the setters run.
 */
package com.brivevel.life001.commonutils.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CmbResult implements Parcelable {
    private String amount;
    private String paySn;
    private String sHtmlText;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPaySn() {
        return paySn;
    }

    public void setPaySn(String paySn) {
        this.paySn = paySn;
    }

    /**
     * The accessor names keep the field's lowercase leading s after get and set, giving
     * getsHtmlText and setsHtmlText.
     */
    public String getsHtmlText() {
        return sHtmlText;
    }

    public void setsHtmlText(String sHtmlText) {
        this.sHtmlText = sHtmlText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // amount, paySn, sHtmlText is the parcel layout; the constructor below must read in
        // exactly this order.
        dest.writeString(this.amount);
        dest.writeString(this.paySn);
        dest.writeString(this.sHtmlText);
    }

    public CmbResult() {
    }

    protected CmbResult(Parcel in) {
        this.amount = in.readString();
        this.paySn = in.readString();
        this.sHtmlText = in.readString();
    }

    public static final Parcelable.Creator<CmbResult> CREATOR =
            new Creator<CmbResult>() {
                @Override
                public CmbResult createFromParcel(Parcel in) {
                    return new CmbResult(in);
                }

                @Override
                public CmbResult[] newArray(int size) {
                    return new CmbResult[size];
                }
            };
}
