/*
 * Immutable error payload pairing a numeric code with a display message.
 */
package com.brivevel.life001.commonutils.util.nfc

data class NFCErrorMsg(val errorCode:Int,val message:String)
