package me.talnelin.klog.dsl

import me.talnelin.klog.KlogConfig
import me.talnelin.klog.Logger
import me.talnelin.klog.Marker
import me.talnelin.klog.findCallerName

/**
 * Klog Dsl entry point.
 *
 * This function allows configuring [me.talnelin.klog.KlogConfig] in a natural way
 *
 * ### Usage:
 * ```kotlin
 * klogConfig {
 *     // Configure any and all properties
 * }
 * ```
 */
fun klogConfig(configure: KlogConfig.() -> Unit) {
    // KlogConfig itself is the receiver, so the block changes the shared settings seen by every
    // later caller, not a copy.
    with(KlogConfig) {
        configure()
    }
}

/**
 * Klog Dsl entry point for accessing loggers.<br>
 * Provides a logger named after the caller.
 *
 * ### Usage:
 * ```kotlin
 * val logger by klog
 * ```
 */
val klog: KlogProvider
    get() = KlogProvider { name = findCallerName(4) }

/**
 * Klog Dsl entry point for accessing loggers.<br>
 * This function is *delegate-capable*, allowing to construct loggers easily.
 *
 * The logger is named after the caller, then [configure] is applied.
 *
 * ### Usage:
 * ```kotlin
 * val logger by klog { /* configure the logger */ }
 * ```
 */
inline fun klog(noinline configure: Logger.() -> Unit) =
    klog(findCallerName(2), configure)

/**
 * Klog Dsl entry point for accessing loggers with a custom [name].<br>
 * This function is *delegate-capable*, allowing to construct loggers easily.
 *
 * ### Usage:
 * ```kotlin
 * val logger by klog("<loggerName>")
 * ```
 */
inline fun klog(name: String, noinline configure: Logger.() -> Unit = {}) =
    KlogProvider {
        // The name is assigned before configure runs, so a name set inside configure wins over the
        // argument.
        this.name = name
        configure()
    }

/**
 * Klog Dsl entry point for accessing markers.<br>
 * This function is *delegate-capable*, allowing to construct markers easily.
 *
 * ### Usage:
 * ```kotlin
 * val marker by kmarker { /* configure the marker */ }
 * ```
 */
inline fun kmarker(noinline configure: Marker.() -> Unit) =
    MarkerProvider { configure() }

/**
 * Klog Dsl entry point for accessing markers with a custom [name].<br>
 * This function is *delegate-capable*, allowing to construct markers easily.
 *
 * ### Usage:
 * ```kotlin
 * val marker by kmarker("<markerName>")
 * ```
 */
inline fun kmarker(name: String, noinline configure: Marker.() -> Unit = {}) =
    MarkerProvider {
        // As with loggers, the given name is set first, so configure may still replace it.
        this.name = name
        configure()
    }
