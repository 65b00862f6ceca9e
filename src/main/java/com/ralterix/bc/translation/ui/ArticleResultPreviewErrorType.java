/*
 * Reads items.get(index) only for its bounds check, so an index outside the list throws
 * IndexOutOfBoundsException. Every valid index returns null.
 */
package com.ralterix.bc.translation.ui;

import eg.Function1;

import fg.Lambda;

import java.util.List;

public final class ArticleResultPreviewErrorType extends Lambda implements Function1 {
    final List items;

    public final Object invoke(int it) {
        items.get(it);
        return null;
    }

    @Override public Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }

    public ArticleResultPreviewErrorType(List items) {
        super(1);
        this.items = items;
    }
}
