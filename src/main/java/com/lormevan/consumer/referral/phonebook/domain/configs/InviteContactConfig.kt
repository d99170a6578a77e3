package com.lormevan.consumer.referral.phonebook.domain.configs

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The phonebook page's invite widget. */
class InviteContactConfig(@SerializedName("data") val data: InviteContactData? = null) : OyoWidgetConfig()
