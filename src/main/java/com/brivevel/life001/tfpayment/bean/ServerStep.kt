/*
 * One processing-step record of five nullable strings, with no field required.
 */
package com.brivevel.life001.tfpayment.bean

data class ServerStep(val conductor: String?,//由谁处理
                      val createTime: String?,//创建时间
                      val description: String?,//描述
                      val remark: String?,//备注
                      val type: String?)
