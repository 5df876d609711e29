/*
 * Shows the notification settings screen and forwards clicks on its two setting rows to the state
 * machine as actions. State changes arrive through the listener's state property and are applied
 * once the fragment is at least started. Only the review-settings state changes the view, by
 * revealing the reviews row. The binding exists only between onCreateView and onDestroyView, and
 * notificationsStateMachine must be assigned before the view is created.
 */
package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.caldano.revolvecyclingmi.R
import kotlin.properties.Delegates
import host.NavigationHost
import databinding.FragmentNotificationsSettingBinding
import base.BaseFragment
import logging.Logger

class NotificationsSettingFragment : BaseFragment(), NavigationHost, NotificationsSettingStateListener {
    init {
        Logger.logCreate()
    }

    override val hasToolbar: Boolean = true
    override val titleResId: Int = R.string.notifications_setting


    /**
     * Every assignment, even of an equal value, logs and queues a coroutine on lifecycleScope that
     * waits until the fragment is started. InitState then only logs.
     */
    override var state: NotificationsSettingState by Delegates.observable<NotificationsSettingState>(NotificationsSettingState.InitState) { _, oldState, newState ->
        Logger.v { "state=${newState}" }
        // Applies the new state on the fragment's lifecycle scope
        lifecycleScope.launchWhenStarted {
            when (newState) {
                NotificationsSettingState.InitState -> {
                    Logger.v { "NotificationsSettingState.Init" }
                }
                is NotificationsSettingState.ShowReviewSettingsState -> {
                    Logger.v { "NotificationsSettingState.ShowReviewSettings" }
                    showReviewSettings()
                }
            }
        }
    }

    /**
     * Must be set before onViewCreated runs; otherwise the first access throws an
     * uninitialized-property exception.
     */
    internal lateinit var notificationsStateMachine: NotificationsSettingStateMachine

    private var binding: FragmentNotificationsSettingBinding? = null
    /**
     * Throws a NullPointerException if called outside the view's lifetime, for example after
     * onDestroyView has cleared binding.
     */
    private fun requireBinding(): FragmentNotificationsSettingBinding {
        return binding!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.logCall()
        super.onViewCreated(view, savedInstanceState)

        requireBinding().apply {
            textMarketingSetting.setOnClickListener {
                Logger.v { "CLICK: textMarketingSetting" }
                notificationsStateMachine.handleAction(NotificationsSettingAction.ShowMarketingSetting)
            }
            textReviewsSetting.setOnClickListener {
                Logger.v { "CLICK: textReviewsSetting" }
                notificationsStateMachine.handleAction(NotificationsSettingAction.ShowReviewsSetting)
            }

            // Init is sent after both click listeners are attached, so the initial action is
            // handled with the view already bound.
            notificationsStateMachine.handleAction(NotificationsSettingAction.Init)
        }
    }

    private fun showReviewSettings() {
        Logger.logCall()
        requireBinding().apply {
            textReviewsSetting.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.logCall()

        binding = FragmentNotificationsSettingBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        Logger.logCall()
        super.onDestroyView()
        binding = null
    }
}
