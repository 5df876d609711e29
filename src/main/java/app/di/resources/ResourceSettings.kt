/*
 * Holds one Android Resources instance in a public read-only property.
 */
package app.di.resources

import android.content.res.Resources

class ResourceSettings(val resources: Resources)
