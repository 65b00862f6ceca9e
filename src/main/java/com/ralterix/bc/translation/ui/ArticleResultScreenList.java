/*
 * Fills the result screen's lazy column. The first item is always the score card for the result.
 * After it comes either one numbered row per ErrorItem or, when getErrorList() is empty, a single
 * placeholder item from the shared lambda singletons.
 */
package com.ralterix.bc.translation.ui;

import eg.Function1;

import fg.Intrinsics;
import fg.Lambda;

import java.util.List;

import q1.ComposableLambdaKt;

import rf.Unit;

import t0.LazyListScope;

final class ArticleResultScreenList extends Lambda implements Function1 {
    final ArticleCorrectionResult result;
    final ArticleResultTranslationActivity activity;
    final int dirty;

    @Override public Object invoke(Object p1) {
        invoke((LazyListScope) p1);
        return Unit.a;
    }

    public final void invoke(LazyListScope $this$LazyColumn) {
        Intrinsics.f($this$LazyColumn, "$this$LazyColumn");
        // 313224909 equals the integer that ArticleResultScreenScoreCard passes in its own trace
        // call.
        LazyListScope.a($this$LazyColumn, null, null, ComposableLambdaKt.c(313224909, true, new ArticleResultScreenScoreCard(activity, result, dirty)), 3, null);
        // getErrorList() is called again after this check, and the row count, index callback and
        // row body all use that second list.
        if (!result.getErrorList().isEmpty()) {
            List<ErrorItem> errorList = result.getErrorList();
            ArticleResultTranslationActivity activity = this.activity;
            int itemDirty = this.dirty;
            $this$LazyColumn.c(errorList.size(), null, new ArticleResultScreenErrorType(errorList), ComposableLambdaKt.c(-1091073711, true, new ArticleResultScreenErrorItem(errorList, activity, itemDirty)));
            // Returning here means the placeholder is added only when there are no error rows.
            return;
        }
        // No errors: show the placeholder item instead
        LazyListScope.a($this$LazyColumn, null, null, ComposableSingletons$ArticleResultTranslationActivityKt.INSTANCE.getLambda_1$toolsbox_release(), 3, null);
    }

    ArticleResultScreenList(ArticleCorrectionResult result, ArticleResultTranslationActivity activity, int $receiver) {
        super(1);
        this.result = result;
        this.activity = activity;
        this.dirty = $receiver;
    }
}
