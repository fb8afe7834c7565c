package com.brivevel.life001.tracking

import com.brivevel.life001.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.NfcServer
import server.StandInServer

/**
 * Tracking: once the user has agreed to the privacy terms the tracker starts, and a service click
 * (as the service hall reports it) reaches the server with the common parameters.
 */
class TrackingTest : AppTest() {

    @Test
    fun aServiceClickIsSentAfterConsent() {
        val kb = StandInServer.get().part(NfcServer::class.java)
        agreeAndOpenMain()
        val before = kb.trackEvents.size
        TrackerHelper.clickEServiceFunction("卡表充值", "S1", "TFT_KBCZ", "", true, "卡表充值")
        assertTrue(host.runUntil { kb.trackEvents.size > before })
        val event = kb.trackEvents.last()
        assertEquals("EventAction", event["actionType"])
        assertEquals("卡表充值", event["title"])
        assertEquals("Y", event["isArrive"])
        assertEquals("Android", event["platform"])
    }
}
