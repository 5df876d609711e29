package data

/** The injectors' name for [db.Clock]. */
interface Clock : db.Clock
