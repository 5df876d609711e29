package components

/** A tap on a class row that the schedule answers with a message (classes.ClassComponentEvent). */
enum class FilterOptions { ClassNotOpen, ClassCancelled }
