package app.functions

/** A function of no arguments. */
interface ActionFunction0<out R> : () -> R
