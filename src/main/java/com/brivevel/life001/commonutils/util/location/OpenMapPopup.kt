/*
 * Bottom sheet listing map apps for a destination. For AMAP and BAIDU it checks the package from
 * the companion constants via AppUtils.hasInstall. Installed apps get a plain label and launch
 * MapHelper.openThirdMapApp; others get a label marked as an install option and open a download
 * web page in a browser. Every row dismisses the popup after acting, and TENCENT has a package
 * constant but no row.
 */
package com.brivevel.life001.commonutils.util.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.amap.api.maps2d.model.LatLng
import com.lxj.xpopup.core.BottomPopupView
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.util.AppUtils

/**
 * Suppressed because the view takes destination arguments and so has no XML-inflatable
 * constructor.
 */
@SuppressLint("ViewConstructor")
class OpenMapPopup(context: Context, private val latLng: LatLng, private val targetName: String) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.res_popup_pick_map
    }

    override fun initPopupContent() {
        // The tv_amp, tv_bdmp and tv_cancel ids must exist in res_popup_pick_map, or findViewById
        // returns null.
        super.initPopupContent()
        val ampView = popupContentView.findViewById<TextView>(R.id.tv_amp)
        if (AppUtils.hasInstall(ALI_MAP)) {
            ampView.text = "高德地图"
            ampView.setOnClickListener {
                MapHelper.openThirdMapApp(MapHelper.MapType.AMAP, latLng, targetName)
                dismiss()
            }
        } else {
            ampView.text = "高德地图（安装）"
            ampView.setOnClickListener {
                // Uses the popup's own context, not Utils.getContext(), and adds no NEW_TASK flag.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://wap.amap.com/?type=pcm&from=banner&src=pc")
                context.startActivity(intent)
                dismiss()
            }
        }

        val baiduText = popupContentView.findViewById<TextView>(R.id.tv_bdmp)
        if (AppUtils.hasInstall(BAIDU)) {
            baiduText.text = "百度地图"
            baiduText.setOnClickListener {
                MapHelper.openThirdMapApp(MapHelper.MapType.BAIDU, latLng, targetName)
                dismiss()
            }
        } else {
            baiduText.text = "百度地图（安装）"
            baiduText.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://map.baidu.com/zt/client/index/")
                context.startActivity(intent)
                dismiss()
            }
        }

        val cancel = popupContentView.findViewById<TextView>(R.id.tv_cancel)
        cancel.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val ALI_MAP = "com.autonavi.minimap"

        const val TENCENT = "com.tencent.map"

        const val BAIDU = "com.baidu.BaiduMap"
    }

}
