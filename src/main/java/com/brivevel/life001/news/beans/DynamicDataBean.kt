/*
 * Holds one nullable title as an immutable value with data-class equality.
 */
package com.brivevel.life001.news.beans

data class DynamicDataBean(val title: String?)
