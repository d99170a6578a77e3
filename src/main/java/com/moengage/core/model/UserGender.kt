/*
 * A user's gender, as one of three fixed values.
 */
package com.moengage.core.model

enum class UserGender { MALE, FEMALE, OTHER }
