/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.brivevel.life001.mine.bean

class CouponExchangeRecord
