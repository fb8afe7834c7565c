/*
 * Holds one notice about a utility supply being stopped or restored: type, message category,
 * affected scope, cause, region code, period, plan type, forecast flag, and planned and actual
 * start and end times. Every value is a String kept exactly as set, so the codes and timestamps
 * are neither parsed nor checked here. The getters and setters use upper-case names, each pair
 * reading and writing one field, and they can be called in any order.
 */
package com.brivevel.life001.tfpayment.bean;

public class StopEnergy {
    private String tnlx ; //停能类型1- 计划停电;2- 计划供气;3- 计划停水;5- 热力公司;8- 网络(机房);9- 线路故障;13- 自定义;
    private String tnlb ; //停能消息类别01- 停能信息;02- 恢复信息;
    private String yxfw ; //影响范围
    private String tnyy ; //停电原因(FSTC-非事故停电;SGTD-事故停电;OTHR-其他;)
    private String qybm ; //区域编码
    private String tnsb; // 停能时段 [100~9999] 格式：0001-TNSB过去停能;
    private String jhlx;  //计划类型  MCC-市公司;TJJSF-天津近市公司;
    private String ycxx; //预测信息 0x01 停能信息;0x02 恢复信息;
    private String jhkssj; //计划开始时间(yyyyMMddhhmmss)
    private String jhjssj; //计划结束时间
    /**
     * Actual times are kept apart from planned ones, so a notice can carry a plan while these stay
     * null until set.
     */
    private String sjkssj; //实际开始时间
    private String sjjssj; //实际结束时间

    public String getYCXX() {
        return ycxx;
    }

    public void setYCXX(String jhlx) {
        this.ycxx = jhlx;
    }


    public String getJHKSSJ() {
        return jhkssj;
    }

    public void setJHKSSJ(String jhkssj) {
        this.jhkssj = jhkssj;
    }

    public String getJHJSSJ() {
        return jhjssj;
    }

    public void setJHJSSJ(String jhjssj) {
        this.jhjssj = jhjssj;
    }


    public String getSJKSSJ() {
        return sjkssj;
    }

    public void setSJKSSJ(String jhkssj) {
        this.sjkssj = jhkssj;
    }

    public String getSJJSSJ() {
        return sjjssj;
    }

    public void setSJJSSJ(String jhkssj) {
        this.sjjssj = jhkssj;
    }

    public String getTNLX() {
        return tnlx;
    }

    public void setTNLX(String tnlx) {
        this.tnlx = tnlx;
    }

    public String getTNLB() {
        return tnlb;
    }

    public void setTNLB(String tnlb) {
        this.tnlb = tnlb;
    }

    public String getYXFW() {
        return yxfw;
    }

    public void setYXFW(String yxfw) {
        this.yxfw = yxfw;
    }


    public String getTNYY() {
        return tnyy;
    }

    public void setTNYY(String yxfw) {
        this.tnyy = yxfw;
    }


    public String getQYBM() {
        return qybm;
    }

    public void setQYBM(String qybm) {
        this.qybm = qybm;
    }



    public String getTNSB() {
        return tnsb;
    }

    public void setTNSB(String tnsb) {
        this.tnsb = tnsb;
    }

    public String getJHLX() {
        return jhlx;
    }

    public void setJHLX(String jhlx) {
        this.jhlx = jhlx;
    }


}
