/*
 * Forwards each call to the onAgreeClick function given at construction and returns Unit.
 * PrivacyAgreementScreen builds one whenever it rebuilds the agree box's click handler.
 */
package com.ralrobex.tooscustomproject.privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WrappedClickB extends Lambda implements Function0 {
    final Function0 onAgreeClick;

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
        this.onAgreeClick.invoke();
    }

    WrappedClickB(Function0 onAgreeClick) {
        super(0);
        this.onAgreeClick = onAgreeClick;
    }
}
