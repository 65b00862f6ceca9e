package com.ralrobex.tooscustomproject.privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Fallback for a defaulted onUserAgreementClick; invoking it does nothing and returns Unit.
 */
final class EmptyActionThree extends Lambda implements Function0 {
    public static final EmptyActionThree INSTANCE = new EmptyActionThree();

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
    }

    EmptyActionThree() {
        super(0);
    }
}
