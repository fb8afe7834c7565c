/*
 * Mutable holder for one ynlx string, set at construction and readable or replaceable afterwards
 * through its accessors.
 */
package com.brivevel.life001.tfpayment.bean;

 public class ApplyInvoiceSuccessEvent {
        private String ynlx;

        public ApplyInvoiceSuccessEvent(String ynlx) {
            this.ynlx = ynlx;
        }

        public String getYnlx() {
            return ynlx;
        }

        public void setYnlx(String ynlx) {
            this.ynlx = ynlx;
        }
    }
