package me.talnelin.klog

/**
 * A named logger, handing the lines at or above its [level] to [KlogConfig.output].
 */
open class Logger(var name: String = "") {
    /** The least severe level that is logged. */
    var level = KlogConfig.level

    /**
     * Logs [message] at [level], tagged with the name of [marker] if one is given.
     */
    fun log(level: Level, message: String, marker: Marker? = null) {
        if (level < this.level) return
        val tag = if (marker == null) "" else " [${marker.name}]"
        KlogConfig.output("$level $name$tag: $message")
    }
}

/**
 * Finds the class name of stack frame [depth]: 0 is `getStackTrace`, 1 this function, 2 its caller.
 */
fun findCallerName(depth: Int): String = Thread.currentThread().stackTrace[depth].className
