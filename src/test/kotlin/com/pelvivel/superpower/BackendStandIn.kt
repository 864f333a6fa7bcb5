package com.pelvivel.superpower

import backend.BackendServer
import com.elrivel.lithe.settings.RequestDispatcher
import org.junit.rules.ExternalResource

/** Runs the backend stand-in on 127.0.0.1 for each test and points the app's client at it. */
class BackendStandIn : ExternalResource() {
    val server = BackendServer()

    override fun before() {
        System.setProperty(RequestDispatcher.BASE_URL_PROPERTY, server.start())
    }

    override fun after() {
        server.stop()
        System.clearProperty(RequestDispatcher.BASE_URL_PROPERTY)
    }
}
