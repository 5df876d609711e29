package session

import common.LazyValue

/** Posts the session's observable; SessionModule hands it on as its sender. */
interface SessionState : LazyValue<SessionObservable>
