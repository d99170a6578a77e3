package com.lormevan.consumer.payament.v2.models

import com.lormevan.consumer.api.model.BaseModel
import com.google.gson.annotations.SerializedName as p22

/** One EMI plan of an EmiConfig; the option view shows its title. */
data class EmiInstallment(
        @p22("title")
        val title: String? = null,
        @p22("is_default")
        val default: Boolean? = null
) : BaseModel()
