package com.brivevel.life001.commonutils.view.webview

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Partner (mall) pages, opened in their own web page screen.
 */
@Route(path = "/common/piglet/html5")
class PigletHtml5Activity : Html5Activity()
