/*
 * One bus for the whole process; a post reaches subscribers synchronously on the posting thread.
 */
package com.example.a14409.overtimerecord.utils;

import com.google.common.eventbus.EventBus;

public class EventUtils {
    public static final EventBus eventBus = new EventBus();
}
