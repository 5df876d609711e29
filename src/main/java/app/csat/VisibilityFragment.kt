/*
 * Builds a single-choice AlertDialog listing every SurveyVisibility in declaration order, with the
 * one named by the argument preselected. A tap sends the chosen name to the parent fragment
 * manager and dismisses at once, so there are no confirm buttons.
 */
package app.csat

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import logging.Logger

/**
 * Lets the customer pick the survey's visibility, starting on the "VISIBILITY" argument. The
 * pick goes back as the "VISIBILITY_KEY" fragment result with the name under "EXTRA_VISIBILITY".
 */
class VisibilityFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger.trace()
        val options = SurveyVisibility.values()
        // indexOfFirst gives -1 when the argument is missing or matches no name, and a checked
        // index of -1 leaves every row unselected.
        val current = options.indexOfFirst { it.name == arguments?.getString("VISIBILITY") }
        val labels = options.map { getString(it.titleResId) }.toTypedArray<CharSequence>()
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(labels, current) { _, which -> onVisibilityPicked(options[which]) }
            .create()
    }

    private fun onVisibilityPicked(visibility: SurveyVisibility) {
        Logger.verbose { "CLICK: visibility=$visibility" }
        parentFragmentManager.setFragmentResult("VISIBILITY_KEY", bundleOf("EXTRA_VISIBILITY" to visibility.name))
        dismiss()
    }
}
