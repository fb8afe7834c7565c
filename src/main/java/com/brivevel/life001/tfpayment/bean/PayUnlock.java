package com.brivevel.life001.tfpayment.bean;

/**
 * Answer of payOrderRzByYnlx (unlocking an account's pending third-party payment). No caller
 * reads its content.
 */
public class PayUnlock {
}
