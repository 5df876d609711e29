/*
 * create chooses a view by the item's runtime class and builds it anew on each call without
 * attaching it; ComponentsAdapter adds the result to a row frame. Sizes are given in dp and scaled
 * by the parent's density. Every view made here shares the two relays.
 */
package components

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.schedule.ViewAllEventRelay
import com.caldano.revolvecyclingmi.R
import interactors.ScheduleInteractor
import items.SpotItem
import logging.Logger
import rowlabel.RowLabel
import spacing.SpaceComponent
import texts.TextColor
import texts.TextComponent

/** Makes the view of each component; taps on filter rows and "view all" links go to the relays. */
class ComponentFactory(
    private val rowLabelEventRelay: ScheduleInteractor,
    private val viewAllEventRelay: ViewAllEventRelay
) {
    fun create(parent: ViewGroup, item: ComponentItem): View {
        Logger.v { "item=$item" }
        val context = parent.context
        val density = context.resources.displayMetrics.density
        // toInt() truncates: at density 2.5, 16 dp gives 40 px but 3 dp gives 7, not 8.
        fun dp(value: Int) = (value * density).toInt()
        return when (item) {
            is SpaceComponent -> Space(context).apply { minimumHeight = dp(item.height) }
            is TextComponent -> TextView(context).apply {
                // Set before any colour, because a text appearance can carry a colour and the
                // later setTextColor must win; colours that aren't ColorRes leave the style's
                // colour.
                TextViewCompat.setTextAppearance(this, item.textStyle)
                text = item.text
                setPadding(dp(item.horizontalPadding), 0, dp(item.horizontalPadding), 0)
                (item.textColor as? TextColor.ColorRes)?.let { setTextColor(ContextCompat.getColor(context, it.colorRes)) }
            }
            is SpotItem -> TextView(context).apply {
                // listOfNotNull drops a null description, so the text is one line, or two with the
                // description under it.
                text = listOfNotNull("${item.spotLabel} ${item.name}", item.description).joinToString("\n")
                setPadding(dp(item.horizontalPadding), 0, dp(item.horizontalPadding), 0)
            }
            is SectionHeader -> LinearLayout(context).apply {
                setPadding(dp(16), dp(16), dp(16), dp(4))
                // Width 0 with weight 1 lets the title take the leftover space, which pushes any
                // link to the right end.
                addView(TextView(context).apply {
                    setText(item.titleRes)
                    TextViewCompat.setTextAppearance(this, R.style.Subtitle2)
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                item.filterType?.let { filterType ->
                    addView(TextView(context).apply {
                        setText(R.string.view_all)
                        setOnClickListener { viewAllEventRelay.send(filterType) }
                    })
                }
            }
            is RowLabel -> CheckBox(context).apply {
                text = item.label
                // A tap toggles the box on screen, but the item sent still has the isSelected it
                // was bound with.
                isChecked = item.isSelected
                setPadding(dp(8), dp(8), dp(8), dp(8))
                setOnClickListener { rowLabelEventRelay.send(item) }
            }
            else -> TextView(context).apply { text = item.name }
        }
    }
}
