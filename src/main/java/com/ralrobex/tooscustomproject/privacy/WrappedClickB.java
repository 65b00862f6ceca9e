package com.ralrobex.tooscustomproject.privacy;

import fg.q_2;

import rf.y_2;

/**
 * Click handler for the agree button; forwards each click to the captured callback.
 */
final class WrappedClickB extends q_2 implements eg.a_2 {
    final eg.a_2 onAgreeClick;

    @Override
    public Object invoke() {
        invokeVoid();
        return y_2.a;
    }

    public final void invokeVoid() {
        this.onAgreeClick.invoke();
    }

    WrappedClickB(eg.a_2 onAgreeClick) {
        super(0);
        this.onAgreeClick = onAgreeClick;
    }
}
