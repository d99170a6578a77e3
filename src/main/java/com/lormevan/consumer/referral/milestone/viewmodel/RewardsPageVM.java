package com.lormevan.consumer.referral.milestone.viewmodel;

import java.io.Serializable;

/** Which rewards page to open: its master id, contest and the screen it came from. */
public class RewardsPageVM implements Serializable {
    public final String masterId;
    public final String contestId;
    public final String source;

    public RewardsPageVM(String masterId, String contestId, String source) {
        this.masterId = masterId;
        this.contestId = contestId;
        this.source = source;
    }

    @Override
    public String toString() {
        return (masterId == null ? "" : masterId) + (contestId == null ? "" : " " + contestId);
    }
}
