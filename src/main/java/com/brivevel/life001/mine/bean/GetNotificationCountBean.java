package com.brivevel.life001.mine.bean;

/**
 * 未读通知数（api/v1/user/message/notRead/count 的返回）
 */
public class GetNotificationCountBean {

    /**
     * 接口 data 部分
     */
    public static class DataBean {
    }
}
