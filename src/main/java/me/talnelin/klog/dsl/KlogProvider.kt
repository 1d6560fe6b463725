package me.talnelin.klog.dsl

import me.talnelin.klog.Logger
import me.talnelin.klog.findCallerName
import me.talnelin.klog.findLoggerLevel

/**
 * The [KlogProvider] provides DSL lazy access to loggers creation.
 *
 * Internally, it's a simple [operator fun][KlogProvider.getValue] exposed and a [Logger] wrapping a [configure] call.
 *
 * @see klog
 */
class KlogProvider(val configure: Logger.() -> Unit) : Logger(findCallerName(4)) {
    /**
     * Builds a new Logger on every access. The instance and property are ignored.
     */
    inline operator fun getValue(inst: Any?, prop: Any?): Logger =
        Logger()
            .apply(configure)
            // Set last, so the lookup sees the final name and overrides any level configure
            // set.
            .apply { level = findLoggerLevel(this) }
}
