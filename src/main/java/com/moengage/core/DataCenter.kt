package com.moengage.core

/** The server cluster the account lives on. */
enum class DataCenter { DATA_CENTER_1 }
