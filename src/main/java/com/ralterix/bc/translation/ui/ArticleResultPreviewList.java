/*
 * Fills the preview's lazy column in three parts. First comes a single item holding the score card
 * for the mock result, then one row per ErrorItem in its error list, then a fixed trailing item
 * from the shared lambda singletons. Unlike the result screen's list, the rows are added without
 * an emptiness check, so an empty error list yields a zero-count call.
 */
package com.ralterix.bc.translation.ui;

import eg.Function1;

import fg.Intrinsics;
import fg.Lambda;

import java.util.List;

import q1.ComposableLambdaKt;

import rf.Unit;

import t0.LazyListScope;

final class ArticleResultPreviewList extends Lambda implements Function1 {
    final ArticleCorrectionResult mockResult;
    final ArticleResultTranslationActivity activity;
    final int dirty;

    @Override public Object invoke(Object p1) {
        invoke((LazyListScope) p1);
        return Unit.a;
    }

    public final void invoke(LazyListScope $this$LazyColumn) {
        Intrinsics.f($this$LazyColumn, "$this$LazyColumn");
        // -2141712031 here equals the integer that ArticleResultPreviewScoreCard passes in its own
        // trace call.
        LazyListScope.a($this$LazyColumn, null, null, ComposableLambdaKt.c(-2141712031, true, new ArticleResultPreviewScoreCard(activity, mockResult, dirty)), 3, null);
        List<ErrorItem> errorList = mockResult.getErrorList();
        ArticleResultTranslationActivity activity = this.activity;
        int itemDirty = this.dirty;
        // errorList is read once and shared by the count, the index callback and the row body, so
        // all three work on the same list.
        $this$LazyColumn.c(errorList.size(), null, new ArticleResultPreviewErrorType(errorList), ComposableLambdaKt.c(-1091073711, true, new ArticleResultPreviewErrorItem(errorList, activity, itemDirty)));
        LazyListScope.a($this$LazyColumn, null, null, ComposableSingletons$ArticleResultTranslationActivityKt.INSTANCE.getLambda_3$toolsbox_release(), 3, null);
    }

    ArticleResultPreviewList(ArticleCorrectionResult mockResult, ArticleResultTranslationActivity activity, int $receiver) {
        super(1);
        this.mockResult = mockResult;
        this.activity = activity;
        this.dirty = $receiver;
    }
}
