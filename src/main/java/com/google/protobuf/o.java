package com.google.protobuf;

/**
 * Every instance compares equal, so a sorted set keeps only one of them.
 */
public final class o implements Comparable<o> {

    // Holds no ordering state, so all instances compare as equal.
    @Override
    public int compareTo(o other) {
        return 0;
    }
}
