// Hand-written in the form of a generated view binding, for res/layout/fragment_notifications_setting.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldano.revolvecyclingmi.R;

/**
 * Gives typed access to the notifications settings layout: two TextView entries, for the marketing
 * and the reviews settings, found once by id under a LinearLayout root.
 */
public final class FragmentNotificationsSettingBinding {
  private final LinearLayout rootView;

  public final TextView textMarketingSetting;
  public final TextView textReviewsSetting;

  private FragmentNotificationsSettingBinding(LinearLayout rootView) {
    this.rootView = rootView;
    textMarketingSetting = rootView.findViewById(R.id.text_marketing_setting);
    textReviewsSetting = rootView.findViewById(R.id.text_reviews_setting);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentNotificationsSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params, so it may be null when attachToParent is false;
    // when attachToParent is true it must not be null.
    View root = inflater.inflate(R.layout.fragment_notifications_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNotificationsSettingBinding bind(View rootView) {
    return new FragmentNotificationsSettingBinding((LinearLayout) rootView);
  }
}
