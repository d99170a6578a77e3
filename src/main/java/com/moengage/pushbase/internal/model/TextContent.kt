package com.moengage.pushbase.internal.model

/** The title, message and summary of a push as they are shown (HTML already parsed where asked). */
class TextContent(val title: CharSequence, val message: CharSequence, val summary: CharSequence)
