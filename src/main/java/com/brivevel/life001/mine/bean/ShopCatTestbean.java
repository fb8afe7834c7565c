/*
 * Holds one shop's cart entry: shop name, order state, an order note and a list of productBean
 * items, each with a checked flag, image, name, description, whole-number price and quantity. Both
 * levels implement Parcelable. The outer writeToParcel writes its three strings and then passes
 * the product list to writeTypedList, which writes each productBean in turn. The protected Parcel
 * constructors read the values back in the same order. The public constructor takes every field
 * except userMark, which is set only through setUserMark or when reading from a parcel.
 */
package com.brivevel.life001.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * shop的bean
 */
public class ShopCatTestbean implements Parcelable {

    /**
     * 商戶名稱
     */
    private String shopName;

    private String orderState;

    /**
     * 订单备注
     */
    private String userMark;

    public String getUserMark() {
        return userMark;
    }

    public void setUserMark(String userMark) {
        this.userMark = userMark;
    }

    /**
     * The constructor and the setter store the caller's list reference as it is, so later changes
     * to that list show up here. Reading from a parcel builds a new ArrayList instead.
     */
    private List<productBean> mProductBeanList;

    /**
     * userMark stays null until setUserMark is called.
     */
    public ShopCatTestbean(String shopName, String orderState, List<productBean> mProductBeanList) {
        this.shopName = shopName;
        this.orderState = orderState;
        this.mProductBeanList = mProductBeanList;
    }

    public String getShopName() {
        return shopName;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<productBean> getProductBeanList() {
        return mProductBeanList;
    }

    public void setProductBeanList(List<productBean> mProductBeanList) {
        this.mProductBeanList = mProductBeanList;
    }

    /**
     * product的item
     */
    public static class productBean implements Parcelable {
        //选中状态
        private boolean isChecked;
        //图片
        private String productImg;
        //商品名字
        private String productName;

        //商品介绍
        private String productDec;
        //商品价格
        private int productPrice;
        //商品数量;
        private int productsum;

        /**
         * Arguments are taken in the same order as the fields: checked flag, image, name,
         * description, price, quantity.
         */
        public productBean(boolean isChecked, String productImg, String productName, String productDec, int productPrice, int productsum) {

            this.isChecked = isChecked;
            this.productImg = productImg;
            this.productName = productName;
            this.productDec = productDec;
            this.productPrice = productPrice;
            this.productsum = productsum;
        }

        public boolean isChecked() {

            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductDec() {
            return productDec;
        }

        public void setProductDec(String productDec) {
            this.productDec = productDec;
        }

        /**
         * The price is an int, so no fractional amount can be stored in it.
         */
        public int getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(int productPrice) {
            this.productPrice = productPrice;
        }

        public int getProductsum() {
            return productsum;
        }

        public void setProductsum(int productsum) {
            this.productsum = productsum;
        }


        public static final Creator<productBean> CREATOR = new Creator<productBean>() {
            @Override
            public productBean createFromParcel(Parcel source) {
                return new productBean(source);
            }

            @Override
            public productBean[] newArray(int size) {
                return new productBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flag is written as a single byte: 1 for true and 0 for false.
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
            dest.writeString(this.productImg);
            dest.writeString(this.productName);
            dest.writeString(this.productDec);
            dest.writeInt(this.productPrice);
            dest.writeInt(this.productsum);
        }

        /**
         * Reads the six values in the order writeToParcel writes them: the flag byte, three
         * strings, then the two ints.
         */
        protected productBean(Parcel in) {
            // Any nonzero byte reads back as true, which matches the 1 written for a checked item.
            this.isChecked = in.readByte() != 0;
            this.productImg = in.readString();
            this.productName = in.readString();
            this.productDec = in.readString();
            this.productPrice = in.readInt();
            this.productsum = in.readInt();
        }

    }

    /**
     * ShopCatTestbean 自定义的parcelable
     */

    public static final Creator<ShopCatTestbean> CREATOR = new Creator<ShopCatTestbean>() {
        @Override
        public ShopCatTestbean createFromParcel(Parcel source) {
            return new ShopCatTestbean(source);
        }

        @Override
        public ShopCatTestbean[] newArray(int size) {
            return new ShopCatTestbean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // orderState is written before shopName, the reverse of the order the fields are declared
        // in; the Parcel constructor below must keep this same order.
        dest.writeString(this.orderState);
        dest.writeString(this.shopName);
        dest.writeString(this.userMark);
        // A null list is written as a count of -1 and reads back as null.
        dest.writeTypedList(this.mProductBeanList);
    }

    protected ShopCatTestbean(Parcel in) {
        this.orderState = in.readString();
        this.shopName = in.readString();
        this.userMark = in.readString();
        // Each product is rebuilt through productBean.CREATOR, and the result is a new ArrayList.
        this.mProductBeanList = in.createTypedArrayList(productBean.CREATOR);
    }



}
