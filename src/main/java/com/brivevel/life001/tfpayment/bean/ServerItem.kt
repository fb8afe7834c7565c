/*
 * A title and money pair, both non-null; money is kept as a string.
 */
package com.brivevel.life001.tfpayment.bean

data class ServerItem(val title:String, val money:String)
