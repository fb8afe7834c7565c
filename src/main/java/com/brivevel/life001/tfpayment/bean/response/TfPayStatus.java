/*
 * Holds one payment option's display state as strings and flags, and lists the known pay-type
 * codes with display names in a nested enum. The activity flag is derived by comparing a stored
 * string to "Y", while checked and hasCoupon are plain booleans set directly. The static
 * supportCouponPay tests a raw code against the type codes of three enum constants.
 */
package com.brivevel.life001.tfpayment.bean.response;

public class TfPayStatus {

    private boolean checked;
    private String payType;
    private String isOpen;
    private String isDefault;
    private String sortIndex;
    private String isRecommend;
    private String payActiveTips;
    private String isOpenPayActive;
    private boolean hasCoupon;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The pay hint has no field of its own; it is read from and written to payActiveTips.
     */
    public String getPayHint() {
        return payActiveTips;
    }

    public void setPayHint(String aPayHint) {
        this.payActiveTips = aPayHint;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(String sortIndex) {
        this.sortIndex = sortIndex;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * True only when the stored value is exactly "Y". Null, "N" or a lowercase "y" all give false,
     * and because equals is called on the literal, a null value does not throw.
     */
    public boolean isHasActivity(){
        return "Y".equals(isOpenPayActive);
    }

    /**
     * Stores the raw string that isHasActivity later compares to "Y"; the name suggests a boolean,
     * but the argument is a string.
     */
    public void setHasActivity(String aIsOpenPayActive){
        isOpenPayActive = aIsOpenPayActive;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean aHasCoupon) {
        hasCoupon = aHasCoupon;
    }

    /**
     * Each constant pairs a type code, which supportCouponPay matches against, with a display
     * name.
     */
    public enum payTypeE {

        ZFB("ZFB", "支付宝"),
        WX("WX", "微信支付"),
        WALLET("WALLET", "钱包"),
        CASH("CASH", "现金"),
        CASH_ON_DELIVERY("CASH_ON_DELIVERY", "货到付款"),
        FREE_SINGLE("FREE_SINGLE", "免单"),
        CMB("CMB", "招行支付"),
        UNION("UNION", "银联支付"),
        GENERAL_UNION("GENERAL_UNION", "通联云商通支付"),
        TELECOM_WING("TELECOM_WING", "翼支付"),
        ABC("ABC", "农业银行支付"),
        CCB("CCB", "建设银行支付"),
        ICBC("ICBC", "工商银行支付");

        private String type;
        private String typeName;

        payTypeE(String type, String typeName) {
            this.type = type;
            this.typeName = typeName;
        }

        public String getType() {
            return type;
        }

        /**
         * Enum constants are shared instances, so a value changed here is seen by every later
         * caller, including supportCouponPay.
         */
        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * Compares the given code with the ABC, WX and ICBC type codes. For example, "WX" gives true
     * and "ZFB" gives false. A null argument throws NullPointerException because equals is called
     * on it.
     */
    public static boolean supportCouponPay(String aPayCode) {
        return aPayCode.equals(payTypeE.ABC.getType())
                || aPayCode.equals(payTypeE.WX.getType())
                || aPayCode.equals(payTypeE.ICBC.getType());
    }
}
