/*
 * One row of a fee list. itemType tells a header row from other rows, and header rows are built by
 * the two constructors that take a plan name. Other rows carry service name and cost, amount,
 * count, unit, spec, warranty days and date, pay state, ids, and before and after amounts. Money
 * is mixed: amount and serviceCost are Strings, while beforeAmount and afterAmount are doubles.
 */
package com.brivevel.life001.repair.bean;

public class RepairFeeBean {

    /**
     * Defaults to false. The accessors are isAppendFee and setAppendFee, so bean tools see the
     * property as appendFee.
     */
    private boolean isAppendFee;
    private String validTimeEnd;
    /**
     * An int code set through the constructors or setItemType. The values are not defined here.
     */
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    //表头构造方法
    public RepairFeeBean(String planName , int type){
        this.planName = planName;
        this.itemType = type;
    }

    /**
     * Same as the header constructor, but also keeps validTimeEnd. That field has no getter or
     * setter, so it can be read only inside the class or by reflection.
     */
    public RepairFeeBean(String planName , int type,String validTimeEnd){
        this.planName = planName;
        this.itemType = type;
        this.validTimeEnd = validTimeEnd;
    }

    private String planName;
    private String serviceCost; // 服务费用
    private String amount;
    private String serviceNum;
    private String planType;


    public boolean isAppendFee() {
        return isAppendFee;
    }

    public void setAppendFee(boolean appendFee) {
        isAppendFee = appendFee;
    }
    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getIdUserServiceRef() {
        return idUserServiceRef;
    }

    public void setIdUserServiceRef(String idUserServiceRef) {
        this.idUserServiceRef = idUserServiceRef;
    }

    private String idUserServiceRef;

    /**
     * Doubles that default to 0.0. They are not tied to the String amount by any code here.
     */
    private double beforeAmount;
    private double afterAmount;

    private String serviceName;
    private String materialUnit;// 单位
    private String warrantyDay; // 质保天数
    private String warrantyDate; // 质保到期时间
    private String spec; // 规格型号
    /**
     * A String, not a boolean, so callers must compare its text.
     */
    private String isWarranty;
    private String payState;
    private String repairOrderOffPlanPayId;

    public String getRepairOrderOffPlanPayId() {
        return repairOrderOffPlanPayId;
    }

    public void setRepairOrderOffPlanPayId(String repairOrderOffPlanPayId) {
        this.repairOrderOffPlanPayId = repairOrderOffPlanPayId;
    }

    public  String getPayState() {
        return payState;
    }

    public  void setPayState(String payState) {
        this.payState = payState;
    }

    public String getIsWarranty() {
        return isWarranty;
    }

    public void setIsWarranty(String isWarranty) {
        this.isWarranty = isWarranty;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getWarrantyDate() {
        return warrantyDate;
    }

    public void setWarrantyDate(String warrantyDate) {
        this.warrantyDate = warrantyDate;
    }

    public String getWarrantyDay() {
        return warrantyDay;
    }

    public void setWarrantyDay(String warrantyDay) {
        this.warrantyDay = warrantyDay;
    }

    public String getMaterialUnit() {
        return materialUnit;
    }

    public void setMaterialUnit(String materialUnit) {
        this.materialUnit = materialUnit;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public double getBeforeAmount() {
        return beforeAmount;
    }

    public void setBeforeAmount(double beforeAmount) {
        this.beforeAmount = beforeAmount;
    }

    public double getAfterAmount() {
        return afterAmount;
    }

    public void setAfterAmount(double afterAmount) {
        this.afterAmount = afterAmount;
    }


    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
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

    public String getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
    }
}
