package com.valraren.gmc.generated.callback;

/**
 * A View.OnClickListener that hands the click to its binding with the id of the expression that
 * set it (what a data-binding build generates for lambda click handlers in layouts).
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /**
     * Implemented by the bindings. Most override _internalCallbackOnClick (the generated name);
     * MyTeamBindingImpl and TaskMsgItemBindingImpl override onClick(int, View) instead, which the
     * default forwards to.
     */
    public interface Listener {
        default void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
            onClick(sourceId, callbackArg_0);
        }

        default void onClick(int sourceId, android.view.View callbackArg_0) {
        }
    }
}
