/*
 * Pairs an order id with the list of EvaluateBean drafts submitted for that order, each draft
 * carrying its own skuId.
 */
package com.brivevel.life001.mine.bean;

import java.util.List;

/**
 * @功能 评价
 * @类名 EvaluateCommitBean
 */

public class EvaluateCommitBean {
    private String orderId;
    private List<EvaluateBean> productCommentDetailDtoList;

    /**
     * Stores the list reference as given, so changes the caller later makes to that list are
     * visible here; a null list stays null.
     */
    public EvaluateCommitBean(String orderId, List<EvaluateBean> productCommentDetailDtoList) {
        this.orderId = orderId;
        this.productCommentDetailDtoList = productCommentDetailDtoList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<EvaluateBean> getProductCommentDetailDtoList() {
        return productCommentDetailDtoList;
    }

    public void setProductCommentDetailDtoList(List<EvaluateBean> productCommentDetailDtoList) {
        this.productCommentDetailDtoList = productCommentDetailDtoList;
    }
}
