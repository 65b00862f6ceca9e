package com.ralterix.bc.filesmanager;

import eg.a_2;

import fg.q_2;

import rf.y_2;

/**
 * Shared do-nothing default for onCancel, used when mask bit 64 is set.
 */
final class NoOpCancelAction extends q_2 implements a_2 {
    public static final NoOpCancelAction INSTANCE = new NoOpCancelAction();

    @Override
    public Object invoke() {
        invokeNoOp();
        return y_2.a;
    }

    public final void invokeNoOp() {
    }

    NoOpCancelAction() {
        super(0);
    }
}
