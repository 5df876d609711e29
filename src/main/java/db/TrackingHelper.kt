package db

/** Handed to the reservation screens (whose code is not in this project); they call nothing on it here. */
class TrackingHelper
