/*
 * Opens one private SharedPreferences file and shares it between two wrappers, so both read and
 * write the same store. Getters read straight from the preferences. Setters write through apply,
 * which updates the in-memory values at once and saves to disk in the background, so a read right
 * after a write sees the new value.
 */
package analytics

import android.content.Context
import android.content.SharedPreferences
import logging.Logger

/** The app's local settings, kept in SharedPreferences: the customer survey's and the year in review's. */
class ScreenCallbacks(context: Context) {

    /**
     * Fetched once in the constructor; this same instance backs both wrappers.
     */
    private val preferences = context.getSharedPreferences("local_settings", Context.MODE_PRIVATE)

    val surveySettings = SurveySettings(preferences)

    private val settings = Settings(preferences)

    fun settings(): Settings {
        Logger.trace()
        return settings
    }

    /** Whether to offer the customer survey, and the last reservation surveyed. */
    class SurveySettings(private val preferences: SharedPreferences) {

        fun getShowSurvey(): Boolean {
            Logger.trace()
            // Defaults to true, so the survey is offered until something stores false.
            return preferences.getBoolean("show_survey", true)
        }

        fun setShowSurvey(show: Boolean) {
            Logger.trace { "show=$show" }
            preferences.edit().putBoolean("show_survey", show).apply()
        }

        fun getLastSurveyReservationId(): String? {
            Logger.trace()
            // Null until a reservation id has been stored.
            return preferences.getString("last_survey_reservation_id", null)
        }

        fun setLastSurveyReservationId(reservationId: String) {
            Logger.trace { "reservationId=$reservationId" }
            preferences.edit().putString("last_survey_reservation_id", reservationId).apply()
        }
    }

    class Settings(private val preferences: SharedPreferences) {
        var yearInReviewSeen: Boolean
            get() = preferences.getBoolean("year_in_review_seen", false)
            set(value) {
                Logger.trace { "yearInReviewSeen=$value" }
                preferences.edit().putBoolean("year_in_review_seen", value).apply()
            }
    }
}
