// Hand-written in the form of a generated view binding, for res/layout/filter_options.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.caldano.revolvecyclingmi.R;

/**
 * Gives typed access to the filter_options container, the toolbar's back ImageView and title
 * TextView, and the components RecyclerView. Each is found once by id under a LinearLayout root,
 * and a field is null where its id is absent.
 */
public final class FilterOptionsBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;
  public final ImageView toolbarBack;
  public final TextView toolbarTitle;
  public final RecyclerView componentsList;

  private FilterOptionsBinding(LinearLayout rootView) {
    this.rootView = rootView;
    container = rootView.findViewById(R.id.container);
    toolbarBack = rootView.findViewById(R.id.toolbar_back);
    toolbarTitle = rootView.findViewById(R.id.toolbar_title);
    componentsList = rootView.findViewById(R.id.components_list);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FilterOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take its layout params from parent without attaching
    // it. The addView below then runs only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterOptionsBinding bind(View rootView) {
    // The cast throws ClassCastException when the view is not a LinearLayout.
    return new FilterOptionsBinding((LinearLayout) rootView);
  }
}
