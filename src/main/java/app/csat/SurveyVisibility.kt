/*
 * Each constant's titleResId is the label VisibilityFragment shows, and its name is what the
 * dialog returns, so renaming a constant changes that result.
 */
package app.csat

import com.caldano.revolvecyclingmi.R

/** Who sees a survey's review, with the label the visibility dialog shows. */
enum class SurveyVisibility(val titleResId: Int) {
    PUBLIC(R.string.csat_visibility_public_title),
    PRIVATE(R.string.csat_visibility_private_title),
    ANONYMOUS(R.string.csat_visibility_anonymous_title)
}
