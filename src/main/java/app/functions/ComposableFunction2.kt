package app.functions

/** A two-argument function (a composable's composer and changed flags, say). */
interface ComposableFunction2<in P1, in P2, out R> : (P1, P2) -> R
