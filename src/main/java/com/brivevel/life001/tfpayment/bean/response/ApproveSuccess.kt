/*
 * Empty class with no state; instances carry meaning only through their type.
 */
package com.brivevel.life001.tfpayment.bean.response

class ApproveSuccess
