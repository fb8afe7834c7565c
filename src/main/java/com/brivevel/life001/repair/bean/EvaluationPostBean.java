package com.brivevel.life001.repair.bean;

import java.util.List;

/**
 * A rating of a repair order: the verdict type ("GOOD" or "BAD") and the ids of the reasons
 * picked under it.
 */
public class EvaluationPostBean {

    private String type;
    private List<String> reasonIds;

    public EvaluationPostBean(String type, List<String> reasonIds) {
        this.type = type;
        this.reasonIds = reasonIds;
    }

    public String getType() {
        return type;
    }

    public List<String> getReasonIds() {
        return reasonIds;
    }
}
