// The home-screen widgets stand-in under the name the reservation details factory uses (see widget.WidgetManager).
package widgets

import android.content.Context

class WidgetManager(context: Context) : widget.WidgetManager(context)
