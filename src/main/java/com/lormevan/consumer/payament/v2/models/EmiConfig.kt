/*
 * EMI setup read by Gson: a title, terms-and-conditions lines under "tncs" and the available
 * installments under "emi".
 */
package com.lormevan.consumer.payament.v2.models

import com.lormevan.consumer.api.model.BaseModel
import com.google.gson.annotations.SerializedName

data class EmiConfig(
        @SerializedName("title")
        val title: String?,
        @SerializedName("tncs")
        val tncList: List<String>? = null,
        @SerializedName("emi")
        val emiInstallments: List<EmiInstallment>? = null
     ): BaseModel()
