// Stand-in for the uni-app x runtime (the host that loads this plugin): only what the plugin uses.
package io.dcloud.uts

annotation class JsonNotNull

open class UTSObject

class UTSCallback(private val fn: (Any?) -> Unit) {
    var fnJS: Any? = null
    fun invoke(arg: Any?) = fn(arg)
}

object console {
    fun log(vararg args: Any?) = println(args.joinToString(" "))
    fun error(vararg args: Any?) = System.err.println(args.joinToString(" "))
}

fun numberEquals(a: Number, b: Number) = a.toDouble() == b.toDouble()
