/*
 * Shows the no-permission screen and, when it is hosted by WriteOffCardCouponsActivity, fills in
 * the permission period from that activity. If no permission info is available, the duration text
 * keeps whatever the layout defines.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.writeoff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.bean.WriteOffPermission

class WriteOffCouponsNoPermissionFragment : Fragment() {
    private lateinit var duration: TextView
    private var permissionInfo: WriteOffPermission? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_writeoff_nopermission, null)
        duration = root.findViewById(R.id.tv_permission_duration)
        // The safe cast yields null under any other host, which skips the label below.
        permissionInfo = (activity as? WriteOffCardCouponsActivity)?.permissionInfo
        if (permissionInfo != null) {
            // Only the first ten characters of each time string are shown. The text is set through
            // a fresh lookup of the same view already held in duration.
            root.findViewById<TextView>(R.id.tv_permission_duration).text = "权限时间：${permissionInfo?.receiveStartTime?.substring(0, 10)} 至 ${permissionInfo?.receiveEndTime?.substring(0, 10)}"
        }
        return root
    }
}
