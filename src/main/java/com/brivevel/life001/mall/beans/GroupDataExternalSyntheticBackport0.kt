/*
 * Declares a class with no properties or methods, so it holds no state.
 */
package com.brivevel.life001.mall.beans

class `GroupData$$ExternalSyntheticBackport0`
