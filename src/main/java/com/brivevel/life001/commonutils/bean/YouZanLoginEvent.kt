/*
 * Declares no properties, so only the type itself carries meaning.
 */
package com.brivevel.life001.commonutils.bean

class YouZanLoginEvent
