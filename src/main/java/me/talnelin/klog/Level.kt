package me.talnelin.klog

/**
 * The severity of a log line, from the least to the most severe.
 */
enum class Level { TRACE, DEBUG, INFO, WARN, ERROR }
