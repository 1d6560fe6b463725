package me.talnelin.klog

/**
 * The settings shared by every logger, changed through [me.talnelin.klog.dsl.klogConfig].
 */
object KlogConfig {
    /** The level of loggers that have none of their own in [levels]. */
    var level = Level.INFO

    /** Levels by logger name. */
    val levels = mutableMapOf<String, Level>()

    /** Where log lines go. */
    var output: (String) -> Unit = ::println
}

/**
 * Finds the level of [logger]: its own in [KlogConfig.levels], else the default [KlogConfig.level].
 */
fun findLoggerLevel(logger: Logger): Level = KlogConfig.levels[logger.name] ?: KlogConfig.level
