package com.caldano.gritty.ui.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import events.LazyValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import messaging.MessageChannel

/**
 * Sends messages through [channel] while following [lifecycle]: the initial message is
 * posted when the lifecycle is created and the channel is cancelled when it is destroyed.
 */
class LifecycleEventSender<Message>(
    lifecycle: Lifecycle,
    private val coroutineScope: CoroutineScope,
    private val channel: MessageChannel<Message?>,
    private val message: Message?
) : LazyValue<Message?>, LifecycleObserver, DefaultLifecycleObserver {

    init {
        Logger.debug()
        lifecycle.addObserver(this)
    }

    /**
     * The send is launched on coroutineScope, so callers never suspend. A closed channel drops the
     * message with only a warning.
     */
    override fun postEvent(message: Message?) {
        Logger.info { "message=$message" }
        if (!channel.isClosedForSend) {
            coroutineScope.launch {
                channel.send(message)
            }
        } else {
            Logger.warn {
                "Channel is closed. Cannot send message: $message"
            }
        }
    }

    fun getMessage(): Message? = message

    /**
     * Reset the channel and post the initial message, if there is one.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Logger.info()
        // Reset first, so the initial message goes into a channel that an earlier onDestroy
        // cancelled.
        channel.reset()
        // A null initial message posts nothing.
        getMessage()?.let {
            postEvent(it)
        }
    }

    /**
     * Cancel the channel.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Logger.info()
        // onCreate resets the channel again, so a re-created owner can post.
        channel.cancel()
    }
}
