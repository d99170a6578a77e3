package unnamed

/** The value as JSON, written as [JsonUtils] writes models. */
fun Any?.toJson(): String = JsonUtils.toJson(this)
