package com.lormevan.consumer.payament.model

import com.lormevan.consumer.api.model.BaseModel
import java.io.Serializable

/** Pay-later details entered for a card payment; the add-card config carries it, parcelled by value. */
class PayLaterPaymentInfo : BaseModel(), Serializable
