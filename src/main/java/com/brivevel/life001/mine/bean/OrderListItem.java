/*
 * Holds one order row as a Parcelable, so it can travel in an Intent or Bundle. Its products are
 * nested ProductListBean objects, and each product may carry a RefundReturnMsg. All three classes
 * parcel the same way: writeToParcel puts the fields in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Nesting follows the
 * same path in both directions: the order writes its product list, each product writes its refund
 * message, and reading unwinds the same chain.
 */
package com.brivevel.life001.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OrderListItem implements Parcelable {

    private String orderId;
    private String orderState;
    /**
     * Order-level comment state; each ProductListBean keeps its own commentState, and the two are
     * stored and parcelled separately.
     */
    private String commentState;
    private double orderAmount;
    /**
     * Stored as given; nothing here derives it from productList, so it can differ from the list's
     * size or from the sum of its productNum values.
     */
    private int totalProductNum;
    private String storeId;
    private String storeName;
    private String storeAvatar;
    /**
     * Kept as a raw String flag; no code here parses or checks its value.
     */
    private  String isShowExtendReceive;
    /**
     * Elements are written one by one through writeList; when reading, ProductListBean's class
     * loader is used to find their CREATOR.
     */
    private ArrayList<ProductListBean> productList;

    public String getIsShowExtendReceive() {
        return isShowExtendReceive;
    }

    public void setIsShowExtendReceive(String isShowExtendReceive) {
        this.isShowExtendReceive = isShowExtendReceive;
    }

    public String getStoreAvatar() {
        return storeAvatar;
    }

    public void setStoreAvatar(String storeAvatar) {
        this.storeAvatar = storeAvatar;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getCommentState() {
        return commentState;
    }

    public void setCommentState(String commentState) {
        this.commentState = commentState;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getTotalProductNum() {
        return totalProductNum;
    }

    public void setTotalProductNum(int totalProductNum) {
        this.totalProductNum = totalProductNum;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in this item and in
     * anything parcelled from it later.
     */
    public ArrayList<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * One product line of an order, parcelled field by field; RefundDetailsBean reuses this class
     * for the products of a refund.
     */
    public static class ProductListBean  implements Parcelable{
        private String spuId;
        private String skuId;
        private String productName;
        private String orderDetailId;

        private String productImage;
        private String productSpec;
        private int productNum;
        /**
         * productPrice and productOriginalPrice are separate doubles; nothing here compares them
         * or derives one from the other.
         */
        private double productPrice;
        private String commentState;
        private String isGift;
        private double productOriginalPrice;
        private String isShowAfterSalesApply;
        /**
         * May be null when a product has no refund info; writeParcelable and readParcelable carry
         * a null through as null.
         */
        private RefundReturnMsg refundReturnMsg;

        public String getOrderDetailId() {
            return orderDetailId;
        }

        public void setOrderDetailId(String orderDetailId) {
            this.orderDetailId = orderDetailId;
        }

        public RefundReturnMsg getRefundReturnMsg() {
            return refundReturnMsg;
        }

        public void setRefundReturnMsg(RefundReturnMsg refundReturnMsg) {
            this.refundReturnMsg = refundReturnMsg;
        }

        public String getIsShowAfterSalesApply() {
            return isShowAfterSalesApply;
        }

        public void setIsShowAfterSalesApply(String isShowAfterSalesApply) {
            this.isShowAfterSalesApply = isShowAfterSalesApply;
        }

        public String getIsGift() {
            return isGift;
        }

        public void setIsGift(String isGift) {
            this.isGift = isGift;
        }

        public double getProductOriginalPrice() {
            return productOriginalPrice;
        }

        public void setProductOriginalPrice(double productOriginalPrice) {
            this.productOriginalPrice = productOriginalPrice;
        }

        public String getSpuId() {
            return spuId;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public String getProductSpec() {
            return productSpec;
        }

        public void setProductSpec(String productSpec) {
            this.productSpec = productSpec;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public String getCommentState() {
            return commentState;
        }

        public void setCommentState(String commentState) {
            this.commentState = commentState;
        }

        /**
         * Refund id and state attached to one product, parcelled as two strings with the id first.
         */
        public static class  RefundReturnMsg implements Parcelable{
            /**
             * These two fields are package-private, unlike the rest, so code in this package can
             * reach them without the getters.
             */
            String refundReturnId;
            String refundReturnState;

            public RefundReturnMsg() {
            }

            /**
             * Must read in the order writeToParcel writes: id, then state.
             */
            protected RefundReturnMsg(Parcel in) {
                refundReturnId = in.readString();
                refundReturnState = in.readString();
            }

            /**
             * The Parcelable framework looks up this public static CREATOR field by name to
             * rebuild objects; newArray supplies typed arrays.
             */
            public static final Creator<RefundReturnMsg> CREATOR = new Creator<RefundReturnMsg>() {
                @Override
                public RefundReturnMsg createFromParcel(Parcel in) {
                    return new RefundReturnMsg(in);
                }

                @Override
                public RefundReturnMsg[] newArray(int size) {
                    return new RefundReturnMsg[size];
                }
            };

            public String getRefundReturnId() {
                return refundReturnId;
            }

            public void setRefundReturnId(String refundReturnId) {
                this.refundReturnId = refundReturnId;
            }

            public String getRefundReturnState() {
                return refundReturnState;
            }

            public void setRefundReturnState(String refundReturnState) {
                this.refundReturnState = refundReturnState;
            }

            @Override
            public int describeContents() {
                // Zero because no file descriptors are written, so no special content flag
                // applies.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(refundReturnId);
                dest.writeString(refundReturnState);
            }
        }

        /**
         * No-arg constructor for code that builds a product through setters, separate from the
         * Parcel constructor.
         */
        public ProductListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the Parcel constructor exactly. Adding a field in
            // one place but not the other shifts every later read: for example, a missing string
            // would make readInt consume its bytes as productNum.
            dest.writeString(this.spuId);
            dest.writeString(this.skuId);
            dest.writeString(this.productName);
            dest.writeString(this.orderDetailId);
            dest.writeString(this.productImage);
            dest.writeString(this.productSpec);
            dest.writeInt(this.productNum);
            dest.writeDouble(this.productPrice);
            dest.writeString(this.commentState);
            dest.writeString(this.isGift);
            dest.writeDouble(this.productOriginalPrice);
            dest.writeString(this.isShowAfterSalesApply);
            // Writes the class name before the contents so the reader can find RefundReturnMsg's
            // CREATOR; flags are passed on unchanged.
            dest.writeParcelable(this.refundReturnMsg, flags);
        }

        protected ProductListBean(Parcel in) {
            this.spuId = in.readString();
            this.skuId = in.readString();
            this.productName = in.readString();
            this.orderDetailId = in.readString();
            this.productImage = in.readString();
            this.productSpec = in.readString();
            this.productNum = in.readInt();
            this.productPrice = in.readDouble();
            this.commentState = in.readString();
            this.isGift = in.readString();
            this.productOriginalPrice = in.readDouble();
            this.isShowAfterSalesApply = in.readString();
            // The class loader is needed to resolve the stored class name back to RefundReturnMsg.
            this.refundReturnMsg = in.readParcelable(RefundReturnMsg.class.getClassLoader());
        }

        /**
         * Rebuilds products from a Parcel, including when OrderListItem reads its product list.
         */
        public static final Parcelable.Creator<ProductListBean> CREATOR = new Parcelable.Creator<ProductListBean>() {
            @Override
            public ProductListBean createFromParcel(Parcel source) {
                return new ProductListBean(source);
            }

            @Override
            public ProductListBean[] newArray(int size) {
                return new ProductListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order differs from the field declarations: the store fields come right after
        // orderId, and the Parcel constructor mirrors this order exactly.
        dest.writeString(this.orderId);
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.storeAvatar);
        dest.writeString(this.orderState);
        dest.writeString(this.commentState);
        dest.writeDouble(this.orderAmount);
        dest.writeInt(this.totalProductNum);
        dest.writeString(this.isShowExtendReceive);
        // Writes the size and then each product as a tagged value, which calls
        // ProductListBean.writeToParcel for each element.
        dest.writeList(this.productList);
    }

    public OrderListItem() {
    }

    /**
     * Reads in the same sequence that writeToParcel writes. The list is always created fresh here,
     * so productList is never null after unparceling.
     */
    protected OrderListItem(Parcel in) {
        this.orderId = in.readString();
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.storeAvatar = in.readString();
        this.orderState = in.readString();
        this.commentState = in.readString();
        this.orderAmount = in.readDouble();
        this.totalProductNum = in.readInt();
        this.isShowExtendReceive = in.readString();
        this.productList = new ArrayList<ProductListBean>();
        // readList appends into the list passed in, which is why the list is created on the line
        // above; ProductListBean's loader lets it find that class's CREATOR.
        in.readList(this.productList, ProductListBean.class.getClassLoader());
    }

    /**
     * Entry point the framework uses to rebuild an OrderListItem, for example from
     * getParcelableExtra.
     */
    public static final Creator<OrderListItem> CREATOR = new Creator<OrderListItem>() {
        @Override
        public OrderListItem createFromParcel(Parcel source) {
            return new OrderListItem(source);
        }

        @Override
        public OrderListItem[] newArray(int size) {
            return new OrderListItem[size];
        }
    };
}
