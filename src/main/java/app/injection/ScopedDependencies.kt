package app.injection

interface ScopedDependencies
