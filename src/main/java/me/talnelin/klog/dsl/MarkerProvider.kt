package me.talnelin.klog.dsl

import me.talnelin.klog.Marker

/**
 * The [MarkerProvider] provides DSL lazy access to markers creation.
 *
 * Internally it's barely more than a simple class exposing [configure].
 *
 * @see kmarker
 */
class MarkerProvider(val configure: Marker.() -> Unit) {
    /**
     * Builds a new Marker on every access. The instance and property are ignored.
     */
    inline operator fun getValue(inst: Any?, prop: Any?): Marker = Marker().apply(configure)
}
