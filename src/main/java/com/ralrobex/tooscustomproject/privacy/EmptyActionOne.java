package com.ralrobex.tooscustomproject.privacy;

import fg.q_2;

import rf.y_2;

/**
 * Fallback for a defaulted onAgreeClick; invoking it does nothing and returns y_2.a.
 */
final class EmptyActionOne extends q_2 implements eg.a_2 {
    public static final EmptyActionOne INSTANCE = new EmptyActionOne();

    @Override
    public Object invoke() {
        invokeVoid();
        return y_2.a;
    }

    public final void invokeVoid() {
    }

    EmptyActionOne() {
        super(0);
    }
}
