// Hand-written in the form of a generated view binding, for res/layout/schedule_filter.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.caldano.revolvecyclingmi.R;

/**
 * Gives typed access to the schedule filter layout under a LinearLayout root: a toolbar
 * LinearLayout, a close ImageView, a reset Button, a components RecyclerView and an apply Button.
 * Each is found once by id.
 */
public final class ScheduleFilterBinding {
  private final LinearLayout rootView;

  public final LinearLayout toolbar;
  public final ImageView closeButton;
  public final Button resetButton;
  public final RecyclerView componentsList;
  public final Button applyButton;

  private ScheduleFilterBinding(LinearLayout rootView) {
    this.rootView = rootView;
    toolbar = rootView.findViewById(R.id.toolbar);
    closeButton = rootView.findViewById(R.id.close_button);
    resetButton = rootView.findViewById(R.id.reset_button);
    // components_list is also the id that FilterOptionsBinding looks up. Each binding searches
    // only its own root, so the two layouts do not clash.
    componentsList = rootView.findViewById(R.id.components_list);
    applyButton = rootView.findViewById(R.id.apply_button);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ScheduleFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScheduleFilterBinding bind(View rootView) {
    return new ScheduleFilterBinding((LinearLayout) rootView);
  }
}
