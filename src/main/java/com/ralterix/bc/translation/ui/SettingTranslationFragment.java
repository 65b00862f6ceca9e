/*
 * Builds a settings screen with Jetpack Compose inside a Fragment. onCreateView returns a
 * ComposeView whose content calls ScreenContent, which passes a top-bar lambda (TopAppBar) and a
 * body lambda to ScaffoldKt.b. The body stacks a logo, a title, WeatherCard and SettingsList in a
 * column that has a remembered scroll state. SettingsList emits four SettingItem rows, each with a
 * remembered click lambda that starts another activity. Every composable method follows one
 * protocol: open a restart group, fold its inputs into a $dirty bit mask, skip the body when all
 * tracked inputs are unchanged, and register a lambda that re-runs it. The Companion hands out one
 * shared fragment held in a static field.
 */
package com.ralterix.bc.translation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.base.weatherlib.weather.WlWeatherActivity;
import com.valbelix.setting.AboutToolSetActivity;
import com.valbelix.setting.FeedBackSettingActivity;
import com.valbelix.setting.PolicyToolsSetActivity;
import com.tools.box.R;

import composable.ComposableLambdaKt;

import core.Unit;

import draw.ClipKt;

import font.FontWeight;

import foundation.ImageKt;
import foundation.ScrollKt;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import graphics.Color;
import graphics.ColorKt;

import interaction.InteractionSourceKt;
import interaction.MutableInteractionSource;

import intrinsics.DefaultConstructorMarker;
import intrinsics.Intrinsics;
import intrinsics.Lambda;

import layout.Arrangement;
import layout.ColumnKt;
import layout.PaddingValues;
import layout.RowKt;
import layout.RowScopeInstance;
import layout.SpacerKt;

import material3.ScaffoldKt;
import material3.TextKt;

import measure.ContentScale;
import measure.LayoutKt;
import measure.MeasurePolicy;

import node.ComposeUiNode;

import policy.PolicyConstants;

import res.PainterResources_androidKt;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.Updater;

import shape.RoundedCornerShapeKt;

import style.TextAlign;

import ui.Alignment;
import ui.Modifier;

import units.Dp;
import units.TextUnitKt;

/**
 * The composable methods all run with the fragment as receiver, so the fragment reference is the
 * input they compare when deciding whether to skip. Their 3-bit change slots read 4 for
 * "different" and 2 for "same".
 */
public final class SettingTranslationFragment extends Fragment {
    public static final int $stable = 0;

    /**
     * Built through the marker constructor with null; the argument is ignored and only the private
     * no-argument constructor runs.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Cache for the fragment that newInstance returns. In this file it is written only through
     * Companion.setInstance, and every caller of newInstance shares it.
     */
    private static SettingTranslationFragment instance;

    /**
     * Static shortcut to Companion.newInstance. The first call creates and stores a fragment; each
     * later call returns that same stored object rather than a new one.
     */
    public static final SettingTranslationFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * Ignores container and savedInstanceState and builds a new ComposeView on each call.
     * requireContext throws if the fragment has no host context, so this only works after
     * attachment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws on a null inflater, even though the inflater is not otherwise used.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context, null, 0, 6, null);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the ComposeView fills its parent in both
        // directions.
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Root content lambda. The Object overload unboxes the int flags and forwards to the typed
        // overload, which calls ScreenContent with flags 0 so that ScreenContent works out its own
        // change state.
        final class ScreenLambda extends Lambda implements Function2 {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int $changed) {
                // The mask 11 keeps bit 0 (force) and two bits of the first slot. The result 2
                // means "unchanged, not forced", and only then, with a skipping composer, is the
                // block reused. With flags 0: 0 & 11 = 0, so it runs.
                if (($changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end are both guarded by isTraceInProgress, so they only pair
                    // up while a trace is running. The key equals the one given to
                    // composableLambdaInstance below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1997751835, $changed, -1, "com.ralterix.bc.translation.ui.SettingTranslationFragment.onCreateView.<anonymous>.<anonymous> (SettingTranslationFragment.kt:66)");
                    }
                    SettingTranslationFragment.this.ScreenContent(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            ScreenLambda() {
                super(2);
            }
        }
        // The lambda is wrapped under key 1997751835 with tracking enabled, the same key its
        // traceEventStart uses. setContent must run before the view is returned so the tree exists
        // when the view attaches.
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(1997751835, true, new ScreenLambda()));
        return composeView;
    }

    /**
     * Root composable. It computes $dirty from whether the fragment instance changed, hands both
     * captured lambdas to ScaffoldKt.b, and registers itself for restart. It must be called inside
     * an active composition, and every start call it makes is paired with an end call before it
     * returns.
     */
    public final void ScreenContent(Composer composer, int $changed) {
        // This group is closed by endRestartGroup below the if/else, so the skip path and the run
        // path both balance it.
        Composer restarted = composer.startRestartGroup(1564252202);
        int $dirty;
        // Slot bits 1-3 (mask 14) describe the receiver. When the caller leaves them 0 (unknown),
        // the composer compares this with the value it remembered. Example: onCreateView passes 0
        // and the fragment is the same, so $dirty = 2 | 0 = 2.
        if (($changed & 14) == 0) {
            $dirty = (restarted.changed(this) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Skips only when $dirty & 11 == 2 and the composer allows skipping. Examples: $dirty 2
        // gives 2 & 11 = 2, reused; $dirty 4 gives 0, run; a forced restart with bit 0 set gives
        // 3, run.
        if (($dirty & 11) == 2 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1564252202, $dirty, -1, "com.ralterix.bc.translation.ui.SettingTranslationFragment.ScreenContent (SettingTranslationFragment.kt:72)");
            }
            // Top-bar content. It keeps the outer $dirty so that TopAppBar receives the fragment
            // slot bits.
            final class TopBarLambda extends Lambda implements Function2 {
                final int dirty;

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int $changed) {
                    if (($changed & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1354082330, $changed, -1, "com.ralterix.bc.translation.ui.SettingTranslationFragment.ScreenContent.<anonymous> (SettingTranslationFragment.kt:74)");
                        }
                        // dirty & 14 keeps only bits 1-3, so bit 0 is always clear here. TopAppBar
                        // checks only bit 0, so from this call site it is reused whenever the
                        // composer can skip. Example: dirty 4 gives 4 & 14 = 4, bit 0 still clear.
                        SettingTranslationFragment.this.TopAppBar(composer, dirty & 14);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                TopBarLambda(int dirty) {
                    super(2);
                    this.dirty = dirty;
                }
            }
            // Body content. It receives PaddingValues from ScaffoldKt.b and emits a Box containing
            // a Column by hand. The Column then receives the logo, title, weather card and
            // settings list in a fixed order.
            final class BodyLambda extends Lambda implements Function3 {
                final int dirty;

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(PaddingValues paddingValues, Composer composer, int $changed) {
                    // Fails before any group is opened, so a null padding argument cannot leave a
                    // group unbalanced.
                    Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                    // If the padding slot is unknown, paddingValues is compared (4 different, 2
                    // same) and merged with $changed. Mask 91 keeps bit 0 and the low bits of the
                    // first two slots; 18 = 2 + 16 means both slots report "same". Example: same
                    // padding and an incoming 16 give 18, reused; new padding gives 4 | 16 = 20,
                    // rebuilt.
                    if (((($changed & 14) == 0 ? (composer.changed(paddingValues) ? 4 : 2) | $changed : $changed) & 91) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2045397125, $changed, -1, "com.ralterix.bc.translation.ui.SettingTranslationFragment.ScreenContent.<anonymous> (SettingTranslationFragment.kt:76)");
                        }
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // In PaddingKt.l the default mask 13 (binary 1101) marks the first, third
                        // and fourth padding arguments as defaulted. Only the second one,
                        // paddingValues.c(), is taken from the scaffold padding.
                        Modifier boxModifier = PaddingKt.l(BackgroundKt.d(SizeKt.f(modifierCompanion,
                                0.0F, 1, null), Color.Companion.g(), null, 2, null), 0.0F, paddingValues.c(), 0.0F, 0.0F, 13, null);
                        // These local copies are taken before the nested groups open.
                        // fragmentDirty later supplies the fragment slot bits that are passed to
                        // WeatherCard and SettingsList.
                        SettingTranslationFragment fragment = SettingTranslationFragment.this;
                        int fragmentDirty = dirty;
                        // Box node
                        composer.startReplaceableGroup(733328855);
                        Alignment.Companion alignmentCompanion = Alignment.Companion;
                        // The box measure policy is remembered, so recompositions reuse it. false
                        // is the propagateMinConstraints argument.
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.k(), false, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        // The composite key hash identifies this position in the tree. It is
                        // pushed to the node only when the node is new or the hash differs, as
                        // checked below.
                        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 boxFactory = nodeCompanion.getConstructor();
                        Function3 boxMaterializer = LayoutKt.materializerOf(boxModifier);
                        // Nodes may only be emitted when the composer's applier is an Applier.
                        // Otherwise invalidApplier is called before any node is created.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // Opens the node group. On first insertion a node comes from boxFactory;
                        // on later passes useNode takes the existing node at this position, so the
                        // node survives recomposition. The matching endNode is in the closing
                        // sequence.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(boxFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer boxUpdater = Updater.a(composer);
                        Updater.b(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.b(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The hash is written only on insertion or when it no longer equals the
                        // remembered value. The new value is stored first, so the next pass
                        // compares against it.
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                            boxUpdater.updateRememberedValue(boxKeyHash);
                            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                        }
                        // Runs the materializer built from boxModifier on the node. It runs after
                        // the node exists and before any child is emitted, so the children are
                        // placed inside the modified node.
                        boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                        // Content group of the box. The end call that follows the column's closing
                        // calls closes it.
                        composer.startReplaceableGroup(2058660585);
                        // The scroll state is remembered from initial value 0, so the offset
                        // survives recomposition but starts over if this position leaves the
                        // composition. PaddingKt.l again uses mask 13, so only its second
                        // argument, Dp.f(0), is supplied.
                        Modifier columnModifier = PaddingKt.l(ScrollKt.d(SizeKt.f(modifierCompanion,
                                0.0F, 1, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null), 0.0F, Dp.f(0),
                                0.0F, 0.0F, 13, null);
                        Alignment.Horizontal columnAlignment = alignmentCompanion.e();
                        // Column node
                        composer.startReplaceableGroup(-483455358);
                        // A column lays out its children in call order. The order below is
                        // therefore logo, title, spacer, weather card, spacer, settings list,
                        // spacer.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.g(), columnAlignment, composer, 48);
                        composer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Function0 columnFactory = nodeCompanion.getConstructor();
                        Function3 columnMaterializer = LayoutKt.materializerOf(columnModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(columnFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer columnUpdater = Updater.a(composer);
                        Updater.b(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.b(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                        }
                        columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        // The logo painter is loaded from R.mipmap.ic_logo with the content
                        // description "Logo". It is clipped through ClipKt.clip with
                        // RoundedCornerShapeKt.c(Dp.f(12)) after SizeKt.n(…, Dp.f(86)).
                        ImageKt.Image(PainterResources_androidKt.painterResource(R.mipmap.ic_logo, composer, 0), "Logo",
                                ClipKt.clip(SizeKt.n(modifierCompanion, Dp.f(86)), RoundedCornerShapeKt.c(Dp.f(12))),
                                null, ContentScale.Companion.a(), 0.0F, null, composer, 24632, 104);
                        long titleSize = TextUnitKt.e(18);
                        TextKt.b("\u6b22\u8fce\u4f7f\u7528\u6377\u8bd1\u5168\u7403\u901a", null, ColorKt.Color(4280163870L), titleSize,
                                null, FontWeight.Companion.b(), null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null,
                                null, composer, 200070, 0, 130514);
                        // The three Spacer calls take 30, 20 and 120 through SizeKt.i. These are
                        // the only gaps between the column's children.
                        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.f(30)), composer, 6);
                        // Only the fragment slot (bits 1-3) is forwarded, so both children compare
                        // the fragment just as ScreenContent did. A 2 lets them skip, a 4 makes
                        // them rebuild.
                        int fragmentChanged = fragmentDirty & 14;
                        fragment.WeatherCard(composer, fragmentChanged);
                        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.f(20)), composer, 6);
                        fragment.SettingsList(composer, fragmentChanged);
                        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.f(120)), composer, 6);
                        // The closing calls mirror the starts in reverse: the column's content
                        // group, node, key-hash group and outer group, then the same four for the
                        // box. Dropping or reordering any of them unbalances the composer.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                BodyLambda(int dirty) {
                    super(3);
                    this.dirty = dirty;
                }
            }
            // Both lambdas are remembered in the composer under fixed keys and capture $dirty.
            // ScaffoldKt.b receives the top-bar lambda as its second argument and the body lambda
            // as its tenth.
            ScaffoldKt.b(null, ComposableLambdaKt.composableLambda(restarted, -1354082330, true, new TopBarLambda($dirty)), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.composableLambda(restarted, -2045397125, true, new BodyLambda($dirty)), restarted, 805306416, 509);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Runs on both paths. A non-null scope means the runtime may later re-run this method on
        // its own, which it does through the lambda registered below.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // Restart entry. It keeps the original $changed, not $dirty, so the comparisons are
            // redone on restart. Bit 0 is ORed in before updateChangedFlags; with bit 0 set the
            // 11-mask test fails (2 | 1 = 3, 3 & 11 = 3 ≠ 2), so the body runs.
            final class ScreenContentLambda extends Lambda implements Function2 {
                final SettingTranslationFragment fragment;
                final int changedFlags;

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int $changed) {
                    fragment.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }

                ScreenContentLambda(SettingTranslationFragment fragment, int changedFlags) {
                    super(2);
                    this.fragment = fragment;
                    this.changedFlags = changedFlags;
                }
            }
            scope.updateScope(new ScreenContentLambda(this, $changed));
        }
    }

    /**
     * A fixed bar with no inputs besides its flags. It therefore tests only bit 0 and otherwise
     * relies on whether the composer is skipping.
     */
    public final void TopAppBar(Composer composer, int $changed) {
        Composer restarted = composer.startRestartGroup(484521712);
        // Runs only if bit 0 is set or the composer cannot skip. Example: ScreenContent passes
        // dirty & 14, which never has bit 0, so the bar is reused; a restart passes changedFlags |
        // 1, so it runs.
        if (($changed & 1) == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(484521712, $changed, -1, "com.ralterix.bc.translation.ui.SettingTranslationFragment.TopAppBar (SettingTranslationFragment.kt:129)");
            }
            // The modifier chain is built inside-out: SizeKt.h on the companion, then
            // BackgroundKt.d with a fixed color, then s0.o0_2.a, then SizeKt.i with Dp.f(50).
            // Reordering these calls changes which modifier wraps which.
            BoxKt.Box(SizeKt.i(s0.o0_2.a(BackgroundKt.d(SizeKt.h(Modifier.Companion,
                    0.0F, 1, null), ColorKt.Color(4279208445L), null, 2, null)), Dp.f(50)), restarted, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // Restart entry for TopAppBar, with the same bit-0 forcing as the other restart
            // lambdas.
            final class TopAppBarLambda extends Lambda implements Function2 {
                final SettingTranslationFragment fragment;
                final int changedFlags;

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int $changed) {
                    fragment.TopAppBar(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }

                TopAppBarLambda(SettingTranslationFragment fragment, int changedFlags) {
                    super(2);
                    this.fragment = fragment;
                    this.changedFlags = changedFlags;
                }
            }
            scope.updateScope(new TopAppBarLambda(this, $changed));
        }
    }

    /**
     * A card that starts WlWeatherActivity when tapped. The card Box holds a Row of an icon, a
     * label, a spacer and a nested Box with its own text. It uses the same fragment-slot skip rule
     * as ScreenContent.
     */
    public final void WeatherCard(Composer composer, int $changed) {
        Composer restarted = composer.startRestartGroup(647375571);
        int $dirty;
        // Same receiver check as ScreenContent: unknown slot bits lead to a comparison of this,
        // which yields 4 or 2.
        if (($changed & 14) == 0) {
            $dirty = (restarted.changed(this) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 11) == 2 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(647375571, $dirty, -1, "com.ralterix.bc.translation.ui.SettingTranslationFragment.WeatherCard (SettingTranslationFragment.kt:140)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // In PaddingKt.j the default mask 2 leaves only the first padding value, Dp.f(20),
            // supplied. The card then gets SizeKt.i(…, Dp.f(68)) and a background with corners
            // from RoundedCornerShapeKt.c(Dp.f(10)).
            Modifier cardModifier = BackgroundKt.c(SizeKt.i(PaddingKt.j(SizeKt.h(modifierCompanion,
                    0.0F, 1, null), Dp.f(20), 0.0F, 2, null), Dp.f(68)), ColorKt.Color(4292145151L), RoundedCornerShapeKt.c(Dp.f(10)));
            // Remember block. The first composition finds Composer.Companion.getEmpty(), creates a
            // MutableInteractionSource and stores it. Later passes read back the same object.
            restarted.startReplaceableGroup(-492369756);
            Object interactionSource = restarted.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (interactionSource == composerCompanion.getEmpty()) {
                interactionSource = InteractionSourceKt.MutableInteractionSource();
                restarted.updateRememberedValue(interactionSource);
            }
            restarted.endReplaceableGroup();
            MutableInteractionSource cardInteraction = (MutableInteractionSource) interactionSource;
            // The click lambda is rebuilt only when changed(this) reports a different fragment or
            // nothing has been stored yet. Otherwise the stored instance is reused, so
            // ClickableKt.c sees the same lambda on each pass.
            restarted.startReplaceableGroup(1157296644);
            boolean fragmentChanged = restarted.changed(this);
            Object weatherClick = restarted.rememberedValue();
            if (fragmentChanged || weatherClick == composerCompanion.getEmpty()) {
                // Click handler. requireActivity() throws if the fragment is detached when it
                // runs, so the Intent is only built while a host activity exists.
                final class WeatherClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        openPage();
                        return Unit.INSTANCE;
                    }

                    public final void openPage() {
                        Intent intent = new Intent(SettingTranslationFragment.this.requireActivity(),
                                WlWeatherActivity.class);
                        SettingTranslationFragment.this.startActivity(intent);
                    }

                    WeatherClick() {
                        super(0);
                    }
                }
                weatherClick = new WeatherClick();
                restarted.updateRememberedValue(weatherClick);
            }
            restarted.endReplaceableGroup();
            // The card modifier, the remembered interaction source and the remembered click lambda
            // are combined through ClickableKt.c. The result becomes the modifier of the card Box.
            Modifier clickableModifier = ClickableKt.c(cardModifier, cardInteraction, null, false, null, null, (Function0) weatherClick, 28, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment boxAlignment = alignmentCompanion.c();
            // Card box node
            restarted.startReplaceableGroup(733328855);
            // This Box and the nested button Box use the alignment from alignmentCompanion.c().
            // The flag 6 differs from the 0 used by the body's box.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, restarted, 6);
            restarted.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap boxLocals = restarted.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 boxFactory = nodeCompanion.getConstructor();
            Function3 boxMaterializer = LayoutKt.materializerOf(clickableModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(boxFactory);
            } else {
                restarted.useNode();
            }
            Composer boxUpdater = Updater.a(restarted);
            Updater.b(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            // PaddingKt.j mask 2 means only Dp.f(16) is supplied as padding for the row.
            Modifier rowModifier = PaddingKt.j(SizeKt.f(modifierCompanion, 0.0F, 1,
                    null), Dp.f(16), 0.0F, 2, null);
            Alignment.Vertical rowAlignment = alignmentCompanion.g();
            // Row node
            restarted.startReplaceableGroup(693286680);
            // Row children are placed in call order: icon, spacer of 12, label, the s0.d0_2.b
            // spacer, then the nested box.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.f(), rowAlignment, restarted, 48);
            restarted.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap rowLocals = restarted.getCurrentCompositionLocalMap();
            Function0 rowFactory = nodeCompanion.getConstructor();
            Function3 rowMaterializer = LayoutKt.materializerOf(rowModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(rowFactory);
            } else {
                restarted.useNode();
            }
            Composer rowUpdater = Updater.a(restarted);
            Updater.b(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon is loaded from R.drawable.to5_1_1 and sized through SizeKt.n with Dp.f(64).
            // It uses ContentScale.Companion.d(), while the logo uses a().
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.to5_1_1, restarted, 0), "\u5929\u6c14\u56fe\u6807",
                    SizeKt.n(modifierCompanion, Dp.f(64)), null, ContentScale.Companion.d(), 0.0F, null, restarted,
                    25016, 104);
            SpacerKt.Spacer(SizeKt.r(modifierCompanion, Dp.f(12)), restarted, 6);
            long titleSize = TextUnitKt.e(16);
            long titleColor = ColorKt.Color(4280163870L);
            FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
            FontWeight titleWeight = fontWeightCompanion.b();
            TextKt.b("\u5f53\u5730\u5929\u6c14", null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, restarted, 200070, 0, 131026);
            // rowScope is used only here. s0.d0_2.b receives it with 1.0F and false, and its
            // result is this Spacer's modifier.
            SpacerKt.Spacer(s0.d0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), restarted, 0);
            // The nested box gets SizeKt.r with 80, then SizeKt.i with 30, then a background of
            // Color.Companion.g() with corners from RoundedCornerShapeKt.c(Dp.f(4)). It has no
            // click modifier of its own.
            Modifier buttonModifier = BackgroundKt.c(SizeKt.i(SizeKt.r(modifierCompanion,
                    Dp.f(80)), Dp.f(30)), Color.Companion.g(), RoundedCornerShapeKt.c(Dp.f(4)));
            Alignment buttonAlignment = alignmentCompanion.c();
            // Button box node
            restarted.startReplaceableGroup(733328855);
            MeasurePolicy buttonPolicy = BoxKt.rememberBoxMeasurePolicy(buttonAlignment, false, restarted, 6);
            restarted.startReplaceableGroup(-1323940314);
            int buttonKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap buttonLocals = restarted.getCurrentCompositionLocalMap();
            Function0 buttonFactory = nodeCompanion.getConstructor();
            Function3 buttonMaterializer = LayoutKt.materializerOf(buttonModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(buttonFactory);
            } else {
                restarted.useNode();
            }
            Composer buttonUpdater = Updater.a(restarted);
            Updater.b(buttonUpdater, buttonPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(buttonUpdater, buttonLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 buttonSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (buttonUpdater.getInserting() || !Intrinsics.areEqual(buttonUpdater.rememberedValue(), buttonKeyHash)) {
                buttonUpdater.updateRememberedValue(buttonKeyHash);
                buttonUpdater.apply(buttonKeyHash, buttonSetKeyHash);
            }
            buttonMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            long buttonTextSize = TextUnitKt.e(14);
            TextKt.b("\u70b9\u51fb\u67e5\u770b", null, ColorKt.Color(4281567676L), buttonTextSize, null, fontWeightCompanion.c(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, restarted, 200070, 0, 131026);
            // Twelve end calls close three nested layouts in reverse. First the button box's
            // content group, node, key group and outer group, then the same four for the row, then
            // the same four for the card box.
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart registration follows the same pattern as ScreenContent, with the original
        // $changed captured.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final class WeatherCardLambda extends Lambda implements Function2 {
                final SettingTranslationFragment fragment;
                final int changedFlags;

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int $changed) {
                    fragment.WeatherCard(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }

                WeatherCardLambda(SettingTranslationFragment fragment, int changedFlags) {
                    super(2);
                    this.fragment = fragment;
                    this.changedFlags = changedFlags;
                }
            }
            scope.updateScope(new WeatherCardLambda(this, $changed));
        }
    }

    /**
     * Reusable row that reports taps through onClick. It tracks four parameters, one 3-bit slot
     * each: icon in bits 1-3, title in 4-6, arrowIcon in 7-9 and onClick in 10-12.
     */
    public final void SettingItem(int icon, String title, int arrowIcon, Function0 onClick, Composer composer, int $changed) {
        // Both checks run before startRestartGroup, so a null title or onClick throws without
        // opening any group.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restarted = composer.startRestartGroup(1316258929);
        int $dirty;
        // Each slot is compared only when the caller left it 0. A "different" result sets 4, 32,
        // 256 or 2048; a "same" result sets 2, 16, 128 or 1024. onClick goes through
        // changedInstance, so a new lambda object counts as different even if it behaves the same.
        if (($changed & 14) == 0) {
            $dirty = (restarted.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= restarted.changed(title) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= restarted.changed(arrowIcon) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= restarted.changedInstance(onClick) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 and two bits of each slot, and 1170 = 2 + 16 + 128 + 1024 means all
        // four are unchanged. Example: itemChanged 8240 from SettingsList has title bits 48, of
        // which 48 & 5851 = 16 survive. With the same icon, arrow and stored lambda the total is
        // 1170, so the row is reused.
        if (($dirty & 5851) == 1170 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1316258929, $dirty, -1, "com.ralterix.bc.translation.ui.SettingTranslationFragment.SettingItem (SettingTranslationFragment.kt:266)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The card background is fixed: SizeKt.h, then SizeKt.i with 82, then a color and
            // corners from RoundedCornerShapeKt.c(Dp.f(12)). Only the icons, title and click vary
            // between rows.
            Modifier cardModifier = BackgroundKt.c(SizeKt.i(SizeKt.h(modifierCompanion,
                    0.0F, 1, null), Dp.f(82)), ColorKt.Color(4294572798L), RoundedCornerShapeKt.c(Dp.f(12)));
            // Each SettingItem call sits at its own position in SettingsList's group, so each of
            // the four rows keeps its own remembered interaction source.
            restarted.startReplaceableGroup(-492369756);
            Object interactionSource = restarted.rememberedValue();
            if (interactionSource == Composer.Companion.getEmpty()) {
                interactionSource = InteractionSourceKt.MutableInteractionSource();
                restarted.updateRememberedValue(interactionSource);
            }
            restarted.endReplaceableGroup();
            // onClick is passed straight through without a remember block here. Keeping the click
            // stable is up to the caller, and SettingsList does this by remembering its click
            // lambdas.
            Modifier clickableModifier = ClickableKt.c(cardModifier, (MutableInteractionSource) interactionSource, null, false, null, null, onClick, 28, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment boxAlignment = alignmentCompanion.c();
            // Card box node
            restarted.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, restarted, 6);
            restarted.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap boxLocals = restarted.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 boxFactory = nodeCompanion.getConstructor();
            Function3 boxMaterializer = LayoutKt.materializerOf(clickableModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(boxFactory);
            } else {
                restarted.useNode();
            }
            Composer boxUpdater = Updater.a(restarted);
            Updater.b(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            Modifier rowModifier = PaddingKt.l(SizeKt.h(modifierCompanion, 0.0F, 1,
                    null), Dp.f(22), 0.0F, Dp.f(26), 0.0F, 10, null);
            Alignment.Vertical rowAlignment = alignmentCompanion.g();
            // Row node
            restarted.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.f(), rowAlignment, restarted, 48);
            restarted.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap rowLocals = restarted.getCurrentCompositionLocalMap();
            Function0 rowFactory = nodeCompanion.getConstructor();
            Function3 rowMaterializer = LayoutKt.materializerOf(rowModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(rowFactory);
            } else {
                restarted.useNode();
            }
            Composer rowUpdater = Updater.a(restarted);
            Updater.b(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier iconModifier = SizeKt.n(modifierCompanion, Dp.f(28));
            ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
            // g5.i_2.a receives the icon id boxed as Integer and the title as its first two
            // arguments. Their slots are forwarded unchanged with $dirty & 14 and $dirty & 112
            // because they keep the same positions.
            g5.i_2.a(Integer.valueOf(icon), title, iconModifier, null, null, null, contentScaleCompanion.d(), 0.0F, null, 0, restarted,
                    $dirty & 14 | 1573248 | $dirty & 112, 952);
            SpacerKt.Spacer(SizeKt.r(modifierCompanion, Dp.f(16)), restarted, 6);
            long titleSize = TextUnitKt.e(16);
            long titleColor = ColorKt.Color(4282137660L);
            FontWeight titleWeight = FontWeight.Companion.b();
            // title is the first argument of TextKt.b, so its slot in bits 4-6 is shifted down 3
            // into bits 1-3. Example: a changed title gives 32, and 32 >> 3 = 4.
            TextKt.b(title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restarted,
                    $dirty >> 3 & 14 | 200064, 0, 131026);
            SpacerKt.Spacer(s0.d0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), restarted, 0);
            // arrowIcon's slot in bits 7-9 is shifted down 6 into the first-argument slot.
            // Example: "same" is 128, and 128 >> 6 = 2.
            g5.i_2.a(Integer.valueOf(arrowIcon), "\u7bad\u5934", SizeKt.n(modifierCompanion, Dp.f(20)), null, null, null,
                    contentScaleCompanion.d(), 0.0F, null, 0, restarted, $dirty >> 6 & 14 | 1573296, 952);
            // Closes the row's four groups and then the card box's four, in reverse order of
            // opening.
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // Restart entry. It captures all four arguments along with the original flags, so a
            // restart redraws the same row with the same icon, title, arrow and click.
            final class SettingItemLambda extends Lambda implements Function2 {
                final SettingTranslationFragment fragment;
                final int iconValue;
                final String titleValue;
                final int arrowIconValue;
                final Function0 onClickValue;
                final int changedFlags;

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int $changed) {
                    fragment.SettingItem(iconValue, titleValue, arrowIconValue, onClickValue, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }

                SettingItemLambda(SettingTranslationFragment fragment, int iconValue, String titleValue, int arrowIconValue, Function0 onClickValue, int changedFlags) {
                    super(2);
                    this.fragment = fragment;
                    this.iconValue = iconValue;
                    this.titleValue = titleValue;
                    this.arrowIconValue = arrowIconValue;
                    this.onClickValue = onClickValue;
                    this.changedFlags = changedFlags;
                }
            }
            scope.updateScope(new SettingItemLambda(this, icon, title, arrowIcon, onClick, $changed));
        }
    }

    /**
     * A column of four SettingItem rows, each with a click lambda remembered per row. Each tap
     * builds an Intent from the fragment's activity and starts it; the two policy rows add title
     * and content extras under keys from PolicyToolsSetActivity.Companion.
     */
    public final void SettingsList(Composer composer, int $changed) {
        Composer restarted = composer.startRestartGroup(1335570330);
        int $dirty;
        if (($changed & 14) == 0) {
            $dirty = (restarted.changed(this) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 11) == 2 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1335570330, $dirty, -1, "com.ralterix.bc.translation.ui.SettingTranslationFragment.SettingsList (SettingTranslationFragment.kt:203)");
            }
            Modifier listModifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            // horizontalPadding (20) feeds the start and end padding and is also the value given
            // to Arrangement.INSTANCE.n, so one edit changes both. verticalPadding 0 fills the
            // other two padding arguments of PaddingKt.k.
            float horizontalPadding = 20;
            float startPadding = Dp.f(horizontalPadding);
            float endPadding = Dp.f(horizontalPadding);
            float verticalPadding = 0;
            Modifier paddedModifier = PaddingKt.k(listModifier, startPadding, Dp.f(verticalPadding), endPadding, Dp.f(verticalPadding));
            Arrangement.HorizontalOrVertical itemSpacing = Arrangement.INSTANCE.n(Dp.f(horizontalPadding));
            // Column node
            restarted.startReplaceableGroup(-483455358);
            // The measure policy takes itemSpacing and Alignment.Companion.i(). The flag 6 here
            // differs from the 48 used in the body column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(itemSpacing, Alignment.Companion.i(), restarted, 6);
            restarted.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap columnLocals = restarted.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            Function3 columnMaterializer = LayoutKt.materializerOf(paddedModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(columnFactory);
            } else {
                restarted.useNode();
            }
            Composer columnUpdater = Updater.a(restarted);
            Updater.b(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            // The icon ids differ per row, but all four rows share R.mipmap.ic_setting_arrow as
            // the arrow.
            int privacyIcon = R.drawable.to5_2_1;
            int privacyArrow = R.mipmap.ic_setting_arrow;
            // Each of the four rows repeats this remember pattern: a true changed(this) or an
            // empty slot rebuilds the click lambda. Groups are matched by call order, so the four
            // blocks always run in the same sequence.
            restarted.startReplaceableGroup(1157296644);
            boolean privacyChanged = restarted.changed(this);
            Object privacyClick = restarted.rememberedValue();
            if (privacyChanged || privacyClick == Composer.Companion.getEmpty()) {
                // Opens PolicyToolsSetActivity with the same literal as the row label under the
                // title key and PolicyConstants.PRIVACY_POLICY under the content key.
                final class PrivacyPolicyClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        openPage();
                        return Unit.INSTANCE;
                    }

                    public final void openPage() {
                        Intent intent = new Intent(SettingTranslationFragment.this.requireActivity(),
                                PolicyToolsSetActivity.class);
                        PolicyToolsSetActivity.Companion policyCompanion = PolicyToolsSetActivity.Companion;
                        intent.putExtra(policyCompanion.getTitleKey(), "\u9690\u79c1\u653f\u7b56");
                        intent.putExtra(policyCompanion.getContentKey(), PolicyConstants.PRIVACY_POLICY);
                        SettingTranslationFragment.this.startActivity(intent);
                    }

                    PrivacyPolicyClick() {
                        super(0);
                    }
                }
                privacyClick = new PrivacyPolicyClick();
                restarted.updateRememberedValue(privacyClick);
            }
            restarted.endReplaceableGroup();
            Function0 privacyOnClick = (Function0) privacyClick;
            // Moves the list's fragment slot (bits 1-3) into bits 13-15 and puts 48 into the title
            // slot. Example: $dirty 2 gives 2 << 12 = 8192, which & 57344 keeps, | 48 = 8240. A
            // non-zero title slot makes SettingItem skip comparing the literal title.
            // SettingItem's own checks never read bits 13-15.
            int itemChanged = $dirty << 12 & 57344 | 48;
            // The same itemChanged value serves all four rows, because it depends only on $dirty
            // and not on any row's own values.
            SettingItem(privacyIcon, "\u9690\u79c1\u653f\u7b56", privacyArrow, privacyOnClick, restarted, itemChanged);
            int termsIcon = R.drawable.to5_2_2;
            int termsArrow = R.mipmap.ic_setting_arrow;
            restarted.startReplaceableGroup(1157296644);
            boolean termsChanged = restarted.changed(this);
            Object termsClick = restarted.rememberedValue();
            if (termsChanged || termsClick == Composer.Companion.getEmpty()) {
                // Same as the privacy handler but passes PolicyConstants.USER_AGREEMENT as the
                // content, together with its own title literal.
                final class UserAgreementClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        openPage();
                        return Unit.INSTANCE;
                    }

                    public final void openPage() {
                        Intent intent = new Intent(SettingTranslationFragment.this.requireActivity(),
                                PolicyToolsSetActivity.class);
                        PolicyToolsSetActivity.Companion policyCompanion = PolicyToolsSetActivity.Companion;
                        intent.putExtra(policyCompanion.getTitleKey(), "\u7528\u6237\u534f\u8bae");
                        intent.putExtra(policyCompanion.getContentKey(), PolicyConstants.USER_AGREEMENT);
                        SettingTranslationFragment.this.startActivity(intent);
                    }

                    UserAgreementClick() {
                        super(0);
                    }
                }
                termsClick = new UserAgreementClick();
                restarted.updateRememberedValue(termsClick);
            }
            restarted.endReplaceableGroup();
            SettingItem(termsIcon, "\u7528\u6237\u6761\u6b3e", termsArrow, (Function0) termsClick, restarted, itemChanged);
            int aboutIcon = R.drawable.to5_2_3;
            int aboutArrow = R.mipmap.ic_setting_arrow;
            restarted.startReplaceableGroup(1157296644);
            boolean aboutChanged = restarted.changed(this);
            Object aboutClick = restarted.rememberedValue();
            if (aboutChanged || aboutClick == Composer.Companion.getEmpty()) {
                // Starts AboutToolSetActivity from requireActivity() with no extras.
                final class AboutClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        openPage();
                        return Unit.INSTANCE;
                    }

                    public final void openPage() {
                        Intent intent = new Intent(SettingTranslationFragment.this.requireActivity(),
                                AboutToolSetActivity.class);
                        SettingTranslationFragment.this.startActivity(intent);
                    }

                    AboutClick() {
                        super(0);
                    }
                }
                aboutClick = new AboutClick();
                restarted.updateRememberedValue(aboutClick);
            }
            restarted.endReplaceableGroup();
            SettingItem(aboutIcon, "\u5173\u4e8e\u6211\u4eec", aboutArrow, (Function0) aboutClick, restarted, itemChanged);
            int feedbackIcon = R.drawable.to5_2_2;
            int feedbackArrow = R.mipmap.ic_setting_arrow;
            restarted.startReplaceableGroup(1157296644);
            boolean feedbackChanged = restarted.changed(this);
            Object feedbackClick = restarted.rememberedValue();
            if (feedbackChanged || feedbackClick == Composer.Companion.getEmpty()) {
                // Starts FeedBackSettingActivity with no extras; the Intent's context comes from
                // getActivity().
                final class FeedbackClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        openPage();
                        return Unit.INSTANCE;
                    }

                    public final void openPage() {
                        Intent intent = new Intent(SettingTranslationFragment.this.getActivity(),
                                FeedBackSettingActivity.class);
                        SettingTranslationFragment.this.startActivity(intent);
                    }

                    FeedbackClick() {
                        super(0);
                    }
                }
                feedbackClick = new FeedbackClick();
                restarted.updateRememberedValue(feedbackClick);
            }
            restarted.endReplaceableGroup();
            SettingItem(feedbackIcon, "\u610f\u89c1\u53cd\u9988", feedbackArrow, (Function0) feedbackClick, restarted, itemChanged);
            // Closes the column's content group, node, key-hash group and outer group, in reverse
            // order of opening.
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // Restart entry. It re-runs SettingsList with the original flags plus the forced bit
            // 0, which rebuilds all four rows' comparisons.
            final class SettingsListLambda extends Lambda implements Function2 {
                final SettingTranslationFragment fragment;
                final int changedFlags;

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int $changed) {
                    fragment.SettingsList(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }

                SettingsListLambda(SettingTranslationFragment fragment, int changedFlags) {
                    super(2);
                    this.fragment = fragment;
                    this.changedFlags = changedFlags;
                }
            }
            scope.updateScope(new SettingsListLambda(this, $changed));
        }
    }

    public final void DefaultPreview(Composer composer, int $changed) {
        Composer restarted = composer.startRestartGroup(-780670220);
        if (($changed & 1) == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-780670220, $changed, -1, "com.ralterix.bc.translation.ui.SettingTranslationFragment.DefaultPreview (SettingTranslationFragment.kt:322)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final class DefaultPreviewLambda extends Lambda implements Function2 {
                final SettingTranslationFragment fragment;
                final int changedFlags;

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int $changed) {
                    fragment.DefaultPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }

                DefaultPreviewLambda(SettingTranslationFragment fragment, int changedFlags) {
                    super(2);
                    this.fragment = fragment;
                    this.changedFlags = changedFlags;
                }
            }
            scope.updateScope(new DefaultPreviewLambda(this, $changed));
        }
    }

    /**
     * Static holder for the shared fragment. getInstance and setInstance read and write
     * SettingTranslationFragment.instance directly.
     */
    public static final class Companion {
        /**
         * Accepts and ignores the marker and delegates to the private constructor; the static
         * Companion field is created through this path.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final SettingTranslationFragment getInstance() {
            return SettingTranslationFragment.instance;
        }

        /**
         * Lazy creation: a fragment is created only while instance is null and is then read back
         * through getInstance. Example: the first call stores and returns a new fragment; a second
         * call finds it non-null and returns that same object.
         */
        public final SettingTranslationFragment newInstance() {
            if (getInstance() == null) {
                setInstance(new SettingTranslationFragment());
            }
            SettingTranslationFragment fragment = getInstance();
            // After the null branch above has stored a fragment, this assertion holds and the
            // stored fragment is returned.
            Intrinsics.checkNotNull(fragment);
            return fragment;
        }

        /**
         * Replaces the shared fragment. Passing null makes the next newInstance call create and
         * store a new one.
         */
        public final void setInstance(SettingTranslationFragment fragment) {
            SettingTranslationFragment.instance = fragment;
        }
    }
}
