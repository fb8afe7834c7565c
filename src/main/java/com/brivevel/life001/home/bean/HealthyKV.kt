/*
 * Name/value sub-entry of an analysis item, with Chinese name and reference.
 */
package com.brivevel.life001.home.bean

class HealthyKV {

    var name=""
    var nameZh=""
    var value=""
    var reference=""
}
