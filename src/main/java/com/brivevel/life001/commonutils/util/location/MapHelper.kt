/*
 * Lets the user pick an external map app and launches route navigation in it. selectThirdMap shows
 * OpenMapPopup, whose rows call openThirdMapApp. That builds a view Intent with a map-specific URI
 * for AMAP or BAIDU, converting the point first for BAIDU, and does nothing for TENCENT. Launch
 * failures, such as no app handling the Intent, are caught and printed.
 */
package com.brivevel.life001.commonutils.util.location

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.amap.api.maps2d.model.LatLng
import com.lxj.xpopup.XPopup
import com.brivevel.life001.commonutils.util.Utils
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapHelper {
    fun selectThirdMap(context: Context, latLng: LatLng, targetName: String) {
        XPopup.Builder(context).asCustom(OpenMapPopup(context, latLng, targetName)).show()
    }

    fun openThirdMapApp(mapType: MapType, latLng: LatLng, target: String) {
        try {
            when (mapType) {
                MapType.AMAP -> {
                    val intent = Intent()
                    // The activity is started from Utils.getContext(), which need not be an
                    // Activity, so NEW_TASK is required.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.setPackage(OpenMapPopup.ALI_MAP)
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // The target name is URI-encoded so characters such as & cannot split the
                    // query.
                    intent.setData(Uri.parse("androidamap://route?sourceApplication=示例应用&dlat=${latLng.latitude}&dlon=${latLng.longitude}&dname=${Uri.encode(target)}&dev=0&t=0"))
                    Utils.getContext().startActivity(intent)
                }
                MapType.BAIDU -> {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // 百度地图使用 bd09 坐标系
                    val lng: LatLng = gcj02ToBd09(latLng)
                    intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:${lng.latitude},${lng.longitude}|name:${Uri.encode(target)}&coord_type=bd09ll"))
                    Utils.getContext().startActivity(intent)
                }
                else -> {}
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    enum class MapType {
        AMAP,
        TENCENT,
        BAIDU,
    }

    /**
     * Takes longitude as x and latitude as y, slightly perturbs the radius and angle, then
     * converts back and adds fixed offsets; the result keeps latitude first.
     */
    private fun gcj02ToBd09(latLng: LatLng): LatLng {
        val x = latLng.longitude
        val y = latLng.latitude
        val z = sqrt(x * x + y * y) + 0.00002 * sin(y * PI * 3000.0 / 180.0)
        val theta = atan2(y, x) + 0.000003 * cos(x * PI * 3000.0 / 180.0)
        return LatLng(z * sin(theta) + 0.006, z * cos(theta) + 0.0065)
    }
}
