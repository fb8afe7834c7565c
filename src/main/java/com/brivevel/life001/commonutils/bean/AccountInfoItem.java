/*
 * Holds one store's storeId, mchId, storeName and storeAddress so they can be passed between
 * Android components as a Parcelable. writeToParcel writes the four strings in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * always change together.
 */
package com.brivevel.life001.commonutils.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountInfoItem implements Parcelable {
    private String storeId;
    private String mchId;
    private String storeName;
    private String storeAddress;
    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order storeId, mchId, storeName, storeAddress is the parcel layout. Reordering these
        // writes without reordering the reads in the constructor would put values into the wrong
        // fields.
        dest.writeString(this.storeId);
        dest.writeString(this.mchId);
        dest.writeString(this.storeName);
        dest.writeString(this.storeAddress);
    }

    protected AccountInfoItem(Parcel in) {
        this.storeId = in.readString();
        this.mchId = in.readString();
        this.storeName = in.readString();
        this.storeAddress = in.readString();
    }

    /**
     * The Android framework looks up this static CREATOR field by name to rebuild instances.
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<AccountInfoItem> CREATOR = new Creator<AccountInfoItem>() {
        @Override
        public AccountInfoItem createFromParcel(Parcel source) {
            return new AccountInfoItem(source);
        }

        @Override
        public AccountInfoItem[] newArray(int size) {
            return new AccountInfoItem[size];
        }
    };
}
