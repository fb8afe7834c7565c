/*
 * Carries one service entry's fields, where needLogin is the only non-null field and every other
 * field may be null.
 */
package com.brivevel.life001.repair.bean

data class EServiceBean(val iconUrl:String?,val isFixedService:String?,val isTimeLimit:String?,val isUserSet:String?,val needLogin:String,
                              val serviceCategoryCode:String?,val serviceId:String?,val sortIndex:Int?,val target:String?,
                              val title:String?,val expandParam:String?)
