/*
 * Holds one after-sale record: the master who handled it, the state, the update time, and a list
 * of priced plan lines. The outer bean only points at the list, and each list element is a
 * RepairOrderOfferPlanVosBean. All values, including money and counts, are kept as Strings, so any
 * arithmetic must parse them first.
 */
package com.brivevel.life001.repair.bean;

import java.util.List;

public class AfterSaleRecordBean {

    /** 售后记录 */

    private String masterName;
    private String masterPhone;
    private String afterSaleState;
    /**
     * Stays null until the setter is called. The getter returns this same list object, so changes
     * made through it show up in the bean.
     */
    private List<RepairOrderOfferPlanVosBean> repairOrderOfferPlanVos;
    private String updateTime;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getMasterName() {
        return masterName;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public String getMasterPhone() {
        return masterPhone;
    }

    public void setMasterPhone(String masterPhone) {
        this.masterPhone = masterPhone;
    }

    public String getAfterSaleState() {
        return afterSaleState;
    }

    public void setAfterSaleState(String afterSaleState) {
        this.afterSaleState = afterSaleState;
    }

    public List<RepairOrderOfferPlanVosBean> getRepairOrderOfferPlanVos() {
        return repairOrderOfferPlanVos;
    }

    public void setRepairOrderOfferPlanVos(List<RepairOrderOfferPlanVosBean> repairOrderOfferPlanVos) {
        this.repairOrderOfferPlanVos = repairOrderOfferPlanVos;
    }

    /**
     * Declared static, so items can be created without an outer AfterSaleRecordBean. They hold a
     * plan's name, unit, spec, count, service cost and amount, all as unparsed Strings.
     */
    public static class RepairOrderOfferPlanVosBean {

        private String planName;
        private String materialUnit;
        private String serviceCost;
        /**
         * Separate from serviceCost. Nothing here relates the two or derives one from the other.
         */
        private String amount;

        private String serviceNum;
        private String spec;

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getServiceNum() {
            return serviceNum;
        }

        public void setServiceNum(String serviceNum) {
            this.serviceNum = serviceNum;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getMaterialUnit() {
            return materialUnit;
        }

        public void setMaterialUnit(String materialUnit) {
            this.materialUnit = materialUnit;
        }

        public String getServiceCost() {
            return serviceCost;
        }

        public void setServiceCost(String serviceCost) {
            this.serviceCost = serviceCost;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }



}
