package com.moengage.core.internal.model.database

/**
 * The parts of a query: projection, an optional where clause, order and limit.
 */
class QueryParams @JvmOverloads constructor(
    val projection: Array<String>?,
    val whereClause: WhereClause?,
    val groupBy: String? = null,
    val having: String? = null,
    val orderBy: String? = null,
    val limit: Int = -1
)

/** A selection with its arguments, e.g. "campaign_id = ?" and ["c1"]. */
class WhereClause(val selection: String, val selectionArgs: Array<String>?)
