/*
 * Static setters that write a Clock, a DialogQueue, a Tracker and a ComponentFactory into four
 * separate ListFragment fields.
 */
package app.injection;

import data.Clock;

import components.ComponentFactory;

import tracking.Tracker;

public final class ListFragmentInjector {
    public static void injectClock(ListFragment listFragment, Clock clock) {
        listFragment.clock = clock;
    }

    public static void injectDialogs(ListFragment listFragment, DialogQueue dialogQueue) {
        // The DialogQueue is the type CoroutineScopedFactory produces.
        listFragment.dialogs = dialogQueue;
    }

    public static void injectTracker(ListFragment listFragment, Tracker tracker) {
        listFragment.tracker = tracker;
    }

    public static void injectViewModel(ListFragment listFragment, ComponentFactory componentFactory) {
        listFragment.componentFactory = componentFactory;
    }
}
