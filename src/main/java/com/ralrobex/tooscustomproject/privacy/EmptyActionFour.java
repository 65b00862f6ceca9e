package com.ralrobex.tooscustomproject.privacy;

import fg.q_2;

import rf.y_2;

/**
 * Fallback for a defaulted onPrivacyPolicyClick; invoking it does nothing and returns y_2.a.
 */
final class EmptyActionFour extends q_2 implements eg.a_2 {
    public static final EmptyActionFour INSTANCE = new EmptyActionFour();

    @Override
    public Object invoke() {
        invokeVoid();
        return y_2.a;
    }

    public final void invokeVoid() {
    }

    EmptyActionFour() {
        super(0);
    }
}
