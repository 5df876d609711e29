/*
 * Declares the container view id that ContainerNavigator casts activities to read.
 */
package base

/** An activity whose screens are shown in the view with this id. */
interface ContainerHost {
    val containerId: Int
}
