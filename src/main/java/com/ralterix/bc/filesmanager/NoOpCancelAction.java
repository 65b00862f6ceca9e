/*
 * A zero-argument function that does nothing and returns Unit. Its shared INSTANCE is the onCancel
 * that InputDialog uses when mask bit 64 is set.
 */
package com.ralterix.bc.filesmanager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpCancelAction extends Lambda implements Function0 {
    public static final NoOpCancelAction INSTANCE = new NoOpCancelAction();

    @Override
    public Object invoke() {
        invokeNoOp();
        return Unit.INSTANCE;
    }

    public final void invokeNoOp() {
    }

    NoOpCancelAction() {
        super(0);
    }
}
