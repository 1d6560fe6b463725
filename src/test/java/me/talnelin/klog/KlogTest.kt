/*
 * Tests the logging DSL: User and a top-level property get loggers and markers through delegates,
 * and reset gives each test a fresh config whose output goes into lines. Tests then compare names,
 * levels and written lines with expected strings.
 */
package me.talnelin.klog

import me.talnelin.klog.dsl.klog
import me.talnelin.klog.dsl.klogConfig
import me.talnelin.klog.dsl.kmarker
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals

val topLog by klog

class User {
    val log by klog
    val sub by klog { name += ".sub" }
    val named by klog("a") { }
    val renamed by klog("a") { name = "b" }
    val marker by kmarker { name = "m" }
    val renamedMarker by kmarker("a") { name = "b" }
}

class KlogTest {
    private val lines = mutableListOf<String>()
    private val user = User()

    @BeforeTest
    fun reset() = klogConfig {
        level = Level.INFO
        levels.clear()
        // Collecting lines lets tests match exact text, and clearing levels stops one test's
        // settings reaching the next.
        output = { lines += it }
    }

    @Test
    fun loggersAreNamedAfterTheirCaller() {
        assertEquals("me.talnelin.klog.User", user.log.name)
        // A top-level property belongs to the file's class, KlogTestKt.
        assertEquals("me.talnelin.klog.KlogTestKt", topLog.name)
        assertEquals("me.talnelin.klog.User.sub", user.sub.name)
        assertEquals("a", user.named.name)
        assertEquals("b", user.renamed.name)
    }

    @Test
    fun levelsComeFromTheConfigOnEachAccess() {
        klogConfig { levels["me.talnelin.klog.User"] = Level.WARN }
        assertEquals(Level.WARN, user.log.level)
        klogConfig { level = Level.DEBUG }
        assertEquals(Level.DEBUG, user.sub.level)
        // Its own WARN entry in levels still beats the new default.
        assertEquals(Level.WARN, user.log.level)
    }

    @Test
    fun linesBelowTheLevelAreDropped() {
        user.log.log(Level.DEBUG, "dropped")
        user.log.log(Level.INFO, "kept")
        // DEBUG is below INFO, the level set in reset, so only "kept" is written.
        assertEquals(listOf("INFO me.talnelin.klog.User: kept"), lines)
    }

    @Test
    fun markersTagTheirLines() {
        assertEquals("b", user.renamedMarker.name)
        user.log.log(Level.WARN, "tagged", user.marker)
        assertEquals(listOf("WARN me.talnelin.klog.User [m]: tagged"), lines)
    }
}
