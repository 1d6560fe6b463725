package me.talnelin.klog

/**
 * A named tag that a log line may carry.
 */
class Marker(var name: String = "")
