package com.brivevel.life001.commonutils.bean;

/**
 * 小猪页面重新加载请求
 */

public class PigletH5ReLoadEvent {
}
