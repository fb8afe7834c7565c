/*
 * Carries a URL path plus two non-null string fields, hasAuth and expandParam.
 */
package com.brivevel.life001.mine.bean

class CardApplyPersonBean(val urlPath: String, val hasAuth:String,val expandParam:String)
