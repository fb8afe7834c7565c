/*
 * Pairs a service id with a sort index, both held as Strings.
 */
package com.brivevel.life001.home.bean;

public class ServerUpdateBean {

    private String serviceId;
    /**
     * A String here, whereas HomeRecommend keeps its sortIndex as an int; no conversion happens in
     * this class.
     */
    private String sortIndex;


    public ServerUpdateBean(String serviceId, String sortIndex) {
        this.serviceId = serviceId;
        this.sortIndex = sortIndex;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(String sortIndex) {
        this.sortIndex = sortIndex;
    }
}
