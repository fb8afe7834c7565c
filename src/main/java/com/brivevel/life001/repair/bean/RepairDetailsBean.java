package com.brivevel.life001.repair.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One repair order as the detail screen shows it: base info, fee plans (offered, appended and
 * the fee details), the amounts, the dispatch (repairman and fault reasons) and the comment.
 * Flags are "Y"/"N" strings.
 */
public class RepairDetailsBean {

    private BaseInfoBean baseInfo;
    private String dtdVip;
    private String warranty;
    private List<FeeDetailsBean> repairOrderOfferPlanVos = new ArrayList<>();
    private List<FeeDetailsBean> repairOrderAppendAmountVoList = new ArrayList<>();
    private List<RepairOrderAmountVosBean> repairOrderAmountVos = new ArrayList<>();
    private List<FeeDetailsBean> feeDetails = new ArrayList<>();
    private DispatchInfoBean dispatchInfo;
    private CommentInfoBean commentInfo;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public String getDtdVip() {
        return dtdVip;
    }

    public String getWarranty() {
        return warranty;
    }

    public List<FeeDetailsBean> getRepairOrderOfferPlanVos() {
        return repairOrderOfferPlanVos;
    }

    public List<FeeDetailsBean> getRepairOrderAppendAmountVoList() {
        return repairOrderAppendAmountVoList;
    }

    public List<RepairOrderAmountVosBean> getRepairOrderAmountVos() {
        return repairOrderAmountVos;
    }

    public List<FeeDetailsBean> getFeeDetails() {
        return feeDetails;
    }

    public DispatchInfoBean getDispatchInfo() {
        return dispatchInfo;
    }

    public CommentInfoBean getCommentInfo() {
        return commentInfo;
    }

    /**
     * The order itself: who reported what, where and when, its state and the service station.
     */
    public static class BaseInfoBean {
        private String remark;
        private String userPhone;
        private String username;
        private String createTime;
        private String address;
        private String orderSn;
        private String orderState;
        private String orderStateName;
        private String repairRegionName;
        private String stationId;
        private String stationName;
        private String stationPhone;
        private String hasDtdFee;
        private String repairCategoryName;
        private String dtdFee;

        public String getRemark() {
            return remark;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUsername() {
            return username;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAddress() {
            return address;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getOrderState() {
            return orderState;
        }

        public String getOrderStateName() {
            return orderStateName;
        }

        public String getRepairRegionName() {
            return repairRegionName;
        }

        public String getStationId() {
            return stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public String getStationPhone() {
            return stationPhone;
        }

        public String getHasDtdFee() {
            return hasDtdFee;
        }

        public String getRepairCategoryName() {
            return repairCategoryName;
        }

        public String getDtdFee() {
            return dtdFee;
        }
    }

    /**
     * A fee plan: its plan rows, the package discounts and coupons applied to it, and whether the
     * user has paid it (isPay) or may pay it now (isUserCanPay). type "append" marks a fee added
     * after the first offer; repairOrderOffPlanPayId is what such a fee is paid by.
     */
    public static class FeeDetailsBean {
        private String type;
        private String isPay;
        private String isUserCanPay;
        private String amount;
        private String repairOrderOffPlanPayId;
        private String name;
        private List<PlanListBean> planList;
        private List<PlanDiscountListBean> planDiscountList;
        private List<UsedCoupon> couponList;

        public String getType() {
            return type;
        }

        public String getIsPay() {
            return isPay;
        }

        public String getIsUserCanPay() {
            return isUserCanPay;
        }

        public String getAmount() {
            return amount;
        }

        public String getRepairOrderOffPlanPayId() {
            return repairOrderOffPlanPayId;
        }

        public String getName() {
            return name;
        }

        public List<PlanListBean> getPlanList() {
            return planList;
        }

        public List<PlanDiscountListBean> getPlanDiscountList() {
            return planDiscountList;
        }

        public List<UsedCoupon> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<UsedCoupon> couponList) {
            this.couponList = couponList;
        }

        /**
         * True when package discounts or coupons lower this plan.
         */
        public boolean hasDiscount() {
            return hasPlanDiscounts() || (couponList != null && !couponList.isEmpty());
        }

        /**
         * True when package discounts lower this plan.
         */
        public boolean hasPlanDiscounts() {
            return planDiscountList != null && !planDiscountList.isEmpty();
        }

        /**
         * One row of a fee plan (a service or material with its price, count and warranty), or a
         * title, discount or package row built for the fee list; itemType picks the row's layout.
         */
        public static class PlanListBean {
            private int itemType;
            private String planType;
            private String planName;
            private String spec;
            private String serviceNum;
            private String beforeAmount;
            private String serviceCost;
            private String warrantyDay;
            private String warrantyDate;
            private String isWarranty;
            private String validTimeEnd;
            private String discountAmount;
            private boolean showDiscountTitleDivider;

            public PlanListBean() {
            }

            public PlanListBean(String planName, int itemType) {
                this.planName = planName;
                this.itemType = itemType;
            }

            public PlanListBean(String planName, int itemType, boolean showDiscountTitleDivider) {
                this.planName = planName;
                this.itemType = itemType;
                this.showDiscountTitleDivider = showDiscountTitleDivider;
            }

            public PlanListBean(String planName, int itemType, String validTimeEnd) {
                this.planName = planName;
                this.itemType = itemType;
                this.validTimeEnd = validTimeEnd;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getPlanType() {
                return planType;
            }

            public String getPlanName() {
                return planName;
            }

            public String getSpec() {
                return spec;
            }

            public String getServiceNum() {
                return serviceNum;
            }

            public String getBeforeAmount() {
                return beforeAmount;
            }

            public String getServiceCost() {
                return serviceCost;
            }

            public String getWarrantyDay() {
                return warrantyDay;
            }

            public String getWarrantyDate() {
                return warrantyDate;
            }

            public String getIsWarranty() {
                return isWarranty;
            }

            public String getValidTimeEnd() {
                return validTimeEnd;
            }

            public boolean isShowDiscountTitleDivider() {
                return showDiscountTitleDivider;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }
        }

        /**
         * A package discount: its name and the plan rows it covers.
         */
        public static class PlanDiscountListBean {
            private String name;
            private List<PlanListBean> planList;

            public String getName() {
                return name;
            }

            public List<PlanListBean> getPlanList() {
                return planList;
            }
        }

        /**
         * A coupon used on the plan.
         */
        public static class UsedCoupon {
            private String couponName;
            private String discountAmount;

            public String getCouponName() {
                return couponName;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }
        }
    }

    /**
     * An amount of the order by type: "allAmount", "discountAmount" or "tranAmount" (paid).
     */
    public static class RepairOrderAmountVosBean {
        private String type;
        private String amount;

        public String getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * Who was sent: the repairman, the co-workers he invited, and the fault reasons found.
     */
    public static class DispatchInfoBean {
        private String masterName;
        private String masterPhone;
        private List<MasterInfo> invitedUsers;
        private List<RepairFaultReasonsBean> repairFaultReasons;

        public String getMasterName() {
            return masterName;
        }

        public String getMasterPhone() {
            return masterPhone;
        }

        public List<MasterInfo> getInvitedUsers() {
            return invitedUsers;
        }

        public List<RepairFaultReasonsBean> getRepairFaultReasons() {
            return repairFaultReasons;
        }

        public static class RepairFaultReasonsBean {
            private String faultReasonName;

            public String getFaultReasonName() {
                return faultReasonName;
            }
        }
    }

    /**
     * A co-worker on the order.
     */
    public static class MasterInfo {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Whether the order was rated (hasComment) or the user was already asked to (hasRemind), and
     * the rating itself.
     */
    public static class CommentInfoBean {
        private String hasComment;
        private String hasRemind;
        private CommentBeanX comment;

        public String getHasComment() {
            return hasComment;
        }

        public String getHasRemind() {
            return hasRemind;
        }

        public CommentBeanX getComment() {
            return comment;
        }

        /**
         * A rating; commentType "USER" for one the user gave.
         */
        public static class CommentBeanX {
            private String commentType;
            private CommentBean comment;

            public String getCommentType() {
                return commentType;
            }

            public CommentBean getComment() {
                return comment;
            }

            /**
             * The verdict ("GOOD" or "BAD" with its label) and the reasons picked under it.
             */
            public static class CommentBean {
                private String type;
                private String name;
                private List<ChildrenBean> children;

                public String getType() {
                    return type;
                }

                public String getName() {
                    return name;
                }

                public List<ChildrenBean> getChildren() {
                    return children;
                }

                public static class ChildrenBean {
                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
