package com.ralrobex.tooscustomproject.privacy;

import fg.q_2;

import rf.y_2;

/**
 * Click handler for the disagree button; forwards each click to the callback captured at
 * construction.
 */
final class WrappedClickA extends q_2 implements eg.a_2 {
    final eg.a_2 onDisagreeClick;

    @Override
    public Object invoke() {
        invokeVoid();
        return y_2.a;
    }

    public final void invokeVoid() {
        this.onDisagreeClick.invoke();
    }

    WrappedClickA(eg.a_2 onDisagreeClick) {
        super(0);
        this.onDisagreeClick = onDisagreeClick;
    }
}
