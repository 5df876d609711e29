// Hand-written in the form of a generated view binding, for res/layout/fragment_customer_survey.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.caldano.gritty.ui.util.marianaviews.FiveStarRatingView;
import com.caldano.revolvecyclingmi.R;
import com.google.android.material.chip.Chip;

/**
 * Gives typed access to the customer survey layout under a FrameLayout root. It holds a scrolling
 * bottom-sheet body, skip and done buttons, an instructor image, date-time and question texts, a
 * FiveStarRatingView, and a feedback area of six Chip views. Every view is looked up once, in the
 * constructor, so the fields stay tied to the views of one inflation; a new inflation needs a new
 * binding.
 */
public final class FragmentCustomerSurveyBinding {
  private final FrameLayout rootView;

  public final ScrollView bottomSheetContent;
  public final Button skipButton;
  public final ImageView csatInstructorImage;
  public final TextView dateTimeText;
  public final TextView questionHeading;
  public final FiveStarRatingView ratingView;
  public final LinearLayout feedbackLayout;
  public final TextView feedbackHeading;
  /**
   * Each chip is its own field rather than an entry in a list. Code that gathers the selected
   * feedback must therefore check all six by name, and a chip added to the layout also needs a
   * field and a lookup here.
   */
  public final Chip chipInstructorEnergy;
  public final Chip chipMusic;
  public final Chip chipStudioAtmosphere;
  public final Chip chipFormAssistance;
  public final Chip chipWorkoutIntensity;
  public final Chip chipCleanliness;
  public final TextView textviewVisibilityCsat;
  public final Button doneButton;

  private FragmentCustomerSurveyBinding(FrameLayout rootView) {
    this.rootView = rootView;
    bottomSheetContent = rootView.findViewById(R.id.bottom_sheet_content);
    skipButton = rootView.findViewById(R.id.skip_button);
    csatInstructorImage = rootView.findViewById(R.id.csat_instructor_image);
    dateTimeText = rootView.findViewById(R.id.date_time_text);
    questionHeading = rootView.findViewById(R.id.question_heading);
    ratingView = rootView.findViewById(R.id.rating_view);
    feedbackLayout = rootView.findViewById(R.id.feedback_layout);
    feedbackHeading = rootView.findViewById(R.id.feedback_heading);
    chipInstructorEnergy = rootView.findViewById(R.id.chip_instructor_energy);
    chipMusic = rootView.findViewById(R.id.chip_music);
    chipStudioAtmosphere = rootView.findViewById(R.id.chip_studio_atmosphere);
    chipFormAssistance = rootView.findViewById(R.id.chip_form_assistance);
    chipWorkoutIntensity = rootView.findViewById(R.id.chip_workout_intensity);
    chipCleanliness = rootView.findViewById(R.id.chip_cleanliness);
    textviewVisibilityCsat = rootView.findViewById(R.id.textview_visibility_csat);
    doneButton = rootView.findViewById(R.id.done_button);
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCustomerSurveyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to resolve its layout params; attachToParent then
    // decides whether addView runs, and a true value with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_customer_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCustomerSurveyBinding bind(View rootView) {
    // Throws ClassCastException if rootView is not a FrameLayout.
    return new FragmentCustomerSurveyBinding((FrameLayout) rootView);
  }
}
