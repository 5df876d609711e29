// Hand-written in the form of a generated view binding, for res/layout/fragment_delete_account.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.caldano.revolvecyclingmi.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Gives typed access to the delete-account layout under a FrameLayout root. It holds an
 * acknowledgement CheckBox, a password entry, a delete Button, a ProgressBar, the text views
 * tvBody2 and important3, and an inner FrameLayout, deleteAccountCl. The lookups happen once, in
 * the private constructor, which is reached only through bind.
 */
public final class FragmentDeleteAccountBinding {
  private final FrameLayout rootView;

  public final FrameLayout deleteAccountCl;
  public final TextView tvBody2;
  public final TextView important3;
  public final CheckBox chkIUnderstand;
  /**
   * The password entry is two views: the Material library draws hint and error text on the
   * TextInputLayout, while the typed text is read from the TextInputEditText.
   */
  public final TextInputLayout tilCurrentpassword;
  public final TextInputEditText currentPassword;
  public final Button buttonDeleteAccount;
  public final ProgressBar accountProgress;

  private FragmentDeleteAccountBinding(FrameLayout rootView) {
    this.rootView = rootView;
    deleteAccountCl = rootView.findViewById(R.id.delete_account_cl);
    tvBody2 = rootView.findViewById(R.id.tv_body2);
    important3 = rootView.findViewById(R.id.important3);
    chkIUnderstand = rootView.findViewById(R.id.chk_i_understand);
    tilCurrentpassword = rootView.findViewById(R.id.til_currentpassword);
    currentPassword = rootView.findViewById(R.id.current_password);
    buttonDeleteAccount = rootView.findViewById(R.id.button_delete_account);
    accountProgress = rootView.findViewById(R.id.account_progress);
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added only when asked; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDeleteAccountBinding bind(View rootView) {
    return new FragmentDeleteAccountBinding((FrameLayout) rootView);
  }
}
