package com.lormevan.consumer.referral.nudge.domain.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** How the referral nudge shows: "default" or "native_referral_nudge". */
@Retention(RetentionPolicy.SOURCE)
public @interface ReferralNudgeDisplayMode {
}
