package com.veldelia.garden.common.mvp;

/**
 * Marker for the views that presenters talk to. Sub-interfaces add their own callbacks; the base
 * activity and fragment implement it so that any screen can be handed to a BasePresenter.
 */
public interface BaseView {
}
