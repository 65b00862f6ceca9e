package com.ralrobex.tooscustomproject.privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Fallback for a defaulted onPrivacyPolicyClick; invoking it does nothing and returns Unit.
 */
final class EmptyActionFour extends Lambda implements Function0 {
    public static final EmptyActionFour INSTANCE = new EmptyActionFour();

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
    }

    EmptyActionFour() {
        super(0);
    }
}
