package com.moengage.core.internal.model.logging

/** A log line kept for upload: its level name, ISO time and message. */
class RemoteLog(val logType: String, val time: String, val remoteMessage: RemoteMessage)

/** The text of a remote log and the stack trace, if any. */
class RemoteMessage(val message: String, val errorString: String?)
