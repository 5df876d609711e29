package screens

/** The factories' name for [repositories.ClassRepository] (same position in ScheduleStateMachine). */
interface ScreenHandler : repositories.ClassRepository
