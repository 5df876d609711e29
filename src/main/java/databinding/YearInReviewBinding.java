// Hand-written in the form of a generated view binding, for res/layout/year_in_review.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.caldano.gritty.ui.util.marianaviews.ConfettiView;
import com.caldano.revolvecyclingmi.R;

/**
 * Gives typed access to the year_in_review layout under a FrameLayout root: a ConfettiView, two
 * TextViews, and open and close Buttons. Each is looked up once by id, in the constructor that
 * bind reaches.
 */
public final class YearInReviewBinding {
  private final FrameLayout rootView;

  public final ConfettiView yirViewEvents;
  public final TextView yearLookBackText;
  public final TextView yearIsReadyText;
  public final Button yirOpenButton;
  public final Button yirCloseButton;

  private YearInReviewBinding(FrameLayout rootView) {
    this.rootView = rootView;
    yirViewEvents = rootView.findViewById(R.id.yir_view_events);
    yearLookBackText = rootView.findViewById(R.id.year_look_back_text);
    yearIsReadyText = rootView.findViewById(R.id.year_is_ready_text);
    yirOpenButton = rootView.findViewById(R.id.yir_open_button);
    yirCloseButton = rootView.findViewById(R.id.yir_close_button);
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static YearInReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.year_in_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YearInReviewBinding bind(View rootView) {
    // bind accepts any view but casts it, so only a FrameLayout root works; any other type throws
    // ClassCastException before any lookup.
    return new YearInReviewBinding((FrameLayout) rootView);
  }
}
