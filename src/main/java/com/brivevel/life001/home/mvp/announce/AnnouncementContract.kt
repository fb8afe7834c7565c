/*
 * The view supplies an optional announcement id, and the presenter fetches announcements in
 * response.
 */
package com.brivevel.life001.home.mvp.announce

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface AnnouncementContract {

    interface AnnouncementView : IContract.IBaseNetworkView {
        fun getAnnouncementId(): String?
    }

    interface AnnouncementPresenter {
        fun getAnnouncements()
    }
}
