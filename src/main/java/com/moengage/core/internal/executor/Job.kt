package com.moengage.core.internal.executor

/**
 * A unit of work for the [TaskHandler]: a synchronous job is not queued while one with the same
 * tag is running.
 */
class Job(val jobTag: String, val isSynchronous: Boolean, val runnable: Runnable)
