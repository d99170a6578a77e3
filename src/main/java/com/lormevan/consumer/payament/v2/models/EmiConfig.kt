package com.lormevan.consumer.payament.v2.models

import com.lormevan.consumer.api.model.BaseModel
import com.google.gson.annotations.SerializedName as p22

/**
 * JSON keys tncs and emi fill tncList and emiInstallments.
 */
data class EmiConfig(
        @p22("title")
        val title: String?,
        @p22("tncs")
        val tncList: List<String>? = null,
        @p22("emi")
        val emiInstallments: List<EmiInstallment>? = null
     ): BaseModel()
