/*
 * newInstance packs every setting into the arguments bundle, and onCreateView rebuilds the form
 * from it top to bottom in one vertical LinearLayout, so the form looks the same after recreation.
 * The two option classes cross the bundle as Parcelables; each CREATOR reads fields in the order
 * writeToParcel wrote them. Nothing entered in the fields or the check box is read back here.
 * Build it only through newInstance, because onCreateView throws without arguments.
 */
package creditcard

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import base.BaseFragment
import base.titleView
import com.caldano.revolvecyclingmi.R
import logging.Logger

/**
 * The credit card form: a back button when asked for, the title, the card's number, expiry and
 * CVC fields, the save-card box as its option says, and the submit button in its state.
 */
class CreditCardFormFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.enter()
        val args = requireArguments()
        val context = inflater.context
        val title = titleView(context, args.getString(TITLE_KEY))
        val form = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // getBoolean returns false for a missing key, so there is no back button unless one is
        // asked for.
        if (args.getBoolean(SHOW_BACK_BUTTON_KEY)) {
            form.addView(Button(context).apply {
                setText(R.string.back)
                setOnClickListener { onBackClick() }
            })
        }
        form.addView(title)
        for ((hint, inputType) in listOf(
            R.string.credit_card_number to InputType.TYPE_CLASS_NUMBER,
            R.string.credit_card_expiry to InputType.TYPE_CLASS_DATETIME,
            R.string.credit_card_cvc to InputType.TYPE_CLASS_NUMBER
        )) {
            form.addView(EditText(context).apply {
                setHint(hint)
                // this. is needed because the loop variable inputType shadows the EditText
                // property.
                this.inputType = inputType
            })
        }
        // A missing key makes the helper's !! throw NullPointerException here.
        val saveCardOption = args.parcelable<SaveCardOption>(SAVE_CARD_OPTION_KEY)
        // When invisible, no box is added and isChecked is ignored.
        if (saveCardOption.isVisible) {
            form.addView(CheckBox(context).apply {
                setText(R.string.credit_card_save)
                isChecked = saveCardOption.isChecked
            })
        }
        val buttonState = args.parcelable<ButtonState>(BUTTON_STATE_KEY)
        form.addView(Button(context).apply {
            text = buttonState.text
            isEnabled = buttonState.isEnabled
        })
        return form
    }

    private fun onBackClick() {
        Logger.verbose { "CLICK: back" }
        @Suppress("DEPRECATION")
        requireActivity().onBackPressed()
    }

    companion object {
        /**
         * Only newInstance writes these keys and only onCreateView reads them, so renaming one
         * must change both.
         */
        private const val SHOW_BACK_BUTTON_KEY = "SHOW_BACK_BUTTON_KEY"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val BUTTON_STATE_KEY = "BUTTON_STATE_KEY"
        private const val SAVE_CARD_OPTION_KEY = "SAVE_CARD_OPTION_KEY"

        fun newInstance(
            showBackButton: Boolean,
            title: String,
            buttonState: ButtonState,
            saveCardOption: SaveCardOption
        ): CreditCardFormFragment {
            Logger.trace()
            return CreditCardFormFragment().apply {
                arguments = bundleOf(
                    SHOW_BACK_BUTTON_KEY to showBackButton,
                    TITLE_KEY to title,
                    BUTTON_STATE_KEY to buttonState,
                    SAVE_CARD_OPTION_KEY to saveCardOption
                )
            }
        }

        /**
         * On TIRAMISU and later the typed getParcelable is used, otherwise the deprecated untyped
         * one, hence the suppression.
         */
        @Suppress("DEPRECATION")
        private inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, T::class.java)!! else getParcelable<T>(key)!!

        /** The form's submit button: its label and whether it can be pressed. */
        data class ButtonState(val text: String, val isEnabled: Boolean) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Write order is the contract: createFromParcel reads the string first, then the
                // int.
                parcel.writeString(text)
                // The Boolean goes as an int, 1 for true; on reading, anything but 1 is false.
                parcel.writeInt(if (isEnabled) 1 else 0)
            }

            override fun describeContents() = 0

            /**
             * Named CREATOR because Kotlin exposes a named companion as a static field of that
             * name, which is where Parcelable lookup finds it.
             */
            companion object CREATOR : Parcelable.Creator<ButtonState> {
                /**
                 * A null string comes back empty through orEmpty.
                 */
                override fun createFromParcel(parcel: Parcel) = ButtonState(parcel.readString().orEmpty(), parcel.readInt() == 1)
                override fun newArray(size: Int) = arrayOfNulls<ButtonState>(size)
            }
        }

        /** Whether the form offers to save the card, and whether that box starts ticked. */
        data class SaveCardOption(val isVisible: Boolean, val isChecked: Boolean) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // isVisible first, then isChecked; createFromParcel below reads them in the same
                // order.
                parcel.writeInt(if (isVisible) 1 else 0)
                parcel.writeInt(if (isChecked) 1 else 0)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<SaveCardOption> {
                override fun createFromParcel(parcel: Parcel) = SaveCardOption(parcel.readInt() == 1, parcel.readInt() == 1)
                override fun newArray(size: Int) = arrayOfNulls<SaveCardOption>(size)
            }
        }
    }
}
