/*
 * Shows a bottom-sheet survey that asks the user to rate a past class reservation, which it reads
 * from the fragment arguments. onViewCreated fills the header from the class date, time and first
 * instructor, then wires the skip, done, outside-tap, rating and visibility controls. A rating
 * change expands the sheet, reveals the feedback section at two thirds of the screen height, and
 * passes the rating to the injected state machine as a whole number. The visibility choice goes
 * out to a child VisibilityFragment and comes back as a fragment result that relabels the
 * visibility text. When the sheet closes, onDismiss records in the survey settings that the survey
 * should stop showing, and which reservation it was for.
 */
package app.csat

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldano.gritty.repository.models.Reservation
import com.caldano.gritty.ui.util.marianaviews.FiveStarRatingView
import common.EventSender
import common.Presenter
import common.SessionState
import common.applyStyle
import common.loadImage
import config.ScreenCallbacks
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import databinding.FragmentCustomerSurveyBinding
import db.PicassoWrapper
import db.formatDate
import db.formatTime
import extensions.withArguments
import javax.inject.Inject
import kotlin.properties.Delegates
import logging.Logger

class CustomerSurveyFragment() :
    BottomSheetDialogFragment(), HasAndroidInjector, CustomerSurveyStateCallback {

    /** Keeps [reservation] in the arguments, so the sheet the fragment manager recreates has it too. */
    constructor(reservation: Reservation) : this() {
        withArguments(RESERVATION_KEY to reservation)
    }

    /**
     * Read lazily on first access. requireArguments throws when no arguments are attached, and the
     * cast throws when nothing is stored under RESERVATION_KEY. The suppression covers the
     * deprecated getSerializable(String) overload.
     */
    @Suppress("DEPRECATION")
    private val reservation: Reservation by lazy { requireArguments().getSerializable(RESERVATION_KEY) as Reservation }

    /**
     * These lateinit fields are filled by injection; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var queueEventSender: EventSender<SessionState>

    @Inject
    lateinit var stateMachine: CustomerSurveyStateMachine

    @Inject
    lateinit var picassoWrapper: PicassoWrapper

    @Inject
    lateinit var marianaSettings: ScreenCallbacks

    /**
     * Returned from androidInjector, so fragments in this sheet's child fragment manager get their
     * injections through it.
     */
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so every use of binding must run while the view exists.
     */
    private var _binding: FragmentCustomerSurveyBinding? = null
    private val binding get() = _binding!!

    init {
        Logger.constructed()
    }

    /**
     * Built lazily from the host activity, so its first use, in showRatingResult, must happen
     * while the fragment is attached.
     */
    private val deviceMetrics: Presenter by lazy { Presenter(requireActivity()) }

    /**
     * The currently chosen visibility name, handed to the visibility dialog under "VISIBILITY";
     * applyVisibility changes it only for one of the three known names.
     */
    private var visibility: String = "PUBLIC"

    /**
     * Delegates.observable fires only on assignment, so the initial Init value runs no side
     * effects. Each later assignment logs and queues its side effect in lifecycleScope, deferred
     * until the fragment is at least STARTED.
     */
    private var state: CustomerSurveyState by
        Delegates.observable(initialValue = CustomerSurveyState.Init) { _, _, newState ->
            Logger.trace()

            // Execute side effects.
            lifecycleScope.launchWhenStarted {
                when (newState) {
                    is CustomerSurveyState.Init -> Logger.verbose { "CustomerSurveyState.Init" }
                }
            }
        }

    /**
     * Makes the dialog use the rounded-corner bottom-sheet style.
     */
    override fun getTheme(): Int {
        Logger.trace()
        return com.caldano.revolvecyclingmi.R.style.RoundedCornerBottomSheet
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return childFragmentInjector
    }

    /**
     * Runs however the sheet closes, including skip, done and cancel. It saves the no-show flag
     * and this reservation's id before the base class finishes the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val surveySettings = marianaSettings.surveySettings
        surveySettings.setShowSurvey(false)
        surveySettings.setLastSurveyReservationId(reservation.id)
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.trace()
        // attachToParent is false because the dialog framework adds the returned root view itself.
        _binding = FragmentCustomerSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        Logger.trace()
        super.onDestroyView()
        // Cleared after super so the destroyed views are not held; any later binding access
        // throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.trace()
        super.onViewCreated(view, savedInstanceState)

        binding.skipButton.setOnClickListener {
            onCloseClick(it)
        }

        binding.ratingView.setOnRatingChangeListener(object : FiveStarRatingView.OnRatingChangeListener {
            override fun onRatingChanged(rating: Float) {
                Logger.verbose { "CLICK: Rating=$rating" }
                // The UI is updated before dispatching, so the feedback section is already shown
                // when the state machine receives the action.
                handleRating(view, rating)

                // toInt truncates the float rating, so 4.5 is sent as 4 and 1.0 as 1.
                stateMachine.dispatch(CustomerSurveyAction.SubmitRating(rating = rating.toInt()))
            }
        })

        // A cancel, from a touch outside the sheet or a back press, is routed to the same
        // dismissal as the skip button.
        dialog?.setOnCancelListener { dialogInterface ->
            onOutsideClick(dialogInterface)
        }

        // Initial setup
        populateHeader()


        binding.doneButton.setOnClickListener {
            onDoneClick(it)
        }

        // Sent again each time the view is created, including when the view is recreated.
        queueEventSender.send(SessionState.SHOW_NEXT)

        binding.textviewVisibilityCsat.setOnClickListener {
            onVisibilityClick(it)
        }

        // Bound to viewLifecycleOwner, so results arrive only while the view exists, and the
        // listener is registered again on each view creation. The key must match the one the child
        // dialog sets its result under.
        childFragmentManager.setFragmentResultListener("VISIBILITY_KEY", viewLifecycleOwner) { key, bundle ->
            onVisibilityResult(key, bundle)
        }
    }

    private fun onCloseClick(view: View) {
        Logger.verbose { "CLICK: Skip button" }
        dismiss()
    }

    private fun onOutsideClick(dialogInterface: DialogInterface) {
        Logger.verbose { "CLICK: Clicked outside the Bottom Sheet" }
        dismiss()
    }

    private fun onDoneClick(view: View) {
        dismiss()
    }

    private fun onVisibilityClick(view: View) {
        Logger.verbose { "CLICK: textviewVisibilityCsat" }
        showVisibilityDialog()
    }

    private fun onVisibilityResult(key: String, bundle: Bundle) {
        // Only VISIBILITY_KEY is handled. A missing EXTRA_VISIBILITY string leaves the current
        // choice and label unchanged.
        when (key) {
            "VISIBILITY_KEY" -> {
                val result = bundle.getString("EXTRA_VISIBILITY")
                Logger.verbose { "Visibility = $result" }
                if (result != null) {
                    applyVisibility(result)
                }
            }
        }
    }

    // *** Util ***

    private fun populateHeader() {
        Logger.trace()
        // Datetime
        val classEntity = reservation.scheduledClass.classEntity
        // Builds "<date> @ <time>" from the class start date and start time, formatted by
        // formatDate and formatTime.
        val dateTimeString = StringBuilder()
            .append(classEntity.startDateTime?.formatDate())
            .append(" @ ")
            .append(classEntity.startTime?.formatTime())
            .toString()

        Logger.verbose { "past reservation datetime=$dateTimeString" }
        binding.dateTimeText.text = dateTimeString

        // Profile image
        val instructors = reservation.scheduledClass.instructors
        // When the list is non-empty, the heading names the first instructor, and orEmpty covers a
        // null name. Their thumbnail loads only when its URL is non-null. An empty list gets the
        // heading without a name.
        if (instructors.isNotEmpty()) {
            binding.questionHeading.text = resources.getString(
                com.caldano.revolvecyclingmi.R.string.csat_question_heading,
                instructors.getOrNull(0)?.name.orEmpty()
            )

            instructors.getOrNull(0)?.thumbnailUrl?.let { profileImageUrl ->
                binding.csatInstructorImage.loadImage(profileImageUrl, picassoWrapper)
            }
        } else {
            binding.questionHeading.text = resources.getString(com.caldano.revolvecyclingmi.R.string.csat_question_no_instructor_heading)
        }
    }

    private fun showRatingResult(rating: Float) {
        Logger.trace()
        // Set header title
        if (rating > 3.0f) {
            binding.feedbackHeading.text = resources.getString(
                com.caldano.revolvecyclingmi.R.string.csat_enjoy_heading
            )
        } else {
            binding.feedbackHeading.text = resources.getString(
                com.caldano.revolvecyclingmi.R.string.csat_improve_heading
            )
        }

        // Resize BottomSheetDialog dynamically based on screen height
        Logger.verbose {
            "device height=${deviceMetrics.screenHeight}, width=${deviceMetrics.screenWidth}, density=${deviceMetrics.density}"
        }

        // The division is integer division and happens before the multiply. A 2400 px screen gives
        // 800 * 2 = 1600, and a 1000 px screen gives 333 * 2 = 666.
        val twoThirdsHeight = (deviceMetrics.screenHeight / 3) * 2
        binding.bottomSheetContent.layoutParams.height = twoThirdsHeight

        // adjust chip style if pixel density is lesser than two.
        if (deviceMetrics.density < 2.0F) {
            applyChipStyle(styleResourceId = com.caldano.revolvecyclingmi.R.style.Chip11)
        }

        // These views are made visible only here, after a rating has been given.
        binding.feedbackLayout.isVisible = true
        binding.doneButton.isVisible = true
        binding.textviewVisibilityCsat.isVisible = true
    }

    private fun applyChipStyle(styleResourceId: Int) {
        Logger.trace()
        binding.chipInstructorEnergy.applyStyle(styleResourceId)
        binding.chipMusic.applyStyle(styleResourceId)
        binding.chipStudioAtmosphere.applyStyle(styleResourceId)
        binding.chipFormAssistance.applyStyle(styleResourceId)
        binding.chipWorkoutIntensity.applyStyle(styleResourceId)
        binding.chipCleanliness.applyStyle(styleResourceId)
    }

    private fun applyVisibility(visibility: String) {
        Logger.trace()
        // Compares the result against each SurveyVisibility constant's string form. Any other
        // string changes neither the stored visibility nor the label and icon.
        if (visibility == SurveyVisibility.PUBLIC.toString()) {
            this.visibility = "PUBLIC"
            binding.textviewVisibilityCsat.text = resources.getString(
                com.caldano.revolvecyclingmi.R.string.csat_visibility_public_title
            )
            binding.textviewVisibilityCsat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                com.caldano.revolvecyclingmi.R.drawable.ic_public, 0, 0, 0
            )
        } else if (visibility == SurveyVisibility.PRIVATE.toString()) {
            this.visibility = "PRIVATE"
            binding.textviewVisibilityCsat.text = resources.getString(
                com.caldano.revolvecyclingmi.R.string.csat_visibility_private_title
            )
            binding.textviewVisibilityCsat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                com.caldano.revolvecyclingmi.R.drawable.ic_private, 0, 0, 0
            )
        } else if (visibility == SurveyVisibility.ANONYMOUS.toString()) {
            this.visibility = "ANONYMOUS"
            binding.textviewVisibilityCsat.text = resources.getString(
                com.caldano.revolvecyclingmi.R.string.csat_visibility_anonymous_title
            )
            binding.textviewVisibilityCsat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                com.caldano.revolvecyclingmi.R.drawable.ic_anonymous, 0, 0, 0
            )
        }
    }

    private fun showVisibilityDialog() {
        Logger.trace()
        // Does nothing when a dialog with this tag is already in the child fragment manager, so a
        // second tap doesn't stack another visibility dialog.
        if (childFragmentManager.findFragmentByTag("CustomerSurveyVisibilityFragment") == null) {
            val fragment = VisibilityFragment().withArguments(
                "VISIBILITY" to visibility
            )
            fragment.show(
                childFragmentManager,
                "CustomerSurveyVisibilityFragment"
            )
        }
    }

    private fun expandSheet(view: View) {
        // The bottom-sheet behavior sits on the content view's parent. The cast throws if there is
        // no parent, and BottomSheetBehavior.from throws IllegalArgumentException if that parent's
        // layout params carry no BottomSheetBehavior.
        val parent = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun handleRating(view: View, rating: Float) {
        Logger.trace()
        // The expansion is posted, so it runs after the current pass. That is after
        // showRatingResult below has resized the content, so the sheet opens to the new height.
        view.post {
            expandSheet(view)
        }
        showRatingResult(rating)
    }

    companion object {
        /**
         * Argument key under which the reservation is stored by the constructor and read back
         * lazily.
         */
        private const val RESERVATION_KEY = "CustomerSurveyFragment_RESERVATION"
    }
}
