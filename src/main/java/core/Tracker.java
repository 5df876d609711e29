package core;

/** The providers' name for {@link tracking.Tracker}. */
public interface Tracker extends tracking.Tracker {}
