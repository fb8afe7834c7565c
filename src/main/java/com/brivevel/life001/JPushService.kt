/*
 * Subclasses the JPush common service without adding any behaviour of its own.
 */
package com.brivevel.life001

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
