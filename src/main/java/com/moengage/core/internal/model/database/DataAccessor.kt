package com.moengage.core.internal.model.database

import com.moengage.core.internal.storage.SharedPrefHelper

/**
 * Storage handles of one SDK instance.
 */
class DataAccessor(val preference: SharedPrefHelper)
