package app.functions

/** A three-argument function (a scope, composer and changed flags, say). */
interface ComposableFunction3<in P1, in P2, in P3, out R> : (P1, P2, P3) -> R
