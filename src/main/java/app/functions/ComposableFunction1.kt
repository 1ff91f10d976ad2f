package app.functions

/** A one-argument function. */
interface ComposableFunction1<in P1, out R> : (P1) -> R
