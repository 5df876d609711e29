/*
 * Every level method goes through write with a fixed tag; the methods differ only in priority and
 * default text. The message lambda always runs, since nothing checks Log.isLoggable, and each call
 * builds a Throwable to find its caller, so both costs are paid even when logcat filters the line
 * out.
 */
package logging

import android.util.Log

/**
 * The app's one logger. Each method logs, at its level, the calling function and the message
 * lambda when one is given, to android.util.Log.
 */
object Logger {
    private const val TAG = "Gritty"

    private fun write(priority: Int, message: () -> String) {
        // Skips frames whose class name starts with Logger's own name, which covers write and the
        // level method; a class such as logging.LoggerUtil would be skipped as well.
        val caller = Throwable().stackTrace.firstOrNull { !it.className.startsWith(Logger::class.java.name) }
        // Logger.debug { "x" } in db.MainThreadClock.io logs "MainThreadClock.io x" at DEBUG; a
        // top-level function shows its file class, as in DateFormatsKt.formatDate.
        Log.println(priority, TAG, "${caller?.className?.substringAfterLast('.')}.${caller?.methodName} ${message()}")
    }

    fun v(message: () -> String = { "" }) = write(Log.VERBOSE, message)
    fun verbose(message: () -> String = { "" }) = write(Log.VERBOSE, message)
    fun trace(message: () -> String = { "" }) = write(Log.VERBOSE, message)
    fun enter(message: () -> String = { "enter" }) = write(Log.VERBOSE, message)
    fun entered(message: () -> String = { "entered" }) = write(Log.VERBOSE, message)
    fun logCall(message: () -> String = { "call" }) = write(Log.VERBOSE, message)
    fun logFunction(message: () -> String = { "function" }) = write(Log.VERBOSE, message)
    fun construct(message: () -> String = { "construct" }) = write(Log.VERBOSE, message)
    fun constructed(message: () -> String = { "constructed" }) = write(Log.VERBOSE, message)
    fun logConstructor(message: () -> String = { "constructor" }) = write(Log.VERBOSE, message)
    fun created(message: () -> String = { "created" }) = write(Log.VERBOSE, message)
    fun logCreate(message: () -> String = { "create" }) = write(Log.VERBOSE, message)
    fun debug(message: () -> String = { "" }) = write(Log.DEBUG, message)
    fun logDebug(message: () -> String = { "" }) = write(Log.DEBUG, message)
    fun log(message: () -> String = { "" }) = write(Log.DEBUG, message)
    fun event(message: () -> String = { "" }) = write(Log.DEBUG, message)
    fun info(message: () -> String = { "" }) = write(Log.INFO, message)
    fun warn(message: () -> String = { "" }) = write(Log.WARN, message)
}
