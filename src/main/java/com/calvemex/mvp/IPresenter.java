package com.calvemex.mvp;

/**
 * Marker for what a screen's createPresenter returns.
 */
public interface IPresenter {
}
