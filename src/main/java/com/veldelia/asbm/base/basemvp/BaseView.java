package com.veldelia.asbm.base.basemvp;

/**
 * Marker for the views that the safety-management presenters talk to.
 */
public interface BaseView {
}
