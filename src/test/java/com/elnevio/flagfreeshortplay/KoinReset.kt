/*
 * A Robolectric lifecycle plugin that runs before each test's application exists.
 */
package com.elnevio.flagfreeshortplay

import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates a new MyApplication, whose onCreate starts Koin, for every test: the previous test's
 * Koin is stopped first.
 */
class KoinReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // startKoin refuses to start while a Koin application is already running, so without this
        // the new application's onCreate would fail.
        stopKoin()
    }
}
