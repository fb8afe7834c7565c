package com.brivevel.life001.commonutils.bean;

public class MaintenanceInfoBean {
    /**
     * The id is an Integer rather than an int, so a missing id stays null instead of becoming 0.
     */
    public Integer id;//id
    public String title;//标题
    public String content;//内容
    public String startTime;//开始时间
    public String endTime;//结束时间
}
