/*
 * Builds a Compose screen that shows a source text and its translation in two stacked cards over a
 * full-screen background image, under a top bar with a back control and a title.
 * ContrastTranslationScreen fills in defaults for its four parameters, then gives a scaffold
 * ContrastTopBar as the top bar and a scrollable column of two TextCard calls as the body. Each
 * card's full-screen icon runs one of the separate click-action lambdas, which open
 * TextDetailTranslationActivity with that card's text. The three parameterised composables build a
 * change bitmask from the caller's flags, skip their body when every input reports its low flag,
 * and register a restart lambda that calls them again with the same arguments.
 * ContrastTranslationPreview drives the screen with fixed sample strings.
 */
package com.ralterix.bc.translation.ui;

import a2.Color;
import a2.ColorKt;

import a3.FontWeight;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c1.Icons;

import com.tools.box.R;

import e1.ArrowBackKt;

import e2.ImageVector;

import eg.Function0;
import eg.Function2;
import eg.Function3;

import fg.Intrinsics;
import fg.Lambda;

import g1.IconKt;
import g1.ScaffoldKt;
import g1.TextKt;

import g3.TextAlign;

import g5.SingletonAsyncImageKt;

import h3.Dp;
import h3.TextUnitKt;

import i1.Applier;
import i1.ComposablesKt;
import i1.Composer;
import i1.ComposerKt;
import i1.CompositionLocalMap;
import i1.RecomposeScopeImplKt;
import i1.ScopeUpdateScope;
import i1.SkippableUpdater;
import i1.Updater;

import n2.ContentScale;
import n2.LayoutKt;
import n2.MeasurePolicy;

import o0.BorderKt;
import o0.ImageKt;
import o0.ScrollKt;

import p2.ComposeUiNode;

import q1.ComposableLambda;
import q1.ComposableLambdaKt;

import r0.InteractionSourceKt;
import r0.MutableInteractionSource;

import rf.Unit;

import s0.Arrangement;
import s0.BoxScope;
import s0.ColumnKt;
import s0.ColumnScope;
import s0.ColumnScopeInstance;
import s0.PaddingValues;
import s0.SpacerKt;
import s0.WindowInsetsPadding_androidKt;

import s2.PainterResources_androidKt;

import u1.Alignment;
import u1.Modifier;

import x1.ClipKt;
import x1.ShadowKt;

import y0.RoundedCornerShape;
import y0.RoundedCornerShapeKt;

public final class ContrastTranslationActivityKt {
    private static final long BackgroundColor = ColorKt.d(4293785343L);
    /**
     * Shared dark colour for the back icon, the title, each card label and, copied at 0.8f through
     * Color.p, the card body text.
     */
    private static final long TextDark = ColorKt.d(4280163870L);

    /**
     * Draws the bar as an outer Box with two children: a clickable Box holding the back icon and
     * the title Text, both placed through boxScope.b. title owns flag bits 1–3 of changed and
     * onBackClick bits 4–6.
     */
    public static final void ContrastTopBar(final String title, final Function0 onBackClick, Composer composer, final int changed) {
        Intrinsics.f(title, "title");
        Intrinsics.f(onBackClick, "onBackClick");
        Composer restartGroup = composer.q(-1183349296);
        int changed2 = changed;
        // A slot is worked out here only when the caller left it at zero: title's bits (mask 14)
        // become 4 if restartGroup.Q(title) is true and 2 otherwise; onBackClick's bits (mask 112)
        // become 32 or 16 from restartGroup.m. Bits the caller did set are kept as given.
        if ((changed & 14) == 0) {
            changed2 |= restartGroup.Q(title) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed2 |= restartGroup.m(onBackClick) ? 32 : 16;
        }
        // 91 is bit 0 plus bits 1, 3, 4 and 6, and 18 is 2|16, so the body is skipped only when
        // both parameters got their low flag, bit 0 is clear and restartGroup.v() is true.
        // Example: changed = 0 with Q and m both false gives 2|16 = 18, which skips when v()
        // holds; changed = 1 never matches.
        if ((changed2 & 91) == 18 && restartGroup.v()) {
            restartGroup.A();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-1183349296, changed2, -1, "com.ralterix.bc.translation.ui.ContrastTopBar (ContrastTranslationActivity.kt:173)");
            }
            Modifier.Companion companion = Modifier.a_5;
            // Bar modifier in call order: SizeKt.h with default mask 1 (the 0.0f argument is
            // replaced by its default), then WindowInsetsPadding_androidKt.a, then SizeKt.i with
            // Dp.f(56).
            Modifier barModifier = SizeKt.i(WindowInsetsPadding_androidKt.a(SizeKt.h(companion, 0.0f, 1, null)), Dp.f(56));
            // Emits the outer Box node. The same sequence appears for every Box and Column in this
            // class: f(733328855) or f(-483455358), a measure policy, f(-1323940314), the
            // composite key hash and local map, node creation through factory when
            // restartGroup.n() is true or restartGroup.F() otherwise, the Updater calls, the
            // modifier, then f(2058660585) before the children, closed by an L, M, L, L run after
            // them.
            restartGroup.f(733328855);
            Alignment.Companion companion2 = Alignment.a;
            MeasurePolicy measurePolicy = BoxKt.g(companion2.k(), false, restartGroup, 0);
            restartGroup.f(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = restartGroup.D();
            ComposeUiNode.Companion companion3 = ComposeUiNode.h0;
            Function0 factory = companion3.a();
            Function3 modifierMaterializer = LayoutKt.a(barModifier);
            // ComposablesKt.c() runs only when restartGroup.w() is not an Applier, and always
            // before the node is started with restartGroup.u().
            if (!(restartGroup.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartGroup.u();
            if (restartGroup.n()) {
                restartGroup.s(factory);
            } else {
                restartGroup.F();
            }
            Composer updater = Updater.a(restartGroup);
            Updater.b(updater, measurePolicy, companion3.c());
            Updater.b(updater, currentCompositionLocalMap, companion3.e());
            Function2 setCompositeKeyHash = companion3.b();
            // The hash is stored and setCompositeKeyHash applied only when updater.n() is true or
            // the value from updater.g() differs from compositeKeyHash, so an equal hash on a
            // later pass causes no update.
            if (updater.n() || !Intrinsics.a(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.G(Integer.valueOf(compositeKeyHash));
                updater.i(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is applied after the measure policy, local map and hash are set and
            // before f(2058660585) opens the children; moving it past that call would mix it into
            // the child group.
            modifierMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartGroup)), restartGroup, 0);
            restartGroup.f(2058660585);
            BoxScope boxScope = BoxScopeInstance.a;
            // PaddingKt.l with mask 14 (0b1110) uses only its first value, Dp.f(8); the three 0.0f
            // arguments are replaced by defaults. boxScope.b then places the back control with
            // companion2.f().
            Modifier backModifier = boxScope.b(PaddingKt.l(companion, Dp.f(8), 0.0f, 0.0f, 0.0f, 14, null), companion2.f());
            // A new source is made by InteractionSourceKt.a() and stored with G only when the
            // value from restartGroup.g() equals Composer.a.a(); on any other pass the object
            // returned by g() is used as it is, so the clickable is given the same source each
            // time.
            restartGroup.f(-492369756);
            Object interactionSource = restartGroup.g();
            if (interactionSource == Composer.a.a()) {
                interactionSource = InteractionSourceKt.a();
                restartGroup.G(interactionSource);
            }
            restartGroup.L();
            // onBackClick is the handler passed to ClickableKt.c together with the source above;
            // PaddingKt.h with Dp.f(12) is applied after it in the chain.
            Modifier clickableModifier = PaddingKt.h(ClickableKt.c(backModifier, (MutableInteractionSource) interactionSource, null, false, null, null, onBackClick, 28, null), Dp.f(12));
            Alignment alignment = companion2.c();
            restartGroup.f(733328855);
            MeasurePolicy measurePolicy2 = BoxKt.g(alignment, false, restartGroup, 6);
            restartGroup.f(-1323940314);
            int compositeKeyHash2 = ComposablesKt.a(restartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = restartGroup.D();
            Function0 factory2 = companion3.a();
            Function3 modifierMaterializer2 = LayoutKt.a(clickableModifier);
            if (!(restartGroup.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartGroup.u();
            if (restartGroup.n()) {
                restartGroup.s(factory2);
            } else {
                restartGroup.F();
            }
            Composer updater2 = Updater.a(restartGroup);
            Updater.b(updater2, measurePolicy2, companion3.c());
            Updater.b(updater2, currentCompositionLocalMap2, companion3.e());
            Function2 setCompositeKeyHash2 = companion3.b();
            if (updater2.n() || !Intrinsics.a(updater2.g(), Integer.valueOf(compositeKeyHash2))) {
                updater2.G(Integer.valueOf(compositeKeyHash2));
                updater2.i(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            modifierMaterializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(restartGroup)), restartGroup, 0);
            restartGroup.f(2058660585);
            // Back arrow from ArrowBackKt, drawn at Dp.f(22) in TextDark with the content
            // description "返回".
            ImageVector backIcon = ArrowBackKt.a(Icons.a.a());
            IconKt.b(backIcon, "返回", SizeKt.n(companion, Dp.f(22)), TextDark, restartGroup, 3504, 0);
            // This L, M, L, L run closes only the inner back-icon Box; the title Text that follows
            // becomes the outer Box's second child.
            restartGroup.L();
            restartGroup.M();
            restartGroup.L();
            restartGroup.L();
            // Title placed with companion2.c() through boxScope.b; its flag word reuses title's
            // own slot (changed2 & 14), so the Text sees the same change status as this function,
            // ORed with 200064 for the fixed arguments.
            TextKt.b(title, boxScope.b(companion, companion2.c()), TextDark, TextUnitKt.e(22), null, FontWeight.b.d(), null, 0L, null, TextAlign.h(TextAlign.b.a()), 0L, 0, false, 0, 0, null, null, restartGroup, (changed2 & 14) | 200064, 0, 130512);
            // Closes the outer bar Box; the run must stay in step with the opening calls at the
            // start of this branch.
            restartGroup.L();
            restartGroup.M();
            restartGroup.L();
            restartGroup.L();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // restartGroup.y() can return null; when it does not, the registered lambda calls
        // ContrastTopBar again with the captured title, onBackClick and the unmodified changed
        // value.
        ScopeUpdateScope scopeUpdateScope = restartGroup.y();
        if (scopeUpdateScope != null) {
            final class _ContrastTopBar$2 extends Lambda implements Function2 {
                final String $title;
                final Function0 $onBackClick;
                final int $$changed;

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer, int i) {
                    // Bit 0 is ORed in before RecomposeScopeImplKt.a; the skip test above requires
                    // bit 0 to be clear.
                    int changed = RecomposeScopeImplKt.a(this.$$changed | 1);
                    ContrastTranslationActivityKt.ContrastTopBar(this.$title, this.$onBackClick, composer, changed);
                }

                _ContrastTopBar$2(String title, Function0 onBackClick, int changed) {
                    this.$title = title;
                    this.$onBackClick = onBackClick;
                    this.$$changed = changed;
                    super(2);
                }
            }
            scopeUpdateScope.a(new _ContrastTopBar$2(title, onBackClick, changed));
        }
    }

    /**
     * Has no parameters, so its own test is just changed == 0 together with restartGroup.v(); in
     * that case restartGroup.A() runs instead of the body.
     */
    public static final void ContrastTranslationPreview(Composer composer, int changed) {
        Composer restartGroup = composer.q(-500498918);
        if (changed != 0 || !restartGroup.v()) {
            if (ComposerKt.G()) {
                ComposerKt.S(-500498918, changed, -1, "com.ralterix.bc.translation.ui.ContrastTranslationPreview (ContrastTranslationActivity.kt:296)");
            }
            // Default mask 9 (0b1001) marks title and onBackClick as defaulted, which is why both
            // are passed as null. 432 is 48|384, the value 0b110 in the sourceText and
            // translatedText slots for the two literal strings.
            ContrastTranslationScreen(null, "这是原文内容示例，用于展示原文文本的显示效果。", "This is an example of translated content, used to demonstrate the display effect of translated text.", null, restartGroup, 432, 9);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        } else {
            restartGroup.A();
        }
        ScopeUpdateScope scopeUpdateScope = restartGroup.y();
        // Registers a restart lambda only when restartGroup.y() returned a scope; it carries
        // nothing but the changed value.
        if (scopeUpdateScope != null) {
            final class _ContrastTranslationPreview$1 extends Lambda implements Function2 {
                final int $$changed;

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer, int i) {
                    int changed = RecomposeScopeImplKt.a(this.$$changed | 1);
                    ContrastTranslationActivityKt.ContrastTranslationPreview(composer, changed);
                }

                _ContrastTranslationPreview$1(int changed) {
                    this.$$changed = changed;
                    super(2);
                }
            }
            scopeUpdateScope.a(new _ContrastTranslationPreview$1(changed));
        }
    }

    /**
     * changed holds three flag bits per parameter (title 1–3, sourceText 4–6, translatedText 7–9,
     * onBackClick 10–12) and changed2 holds one default bit per parameter in the same order. Both
     * are merged into dirty, which drives the skip test and is forwarded, shifted, to the child
     * composables.
     */
    public static final void ContrastTranslationScreen(String title, String sourceText, String translatedText, Function0 onBackClick, Composer composer, int changed, int changed2) {
        Composer restartGroup = composer.q(1750614193);
        String title2 = title;
        String sourceText2 = sourceText;
        String translatedText2;
        Function0 onBackClick2 = onBackClick;
        int dirty = changed;
        int titleDefault = changed2 & 1;
        // A defaulted parameter gets 0b110 in its slot (6, 48, 384 or 3072). Under the skip mask
        // this leaves 2, 16, 128 or 1024, the same as an unchanged argument, so a defaulted
        // parameter never blocks skipping; example: changed2 = 9 ORs 6 and 3072 into dirty.
        if (titleDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= restartGroup.Q(title) ? 4 : 2;
        }
        int sourceTextDefault = changed2 & 2;
        if (sourceTextDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.Q(sourceText) ? 32 : 16;
        }
        int translatedTextDefault = changed2 & 4;
        if (translatedTextDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartGroup.Q(translatedText) ? 256 : 128;
        }
        int onBackClickDefault = changed2 & 8;
        if (onBackClickDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartGroup.m(onBackClick) ? 2048 : 1024;
        }
        // 5851 covers bit 0 plus two flag bits per slot, and 1170 = 2|16|128|1024, so the body is
        // skipped only when all four slots hold their low flag, bit 0 is clear and
        // restartGroup.v() is true.
        if ((dirty & 5851) == 1170 && restartGroup.v()) {
            restartGroup.A();
            // On the skipped path no defaults are filled in; the raw, possibly null arguments go
            // to the restart lambda, which reapplies defaults from changed2.
            translatedText2 = translatedText;
        } else {
            // Defaults are filled in only on the executing path: title becomes "文字提取", the texts
            // become empty strings and onBackClick becomes the shared no-op INSTANCE.
            if (titleDefault != 0) {
                title2 = "文字提取";
            }
            // translatedText2 starts as the empty default and takes the argument only when bit 2
            // of changed2 is clear.
            translatedText2 = "";
            sourceText2 = sourceTextDefault != 0 ? "" : sourceText2;
            if (translatedTextDefault == 0) {
                translatedText2 = translatedText;
            }
            Function0 onBackClick3 = onBackClickDefault != 0 ? ContrastTranslationActivityKt$ContrastTranslationScreen$1.INSTANCE : onBackClick2;
            if (ComposerKt.G()) {
                ComposerKt.S(1750614193, dirty, -1, "com.ralterix.bc.translation.ui.ContrastTranslationScreen (ContrastTranslationActivity.kt:101)");
            }
            // The Context is read through restartGroup.t with
            // AndroidCompositionLocals_androidKt.g() and cast; the content lambda captures it for
            // both card click actions.
            Context context = (Context) restartGroup.t(AndroidCompositionLocals_androidKt.g());
            Modifier.Companion companion = Modifier.a_5;
            // Root Box fills the screen (SizeKt.f with mask 1) over a background from ColorKt.d;
            // its children are the background image and then the scaffold, in that order.
            Modifier rootModifier = BackgroundKt.d(SizeKt.f(companion, 0.0f, 1, null), ColorKt.d(4294967295L), null, 2, null);
            restartGroup.f(733328855);
            MeasurePolicy measurePolicy = BoxKt.g(Alignment.a.k(), false, restartGroup, 0);
            restartGroup.f(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = restartGroup.D();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.h0;
            Function0 factory = nodeCompanion.a();
            Function3 modifierMaterializer = LayoutKt.a(rootModifier);
            if (!(restartGroup.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartGroup.u();
            if (restartGroup.n()) {
                restartGroup.s(factory);
            } else {
                restartGroup.F();
            }
            Composer updater = Updater.a(restartGroup);
            Updater.b(updater, measurePolicy, nodeCompanion.c());
            Updater.b(updater, currentCompositionLocalMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.a(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.G(Integer.valueOf(compositeKeyHash));
                updater.i(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            modifierMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartGroup)), restartGroup, 0);
            restartGroup.f(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Background image from R.mipmap.ic_style_bg with SizeKt.f filling the root Box and
            // ContentScale.a.b() scaling; it is composed before the scaffold.
            ImageKt.a(PainterResources_androidKt.d(R.mipmap.ic_style_bg, restartGroup, 0), "全屏图片", SizeKt.f(companion, 0.0f, 1, null), null, ContentScale.a.b(), 0.0f, null, restartGroup, 25016, 104);
            long containerColor = Color.b.e();
            // Top-bar slot lambda: it captures the title and back action after defaults were
            // filled in, plus dirty, whose bits it forwards to ContrastTopBar.
            final class _ContrastTranslationScreen$2$1 extends Lambda implements Function2 {
                final String $title;
                final Function0 $onBackClick;
                final int $$dirty;

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer, int changed) {
                    // Mask 11 is bit 0 plus bits 1 and 3; the lambda skips its body when the
                    // result is exactly 2 and composer.v() is true.
                    if ((changed & 11) == 2 && composer.v()) {
                        composer.A();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(-625772633, changed, -1, "com.ralterix.bc.translation.ui.ContrastTranslationScreen.<anonymous>.<anonymous> (ContrastTranslationActivity.kt:120)");
                        }
                        // title's slot stays in place (dirty & 14) while onBackClick's slot moves
                        // from bits 10–12 to ContrastTopBar's bits 4–6 through >> 6 & 112.
                        // Example: 1024 in dirty becomes 16 and 2048 becomes 32.
                        ContrastTranslationActivityKt.ContrastTopBar(this.$title, this.$onBackClick, composer, ((this.$$dirty >> 6) & 112) | (this.$$dirty & 14));
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                _ContrastTranslationScreen$2$1(String title, Function0 onBackClick, int dirty) {
                    this.$title = title;
                    this.$onBackClick = onBackClick;
                    this.$$dirty = dirty;
                    super(2);
                }
            }
            // The top bar receives title2 and onBackClick3, the values after default filling, not
            // the raw parameters.
            ComposableLambda topBar = ComposableLambdaKt.b(restartGroup, -625772633, true, new _ContrastTranslationScreen$2$1(title2, onBackClick3, dirty));
            // Scaffold body lambda: a scrolling Column of a 16 spacer, the source card, a 20
            // spacer, the translated card and a final 20 spacer. It captures both texts, dirty for
            // flag forwarding, and the Context for the click actions.
            final class _ContrastTranslationScreen$2$2 extends Lambda implements Function3 {
                final String $sourceText;
                final int $$dirty;
                final String $translatedText;
                final Context $context;

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }

                public final void invoke(PaddingValues paddingValues, Composer composer, int changed) {
                    Intrinsics.f(paddingValues, "paddingValues");
                    // paddingValues gets 4 or 2 from composer.Q only when the caller left bits 1–3
                    // clear; the body is skipped when the result masked by 91 equals 18 and
                    // composer.v() is true.
                    if ((((changed & 14) == 0 ? (composer.Q(paddingValues) ? 4 : 2) | changed : changed) & 91) == 18 && composer.v()) {
                        composer.A();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(-1560341444, changed, -1, "com.ralterix.bc.translation.ui.ContrastTranslationScreen.<anonymous>.<anonymous> (ContrastTranslationActivity.kt:126)");
                        }
                        Modifier.Companion companion = Modifier.a_5;
                        // Column modifier: SizeKt.f, then PaddingKt.l with mask 13 (0b1101) so
                        // only its second value, paddingValues.c(), takes effect and the other
                        // 0.0f arguments fall back to defaults, then ScrollKt.d with a state from
                        // ScrollKt.a.
                        Modifier columnModifier = ScrollKt.d(PaddingKt.l(SizeKt.f(companion, 0.0f, 1, null), 0.0f, paddingValues.c(), 0.0f, 0.0f, 13, null), ScrollKt.a(0, composer, 0, 1), false, null, false, 14, null);
                        composer.f(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.g(), Alignment.a.i(), composer, 0);
                        composer.f(-1323940314);
                        int compositeKeyHash = ComposablesKt.a(composer, 0);
                        CompositionLocalMap currentCompositionLocalMap = composer.D();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.h0;
                        Function0 factory = nodeCompanion.a();
                        Function3 modifierMaterializer = LayoutKt.a(columnModifier);
                        if (!(composer.w() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer.u();
                        if (composer.n()) {
                            composer.s(factory);
                        } else {
                            composer.F();
                        }
                        Composer updater = Updater.a(composer);
                        Updater.b(updater, measurePolicy, nodeCompanion.c());
                        Updater.b(updater, currentCompositionLocalMap, nodeCompanion.e());
                        Function2 setCompositeKeyHash = nodeCompanion.b();
                        if (updater.n() || !Intrinsics.a(updater.g(), Integer.valueOf(compositeKeyHash))) {
                            updater.G(Integer.valueOf(compositeKeyHash));
                            updater.i(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        modifierMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                        composer.f(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        SpacerKt.a(SizeKt.i(companion, Dp.f(16)), composer, 6);
                        // TextCard's text slot (bits 4–6) takes sourceText's bits straight from
                        // dirty (& 112), and 6 marks the literal "原文" label in slot 0. Each run of
                        // this body builds a new click-action object with the Context and the
                        // source string.
                        ContrastTranslationActivityKt.TextCard("原文", this.$sourceText, new ContrastTranslationActivityKt$ContrastTranslationScreen$2$2$1$1(this.$context, this.$sourceText), composer, (this.$$dirty & 112) | 6);
                        SpacerKt.a(SizeKt.i(companion, Dp.f(20)), composer, 6);
                        // translatedText sits at bits 7–9 of dirty, so >> 3 & 112 moves it into
                        // TextCard's text slot; e.g. 128 becomes 16 and 256 becomes 32.
                        ContrastTranslationActivityKt.TextCard("译文", this.$translatedText, new ContrastTranslationActivityKt$ContrastTranslationScreen$2$2$1$2(this.$context, this.$translatedText), composer, ((this.$$dirty >> 3) & 112) | 6);
                        SpacerKt.a(SizeKt.i(companion, Dp.f(20)), composer, 6);
                        // Closes the Column; these closing calls must mirror the column's opening
                        // sequence above.
                        composer.L();
                        composer.M();
                        composer.L();
                        composer.L();
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                _ContrastTranslationScreen$2$2(String sourceText, int dirty, String translatedText, Context context) {
                    this.$sourceText = sourceText;
                    this.$$dirty = dirty;
                    this.$translatedText = translatedText;
                    this.$context = context;
                    super(3);
                }
            }
            ComposableLambda content = ComposableLambdaKt.b(restartGroup, -1560341444, true, new _ContrastTranslationScreen$2$2(sourceText2, dirty, translatedText2, context));
            // onBackClick2 is set to the filled-in lambda so that the restart lambda below
            // receives it instead of the possibly null argument.
            onBackClick2 = onBackClick3;
            // The scaffold gets the topBar and content lambdas and containerColor from
            // Color.b.e(); the root Box is closed right after it.
            ScaffoldKt.b(null, topBar, null, null, null, 0, containerColor, 0L, null, content, restartGroup, 806879280, 445);
            restartGroup.L();
            restartGroup.M();
            restartGroup.L();
            restartGroup.L();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // The restart lambda is given the unmodified changed and changed2, not dirty, so a restart
        // rebuilds the mask and fills in the same defaults again.
        ScopeUpdateScope scopeUpdateScope = restartGroup.y();
        if (scopeUpdateScope != null) {
            final class _ContrastTranslationScreen$3 extends Lambda implements Function2 {
                final String $title;
                final String $sourceText;
                final String $translatedText;
                final Function0 $onBackClick;
                final int $$changed;
                final int $$default;

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer, int i) {
                    // As in the other restart lambdas, bit 0 is ORed in before
                    // RecomposeScopeImplKt.a, and the default mask is passed through unchanged.
                    int changed = RecomposeScopeImplKt.a(this.$$changed | 1);
                    ContrastTranslationActivityKt.ContrastTranslationScreen(this.$title, this.$sourceText, this.$translatedText, this.$onBackClick, composer, changed, this.$$default);
                }

                _ContrastTranslationScreen$3(String title, String sourceText, String translatedText, Function0 onBackClick, int changed, int defaults) {
                    this.$title = title;
                    this.$sourceText = sourceText;
                    this.$translatedText = translatedText;
                    this.$onBackClick = onBackClick;
                    this.$$changed = changed;
                    this.$$default = defaults;
                    super(2);
                }
            }
            scopeUpdateScope.a(new _ContrastTranslationScreen$3(title2, sourceText2, translatedText2, onBackClick2, changed, changed2));
        }
    }

    /**
     * Draws one fixed-height card: an outer Box holding a Column with the label, a scrolling Box
     * with the text, and a clickable full-screen icon. Flag slots: label bits 1–3, text 4–6,
     * onFullScreenClick 7–9.
     */
    public static final void TextCard(final String label, final String text, final Function0 onFullScreenClick, Composer composer, final int changed) {
        Intrinsics.f(label, "label");
        Intrinsics.f(text, "text");
        Intrinsics.f(onFullScreenClick, "onFullScreenClick");
        Composer restartGroup = composer.q(-694486348);
        int changed2 = changed;
        if ((changed & 14) == 0) {
            changed2 |= restartGroup.Q(label) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed2 |= restartGroup.Q(text) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            changed2 |= restartGroup.m(onFullScreenClick) ? 256 : 128;
        }
        // 731 = 1|2|8|16|64|128|512 and 146 = 2|16|128, so the body is skipped only when all three
        // parameters got their low flag, bit 0 is clear and restartGroup.v() is true.
        if ((changed2 & 731) == 146 && restartGroup.v()) {
            restartGroup.A();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-694486348, changed2, -1, "com.ralterix.bc.translation.ui.TextCard (ContrastTranslationActivity.kt:218)");
            }
            Modifier.Companion companion = Modifier.a_5;
            // PaddingKt.j with mask 2 keeps only its first value, Dp.f(20), and SizeKt.h with mask
            // 1 uses its default for the 0.0f; SizeKt.i then adds the fixed Dp.f(236).
            Modifier fillMaxWidth = SizeKt.h(PaddingKt.j(companion, Dp.f(20), 0.0f, 2, null), 0.0f, 1, null);
            Modifier cardSize = SizeKt.i(fillMaxWidth, Dp.f(236));
            float shadowElevation = Dp.f(4);
            RoundedCornerShape shadowShape = RoundedCornerShapeKt.c(Dp.f(10));
            Color.Companion colorCompanion = Color.b;
            // Chain in call order: ShadowKt.b on cardSize with shadowElevation and shadowShape and
            // two Color.p copies of colorCompanion.a() where mask 14 lets only the 0.15f argument
            // take effect; then ClipKt.a with a new Dp.f(10) rounded shape, BackgroundKt.d with
            // colorCompanion.g(), and BorderKt.e with Dp.f(1) and a ColorKt.d colour on the same
            // radius.
            Modifier cardModifier = BorderKt.e(BackgroundKt.d(ClipKt.a(ShadowKt.b(cardSize, shadowElevation, shadowShape, false, Color.p(colorCompanion.a(), 0.15f, 0.0f, 0.0f, 0.0f, 14, null), Color.p(colorCompanion.a(), 0.15f, 0.0f, 0.0f, 0.0f, 14, null), 4, null), RoundedCornerShapeKt.c(Dp.f(10))), colorCompanion.g(), null, 2, null), Dp.f(1), ColorKt.d(4286159096L), RoundedCornerShapeKt.c(Dp.f(10)));
            restartGroup.f(733328855);
            Alignment.Companion companion2 = Alignment.a;
            MeasurePolicy measurePolicy = BoxKt.g(companion2.k(), false, restartGroup, 0);
            restartGroup.f(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = restartGroup.D();
            ComposeUiNode.Companion companion3 = ComposeUiNode.h0;
            Function0 factory = companion3.a();
            Function3 modifierMaterializer = LayoutKt.a(cardModifier);
            if (!(restartGroup.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartGroup.u();
            if (restartGroup.n()) {
                restartGroup.s(factory);
            } else {
                restartGroup.F();
            }
            Composer updater = Updater.a(restartGroup);
            Updater.b(updater, measurePolicy, companion3.c());
            Updater.b(updater, currentCompositionLocalMap, companion3.e());
            Function2 setCompositeKeyHash = companion3.b();
            if (updater.n() || !Intrinsics.a(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.G(Integer.valueOf(compositeKeyHash));
                updater.i(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            modifierMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartGroup)), restartGroup, 0);
            restartGroup.f(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The card's Column fills the outer Box, with children arranged by Arrangement.a.g()
            // and aligned by companion2.i().
            Modifier columnModifier = SizeKt.f(companion, 0.0f, 1, null);
            restartGroup.f(-483455358);
            MeasurePolicy measurePolicy2 = ColumnKt.a(Arrangement.a.g(), companion2.i(), restartGroup, 0);
            restartGroup.f(-1323940314);
            int compositeKeyHash2 = ComposablesKt.a(restartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = restartGroup.D();
            Function0 factory2 = companion3.a();
            Function3 modifierMaterializer2 = LayoutKt.a(columnModifier);
            if (!(restartGroup.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartGroup.u();
            if (restartGroup.n()) {
                restartGroup.s(factory2);
            } else {
                restartGroup.F();
            }
            Composer updater2 = Updater.a(restartGroup);
            Updater.b(updater2, measurePolicy2, companion3.c());
            Updater.b(updater2, currentCompositionLocalMap2, companion3.e());
            Function2 setCompositeKeyHash2 = companion3.b();
            if (updater2.n() || !Intrinsics.a(updater2.g(), Integer.valueOf(compositeKeyHash2))) {
                updater2.G(Integer.valueOf(compositeKeyHash2));
                updater2.i(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            modifierMaterializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(restartGroup)), restartGroup, 0);
            restartGroup.f(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.a;
            // Label Text: PaddingKt.l with mask 12 (0b1100) applies only the two Dp.f(12) values;
            // its flag word copies label's slot (changed2 & 14).
            TextKt.b(label, PaddingKt.l(companion, Dp.f(12), Dp.f(12), 0.0f, 0.0f, 12, null), TextDark, TextUnitKt.e(14), null, FontWeight.b.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, (changed2 & 14) | 200112, 0, 131024);
            // Text area modifier: ColumnScope.c with 1.0f (mask 2 leaves the false argument at its
            // default), SizeKt.h, PaddingKt.i with Dp.f(12) and Dp.f(8), then ScrollKt.d with its
            // own state from ScrollKt.a, separate from the screen's scroll state.
            Modifier textBoxModifier = ScrollKt.d(PaddingKt.i(SizeKt.h(ColumnScope.c(columnScope, companion, 1.0f, false, 2, null), 0.0f, 1, null), Dp.f(12), Dp.f(8)), ScrollKt.a(0, restartGroup, 0, 1), false, null, false, 14, null);
            restartGroup.f(733328855);
            MeasurePolicy measurePolicy3 = BoxKt.g(companion2.k(), false, restartGroup, 0);
            restartGroup.f(-1323940314);
            int compositeKeyHash3 = ComposablesKt.a(restartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = restartGroup.D();
            Function0 factory3 = companion3.a();
            Function3 modifierMaterializer3 = LayoutKt.a(textBoxModifier);
            if (!(restartGroup.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartGroup.u();
            if (restartGroup.n()) {
                restartGroup.s(factory3);
            } else {
                restartGroup.F();
            }
            Composer updater3 = Updater.a(restartGroup);
            Updater.b(updater3, measurePolicy3, companion3.c());
            Updater.b(updater3, currentCompositionLocalMap3, companion3.e());
            Function2 setCompositeKeyHash3 = companion3.b();
            if (updater3.n() || !Intrinsics.a(updater3.g(), Integer.valueOf(compositeKeyHash3))) {
                updater3.G(Integer.valueOf(compositeKeyHash3));
                updater3.i(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
            }
            modifierMaterializer3.invoke(SkippableUpdater.a(SkippableUpdater.b(restartGroup)), restartGroup, 0);
            restartGroup.f(2058660585);
            // Body text in TextDark copied with 0.8f through Color.p (mask 14 again), with
            // TextUnitKt.e(14) and TextUnitKt.e(22); text's flag slot moves from bits 4–6 to slot
            // 0 via >> 3 & 14, e.g. 32 becomes 4.
            TextKt.b(text, null, Color.p(TextDark, 0.8f, 0.0f, 0.0f, 0.0f, 14, null), TextUnitKt.e(14), null, null, null, 0L, null, null, TextUnitKt.e(22), 0, false, 0, 0, null, null, restartGroup, ((changed2 >> 3) & 14) | 3456, 6, 130034);
            // Closes the text Box; the icon Box that follows becomes the Column's third child.
            restartGroup.L();
            restartGroup.M();
            restartGroup.L();
            restartGroup.L();
            // The icon is placed with companion2.h() through columnScope.b; PaddingKt.l with mask
            // 3 defaults the first two values and applies Dp.f(16) to the last two, then SizeKt.n
            // sets Dp.f(20).
            Modifier alignedEnd = columnScope.b(companion, companion2.h());
            Modifier iconModifier = SizeKt.n(PaddingKt.l(alignedEnd, 0.0f, 0.0f, Dp.f(16), Dp.f(16), 3, null), Dp.f(20));
            // Same cached interaction-source step as in ContrastTopBar; here the clickable wraps
            // iconModifier and runs onFullScreenClick.
            restartGroup.f(-492369756);
            Object interactionSource = restartGroup.g();
            if (interactionSource == Composer.a.a()) {
                interactionSource = InteractionSourceKt.a();
                restartGroup.G(interactionSource);
            }
            restartGroup.L();
            Modifier clickableModifier = ClickableKt.c(iconModifier, (MutableInteractionSource) interactionSource, null, false, null, null, onFullScreenClick, 28, null);
            Alignment alignment = companion2.c();
            restartGroup.f(733328855);
            MeasurePolicy measurePolicy4 = BoxKt.g(alignment, false, restartGroup, 6);
            restartGroup.f(-1323940314);
            int compositeKeyHash4 = ComposablesKt.a(restartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap4 = restartGroup.D();
            Function0 factory4 = companion3.a();
            Function3 modifierMaterializer4 = LayoutKt.a(clickableModifier);
            if (!(restartGroup.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartGroup.u();
            if (restartGroup.n()) {
                restartGroup.s(factory4);
            } else {
                restartGroup.F();
            }
            Composer updater4 = Updater.a(restartGroup);
            Updater.b(updater4, measurePolicy4, companion3.c());
            Updater.b(updater4, currentCompositionLocalMap4, companion3.e());
            Function2 setCompositeKeyHash4 = companion3.b();
            if (updater4.n() || !Intrinsics.a(updater4.g(), Integer.valueOf(compositeKeyHash4))) {
                updater4.G(Integer.valueOf(compositeKeyHash4));
                updater4.i(Integer.valueOf(compositeKeyHash4), setCompositeKeyHash4);
            }
            modifierMaterializer4.invoke(SkippableUpdater.a(SkippableUpdater.b(restartGroup)), restartGroup, 0);
            restartGroup.f(2058660585);
            // Icon loaded by SingletonAsyncImageKt.a from R.mipmap.ic_trans_full_screen with
            // description "全屏", size Dp.f(20) and ContentScale.a.d().
            SingletonAsyncImageKt.a(R.mipmap.ic_trans_full_screen, "全屏", SizeKt.n(companion, Dp.f(20)), null, null, null, ContentScale.a.d(), 0.0f, null, 0, restartGroup, 1573296, 952);
            // Three L, M, L, L runs close, innermost first, the icon Box, the Column and the outer
            // card Box; their number must match the three nodes still open.
            restartGroup.L();
            restartGroup.M();
            restartGroup.L();
            restartGroup.L();
            restartGroup.L();
            restartGroup.M();
            restartGroup.L();
            restartGroup.L();
            restartGroup.L();
            restartGroup.M();
            restartGroup.L();
            restartGroup.L();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // When restartGroup.y() returns a scope, the registered lambda calls TextCard again with
        // the same label, text, click action and unmodified changed value.
        ScopeUpdateScope scopeUpdateScope = restartGroup.y();
        if (scopeUpdateScope != null) {
            final class _TextCard$2 extends Lambda implements Function2 {
                final String $label;
                final String $text;
                final Function0 $onFullScreenClick;
                final int $$changed;

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer, int i) {
                    // Bit 0 is ORed in before RecomposeScopeImplKt.a; TextCard's skip test
                    // requires bit 0 to be clear.
                    int changed = RecomposeScopeImplKt.a(this.$$changed | 1);
                    ContrastTranslationActivityKt.TextCard(this.$label, this.$text, this.$onFullScreenClick, composer, changed);
                }

                _TextCard$2(String label, String text, Function0 onFullScreenClick, int changed) {
                    this.$label = label;
                    this.$text = text;
                    this.$onFullScreenClick = onFullScreenClick;
                    this.$$changed = changed;
                    super(2);
                }
            }
            scopeUpdateScope.a(new _TextCard$2(label, text, onFullScreenClick, changed));
        }
    }
}
