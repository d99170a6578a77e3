package com.lormevan.consumer.payament.v2.models

import com.lormevan.consumer.api.model.BaseModel
import com.google.gson.annotations.SerializedName

/** One EMI plan of an EmiConfig; the option view shows its title. */
data class EmiInstallment(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("is_default")
        val default: Boolean? = null
) : BaseModel()
