package wl

typealias Logger = logging.Logger
