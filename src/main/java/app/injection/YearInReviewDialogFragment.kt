/*
 * Shows a full-width, non-cancelable dialog built around a URL passed in the "ArgsInternalAdUrl"
 * argument. onCreateView inflates the binding and intercepts the back key, onStart sizes the
 * window, and onViewCreated either fills the texts and wires both buttons or, if the URL is empty,
 * immediately sends SHOW_NEXT and dismisses. Each button tracks an analytics event, sends
 * SHOW_NEXT to the injected queue sender and dismisses.
 */
package app.injection

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import queue.EmptyEvent
import queue.LazyValue
import queue.SessionState
import com.caldano.gritty.ui.navigation.AccountNavigator
import com.caldano.revolvecyclingmi.R
import analytics.StateStore
import events.MixpanelEvent
import host.NavigationHost
import databinding.YearInReviewBinding
import settings.AnalyticsTracker
import settings.ScreenCallbacks
import logging.Logger
import repository.ScreenRouter
import javax.inject.Inject

class YearInReviewDialogFragment : DialogFragment(), NavigationHost {

    @Inject
    lateinit var navigator: AccountNavigator

    @Inject
    lateinit var sharedPrefsRepository: ScreenRouter

    @Inject
    lateinit var themePersistence: AnalyticsTracker

    @Inject
    lateinit var queueEventSender: LazyValue<SessionState>

    @Inject
    lateinit var marianaSettings: ScreenCallbacks

    @Inject
    lateinit var mixpanelAPIWrapper: StateStore

    /**
     * Holds the inflated views only between onCreateView and onDestroyView.
     */
    private var _binding: YearInReviewBinding? = null

    /**
     * Throws if read outside that window, for example from a callback arriving after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    init {
        Logger.construct()
    }

    override fun onStart() {
        Logger.enter()
        super.onStart()

        // Done in onStart because the dialog window exists by then; the transparent background
        // lets the layout's own background show through.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.enter()
        super.onViewCreated(view, savedInstanceState)

        // Started on every view creation, even when the URL is empty; only the close button calls
        // stop.
        binding.yirViewEvents.start(EmptyEvent.empty())
        // A missing key yields the empty default and falls to the else branch, but
        // requireArguments throws if no arguments bundle was set at all.
        val internalAd = requireArguments().getString("ArgsInternalAdUrl", "")

        if (internalAd.isNotEmpty()) {

            // The current user's brandName is formatted into the yir_is_ready string below.
            val name = sharedPrefsRepository
                .getCurrentUser()
                .brandName

            binding.apply {
                yearLookBackText.text = resources.getString(R.string.yir_look_back, 2023)

                yearIsReadyText.text = resources.getString(R.string.yir_is_ready, name)

                yirOpenButton.setOnClickListener {
                    Logger.debug { "CLICK: yirOpenButton YIR open button URL->$internalAd" }

                    // Open the YIR URL through the navigator and
                    // log it to Mixpanel
                    navigator.openInternalUrl(
                        internalAd,
                        requireContext(),
                        themePersistence,
                    )
                    mixpanelAPIWrapper.track(MixpanelEvent.ANDROID_YIR_VIEW_MODULE)
                    queueEventSender.send(SessionState.SHOW_NEXT)
                    dismiss()
                }

                yirCloseButton.setOnClickListener {
                    Logger.debug { "CLICK: yirCloseButton YIR close button" }

                    // Close the YIR dialog, log it to Mixpanel, and tell
                    // the queue to show the next item
                    mixpanelAPIWrapper.track(MixpanelEvent.ANDROID_YIR_CLOSE_MODULE)
                    queueEventSender.send(SessionState.SHOW_NEXT)
                    binding.yirViewEvents.stop(EmptyEvent.empty())
                    dismiss()
                }
            }

            // Mark the year in review as seen
            marianaSettings.settings().yearInReviewSeen = true
        } else {
            // No URL means nothing to show, but the same SHOW_NEXT signal the buttons send is
            // still emitted before dismissing.
            queueEventSender.send(SessionState.SHOW_NEXT)
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.enter()

        // Requested here, before the dialog's content is added, since window features cannot be
        // requested afterwards.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Blocks cancel by outside touch or back press, so only the two buttons end the dialog.
        isCancelable = false

        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            Logger.debug { "PRESS: keyCode=$keyCode" }
            // Only the back key's ACTION_UP is marked handled; its ACTION_DOWN and all other keys
            // return false.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                return@OnKeyListener true
            }
            return@OnKeyListener false
        })

        // attachToParent is false because the fragment attaches the returned root itself.
        _binding = YearInReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        Logger.enter()
        super.onDestroyView()
        // Cleared after super so later binding access fails fast instead of touching destroyed
        // views.
        _binding = null
    }

    companion object
}
