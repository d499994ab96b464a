/*
 * The host must call event before the page is used, because the page posts on the bus it received.
 */
package com.example.a14409.overtimerecord.restful.ui;

import com.google.common.eventbus.EventBus;

/** A setup page; it posts its progress on the bus that it is handed. */
public interface IFragmentSetEvent {
    void event(EventBus bus);
}
