/*
 * Holders are bare FrameLayouts that the RecyclerView reuses, but their content isn't reused: each
 * bind discards the old view and asks ComponentFactory for a new one. setComponents replaces the
 * list and rebinds everything with no diffing; updateComponents is the same call.
 */
package components

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import logging.Logger

/** Shows a list of components, each as the view [componentFactory] makes for it. */
class ComponentsAdapter(private val componentFactory: ComponentFactory) :
    RecyclerView.Adapter<ComponentsAdapter.Holder>() {

    class Holder(val frame: FrameLayout) : RecyclerView.ViewHolder(frame)

    private var components: List<ComponentItem> = emptyList()

    fun setComponents(components: List<ComponentItem>) {
        Logger.debug { "components=${components.size}" }
        this.components = components
        notifyDataSetChanged()
    }

    fun updateComponents(components: List<ComponentItem>) = setComponents(components)

    override fun getItemCount() = components.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        Logger.trace()
        val frame = FrameLayout(parent.context)
        frame.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return Holder(frame)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Logger.trace()
        // Without this, a recycled frame would stack the old view under the new one.
        holder.frame.removeAllViews()
        holder.frame.addView(componentFactory.create(holder.frame, components[position]))
    }
}
