package com.zalnonex.app.pandah4a.bus.event;

/**
 * Posted on Rx2Bus when a web page asks to close; the open WebActivity steps back in its page
 * history, or finishes.
 */
public class WebCloseEvent {
}
