package com.brivevel.life001.tfpayment.bean.post

/**
 * Every field but otherZpList lacks a default, so callers must pass each one, even as null; coded
 * values are strings.
 */
data class EnergyApplyBody(
   var bcdz:String?,//拟新建能源表地址
   var bz:String?,//备注
   var cbs:String?,//uid
   var dsbs:String?,//市code
   var jbrdh:String?,//业主手机号
   var lxdh:String?,//报装人手机号
   var lxr:String?,//报装人
   var qxbs:String?,//区code
   var qybs:String?,//拟新表地址 小区
   var sfzFmZp:String?,//证件照反面
   var sfzZmZp:String?,//证件照正面
   var xzbs:String?,//镇code
   var yhbh:String?,//用户编号
   var yhmc:String?,//用户名称
   var yndz:String?,//原有能源表地址
   var ynlx:String?,//1 气 2 电 3 水
   var ywlb:String?,//业务类别  0迁移 1暂停 2复装 3变更 4销户
   var ywzl:String?,//用户类别 0 居民  1 非居民
   var zjhm:String?,//证件码
   var zjlx:String?,//0 身份证   1 统一社会信用代码
   var otherZpList:List<String>?=null,
)
