/*
 * Carries one order entry for a service list: store details, order state, item count, amount due
 * and a list of ListBean line items, each with its own product and consumption data. Both classes
 * implement Parcelable so that an entry can be passed between Android components. The outer
 * writeToParcel writes its own values and then hands the item list to writeTypedList, which calls
 * each ListBean's writeToParcel in turn. Reading runs the other way, through CREATOR, the
 * protected Parcel constructor and createTypedArrayList with ListBean.CREATOR. Outside parceling,
 * entries are built with the no-argument constructor and filled through the setters.
 */
package com.brivevel.life001.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ServerListItem implements Parcelable {

    private String orderType;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    private String storePhone;//b商户电话

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    private String commentState;

    public String getCommentState() {
        return commentState;
    }

    public void setCommentState(String commentState) {
        this.commentState = commentState;
    }

    private int totalProductNum;
    /**
     * Held as a double, so decimal amounts are not exact; for example 0.1 + 0.2 gives
     * 0.30000000000000004, so round or format the value before showing it.
     */
    private double needPayAmount;
    private String storeName;
    private String storeId;
    private String orderState;
    /**
     * Declared as ArrayList rather than List because createTypedArrayList in the Parcel
     * constructor returns an ArrayList. A null list is written as a count of -1 and reads back as
     * null, not as an empty list.
     */
    private ArrayList<ListBean> list;

    public String getStoreHeadImg() {
        return storeHeadImg;
    }

    public void setStoreHeadImg(String storeHeadImg) {
        this.storeHeadImg = storeHeadImg;
    }

    private String storeHeadImg;
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getTotalProductNum() {
        return totalProductNum;
    }

    public void setTotalProductNum(int totalProductNum) {
        this.totalProductNum = totalProductNum;
    }

    public double getNeedPayAmount() {
        return needPayAmount;
    }

    public void setNeedPayAmount(double needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    /**
     * Used when an entry is built field by field through the setters instead of from a parcel.
     */
    public ServerListItem() {
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them, which differs from the
     * order the fields are declared in. Parcel data carries no field names, so a new field must go
     * at the same position in both methods. For example, if orderId were read before storeHeadImg,
     * each would receive the other's value and every later read would stay aligned only by chance.
     */
    protected ServerListItem(Parcel in) {
        commentState = in.readString();
        storeHeadImg = in.readString();
        orderId = in.readString();
        totalProductNum = in.readInt();
        needPayAmount = in.readDouble();
        storeName = in.readString();
        storeId = in.readString();
        orderState = in.readString();
        storePhone = in.readString();
        orderType = in.readString();
        // The item list is read last because it is written last, and each element is rebuilt by
        // ListBean.CREATOR.
        list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * The Parcelable contract requires a public static final field named CREATOR; Android looks it
     * up by that name when it rebuilds an entry from a parcel.
     */
    public static final Creator<ServerListItem> CREATOR = new Creator<ServerListItem>() {
        @Override
        public ServerListItem createFromParcel(Parcel in) {
            return new ServerListItem(in);
        }

        @Override
        public ServerListItem[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework then fills.
            return new ServerListItem[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commentState);
        dest.writeString(storeHeadImg);
        dest.writeString(orderId);
        // The count and the amount are written with writeInt and writeDouble between the strings,
        // so the reader must call readInt and readDouble at the same two positions.
        dest.writeInt(totalProductNum);
        dest.writeDouble(needPayAmount);
        dest.writeString(storeName);
        dest.writeString(storeId);
        dest.writeString(orderState);
        dest.writeString(storePhone);
        dest.writeString(orderType);
        // writeTypedList writes the element count and then each ListBean through its own
        // writeToParcel, so the list must hold ListBean objects only.
        dest.writeTypedList(list);
    }

    /**
     * One line item of the order, parcelled on its own so that the outer class can write and read
     * a whole list of them.
     */
    public static class ListBean implements Parcelable {

        private String verifyTime;
        private String isUse;
        private String productJingle;
        private String consumeStartTime;
        private String consumeEndTime;
        private int consumeTotalNum;
        private int alreadyConsumeNum;
        private String consumeVerifyCode;
        private String productImage;
        private String productId;
        private String reserveTime;
        private int productNum;
        private String qrcodeName;
        private String orderDetailId;
        private String productName;
        private String productType;


        private double productPrice;
        private List<ConsumeVerifyCodesBean> consumeVerifyCodes;

        public List<ConsumeVerifyCodesBean> getConsumeVerifyCodes() {
            return consumeVerifyCodes;
        }

        public void setConsumeVerifyCodes(List<ConsumeVerifyCodesBean> consumeVerifyCodes) {
            this.consumeVerifyCodes = consumeVerifyCodes;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getConsumeStartTime() {
            return consumeStartTime;
        }


        public void setConsumeStartTime(String consumeStartTime) {
            this.consumeStartTime = consumeStartTime;
        }

        public String getConsumeEndTime() {
            return consumeEndTime;
        }

        public void setConsumeEndTime(String consumeEndTime) {
            this.consumeEndTime = consumeEndTime;
        }

        public int getConsumeTotalNum() {
            return consumeTotalNum;
        }

        public void setConsumeTotalNum(int consumeTotalNum) {
            this.consumeTotalNum = consumeTotalNum;
        }

        public int getAlreadyConsumeNum() {
            return alreadyConsumeNum;
        }

        public void setAlreadyConsumeNum(int alreadyConsumeNum) {
            this.alreadyConsumeNum = alreadyConsumeNum;
        }

        public String getVerifyTime() {
            return verifyTime;
        }

        public void setVerifyTime(String verifyTime) {
            this.verifyTime = verifyTime;
        }

        public String getIsUse() {
            return isUse;
        }

        public void setIsUse(String isUse) {
            this.isUse = isUse;
        }

        public String getProductJingle() {
            return productJingle;
        }

        public void setProductJingle(String productJingle) {
            this.productJingle = productJingle;
        }

        public String getConsumeVerifyCode() {
            return consumeVerifyCode;
        }

        public void setConsumeVerifyCode(String consumeVerifyCode) {
            this.consumeVerifyCode = consumeVerifyCode;
        }

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public String getQrcodeName() {
            return qrcodeName;
        }

        public void setQrcodeName(String qrcodeName) {
            this.qrcodeName = qrcodeName;
        }

        public String getOrderDetailId() {
            return orderDetailId;
        }

        public void setOrderDetailId(String orderDetailId) {
            this.orderDetailId = orderDetailId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }


        /**
         * Used by the outer Parcel constructor through createTypedArrayList to rebuild each line
         * item.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Used when a line item is built through the setters rather than from a parcel.
         */
        public ListBean() {
        }

        /**
         * Reads twelve values in the same order writeToParcel writes them; productNum is the only
         * int and productPrice the only double, at the seventh and eleventh positions.
         */
        protected ListBean(Parcel in) {
            this.isUse = in.readString();
            this.productJingle = in.readString();
            this.consumeVerifyCode = in.readString();
            this.productImage = in.readString();
            this.productId = in.readString();
            this.reserveTime = in.readString();
            this.productNum = in.readInt();
            this.qrcodeName = in.readString();
            this.orderDetailId = in.readString();
            this.productName = in.readString();
            this.productPrice = in.readDouble();
            this.verifyTime = in.readString();
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here is the contract for the Parcel constructor above; reorder one
         * method and the other must change with it, or strings, the int and the double are read
         * from the wrong positions.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.isUse);
            dest.writeString(this.productJingle);
            dest.writeString(this.consumeVerifyCode);
            dest.writeString(this.productImage);
            dest.writeString(this.productId);
            dest.writeString(this.reserveTime);
            dest.writeInt(this.productNum);
            dest.writeString(this.qrcodeName);
            dest.writeString(this.orderDetailId);
            dest.writeString(this.productName);
            dest.writeDouble(this.productPrice);
            dest.writeString(this.verifyTime);
        }
    }
}
