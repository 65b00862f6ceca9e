/*
 * Forwards each call to the onDisagreeClick function given at construction and returns Unit.
 * PrivacyAgreementScreen builds one whenever it rebuilds the disagree box's click handler.
 */
package com.ralrobex.tooscustomproject.privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WrappedClickA extends Lambda implements Function0 {
    final Function0 onDisagreeClick;

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
        this.onDisagreeClick.invoke();
    }

    WrappedClickA(Function0 onDisagreeClick) {
        super(0);
        this.onDisagreeClick = onDisagreeClick;
    }
}
