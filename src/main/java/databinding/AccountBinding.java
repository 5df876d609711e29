// Hand-written in the form of a generated view binding, for res/layout/account.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import com.caldano.revolvecyclingmi.R;

/**
 * Looks each view up once, when the binding is built, so callers use fields instead of repeated
 * findViewById calls; the root must be a ScrollView.
 */
public final class AccountBinding {
  private final ScrollView rootView;

  public final TextView textPersonalInformation;
  public final TextView textReservationHistory;
  public final TextView textAccountPurchases;
  public final TextView textAccountPaymentMethods;
  public final TextView textAccountPaymentOptions;
  public final TextView textNotificationSettings;
  public final TextView textAbout;
  public final Button buttonLogOut;

  private AccountBinding(ScrollView rootView) {
    this.rootView = rootView;
    // findViewById returns null for an id absent from the layout, and nothing here checks, so a
    // field can be null.
    textPersonalInformation = rootView.findViewById(R.id.text_personal_information);
    textReservationHistory = rootView.findViewById(R.id.text_reservation_history);
    textAccountPurchases = rootView.findViewById(R.id.text_account_purchases);
    textAccountPaymentMethods = rootView.findViewById(R.id.text_account_payment_methods);
    textAccountPaymentOptions = rootView.findViewById(R.id.text_account_payment_options);
    textNotificationSettings = rootView.findViewById(R.id.text_notification_settings);
    textAbout = rootView.findViewById(R.id.text_about);
    buttonLogOut = rootView.findViewById(R.id.button_log_out);
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static AccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns the layout's root rather than
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.account, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountBinding bind(View rootView) {
    // The cast throws ClassCastException unless the root is a ScrollView.
    return new AccountBinding((ScrollView) rootView);
  }
}
