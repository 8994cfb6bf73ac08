/*
 * Stand-in written for this project for the org.simple.eventbus library (not served by a registry):
 * the thread on which a subscriber is called.
 */
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main (UI) thread. */
    MAIN,
    /** On the thread that posts. */
    POST
}
