package settings

/** Handed to the reserve screens (whose code is not in this project); they call nothing on it here. */
class SettingsStore
