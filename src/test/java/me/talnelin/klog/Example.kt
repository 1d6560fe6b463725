package me.talnelin.klog

import me.talnelin.klog.dsl.klog
import me.talnelin.klog.dsl.klogConfig
import me.talnelin.klog.dsl.kmarker

/** A shop that logs its orders, as a caller of the library would. */
class Shop {
    val log by klog
    val audit by klog("audit")
    val paid by kmarker("paid")

    /** Logs one order at several levels. */
    fun order(item: String) {
        log.log(Level.DEBUG, "looking for $item")
        log.log(Level.INFO, "ordered $item")
        audit.log(Level.INFO, "receipt for $item")
        audit.log(Level.WARN, "charged for $item", paid)
    }
}

/** Orders once at the default level INFO, then again after it is lowered to DEBUG. */
fun main() {
    klogConfig {
        level = Level.INFO
        levels["audit"] = Level.WARN
    }
    val shop = Shop()
    shop.order("tea")
    klogConfig { level = Level.DEBUG }
    shop.order("cake")
}
