/*
 * A text item for component lists whose colour is given as a colour resource, the only TextColor
 * case.
 */
package texts

import components.ComponentItem

sealed class TextColor {
    data class ColorRes(val colorRes: Int) : TextColor()
}

data class TextComponent(
    override val name: String,
    val text: String,
    val horizontalPadding: Int,
    val textColor: TextColor,
    val textStyle: Int
) : ComponentItem
