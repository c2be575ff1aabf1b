package com.dreamlin.base.call

/** A result callback that screens hand their caller. */
fun interface DCall<T> {
    fun back(t: T)
}
