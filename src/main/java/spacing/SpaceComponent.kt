package spacing

import components.ComponentItem

/** Empty space [height] dp tall. */
data class SpaceComponent(override val name: String, val height: Int) : ComponentItem
