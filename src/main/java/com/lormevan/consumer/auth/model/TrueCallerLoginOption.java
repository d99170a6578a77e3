package com.lormevan.consumer.auth.model;

import com.lormevan.consumer.core.auth.model.LoginOption;

/** Sign-in with the Truecaller profile (type 2). */
public class TrueCallerLoginOption extends LoginOption {
}
