/*
 * Serializable record of one feature: numeric id, name, description and illustration strings.
 */
package com.usercentrics.tcf.core.model.gvl

import kotlinx.serialization.Serializable

@Serializable
data class Feature(
    val description: String,
    val id: Int,
    val name: String,
    val illustrations: List<String>
)
