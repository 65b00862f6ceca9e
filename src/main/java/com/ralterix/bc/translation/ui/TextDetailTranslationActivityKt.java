/*
 * Builds the Compose screens for a text-translation detail view: a two-section screen showing
 * source text and its translation, and a single-text screen showing one titled block of scrollable
 * text. TranslationDetailScreen keeps two boolean states, one for the source voice and one for the
 * translated voice. It passes them to two TranslationSection calls, and each section's speak click
 * goes to playSourceVoice or playTranslatedVoice. Those functions stop any current AudioMgr
 * playback, clear the other section's flag and set their own, so at most one section shows its
 * progress indicator at a time. The AudioMgr callbacks clear the flag again when playback ends or
 * fails. Copy buttons put the shown text on the clipboard and show a short toast. Each composable
 * packs per-parameter change bits into a dirty int, skips its body when every slot reads
 * unchanged, and hands a lambda to its update scope so it can be re-run with the same resolved
 * arguments.
 */
package com.ralterix.bc.translation.ui;

import a2.Color;
import a2.ColorKt;

import a3.FontWeight;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.tools.box.R;
import com.ralterix.bc.translation.audio.AudioMgr;

import e2.ImageVector;

import eg.Function0;
import eg.Function2;
import eg.Function3;

import fg.Intrinsics;

import g1.IconKt;
import g1.ProgressIndicatorKt;
import g1.ScaffoldKt;
import g1.TextKt;

import g3.TextAlign;

import h3.Dp;
import h3.TextUnitKt;

import i1.Applier;
import i1.ComposablesKt;
import i1.Composer;
import i1.ComposerKt;
import i1.CompositionLocalMap;
import i1.MutableState;
import i1.RecomposeScopeImplKt;
import i1.ScopeUpdateScope;
import i1.SkippableUpdater;
import i1.SnapshotStateKt;
import i1.Updater;

import n2.ContentScale;
import n2.LayoutKt;
import n2.MeasurePolicy;

import o0.BorderKt;
import o0.ImageKt;
import o0.ScrollKt;

import p2.ComposeUiNode;

import q1.ComposableLambdaKt;

import r0.MutableInteractionSource;
import r0.MutableInteractionSourceKt;

import rf.Unit;

import s0.Arrangement;
import s0.BoxScope;
import s0.ColumnKt;
import s0.ColumnScopeInstance;
import s0.PaddingValues;
import s0.RowKt;
import s0.SpacerKt;
import s0.WindowInsetsPadding_androidKt;

import s2.PainterResources_androidKt;

import u1.Alignment;
import u1.Modifier;

import v2.AnnotatedString;

import x1.ClipKt;
import x1.ShadowKt;

import y0.RoundedCornerShapeKt;

/**
 * Stateless holder of top-level composables and helpers; the only state lives in MutableState
 * objects created inside TranslationDetailScreen and passed down to the play functions.
 */
public final class TextDetailTranslationActivityKt {

    /**
     * Colour constant used only as the colour of the progress indicator that replaces the speak
     * icon while a section is playing.
     */
    private static final long PrimaryBlue = ColorKt.d(4279611644L);

    private static final long BackgroundColor = ColorKt.d(4293785343L);

    /**
     * Colour shared by the body texts of both screens, the single-text title and the back-icon
     * tint in both top bars, so changing it restyles all of them at once.
     */
    private static final long TextDark = ColorKt.d(4282532418L);

    /**
     * Preview entry point that renders TranslationDetailScreen with every parameter left to its
     * default. When changed is 0 and the composer's v() check passes, it calls A() instead of
     * rendering. In either case it registers a lambda that calls this function again.
     */
    public static final void TranslationDetailPreview(Composer composer, final int changed) {
        Composer previewComposer = composer.q(-1054357623);
        if (changed == 0 && previewComposer.v()) {
            previewComposer.A();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-1054357623, changed, -1, "com.ralterix.bc.translation.ui.TranslationDetailPreview (TextDetailTranslationActivity.kt:679)");
            }
            // The last argument 63 is binary 111111, one bit for each of the six parameters. Every
            // null passed here is therefore replaced by its default: the built-in sample
            // sentences, null speak URLs and no-op callbacks.
            TranslationDetailScreen(null, null, null, null, null, null, previewComposer, 0, 63);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // The lambda re-invokes this preview with changed plus bit 0, passed through
        // RecomposeScopeImplKt.a, so later runs do not depend on the caller.
        ScopeUpdateScope scope = previewComposer.y();
        if (scope != null) {
            scope.a((Function2) (updateComposer, updateChanged) -> {
                TranslationDetailPreview((Composer) updateComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.a;
            });
        }
    }

    /**
     * Preview entry point for SingleTextDetailScreen with a fixed title and a sample paragraph;
     * only the back callback is defaulted.
     */
    public static final void SingleTextDetailPreview(Composer composer, final int changed) {
        Composer previewComposer = composer.q(1208800009);
        if (changed == 0 && previewComposer.v()) {
            previewComposer.A();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(1208800009, changed, -1, "com.ralterix.bc.translation.ui.SingleTextDetailPreview (TextDetailTranslationActivity.kt:666)");
            }
            // changed 54 is 6 plus 48, which is the value 6 in the title slot and in the text slot
            // (48 is 6 shifted left by 3). defaultFlags 4 sets only bit 2, so onBackClick falls
            // back to the no-op lambda.
            SingleTextDetailScreen("原文", "这是一段示例文本，用于展示单文本详情界面的效果。", null, previewComposer, 54, 4);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = previewComposer.y();
        if (scope != null) {
            scope.a((Function2) (updateComposer, updateChanged) -> {
                SingleTextDetailPreview((Composer) updateComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.a;
            });
        }
    }

    /**
     * Full-screen single-text view with a background image, a scaffold whose top bar is
     * SingleTextTopBar, and a card holding scrollable text above a copy button. Bits 0, 1 and 2 of
     * defaultFlags select defaults for title, text and onBackClick. changed carries the caller's
     * knowledge of each argument in 3-bit slots starting at bit 1.
     */
    public static final void SingleTextDetailScreen(String title, String text, Function0 onBackClick, Composer composer, final int changed, final int defaultFlags) {
        Composer screenComposer = composer.q(-1987183995);
        // Each parameter gets one bit in defaultFlags: 1 for title, 2 for text, 4 for onBackClick.
        // A set bit means the passed value is ignored and a default is used once the body runs.
        int titleDefault = defaultFlags & 1;
        int dirty;
        String currentTitle = title;
        if (titleDefault != 0) {
            // A defaulted parameter gets the pattern 6 in its slot. Its low two bits read 2, the
            // same as an argument the composer reports unchanged, so defaults never force the body
            // to run on their own.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The composer is consulted through Q only when the caller left the title slot empty.
            // The slot then becomes 4 or 2 depending on the result; otherwise the caller's bits
            // are kept as they are.
            dirty = (screenComposer.Q(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int textDefault = defaultFlags & 2;
        String currentText = text;
        if (textDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= screenComposer.Q(text) ? 32 : 16;
        }
        // onBackClick sits in the third slot, bits 7 to 9 (mask 0x380). It is checked with m
        // rather than Q, giving 256 or 128, which are 4 and 2 shifted left by 6.
        int backDefault = defaultFlags & 4;
        Function0 currentOnBackClick = onBackClick;
        if (backDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= screenComposer.m(onBackClick) ? 256 : 128;
        }
        // Mask 0x2db keeps the low two bits of each of the three slots plus bit 9. The body is
        // skipped only when they equal 146 = 2 + 16 + 128, meaning every slot reads 2, and the
        // composer's v() check also passes. For example, title reporting 4 gives 148 and forces
        // the body to run.
        if ((dirty & 0x2db) == 146 && screenComposer.v()) {
            screenComposer.A();
        } else {
            // Defaults are substituted only on the running path. On the skip path the raw
            // arguments, possibly null, are what the re-run lambda captures, but defaultFlags
            // travels with them, so the next run substitutes the same defaults again.
            if (titleDefault != 0) {
                currentTitle = "原文";
            }
            if (textDefault != 0) {
                currentText = "";
            }
            if (backDefault != 0) {
                currentOnBackClick = (Function0) () -> Unit.a;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(-1987183995, dirty, -1, "com.ralterix.bc.translation.ui.SingleTextDetailScreen (TextDetailTranslationActivity.kt:518)");
            }
            // Final copies so the top-bar and content lambdas and the copy click can capture the
            // resolved title, text, callback and dirty bits.
            final String screenTitle = currentTitle;
            final String screenText = currentText;
            final Function0 backClick = currentOnBackClick;
            final int screenDirty = dirty;
            // Context and clipboard are read once here and captured by the copy click. The toast
            // and clipboard write therefore use the values current at this composition.
            final Context context = (Context) screenComposer.t(AndroidCompositionLocals_androidKt.g());
            final ClipboardManager clipboardManager = (ClipboardManager) screenComposer.t(CompositionLocalsKt.c());
            Modifier.Companion modifierCompanion = Modifier.a_5;
            // Root modifier: fills the available size and paints a solid background colour beneath
            // the image drawn next.
            Modifier rootModifier = BackgroundKt.d(SizeKt.f(modifierCompanion, 0.0F, 1, null), ColorKt.d(4294967295L), null, 2, null);
            // Full-screen box holding the background image and the scaffold
            screenComposer.f(733328855);
            // Every layout block in this file follows the same sequence. It builds a measure
            // policy, reads a key hash and the local map, and gets a node factory and a content
            // function from the modifier. It then runs an Applier check, takes either s(factory)
            // or F() depending on n(), and writes policy, locals and key hash through Updater
            // before invoking the content. Each block is closed later by an L, M, L, L sequence,
            // innermost block first.
            MeasurePolicy rootPolicy = BoxKt.g(Alignment.a.k(), false, screenComposer, 0);
            screenComposer.f(-1323940314);
            int rootKeyHash = ComposablesKt.a(screenComposer, 0);
            CompositionLocalMap rootLocals = screenComposer.D();
            ComposeUiNode.Companion uiNode = ComposeUiNode.h0;
            Function0 rootFactory = uiNode.a();
            Function3 rootContent = LayoutKt.a(rootModifier);
            // ComposablesKt.c() is called only when the composer's w() value is not an Applier;
            // the rest of the block runs either way.
            if (!(screenComposer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            screenComposer.u();
            if (screenComposer.n()) {
                screenComposer.s(rootFactory);
            } else {
                screenComposer.F();
            }
            Composer rootUpdater = Updater.a(screenComposer);
            Updater.b(rootUpdater, rootPolicy, uiNode.c());
            Updater.b(rootUpdater, rootLocals, uiNode.e());
            Function2 rootSetKeyHash = uiNode.b();
            // The key hash is written only when n() is true or the stored value differs from
            // rootKeyHash, so an unchanged hash causes no write.
            if (rootUpdater.n() || !Intrinsics.a(rootUpdater.g(), rootKeyHash)) {
                rootUpdater.G(rootKeyHash);
                rootUpdater.i(rootKeyHash, rootSetKeyHash);
            }
            rootContent.invoke(SkippableUpdater.a(SkippableUpdater.b(screenComposer)), screenComposer, 0);
            screenComposer.f(2058660585);
            // The image is the first child of the root box and the scaffold the second, so the
            // scaffold and everything in it draws over the full-size background image.
            ImageKt.a(PainterResources_androidKt.d(R.mipmap.ic_style_bg, screenComposer, 0), "全屏图片", SizeKt.f(modifierCompanion, 0.0F, 1, null), null, ContentScale.a.b(), 0.0F, null, screenComposer, 25016, 104);
            long containerColor = Color.b.e();
            // Top-bar slot content: forwards the resolved title and back callback to
            // SingleTextTopBar, skipping when its own changed bits masked with 0xb equal 2 and the
            // composer's v() check passes.
            Function2 topBar = (barComposerArg, barChangedArg) -> {
                Composer barComposer = (Composer) barComposerArg;
                int barChanged = ((Number) barChangedArg).intValue();
                if ((barChanged & 0xb) == 2 && barComposer.v()) {
                    barComposer.A();
                } else {
                    if (ComposerKt.G()) {
                        ComposerKt.S(963807099, barChanged, -1, "com.ralterix.bc.translation.ui.SingleTextDetailScreen.<anonymous>.<anonymous> (TextDetailTranslationActivity.kt:538)");
                    }
                    // Rebuilds changed bits for SingleTextTopBar from this screen's dirty value.
                    // The title slot stays in place (mask 0xe). The onBackClick slot at bits 7 to
                    // 9 is shifted right by 3 into the child's second slot at bits 4 to 6 (mask
                    // 0x70), which matches the child's parameter order.
                    SingleTextTopBar(screenTitle, backClick, barComposer, screenDirty >> 3 & 0x70 | screenDirty & 0xe);
                    if (ComposerKt.G()) {
                        ComposerKt.R();
                    }
                }
                return Unit.a;
            };
            // Body slot content: receives the scaffold's PaddingValues, lays out a full-size box,
            // and places the bordered card with the text and copy row inside it.
            Function3 content = (paddingArg, bodyComposerArg, bodyChangedArg) -> {
                PaddingValues paddingValues = (PaddingValues) paddingArg;
                Composer bodyComposer = (Composer) bodyComposerArg;
                int bodyChanged = ((Number) bodyChangedArg).intValue();
                Intrinsics.f(paddingValues, "paddingValues");
                // The single parameter here is paddingValues. If its slot is empty it is filled
                // with 4 or 2 from Q. The body is skipped when the masked value (0x5b) equals 18,
                // i.e. slot 0 reads 2 and bits 4 and 6 read 1 and 0.
                if ((((bodyChanged & 0xe) == 0 ? (bodyComposer.Q(paddingValues) ? 4 : 2) | bodyChanged : bodyChanged) & 0x5b) == 18 && bodyComposer.v()) {
                    bodyComposer.A();
                } else {
                    if (ComposerKt.G()) {
                        ComposerKt.S(-109410032, bodyChanged, -1, "com.ralterix.bc.translation.ui.SingleTextDetailScreen.<anonymous>.<anonymous> (TextDetailTranslationActivity.kt:544)");
                    }
                    Modifier.Companion companion = Modifier.a_5;
                    // The trailing mask 5 (bits 0 and 2) leaves the first and third padding
                    // positions at their defaults. Only the two values taken from the scaffold's
                    // PaddingValues, in the second and fourth positions, take effect.
                    Modifier bodyModifier = PaddingKt.l(SizeKt.f(companion, 0.0F, 1, null), 0.0F, paddingValues.c(), 0.0F, paddingValues.a(), 5, null);
                    bodyComposer.f(733328855);
                    Alignment.Companion alignment = Alignment.a;
                    MeasurePolicy bodyPolicy = BoxKt.g(alignment.k(), false, bodyComposer, 0);
                    bodyComposer.f(-1323940314);
                    int bodyKeyHash = ComposablesKt.a(bodyComposer, 0);
                    CompositionLocalMap bodyLocals = bodyComposer.D();
                    ComposeUiNode.Companion node = ComposeUiNode.h0;
                    Function0 bodyFactory = node.a();
                    Function3 bodyContent = LayoutKt.a(bodyModifier);
                    if (!(bodyComposer.w() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    bodyComposer.u();
                    if (bodyComposer.n()) {
                        bodyComposer.s(bodyFactory);
                    } else {
                        bodyComposer.F();
                    }
                    Composer bodyUpdater = Updater.a(bodyComposer);
                    Updater.b(bodyUpdater, bodyPolicy, node.c());
                    Updater.b(bodyUpdater, bodyLocals, node.e());
                    Function2 bodySetKeyHash = node.b();
                    if (bodyUpdater.n() || !Intrinsics.a(bodyUpdater.g(), bodyKeyHash)) {
                        bodyUpdater.G(bodyKeyHash);
                        bodyUpdater.i(bodyKeyHash, bodySetKeyHash);
                    }
                    bodyContent.invoke(SkippableUpdater.a(SkippableUpdater.b(bodyComposer)), bodyComposer, 0);
                    bodyComposer.f(2058660585);
                    // White bordered card with shadow holding the text and the copy button
                    Modifier cardFill = SizeKt.f(companion, 0.0F, 1, null);
                    float outerPadding = 20;
                    // outerPadding, 20, is used four times: the card inset, the spacer above the
                    // text, the text area's side padding and the copy row's padding. Changing it
                    // shifts all four together.
                    Modifier cardBase = PaddingKt.h(cardFill, Dp.f(outerPadding));
                    float elevation = Dp.f(4);
                    float cornerRadius = 10;
                    // Shadow, clip, background and border all use the same corner radius of 10.
                    // The clip comes before the background, so the fill is cut to the rounded
                    // shape, and the border is drawn last around that clipped area.
                    Modifier cardModifier = BorderKt.e(BackgroundKt.d(ClipKt.a(ShadowKt.b(cardBase, elevation, RoundedCornerShapeKt.c(Dp.f(cornerRadius)), true, 0L, 0L, 24, null),
                            RoundedCornerShapeKt.c(Dp.f(cornerRadius))), Color.b.g(), null, 2, null), Dp.f(1), ColorKt.d(4286159096L),
                            RoundedCornerShapeKt.c(Dp.f(cornerRadius)));
                    bodyComposer.f(-483455358);
                    Arrangement arrangement = Arrangement.a;
                    // Card content is a column that stacks a top spacer, the scrollable text box
                    // and the copy row.
                    MeasurePolicy cardPolicy = ColumnKt.a(arrangement.g(), alignment.i(), bodyComposer, 0);
                    bodyComposer.f(-1323940314);
                    int cardKeyHash = ComposablesKt.a(bodyComposer, 0);
                    CompositionLocalMap cardLocals = bodyComposer.D();
                    Function0 cardFactory = node.a();
                    Function3 cardContent = LayoutKt.a(cardModifier);
                    if (!(bodyComposer.w() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    bodyComposer.u();
                    if (bodyComposer.n()) {
                        bodyComposer.s(cardFactory);
                    } else {
                        bodyComposer.F();
                    }
                    Composer cardUpdater = Updater.a(bodyComposer);
                    Updater.b(cardUpdater, cardPolicy, node.c());
                    Updater.b(cardUpdater, cardLocals, node.e());
                    Function2 cardSetKeyHash = node.b();
                    if (cardUpdater.n() || !Intrinsics.a(cardUpdater.g(), cardKeyHash)) {
                        cardUpdater.G(cardKeyHash);
                        cardUpdater.i(cardKeyHash, cardSetKeyHash);
                    }
                    cardContent.invoke(SkippableUpdater.a(SkippableUpdater.b(bodyComposer)), bodyComposer, 0);
                    bodyComposer.f(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    // Fixed-height spacer of outerPadding so the text does not start flush against
                    // the card's top edge.
                    SpacerKt.a(SizeKt.i(companion, Dp.f(outerPadding)), bodyComposer, 6);
                    // Scrollable text area taking the remaining height
                    Modifier textBoxModifier = ScrollKt.d(PaddingKt.j(s0.e_2.c(columnScope, SizeKt.h(companion, 0.0F, 1, null),
                            1.0F, false, 2, null), Dp.f(outerPadding), 0.0F, 2, null), ScrollKt.a(0, bodyComposer, 0, 1), false, null,
                            false, 14, null);
                    bodyComposer.f(733328855);
                    MeasurePolicy textBoxPolicy = BoxKt.g(alignment.k(), false, bodyComposer, 0);
                    bodyComposer.f(-1323940314);
                    int textBoxKeyHash = ComposablesKt.a(bodyComposer, 0);
                    CompositionLocalMap textBoxLocals = bodyComposer.D();
                    Function0 textBoxFactory = node.a();
                    Function3 textBoxContent = LayoutKt.a(textBoxModifier);
                    if (!(bodyComposer.w() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    bodyComposer.u();
                    if (bodyComposer.n()) {
                        bodyComposer.s(textBoxFactory);
                    } else {
                        bodyComposer.F();
                    }
                    Composer textBoxUpdater = Updater.a(bodyComposer);
                    Updater.b(textBoxUpdater, textBoxPolicy, node.c());
                    Updater.b(textBoxUpdater, textBoxLocals, node.e());
                    Function2 textBoxSetKeyHash = node.b();
                    if (textBoxUpdater.n() || !Intrinsics.a(textBoxUpdater.g(), textBoxKeyHash)) {
                        textBoxUpdater.G(textBoxKeyHash);
                        textBoxUpdater.i(textBoxKeyHash, textBoxSetKeyHash);
                    }
                    textBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(bodyComposer)), bodyComposer, 0);
                    bodyComposer.f(2058660585);
                    // Renders the resolved text in the TextDark colour with line height 34. Its
                    // changed bits take this screen's text slot (mask 0x70) and shift it right by
                    // 3 into the first slot, combined with the constant 0x30d80.
                    TextKt.b(screenText, null, TextDetailTranslationActivityKt.TextDark, TextUnitKt.e(20), null, FontWeight.b.b(),
                            null, 0L, null, null, TextUnitKt.e(34), 0, false, 0, 0, null, null, bodyComposer,
                            screenDirty >> 3 & 0xe | 0x30d80, 6, 130002);
                    // Closes the text box. The two L, M, L, L runs at the end of the content close
                    // the row, card column and body box in the reverse of the order they were
                    // opened.
                    bodyComposer.L();
                    bodyComposer.M();
                    bodyComposer.L();
                    bodyComposer.L();
                    // Full-width row for the copy icon, padded by outerPadding in the first
                    // position and 30 in the second, sitting below the weighted text box.
                    Modifier rowModifier = PaddingKt.i(SizeKt.h(companion, 0.0F, 1, null), Dp.f(outerPadding), Dp.f(30));
                    Arrangement.Horizontal rowArrangement = arrangement.c();
                    Alignment.Vertical rowAlignment = alignment.g();
                    bodyComposer.f(693286680);
                    MeasurePolicy rowPolicy = RowKt.a(rowArrangement, rowAlignment, bodyComposer, 54);
                    bodyComposer.f(-1323940314);
                    int rowKeyHash = ComposablesKt.a(bodyComposer, 0);
                    CompositionLocalMap rowLocals = bodyComposer.D();
                    Function0 rowFactory = node.a();
                    Function3 rowContent = LayoutKt.a(rowModifier);
                    if (!(bodyComposer.w() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    bodyComposer.u();
                    if (bodyComposer.n()) {
                        bodyComposer.s(rowFactory);
                    } else {
                        bodyComposer.F();
                    }
                    Composer rowUpdater = Updater.a(bodyComposer);
                    Updater.b(rowUpdater, rowPolicy, node.c());
                    Updater.b(rowUpdater, rowLocals, node.e());
                    Function2 rowSetKeyHash = node.b();
                    if (rowUpdater.n() || !Intrinsics.a(rowUpdater.g(), rowKeyHash)) {
                        rowUpdater.G(rowKeyHash);
                        rowUpdater.i(rowKeyHash, rowSetKeyHash);
                    }
                    rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(bodyComposer)), bodyComposer, 0);
                    bodyComposer.f(2058660585);
                    Integer copyIcon = R.mipmap.ic_trans_copy;
                    Modifier copyModifier = SizeKt.n(companion, Dp.f(22));
                    // Remembered interaction source for the copy button
                    bodyComposer.f(-492369756);
                    Object copySource = bodyComposer.g();
                    if (copySource == Composer.a.a()) {
                        copySource = MutableInteractionSourceKt.a();
                        bodyComposer.G(copySource);
                    }
                    bodyComposer.L();
                    // Copies screenText, the resolved value, to the clipboard and shows a short
                    // toast (duration 0 is Toast.LENGTH_SHORT). When text was defaulted this
                    // copies the empty string and still shows the toast.
                    Function0 copyClick = () -> {
                        clipboardManager.b(new AnnotatedString(screenText, null, null, 6, null));
                        Toast.makeText(context, "复制成功", 0).show();
                        return Unit.a;
                    };
                    // The icon's modifier is a clickable with mask 28, which covers the
                    // indication, enabled and click-label positions. The false passed in the
                    // enabled position therefore has no effect and the copy icon always responds
                    // to clicks.
                    g5.i_2.a(copyIcon, "复制",
                            ClickableKt.c(copyModifier, (MutableInteractionSource) copySource, null, false, null, null,
                            copyClick, 28, null), null, null, null, ContentScale.a.d(), 0.0F, null, 0, bodyComposer, 1572912, 952);
                    bodyComposer.L();
                    bodyComposer.M();
                    bodyComposer.L();
                    bodyComposer.L();
                    bodyComposer.L();
                    bodyComposer.M();
                    bodyComposer.L();
                    bodyComposer.L();
                    bodyComposer.L();
                    bodyComposer.M();
                    bodyComposer.L();
                    bodyComposer.L();
                    if (ComposerKt.G()) {
                        ComposerKt.R();
                    }
                }
                return Unit.a;
            };
            ScaffoldKt.b(null, ComposableLambdaKt.b(screenComposer, 963807099, true, topBar), null, null, null, 0, containerColor, 0L, null,
                    ComposableLambdaKt.b(screenComposer, -109410032, true, content), screenComposer, 806879280, 445);
            screenComposer.L();
            screenComposer.M();
            screenComposer.L();
            screenComposer.L();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        final String scopeTitle = currentTitle;
        final String scopeText = currentText;
        final Function0 scopeOnBackClick = currentOnBackClick;
        ScopeUpdateScope scope = screenComposer.y();
        if (scope != null) {
            scope.a((Function2) (updateComposer, updateChanged) -> {
                SingleTextDetailScreen(scopeTitle, scopeText, scopeOnBackClick, (Composer) updateComposer,
                        RecomposeScopeImplKt.a(changed | 1), defaultFlags);
                return Unit.a;
            });
        }
    }

    /**
     * Top bar for the single-text screen: a full-width box of height 56 holding a back button at
     * one edge and the title centred across the whole bar. Both title and onBackClick are passed
     * through Intrinsics.f at entry.
     */
    public static final void SingleTextTopBar(final String title, final Function0 onBackClick, Composer composer, final int changed) {
        Intrinsics.f(title, "title");
        Intrinsics.f(onBackClick, "onBackClick");
        Composer barComposer = composer.q(-357766343);
        int dirty;
        // The title slot is filled from Q only when the caller left it empty; an explicit caller
        // value is kept.
        if ((changed & 0xe) == 0) {
            dirty = (barComposer.Q(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The onBackClick slot is filled from m with 32 or 16, which are 4 and 2 shifted into the
        // second slot.
        dirty = (changed & 0x70) == 0 ? dirty | (barComposer.m(onBackClick) ? 32 : 16) : dirty;
        // Mask 0x5b covers bits 0, 1, 3, 4 and 6. Skipping needs the value 18, which is 2 in the
        // title slot plus 16 in the callback slot, together with the composer's v() check.
        if ((dirty & 0x5b) == 18 && barComposer.v()) {
            barComposer.A();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-357766343, dirty, -1, "com.ralterix.bc.translation.ui.SingleTextTopBar (TextDetailTranslationActivity.kt:620)");
            }
            Modifier.Companion companion = Modifier.a_5;
            // WindowInsetsPadding_androidKt.a is applied before the height of 56 is set, so
            // whatever that padding adds comes on top of the 56.
            Modifier barModifier = SizeKt.i(WindowInsetsPadding_androidKt.a(SizeKt.h(companion, 0.0F, 1, null)), Dp.f(56));
            barComposer.f(733328855);
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy barPolicy = BoxKt.g(alignment.k(), false, barComposer, 0);
            barComposer.f(-1323940314);
            int barKeyHash = ComposablesKt.a(barComposer, 0);
            CompositionLocalMap barLocals = barComposer.D();
            ComposeUiNode.Companion node = ComposeUiNode.h0;
            Function0 barFactory = node.a();
            Function3 barContent = LayoutKt.a(barModifier);
            if (!(barComposer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            barComposer.u();
            if (barComposer.n()) {
                barComposer.s(barFactory);
            } else {
                barComposer.F();
            }
            Composer barUpdater = Updater.a(barComposer);
            Updater.b(barUpdater, barPolicy, node.c());
            Updater.b(barUpdater, barLocals, node.e());
            Function2 barSetKeyHash = node.b();
            if (barUpdater.n() || !Intrinsics.a(barUpdater.g(), barKeyHash)) {
                barUpdater.G(barKeyHash);
                barUpdater.i(barKeyHash, barSetKeyHash);
            }
            barContent.invoke(SkippableUpdater.a(SkippableUpdater.b(barComposer)), barComposer, 0);
            barComposer.f(2058660585);
            BoxScope boxScope = BoxScopeInstance.a;
            // Padding mask 14 (bits 1 to 3) keeps only the first padding value, 8; the modifier is
            // then aligned within the bar box using alignment.f().
            Modifier backAligned = boxScope.b(PaddingKt.l(companion, Dp.f(8), 0.0F, 0.0F, 0.0F, 14, null), alignment.f());
            // Remembered interaction source for the back button
            barComposer.f(-492369756);
            Object backSource = barComposer.g();
            if (backSource == Composer.a.a()) {
                backSource = MutableInteractionSourceKt.a();
                barComposer.G(backSource);
            }
            barComposer.L();
            // The padding of 12 is applied after the clickable modifier, so it lies inside the
            // clickable area and enlarges the touch target around the 22-sized icon without moving
            // the click edge.
            Modifier backModifier = PaddingKt.h(ClickableKt.c(backAligned, (MutableInteractionSource) backSource, null, false, null, null, onBackClick, 28, null),
                    Dp.f(12));
            Alignment backAlignment = alignment.c();
            barComposer.f(733328855);
            MeasurePolicy backPolicy = BoxKt.g(backAlignment, false, barComposer, 6);
            barComposer.f(-1323940314);
            int backKeyHash = ComposablesKt.a(barComposer, 0);
            CompositionLocalMap backLocals = barComposer.D();
            Function0 backFactory = node.a();
            Function3 backContent = LayoutKt.a(backModifier);
            if (!(barComposer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            barComposer.u();
            if (barComposer.n()) {
                barComposer.s(backFactory);
            } else {
                barComposer.F();
            }
            Composer backUpdater = Updater.a(barComposer);
            Updater.b(backUpdater, backPolicy, node.c());
            Updater.b(backUpdater, backLocals, node.e());
            Function2 backSetKeyHash = node.b();
            if (backUpdater.n() || !Intrinsics.a(backUpdater.g(), backKeyHash)) {
                backUpdater.G(backKeyHash);
                backUpdater.i(backKeyHash, backSetKeyHash);
            }
            backContent.invoke(SkippableUpdater.a(SkippableUpdater.b(barComposer)), barComposer, 0);
            barComposer.f(2058660585);
            // The back icon is an ImageVector built from library icon helpers, tinted TextDark
            // with content description "返回" for accessibility.
            ImageVector backIcon = e1.a_2.a(c1.b_2.a.a());
            long textColor = TextDark;
            IconKt.b(backIcon, "返回", SizeKt.n(companion, Dp.f(22)), textColor, barComposer, 3504, 0);
            barComposer.L();
            barComposer.M();
            barComposer.L();
            barComposer.L();
            // The title is a second child of the bar box, centred on the whole bar rather than on
            // the space beside the back button, so a long title can run under the button. Only the
            // title slot (dirty & 0xe) is forwarded as its changed bits.
            TextKt.b(title, boxScope.b(companion, alignment.c()), textColor, TextUnitKt.e(22), null, FontWeight.b.d(), null, 0L, null,
                    TextAlign.h(TextAlign.b.a()), 0L, 0, false, 0, 0, null, null, barComposer, dirty & 0xe | 0x30d80, 0, 130512);
            barComposer.L();
            barComposer.M();
            barComposer.L();
            barComposer.L();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = barComposer.y();
        if (scope != null) {
            scope.a((Function2) (updateComposer, updateChanged) -> {
                SingleTextTopBar(title, onBackClick, (Composer) updateComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.a;
            });
        }
    }

    /**
     * Top bar of the two-section screen; it has the same box and back-button layout as
     * SingleTextTopBar but no title text. onBackClick is passed through Intrinsics.f at entry.
     */
    public static final void TranslationTopBar(final Function0 onBackClick, Composer composer, final int changed) {
        Intrinsics.f(onBackClick, "onBackClick");
        Composer barComposer = composer.q(-895398202);
        // Single-parameter version of the skip test: the callback slot is filled from m with 4 or
        // 2 if the caller left it empty, and the body is skipped when the masked value (0xb)
        // equals 2 and the composer's v() check passes.
        if ((((changed & 0xe) == 0 ? (barComposer.m(onBackClick) ? 4 : 2) | changed : changed) & 0xb) == 2 && barComposer.v()) {
            barComposer.A();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-895398202, changed, -1, "com.ralterix.bc.translation.ui.TranslationTopBar (TextDetailTranslationActivity.kt:321)");
            }
            Modifier.Companion companion = Modifier.a_5;
            Modifier barModifier = SizeKt.i(WindowInsetsPadding_androidKt.a(SizeKt.h(companion, 0.0F, 1, null)), Dp.f(56));
            barComposer.f(733328855);
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy barPolicy = BoxKt.g(alignment.k(), false, barComposer, 0);
            barComposer.f(-1323940314);
            int barKeyHash = ComposablesKt.a(barComposer, 0);
            CompositionLocalMap barLocals = barComposer.D();
            ComposeUiNode.Companion node = ComposeUiNode.h0;
            Function0 barFactory = node.a();
            Function3 barContent = LayoutKt.a(barModifier);
            if (!(barComposer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            barComposer.u();
            if (barComposer.n()) {
                barComposer.s(barFactory);
            } else {
                barComposer.F();
            }
            Composer barUpdater = Updater.a(barComposer);
            Updater.b(barUpdater, barPolicy, node.c());
            Updater.b(barUpdater, barLocals, node.e());
            Function2 barSetKeyHash = node.b();
            if (barUpdater.n() || !Intrinsics.a(barUpdater.g(), barKeyHash)) {
                barUpdater.G(barKeyHash);
                barUpdater.i(barKeyHash, barSetKeyHash);
            }
            barContent.invoke(SkippableUpdater.a(SkippableUpdater.b(barComposer)), barComposer, 0);
            barComposer.f(2058660585);
            Modifier backAligned = BoxScopeInstance.a.b(PaddingKt.l(companion, Dp.f(8), 0.0F, 0.0F, 0.0F, 14, null), alignment.f());
            // Remembered interaction source for the back button
            barComposer.f(-492369756);
            Object backSource = barComposer.g();
            if (backSource == Composer.a.a()) {
                backSource = MutableInteractionSourceKt.a();
                barComposer.G(backSource);
            }
            barComposer.L();
            Modifier backModifier = PaddingKt.h(ClickableKt.c(backAligned, (MutableInteractionSource) backSource, null, false, null, null, onBackClick, 28, null),
                    Dp.f(12));
            Alignment backAlignment = alignment.c();
            barComposer.f(733328855);
            MeasurePolicy backPolicy = BoxKt.g(backAlignment, false, barComposer, 6);
            barComposer.f(-1323940314);
            int backKeyHash = ComposablesKt.a(barComposer, 0);
            CompositionLocalMap backLocals = barComposer.D();
            Function0 backFactory = node.a();
            Function3 backContent = LayoutKt.a(backModifier);
            if (!(barComposer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            barComposer.u();
            if (barComposer.n()) {
                barComposer.s(backFactory);
            } else {
                barComposer.F();
            }
            Composer backUpdater = Updater.a(barComposer);
            Updater.b(backUpdater, backPolicy, node.c());
            Updater.b(backUpdater, backLocals, node.e());
            Function2 backSetKeyHash = node.b();
            if (backUpdater.n() || !Intrinsics.a(backUpdater.g(), backKeyHash)) {
                backUpdater.G(backKeyHash);
                backUpdater.i(backKeyHash, backSetKeyHash);
            }
            backContent.invoke(SkippableUpdater.a(SkippableUpdater.b(barComposer)), barComposer, 0);
            barComposer.f(2058660585);
            ImageVector backIcon = e1.a_2.a(c1.b_2.a.a());
            long iconTint = TextDark;
            IconKt.b(backIcon, "返回", SizeKt.n(companion, Dp.f(22)), iconTint, barComposer, 3504, 0);
            barComposer.L();
            barComposer.M();
            barComposer.L();
            barComposer.L();
            // Closes the back-button box and then the outer bar box; unlike SingleTextTopBar,
            // nothing is placed between the two closings.
            barComposer.L();
            barComposer.M();
            barComposer.L();
            barComposer.L();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = barComposer.y();
        if (scope != null) {
            scope.a((Function2) (updateComposer, updateChanged) -> {
                TranslationTopBar(onBackClick, (Composer) updateComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.a;
            });
        }
    }

    /**
     * One rounded card showing a text block above a row with a speak control and a copy icon.
     * isPlaying switches the speak control between an icon and a progress indicator and disables
     * its click. showDivider has no dirty slot and is only passed on to the re-run lambda. Bits 0
     * to 3 of defaultFlags select defaults for text, isPlaying and the two callbacks.
     */
    public static final void TranslationSection(final String text, boolean isPlaying, final Function0 onSpeakClick, final Function0 onCopyClick, final boolean showDivider, Composer composer, final int changed, final int defaultFlags) {
        Intrinsics.f(text, "text");
        Intrinsics.f(onSpeakClick, "onSpeakClick");
        Intrinsics.f(onCopyClick, "onCopyClick");
        Composer sectionComposer = composer.q(491283484);
        int dirty;
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (sectionComposer.Q(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int playingDefault = defaultFlags & 2;
        if (playingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // isPlaying is a primitive boolean and is checked with d rather than Q, giving 32 or
            // 16 in the second slot.
            dirty |= sectionComposer.d(isPlaying) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= sectionComposer.m(onSpeakClick) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= sectionComposer.m(onCopyClick) ? 2048 : 1024;
        }
        boolean playing = isPlaying;
        // Four slots are tested: mask 0x16db keeps the low two bits of each plus bit 12. Skipping
        // needs 1170 = 2 + 16 + 128 + 1024, meaning all four slots read 2.
        if ((dirty & 0x16db) == 1170 && sectionComposer.v()) {
            sectionComposer.A();
        } else {
            // Only isPlaying has a default applied in the body (false). Defaults for the other
            // flag bits only set dirty slots, because text and both callbacks are declared
            // non-null.
            if (playingDefault != 0) {
                playing = false;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(491283484, dirty, -1, "com.ralterix.bc.translation.ui.TranslationSection (TextDetailTranslationActivity.kt:420)");
            }
            Modifier.Companion companion = Modifier.a_5;
            // Full-width card base with 20 of padding in the first position; the card's inner
            // padding is applied after the background, so the background spans the inner padding
            // too.
            Modifier sectionBase = PaddingKt.j(SizeKt.h(companion, 0.0F, 1, null), Dp.f(20), 0.0F, 2, null);
            float elevation = Dp.f(4);
            float cornerRadius = 10;
            Modifier cardModifier = BackgroundKt.d(ClipKt.a(ShadowKt.b(sectionBase, elevation, RoundedCornerShapeKt.c(Dp.f(cornerRadius)), true, 0L, 0L, 24, null),
                    RoundedCornerShapeKt.c(Dp.f(cornerRadius))), Color.b.g(), null, 2, null);
            float verticalPadding = Dp.f(16);
            // The corner-radius value 10 is reused as the first inner padding value, with 16 as
            // the second, so changing the corner radius also changes the content inset.
            Modifier columnModifier = PaddingKt.i(cardModifier, Dp.f(cornerRadius), verticalPadding);
            sectionComposer.f(-483455358);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical columnArrangement = arrangement.g();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, alignment.i(), sectionComposer, 0);
            sectionComposer.f(-1323940314);
            int columnKeyHash = ComposablesKt.a(sectionComposer, 0);
            CompositionLocalMap columnLocals = sectionComposer.D();
            ComposeUiNode.Companion node = ComposeUiNode.h0;
            Function0 columnFactory = node.a();
            Function3 columnContent = LayoutKt.a(columnModifier);
            if (!(sectionComposer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            sectionComposer.u();
            if (sectionComposer.n()) {
                sectionComposer.s(columnFactory);
            } else {
                sectionComposer.F();
            }
            Composer columnUpdater = Updater.a(sectionComposer);
            Updater.b(columnUpdater, columnPolicy, node.c());
            Updater.b(columnUpdater, columnLocals, node.e());
            Function2 columnSetKeyHash = node.b();
            if (columnUpdater.n() || !Intrinsics.a(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.G(columnKeyHash);
                columnUpdater.i(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sectionComposer)), sectionComposer, 0);
            sectionComposer.f(2058660585);
            TextKt.b(text, null, TextDark, TextUnitKt.e(24), null, FontWeight.b.b(), null, 0L, null, null, TextUnitKt.e(34), 0, false, 0,
                    0, null, null, sectionComposer, dirty & 0xe | 0x30d80, 6, 130002);
            float iconSize = 30;
            // iconSize (30) sets both the spacer between text and controls and the speak button's
            // box size, while the copy icon uses its own size of 22.
            SpacerKt.a(SizeKt.i(companion, Dp.f(iconSize)), sectionComposer, 6);
            Modifier rowModifier = SizeKt.h(companion, 0.0F, 1, null);
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.d();
            Alignment.Vertical rowAlignment = alignment.g();
            sectionComposer.f(693286680);
            MeasurePolicy rowPolicy = RowKt.a(rowArrangement, rowAlignment, sectionComposer, 54);
            sectionComposer.f(-1323940314);
            int rowKeyHash = ComposablesKt.a(sectionComposer, 0);
            CompositionLocalMap rowLocals = sectionComposer.D();
            Function0 rowFactory = node.a();
            Function3 rowContent = LayoutKt.a(rowModifier);
            if (!(sectionComposer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            sectionComposer.u();
            if (sectionComposer.n()) {
                sectionComposer.s(rowFactory);
            } else {
                sectionComposer.F();
            }
            Composer rowUpdater = Updater.a(sectionComposer);
            Updater.b(rowUpdater, rowPolicy, node.c());
            Updater.b(rowUpdater, rowLocals, node.e());
            Function2 rowSetKeyHash = node.b();
            if (rowUpdater.n() || !Intrinsics.a(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.G(rowKeyHash);
                rowUpdater.i(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sectionComposer)), sectionComposer, 0);
            sectionComposer.f(2058660585);
            Modifier speakModifier = SizeKt.n(companion, Dp.f(iconSize));
            sectionComposer.f(-492369756);
            Object speakSource = sectionComposer.g();
            Composer.Companion composerCompanion = Composer.a;
            if (speakSource == composerCompanion.a()) {
                speakSource = MutableInteractionSourceKt.a();
                sectionComposer.G(speakSource);
            }
            sectionComposer.L();
            MutableInteractionSource speakInteraction = (MutableInteractionSource) speakSource;
            // The speak button is disabled while the voice is playing
            boolean speakEnabled = !playing;
            // The wrapper lambda around onSpeakClick is rebuilt and stored only when Q reports a
            // different onSpeakClick or the stored value equals Composer.a.a(). Otherwise the same
            // handler object is passed to the clickable on each run.
            sectionComposer.f(1157296644);
            boolean speakChanged = sectionComposer.Q(onSpeakClick);
            Object speakHandler = sectionComposer.g();
            if (speakChanged || speakHandler == composerCompanion.a()) {
                speakHandler = (Function0) () -> {
                    onSpeakClick.invoke();
                    return Unit.a;
                };
                sectionComposer.G(speakHandler);
            }
            sectionComposer.L();
            // The mask here is 24, covering only the click-label and role positions, so
            // speakEnabled is the enabled value in effect. The copy icons use mask 28, where the
            // enabled argument is ignored.
            Modifier speakButton = ClickableKt.c(speakModifier, speakInteraction, null, speakEnabled, null, null, (Function0) speakHandler, 24, null);
            Alignment speakAlignment = alignment.c();
            sectionComposer.f(733328855);
            MeasurePolicy speakPolicy = BoxKt.g(speakAlignment, false, sectionComposer, 6);
            sectionComposer.f(-1323940314);
            int speakKeyHash = ComposablesKt.a(sectionComposer, 0);
            CompositionLocalMap speakLocals = sectionComposer.D();
            Function0 speakFactory = node.a();
            Function3 speakContent = LayoutKt.a(speakButton);
            if (!(sectionComposer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            sectionComposer.u();
            if (sectionComposer.n()) {
                sectionComposer.s(speakFactory);
            } else {
                sectionComposer.F();
            }
            Composer speakUpdater = Updater.a(sectionComposer);
            Updater.b(speakUpdater, speakPolicy, node.c());
            Updater.b(speakUpdater, speakLocals, node.e());
            Function2 speakSetKeyHash = node.b();
            if (speakUpdater.n() || !Intrinsics.a(speakUpdater.g(), speakKeyHash)) {
                speakUpdater.G(speakKeyHash);
                speakUpdater.i(speakKeyHash, speakSetKeyHash);
            }
            speakContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sectionComposer)), sectionComposer, 0);
            sectionComposer.f(2058660585);
            // While playing, a progress indicator of size 24 in PrimaryBlue replaces the speak
            // icon. The two branches use different keys (805291366 and 805291645) so their
            // contents are kept apart when the flag flips.
            if (playing) {
                sectionComposer.f(805291366);
                ProgressIndicatorKt.a(SizeKt.n(companion, Dp.f(24)), PrimaryBlue, Dp.f(2), 0L, 0, sectionComposer, 438, 24);
                sectionComposer.L();
            } else {
                sectionComposer.f(805291645);
                g5.i_2.a(R.mipmap.ic_trans_tts, "朗读", SizeKt.n(companion, Dp.f(iconSize)), null, null, null, ContentScale.a.d(), 0.0F,
                        null, 0, sectionComposer, 1573296, 952);
                sectionComposer.L();
            }
            sectionComposer.L();
            sectionComposer.M();
            sectionComposer.L();
            sectionComposer.L();
            Integer copyIcon = R.mipmap.ic_trans_copy;
            Modifier copyModifier = SizeKt.n(companion, Dp.f(22));
            sectionComposer.f(-492369756);
            Object copySource = sectionComposer.g();
            if (copySource == composerCompanion.a()) {
                copySource = MutableInteractionSourceKt.a();
                sectionComposer.G(copySource);
            }
            sectionComposer.L();
            MutableInteractionSource copyInteraction = (MutableInteractionSource) copySource;
            sectionComposer.f(1157296644);
            boolean copyChanged = sectionComposer.Q(onCopyClick);
            Object copyHandler = sectionComposer.g();
            // Same caching rule as the speak handler, keyed on onCopyClick, so the copy wrapper is
            // rebuilt only when the callback changes or no value is stored yet.
            if (copyChanged || copyHandler == composerCompanion.a()) {
                copyHandler = (Function0) () -> {
                    onCopyClick.invoke();
                    return Unit.a;
                };
                sectionComposer.G(copyHandler);
            }
            sectionComposer.L();
            g5.i_2.a(copyIcon, "复制",
                    ClickableKt.c(copyModifier, copyInteraction, null, false, null, null, (Function0) copyHandler, 28, null), null, null,
                    null, ContentScale.a.d(), 0.0F, null, 0, sectionComposer, 1572912, 952);
            sectionComposer.L();
            sectionComposer.M();
            sectionComposer.L();
            sectionComposer.L();
            sectionComposer.L();
            sectionComposer.M();
            sectionComposer.L();
            sectionComposer.L();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // The re-run lambda captures playing after the default is applied, but it also passes
        // defaultFlags. If bit 1 is set, the next run forces false again regardless of the
        // captured value.
        final boolean scopePlaying = playing;
        ScopeUpdateScope scope = sectionComposer.y();
        if (scope != null) {
            scope.a((Function2) (updateComposer, updateChanged) -> {
                TranslationSection(text, scopePlaying, onSpeakClick, onCopyClick, showDivider, (Composer) updateComposer,
                        RecomposeScopeImplKt.a(changed | 1), defaultFlags);
                return Unit.a;
            });
        }
    }

    /**
     * Two-section translation view: a background image, a scaffold with TranslationTopBar, source
     * and translated TranslationSection cards, and a "new translation" text button pushed toward
     * the bottom. Speak URLs may be null; the play functions turn null or empty URLs into a toast.
     * Bits 0 to 5 of defaultFlags select defaults for the six parameters in order.
     */
    public static final void TranslationDetailScreen(String sourceText, String translatedText, String sourceSpeakUrl, String translatedSpeakUrl, Function0 onBackClick, Function0 onNewTranslationClick, Composer composer, final int changed, final int defaultFlags) {
        Composer screenComposer = composer.q(-661986575);
        int sourceTextDefault = defaultFlags & 1;
        int dirty;
        String currentSourceText = sourceText;
        if (sourceTextDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (screenComposer.Q(sourceText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int translatedTextDefault = defaultFlags & 2;
        String currentTranslatedText = translatedText;
        if (translatedTextDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= screenComposer.Q(translatedText) ? 32 : 16;
        }
        int sourceUrlDefault = defaultFlags & 4;
        String currentSourceSpeakUrl = sourceSpeakUrl;
        if (sourceUrlDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= screenComposer.Q(sourceSpeakUrl) ? 256 : 128;
        }
        int translatedUrlDefault = defaultFlags & 8;
        String currentTranslatedSpeakUrl = translatedSpeakUrl;
        if (translatedUrlDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= screenComposer.Q(translatedSpeakUrl) ? 2048 : 1024;
        }
        // onBackClick uses bit 4 of defaultFlags and the fifth dirty slot at bits 13 to 15 (mask
        // 0xe000); onNewTranslationClick uses bit 5 and bits 16 to 18 (mask 0x70000).
        int backDefault = defaultFlags & 0x10;
        Function0 currentOnBackClick = onBackClick;
        if (backDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= screenComposer.m(onBackClick) ? 16384 : 8192;
        }
        int newTranslationDefault = defaultFlags & 0x20;
        if (newTranslationDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= screenComposer.m(onNewTranslationClick) ? 131072 : 65536;
        }
        Function0 currentOnNewTranslationClick;
        // Six slots are tested. The sum 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536 is the value 2
        // in every slot, and mask 0x5b6db keeps the low two bits of each slot plus bit 18.
        if ((dirty & 0x5b6db) == 74898 && screenComposer.v()) {
            screenComposer.A();
            // currentOnNewTranslationClick is assigned on both paths because it is declared
            // without an initial value, unlike the other current variables; on the skip path it
            // keeps the raw argument.
            currentOnNewTranslationClick = onNewTranslationClick;
        } else {
            // Defaults are sample sentences for the two texts, null for both speak URLs (so a
            // speak click just shows the no-voice toast), and no-op lambdas for both callbacks.
            if (sourceTextDefault != 0) {
                currentSourceText = "一份耕耘，一份收获。";
            }
            if (translatedTextDefault != 0) {
                currentTranslatedText = "No pains, no gains.";
            }
            if (sourceUrlDefault != 0) {
                currentSourceSpeakUrl = null;
            }
            if (translatedUrlDefault != 0) {
                currentTranslatedSpeakUrl = null;
            }
            if (backDefault != 0) {
                currentOnBackClick = (Function0) () -> Unit.a;
            }
            if (newTranslationDefault != 0) {
                currentOnNewTranslationClick = (Function0) () -> Unit.a;
            } else {
                currentOnNewTranslationClick = onNewTranslationClick;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(-661986575, dirty, -1, "com.ralterix.bc.translation.ui.TranslationDetailScreen (TextDetailTranslationActivity.kt:182)");
            }
            final String screenSourceText = currentSourceText;
            final String screenTranslatedText = currentTranslatedText;
            final String screenSourceSpeakUrl = currentSourceSpeakUrl;
            final String screenTranslatedSpeakUrl = currentTranslatedSpeakUrl;
            final Function0 backClick = currentOnBackClick;
            final Function0 newTranslationClick = currentOnNewTranslationClick;
            final int screenDirty = dirty;
            // Context and clipboard are captured by the four copy and speak lambdas in the body;
            // the play functions use the context for their toasts.
            final Context context = (Context) screenComposer.t(AndroidCompositionLocals_androidKt.g());
            final ClipboardManager clipboardManager = (ClipboardManager) screenComposer.t(CompositionLocalsKt.c());
            // Remembered playing flags of the source and the translated voice
            screenComposer.f(-492369756);
            Object sourceState = screenComposer.g();
            Composer.Companion composerCompanion = Composer.a;
            if (sourceState == composerCompanion.a()) {
                // Both flags start as Boolean.FALSE and are created only when the stored value
                // equals Composer.a.a(), so later runs reuse the same two state objects rather
                // than resetting them to false.
                sourceState = SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
                screenComposer.G(sourceState);
            }
            screenComposer.L();
            // These two state objects are what link the sections: each section reads one flag,
            // while both speak clicks receive both flags so one can clear the other.
            final MutableState sourcePlayingState = (MutableState) sourceState;
            screenComposer.f(-492369756);
            Object translatedState = screenComposer.g();
            if (translatedState == composerCompanion.a()) {
                translatedState = SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
                screenComposer.G(translatedState);
            }
            screenComposer.L();
            final MutableState translatedPlayingState = (MutableState) translatedState;
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Modifier rootModifier = BackgroundKt.d(SizeKt.f(modifierCompanion, 0.0F, 1, null), ColorKt.d(4294967295L), null, 2, null);
            // Full-screen box holding the background image and the scaffold
            screenComposer.f(733328855);
            MeasurePolicy rootPolicy = BoxKt.g(Alignment.a.k(), false, screenComposer, 0);
            screenComposer.f(-1323940314);
            int rootKeyHash = ComposablesKt.a(screenComposer, 0);
            CompositionLocalMap rootLocals = screenComposer.D();
            ComposeUiNode.Companion uiNode = ComposeUiNode.h0;
            Function0 rootFactory = uiNode.a();
            Function3 rootContent = LayoutKt.a(rootModifier);
            if (!(screenComposer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            screenComposer.u();
            if (screenComposer.n()) {
                screenComposer.s(rootFactory);
            } else {
                screenComposer.F();
            }
            Composer rootUpdater = Updater.a(screenComposer);
            Updater.b(rootUpdater, rootPolicy, uiNode.c());
            Updater.b(rootUpdater, rootLocals, uiNode.e());
            Function2 rootSetKeyHash = uiNode.b();
            if (rootUpdater.n() || !Intrinsics.a(rootUpdater.g(), rootKeyHash)) {
                rootUpdater.G(rootKeyHash);
                rootUpdater.i(rootKeyHash, rootSetKeyHash);
            }
            rootContent.invoke(SkippableUpdater.a(SkippableUpdater.b(screenComposer)), screenComposer, 0);
            screenComposer.f(2058660585);
            ImageKt.a(PainterResources_androidKt.d(R.mipmap.ic_style_bg, screenComposer, 0), "全屏图片", SizeKt.f(modifierCompanion, 0.0F, 1, null), null,
                    ContentScale.a.b(), 0.0F, null, screenComposer, 25016, 104);
            long containerColor = Color.b.e();
            Function2 topBar = (barComposerArg, barChangedArg) -> {
                Composer barComposer = (Composer) barComposerArg;
                int barChanged = ((Number) barChangedArg).intValue();
                if ((barChanged & 0xb) == 2 && barComposer.v()) {
                    barComposer.A();
                } else {
                    if (ComposerKt.G()) {
                        ComposerKt.S(-1317947717, barChanged, -1, "com.ralterix.bc.translation.ui.TranslationDetailScreen.<anonymous>.<anonymous> (TextDetailTranslationActivity.kt:252)");
                    }
                    // Only the onBackClick slot is forwarded: this screen's bits 13 to 15 shifted
                    // right by 12 land in the child's first slot (mask 0xe).
                    TranslationTopBar(backClick, barComposer, screenDirty >> 12 & 0xe);
                    if (ComposerKt.G()) {
                        ComposerKt.R();
                    }
                }
                return Unit.a;
            };
            Function3 content = (paddingArg, bodyComposerArg, bodyChangedArg) -> {
                PaddingValues paddingValues = (PaddingValues) paddingArg;
                Composer bodyComposer = (Composer) bodyComposerArg;
                int bodyChanged = ((Number) bodyChangedArg).intValue();
                Intrinsics.f(paddingValues, "paddingValues");
                if ((((bodyChanged & 0xe) == 0 ? (bodyComposer.Q(paddingValues) ? 4 : 2) | bodyChanged : bodyChanged) & 0x5b) == 18 && bodyComposer.v()) {
                    bodyComposer.A();
                } else {
                    if (ComposerKt.G()) {
                        ComposerKt.S(2000303814, bodyChanged, -1, "com.ralterix.bc.translation.ui.TranslationDetailScreen.<anonymous>.<anonymous> (TextDetailTranslationActivity.kt:257)");
                    }
                    Modifier.Companion companion = Modifier.a_5;
                    // Mask 13 (bits 0, 2 and 3) leaves only the second padding position set from
                    // the scaffold. Unlike SingleTextDetailScreen, the value from
                    // paddingValues.a() is not applied here.
                    Modifier bodyModifier = PaddingKt.l(SizeKt.f(companion, 0.0F, 1, null), 0.0F, paddingValues.c(), 0.0F, 0.0F, 13, null);
                    bodyComposer.f(733328855);
                    Alignment.Companion alignment = Alignment.a;
                    MeasurePolicy bodyPolicy = BoxKt.g(alignment.k(), false, bodyComposer, 0);
                    bodyComposer.f(-1323940314);
                    int bodyKeyHash = ComposablesKt.a(bodyComposer, 0);
                    CompositionLocalMap bodyLocals = bodyComposer.D();
                    ComposeUiNode.Companion node = ComposeUiNode.h0;
                    Function0 bodyFactory = node.a();
                    Function3 bodyContent = LayoutKt.a(bodyModifier);
                    if (!(bodyComposer.w() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    bodyComposer.u();
                    if (bodyComposer.n()) {
                        bodyComposer.s(bodyFactory);
                    } else {
                        bodyComposer.F();
                    }
                    Composer bodyUpdater = Updater.a(bodyComposer);
                    Updater.b(bodyUpdater, bodyPolicy, node.c());
                    Updater.b(bodyUpdater, bodyLocals, node.e());
                    Function2 bodySetKeyHash = node.b();
                    if (bodyUpdater.n() || !Intrinsics.a(bodyUpdater.g(), bodyKeyHash)) {
                        bodyUpdater.G(bodyKeyHash);
                        bodyUpdater.i(bodyKeyHash, bodySetKeyHash);
                    }
                    bodyContent.invoke(SkippableUpdater.a(SkippableUpdater.b(bodyComposer)), bodyComposer, 0);
                    bodyComposer.f(2058660585);
                    Modifier columnModifier = SizeKt.f(companion, 0.0F, 1, null);
                    bodyComposer.f(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.g(), alignment.i(), bodyComposer, 0);
                    bodyComposer.f(-1323940314);
                    int columnKeyHash = ComposablesKt.a(bodyComposer, 0);
                    CompositionLocalMap columnLocals = bodyComposer.D();
                    Function0 columnFactory = node.a();
                    Function3 columnContent = LayoutKt.a(columnModifier);
                    if (!(bodyComposer.w() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    bodyComposer.u();
                    if (bodyComposer.n()) {
                        bodyComposer.s(columnFactory);
                    } else {
                        bodyComposer.F();
                    }
                    Composer columnUpdater = Updater.a(bodyComposer);
                    Updater.b(columnUpdater, columnPolicy, node.c());
                    Updater.b(columnUpdater, columnLocals, node.e());
                    Function2 columnSetKeyHash = node.b();
                    if (columnUpdater.n() || !Intrinsics.a(columnUpdater.g(), columnKeyHash)) {
                        columnUpdater.G(columnKeyHash);
                        columnUpdater.i(columnKeyHash, columnSetKeyHash);
                    }
                    columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(bodyComposer)), bodyComposer, 0);
                    bodyComposer.f(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    // The source section reads sourcePlayingState. Its speak click calls
                    // playSourceVoice with the translated state third and its own state fourth;
                    // swapping them would make a click raise the wrong section's indicator.
                    TranslationSection(screenSourceText,
                            isSourcePlaying(sourcePlayingState),
                            () -> {
                                playSourceVoice(screenSourceSpeakUrl, context, translatedPlayingState, sourcePlayingState);
                                return Unit.a;
                            },
                            () -> {
                                clipboardManager.b(new AnnotatedString(screenSourceText, null, null, 6, null));
                                Toast.makeText(context, "复制成功", 0).show();
                                return Unit.a;
                            },
                            true, bodyComposer, screenDirty & 0xe | 0x6000, 0);
                    SpacerKt.a(SizeKt.i(companion, Dp.f(20)), bodyComposer, 6);
                    // Mirror of the source section: it reads translatedPlayingState and calls
                    // playTranslatedVoice with the source state third and the translated state
                    // fourth.
                    TranslationSection(screenTranslatedText,
                            isTranslatedPlaying(translatedPlayingState),
                            () -> {
                                playTranslatedVoice(screenTranslatedSpeakUrl, context, sourcePlayingState, translatedPlayingState);
                                return Unit.a;
                            },
                            () -> {
                                clipboardManager.b(new AnnotatedString(screenTranslatedText, null, null, 6, null));
                                Toast.makeText(context, "复制成功", 0).show();
                                return Unit.a;
                            },
                            false, bodyComposer, screenDirty >> 3 & 0xe | 0x6000, 0);
                    // A weight-1 spacer inside the column takes all remaining height, pushing the
                    // button box to the bottom of the body.
                    SpacerKt.a(s0.e_2.c(columnScope, companion, 1.0F, false, 2, null), bodyComposer, 0);
                    // "New translation" button near the bottom
                    Modifier buttonBoxModifier = PaddingKt.l(SizeKt.h(companion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                            Dp.f(91), 7, null);
                    Alignment buttonAlignment = alignment.c();
                    bodyComposer.f(733328855);
                    MeasurePolicy buttonPolicy = BoxKt.g(buttonAlignment, false, bodyComposer, 6);
                    bodyComposer.f(-1323940314);
                    int buttonKeyHash = ComposablesKt.a(bodyComposer, 0);
                    CompositionLocalMap buttonLocals = bodyComposer.D();
                    Function0 buttonFactory = node.a();
                    Function3 buttonContent = LayoutKt.a(buttonBoxModifier);
                    if (!(bodyComposer.w() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    bodyComposer.u();
                    if (bodyComposer.n()) {
                        bodyComposer.s(buttonFactory);
                    } else {
                        bodyComposer.F();
                    }
                    Composer buttonUpdater = Updater.a(bodyComposer);
                    Updater.b(buttonUpdater, buttonPolicy, node.c());
                    Updater.b(buttonUpdater, buttonLocals, node.e());
                    Function2 buttonSetKeyHash = node.b();
                    if (buttonUpdater.n() || !Intrinsics.a(buttonUpdater.g(), buttonKeyHash)) {
                        buttonUpdater.G(buttonKeyHash);
                        buttonUpdater.i(buttonKeyHash, buttonSetKeyHash);
                    }
                    buttonContent.invoke(SkippableUpdater.a(SkippableUpdater.b(bodyComposer)), bodyComposer, 0);
                    bodyComposer.f(2058660585);
                    // The button text uses the same colour constant as the single-text card's
                    // border.
                    long buttonColor = ColorKt.d(4286159096L);
                    long buttonFontSize = TextUnitKt.e(16);
                    FontWeight buttonWeight = FontWeight.b.b();
                    bodyComposer.f(-492369756);
                    Object buttonSource = bodyComposer.g();
                    Composer.Companion bodyCompanion = Composer.a;
                    if (buttonSource == bodyCompanion.a()) {
                        buttonSource = MutableInteractionSourceKt.a();
                        bodyComposer.G(buttonSource);
                    }
                    bodyComposer.L();
                    MutableInteractionSource buttonInteraction = (MutableInteractionSource) buttonSource;
                    // The click wrapper is rebuilt only when Q reports a new newTranslationClick
                    // or the stored value equals Composer.a.a(), so the clickable sees a stable
                    // handler between runs.
                    bodyComposer.f(1157296644);
                    boolean clickChanged = bodyComposer.Q(newTranslationClick);
                    Object clickHandler = bodyComposer.g();
                    if (clickChanged || clickHandler == bodyCompanion.a()) {
                        clickHandler = (Function0) () -> {
                            newTranslationClick.invoke();
                            return Unit.a;
                        };
                        bodyComposer.G(clickHandler);
                    }
                    bodyComposer.L();
                    // The button is plain text made clickable; with mask 28 the enabled argument
                    // is ignored, so it always accepts clicks.
                    TextKt.b("新建翻译",
                            ClickableKt.c(companion, buttonInteraction, null, false, null, null, (Function0) clickHandler, 28, null),
                            buttonColor, buttonFontSize, null, buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, bodyComposer, 200070, 0,
                            131024);
                    bodyComposer.L();
                    bodyComposer.M();
                    bodyComposer.L();
                    bodyComposer.L();
                    bodyComposer.L();
                    bodyComposer.M();
                    bodyComposer.L();
                    bodyComposer.L();
                    bodyComposer.L();
                    bodyComposer.M();
                    bodyComposer.L();
                    bodyComposer.L();
                    if (ComposerKt.G()) {
                        ComposerKt.R();
                    }
                }
                return Unit.a;
            };
            ScaffoldKt.b(null, ComposableLambdaKt.b(screenComposer, -1317947717, true, topBar), null, null, null, 0, containerColor, 0L, null,
                    ComposableLambdaKt.b(screenComposer, 2000303814, true, content), screenComposer, 806879280, 445);
            screenComposer.L();
            screenComposer.M();
            screenComposer.L();
            screenComposer.L();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // The re-run lambda captures the values after defaults were applied (or the raw arguments
        // on the skip path) together with the original defaultFlags.
        final String scopeSourceText = currentSourceText;
        final String scopeTranslatedText = currentTranslatedText;
        final String scopeSourceSpeakUrl = currentSourceSpeakUrl;
        final String scopeTranslatedSpeakUrl = currentTranslatedSpeakUrl;
        final Function0 scopeOnBackClick = currentOnBackClick;
        final Function0 scopeOnNewTranslationClick = currentOnNewTranslationClick;
        ScopeUpdateScope scope = screenComposer.y();
        if (scope != null) {
            scope.a((Function2) (updateComposer, updateChanged) -> {
                TranslationDetailScreen(scopeSourceText, scopeTranslatedText, scopeSourceSpeakUrl, scopeTranslatedSpeakUrl,
                        scopeOnBackClick, scopeOnNewTranslationClick, (Composer) updateComposer,
                        RecomposeScopeImplKt.a(changed | 1), defaultFlags);
                return Unit.a;
            });
        }
    }

    /**
     * Reading the state's value during composition is what makes the section redraw when a play
     * function or callback changes the flag.
     */
    private static final boolean isSourcePlaying(MutableState sourcePlayingState) {
        return (Boolean) sourcePlayingState.getValue();
    }

    /**
     * Writes to the state object shared with TranslationDetailScreen; each write changes what the
     * matching TranslationSection receives as isPlaying.
     */
    private static final void setSourcePlaying(MutableState sourcePlayingState, boolean playing) {
        sourcePlayingState.setValue(playing);
    }

    private static final boolean isTranslatedPlaying(MutableState translatedPlayingState) {
        return (Boolean) translatedPlayingState.getValue();
    }

    private static final void setTranslatedPlaying(MutableState translatedPlayingState, boolean playing) {
        translatedPlayingState.setValue(playing);
    }

    /**
     * Starts the source voice for speakUrl and keeps both playing flags consistent. The translated
     * flag is the third parameter and the source flag the fourth; only the source flag is touched
     * from the callbacks.
     */
    static final void playSourceVoice(String speakUrl, final Context context, MutableState translatedPlayingState, final MutableState sourcePlayingState) {
        boolean noVoice;
        // A null URL and an empty URL both count as no voice. For example, "" has length 0 and
        // takes the no-voice path exactly like null.
        if (speakUrl != null && speakUrl.length() != 0) {
            noVoice = false;
        } else {
            noVoice = true;
        }
        // The no-voice path only shows a toast. It neither calls stopPlay nor touches either flag,
        // so any voice already playing continues and its indicator stays.
        if (noVoice) {
            Toast.makeText(context, "暂无语音", 0).show();
            return;
        }
        AudioMgr mgr = AudioMgr.INSTANCE;
        // stopPlay runs before any flag changes, and the translated flag is then cleared. This
        // keeps the translated section from showing its indicator for a voice that this call has
        // just asked AudioMgr to stop.
        mgr.stopPlay();
        setTranslatedPlaying(translatedPlayingState, false);
        // The source flag is set before startPlayVoice is called, so the speak button is already
        // disabled and showing progress even if the callback fires quickly.
        setSourcePlaying(sourcePlayingState, true);
        mgr.startPlayVoice(speakUrl, new AudioMgr.PlayCallback() {
            @Override
            public void onError(String error) {
                // On error the flag is cleared, which re-enables the speak button and restores the
                // icon, and a failure toast is shown using the captured context.
                Intrinsics.f(error, "error");
                setSourcePlaying(sourcePlayingState, false);
                Toast.makeText(context, "播放失败", 0).show();
            }

            @Override
            public void onPlayOver() {
                // Normal completion clears only the source flag; the translated flag was already
                // cleared before playback began.
                setSourcePlaying(sourcePlayingState, false);
            }

            // onSuccess changes nothing, so the flag stays true until onPlayOver or onError clears
            // it.
            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Same flow as playSourceVoice with the roles swapped: the source flag is third and cleared up
     * front, the translated flag is fourth and set before playback starts, and only the translated
     * flag is touched from the callbacks.
     */
    static final void playTranslatedVoice(String speakUrl, final Context context, MutableState sourcePlayingState, final MutableState translatedPlayingState) {
        boolean noVoice;
        if (speakUrl != null && speakUrl.length() != 0) {
            noVoice = false;
        } else {
            noVoice = true;
        }
        // null or empty URL: a toast only, with no stopPlay and no flag change, so the other
        // section's playback and indicator are left as they are.
        if (noVoice) {
            Toast.makeText(context, "暂无语音", 0).show();
            return;
        }
        AudioMgr mgr = AudioMgr.INSTANCE;
        // Stopping first and then clearing the source flag mirrors playSourceVoice, so starting
        // either voice always leaves the other section's flag false.
        mgr.stopPlay();
        setSourcePlaying(sourcePlayingState, false);
        setTranslatedPlaying(translatedPlayingState, true);
        mgr.startPlayVoice(speakUrl, new AudioMgr.PlayCallback() {
            @Override
            public void onError(String error) {
                Intrinsics.f(error, "error");
                // Clears the translated flag and shows the failure toast, returning the translated
                // speak control to its icon state.
                setTranslatedPlaying(translatedPlayingState, false);
                Toast.makeText(context, "播放失败", 0).show();
            }

            @Override
            public void onPlayOver() {
                // Completion clears only the translated flag; onSuccess below leaves it set.
                setTranslatedPlaying(translatedPlayingState, false);
            }

            @Override
            public void onSuccess() {
            }
        });
    }
}
