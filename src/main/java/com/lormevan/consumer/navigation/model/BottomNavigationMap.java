/*
 * Exposes one process-wide map from string keys to Integer and Boolean pairs through the INSTANCE
 * singleton. The map is static, so setMap replaces it for every caller.
 */
package com.lormevan.consumer.navigation.model;

import java.util.HashMap;

import kotlin.Pair;

public final class BottomNavigationMap {

    public static final int $stable = 8;

    public static final BottomNavigationMap INSTANCE = new BottomNavigationMap();
    private static HashMap<String, Pair<Integer, Boolean>> map = new HashMap<>();

    private BottomNavigationMap() {
    }

    public final HashMap<String, Pair<Integer, Boolean>> getMap() {
        return map;
    }

    public final void setMap(HashMap<String, Pair<Integer, Boolean>> hashMap) {
        map = hashMap;
    }
}
