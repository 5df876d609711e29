// Hand-written in the form of a generated view binding, for res/layout/day_list.xml (a <merge>: its root is the parent the views sit in).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldano.revolvecyclingmi.R;

/**
 * Holds direct references to the seven day rows of day_list, each a LinearLayout with a name and a
 * number TextView, found once by id so callers need not search the tree again. Because the layout
 * is a merge, inflate puts its children straight into the given parent and binds against that
 * parent, so getRoot returns the caller's own view. bind alone works on a parent that already
 * holds these views. An id absent under the root leaves its field null, since findViewById returns
 * null on a miss.
 */
public final class DayListBinding {
  private final View rootView;

  public final LinearLayout day1Row;
  public final TextView day1Name;
  public final TextView day1Number;
  public final LinearLayout day2Row;
  public final TextView day2Name;
  public final TextView day2Number;
  public final LinearLayout day3Row;
  public final TextView day3Name;
  public final TextView day3Number;
  public final LinearLayout day4Row;
  public final TextView day4Name;
  public final TextView day4Number;
  public final LinearLayout day5Row;
  public final TextView day5Name;
  public final TextView day5Number;
  public final LinearLayout day6Row;
  public final TextView day6Name;
  public final TextView day6Number;
  public final LinearLayout day7Row;
  public final TextView day7Name;
  public final TextView day7Number;

  private DayListBinding(View rootView) {
    this.rootView = rootView;
    day1Row = rootView.findViewById(R.id.day1_row);
    day1Name = rootView.findViewById(R.id.day1_name);
    day1Number = rootView.findViewById(R.id.day1_number);
    day2Row = rootView.findViewById(R.id.day2_row);
    day2Name = rootView.findViewById(R.id.day2_name);
    day2Number = rootView.findViewById(R.id.day2_number);
    day3Row = rootView.findViewById(R.id.day3_row);
    day3Name = rootView.findViewById(R.id.day3_name);
    day3Number = rootView.findViewById(R.id.day3_number);
    day4Row = rootView.findViewById(R.id.day4_row);
    day4Name = rootView.findViewById(R.id.day4_name);
    day4Number = rootView.findViewById(R.id.day4_number);
    day5Row = rootView.findViewById(R.id.day5_row);
    day5Name = rootView.findViewById(R.id.day5_name);
    day5Number = rootView.findViewById(R.id.day5_number);
    day6Row = rootView.findViewById(R.id.day6_row);
    day6Name = rootView.findViewById(R.id.day6_name);
    day6Number = rootView.findViewById(R.id.day6_number);
    day7Row = rootView.findViewById(R.id.day7_row);
    day7Name = rootView.findViewById(R.id.day7_name);
    day7Number = rootView.findViewById(R.id.day7_number);
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches to parent, which a merge layout requires; a null parent
   * throws InflateException, and there is no way to leave the views detached.
   */
  public static DayListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    inflater.inflate(R.layout.day_list, parent);
    // Inflating twice into one parent adds a second set of rows, and these lookups then get
    // whichever match findViewById reaches first.
    return bind(parent);
  }

  public static DayListBinding bind(View rootView) {
    return new DayListBinding(rootView);
  }
}
