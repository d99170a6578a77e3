package com.moengage.core.model

/** An analytics partner that forwards its events and user attributes to the SDK. */
enum class IntegrationPartner { SEGMENT }
