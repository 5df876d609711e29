// Hand-written in the form of a generated view binding, for res/layout/fragment_marketing_settings.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import com.caldano.revolvecyclingmi.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Gives typed access to the marketing settings layout under a FrameLayout root. It holds an email
 * SwitchMaterial with its disclaimer, an SMS SwitchMaterial with its label, the LinearLayout
 * layoutSmsToggle, the ScrollView scrollSmsDisclaimer around the SMS disclaimer, and a
 * ProgressBar. Each is found once by id, and a field is null where its id is absent.
 */
public final class FragmentMarketingSettingsBinding {
  private final FrameLayout rootView;

  public final LinearLayout layoutMarketingSettings;
  /**
   * Both toggles are SwitchMaterial, so a checked-change listener fires on setChecked as well as
   * on taps. The order of restoring a saved value and attaching a listener therefore matters.
   */
  public final SwitchMaterial emailToggle;
  public final TextView emailMarketingDisclaimer;
  public final TextView smsToggleLabel;
  public final LinearLayout layoutSmsToggle;
  public final SwitchMaterial smsToggle;
  public final ScrollView scrollSmsDisclaimer;
  public final TextView smsMarketingDisclaimer;
  public final ProgressBar progress;

  private FragmentMarketingSettingsBinding(FrameLayout rootView) {
    this.rootView = rootView;
    layoutMarketingSettings = rootView.findViewById(R.id.layout_marketing_settings);
    emailToggle = rootView.findViewById(R.id.email_toggle);
    emailMarketingDisclaimer = rootView.findViewById(R.id.email_marketing_disclaimer);
    smsToggleLabel = rootView.findViewById(R.id.sms_toggle_label);
    layoutSmsToggle = rootView.findViewById(R.id.layout_sms_toggle);
    smsToggle = rootView.findViewById(R.id.sms_toggle);
    scrollSmsDisclaimer = rootView.findViewById(R.id.scroll_sms_disclaimer);
    smsMarketingDisclaimer = rootView.findViewById(R.id.sms_marketing_disclaimer);
    progress = rootView.findViewById(R.id.progress);
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMarketingSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the parent's layout params and leaves attachment to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_marketing_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMarketingSettingsBinding bind(View rootView) {
    return new FragmentMarketingSettingsBinding((FrameLayout) rootView);
  }
}
