/*
 * Turns a two-argument key function into a one-argument index lookup. Each call boxes the index,
 * fetches items.get(index), and returns whatever key yields for that index and item pair.
 */
package com.ralterix.bc.translation.ui;

import eg.Function1;
import eg.Function2;

import fg.Lambda;

import java.util.List;

public final class ArticleResultPreviewErrorKey extends Lambda implements Function1 {
    final Function2 key;
    final List items;

    public final Object invoke(int index) {
        return key.invoke(Integer.valueOf(index), items.get(index));
    }

    @Override public Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }

    public ArticleResultPreviewErrorKey(Function2 key, List items) {
        super(1);
        this.key = key;
        this.items = items;
    }
}
