/*
 * Shows a Compose screen that asks for the camera permission and, once it is granted, starts
 * PhotoTranslationActivity. onCreateView hosts PhotoTranslationScreen in a full-size ComposeView,
 * and that screen lays out ContentSection with a click callback. The callback checks the stored
 * refusal flag and the live permission state, then either shows a toast pointing to settings or
 * calls requestCameraPermission. That method goes straight to the activity when the stored grant
 * flag is set; otherwise it requests CAMERA through PermissionX while a TipBuilder banner is
 * shown. Both flags live in SharePreferenceUtils delegates and are written only from the
 * permission result callback.
 */
package com.ralterix.bc.translation.ui;

import a2.Brush;
import a2.Color;
import a2.ColorKt;

import a3.FontWeight;

import ad.PermissionX;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralrobex.scanlibrary.utils.SharePreferenceUtils;
import com.tools.box.R;

import eg.Function0;
import eg.Function2;
import eg.Function3;

import fg.DefaultConstructorMarker;
import fg.Intrinsics;
import fg.MutablePropertyReference1Impl;
import fg.Reflection;

import g1.TextKt;

import g3.TextAlign;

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

import lg.KProperty;

import n2.ContentScale;
import n2.LayoutKt;
import n2.MeasurePolicy;

import p2.ComposeUiNode;

import pd.TipBuilder;

import q1.ComposableLambdaKt;

import r0.InteractionSourceKt;
import r0.MutableInteractionSource;

import rf.Unit;

import s0.Arrangement;
import s0.ColumnKt;
import s0.ColumnScopeInstance;
import s0.SpacerKt;

import sf.CollectionsKt;

import u1.Alignment;
import u1.Modifier;

import x1.ClipKt;

import y0.RoundedCornerShapeKt;

/**
 * newInstance returns one cached object held in the static instance field, while the public
 * no-argument constructor can still create separate fragments.
 */
public final class PhotoTranslationFragment extends Fragment {

    /**
     * Filled lazily by Companion.newInstance and returned by every later call, so it keeps one
     * fragment object reachable from static state.
     */
    private static PhotoTranslationFragment instance;
    /**
     * Property descriptors passed to the delegates' getValue and setValue. Index 0 describes
     * hasGetPermission and index 1 describes hasRefusePermission, so each accessor must pair its
     * delegate with the matching index.
     */
    static final KProperty[] delegatedProperties = {
            Reflection.d(new MutablePropertyReference1Impl(PhotoTranslationFragment.class, "hasGetPermission",
                    "getHasGetPermission()Z", 0)),
            Reflection.d(new MutablePropertyReference1Impl(PhotoTranslationFragment.class, "hasRefusePermission",
                    "getHasRefusePermission()Z", 0))};
    /**
     * Grant flag stored under key ISHASCAMERAPERMISS and defaulting to false. Once it is true,
     * requestCameraPermission opens the activity without asking again.
     */
    private final SharePreferenceUtils hasGetPermissionDelegate;
    /**
     * Refusal flag stored under key isGetCameraPremiss and defaulting to false. It is set after a
     * denied request and read by the click handler in PhotoTranslationScreen.
     */
    private final SharePreferenceUtils hasRefusePermissionDelegate;

    /**
     * Static holder created with a null marker; its accessors and newInstance manage the instance
     * field.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public PhotoTranslationFragment() {
        Boolean b1;

        // The chained assignment leaves b1 as Boolean.FALSE, so the second delegate reuses the
        // same default value.
        this.hasGetPermissionDelegate = new SharePreferenceUtils<>("ISHASCAMERAPERMISS", b1 = Boolean.FALSE);
        this.hasRefusePermissionDelegate = new SharePreferenceUtils<>("isGetCameraPremiss", b1);
    }

    /**
     * Unboxes the delegate's Boolean. This stored flag is not rechecked against the live
     * permission before requestCameraPermission acts on it.
     */
    private final boolean getHasGetPermission() {
        return (Boolean) this.hasGetPermissionDelegate.getValue(this, PhotoTranslationFragment.delegatedProperties[0]);
    }

    /**
     * Read only by the click handler in PhotoTranslationScreen, which pairs it with
     * isCameraPermissionGranted.
     */
    private final boolean getHasRefusePermission() {
        return (Boolean) this.hasRefusePermissionDelegate.getValue(this, PhotoTranslationFragment.delegatedProperties[1]);
    }

    /**
     * Called, with true, only after a request in which allGranted was true.
     */
    private final void setHasGetPermission(boolean z) {
        this.hasGetPermissionDelegate.setValue(this, PhotoTranslationFragment.delegatedProperties[0], z);
    }

    private final void setHasRefusePermission(boolean z) {
        this.hasRefusePermissionDelegate.setValue(this, PhotoTranslationFragment.delegatedProperties[1], z);
    }

    /**
     * Asks the platform whether this app's own pid and uid hold CAMERA, so the answer reflects a
     * grant made in system settings after an earlier denial.
     */
    private boolean isCameraPermissionGranted() {
        return requireContext().checkPermission("android.permission.CAMERA", Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Static entry point that forwards to Companion.newInstance, so repeated calls yield the same
     * cached fragment.
     */
    public static final PhotoTranslationFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * Draws the permission card: a Box filled with a two-colour Brush, holding a Column with an
     * illustration, a hint text and a button whose click runs onOpenCameraPermission. The callback
     * is the only parameter, and $changed carries its bits under mask 14.
     */
    public final void ContentSection(final Function0 onOpenCameraPermission, Composer $composer, final int $changed) {
        int $dirty;
        Composer $composer2 = $composer.q(382591051);
        // Example: PhotoTranslationScreen passes 64, and 64 & 14 is 0, so $dirty is computed here.
        // It becomes 64 | 4 = 68 when m(...) returns true, or 64 | 2 = 66 when it returns false.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.m(onOpenCameraPermission) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // With $dirty 66, 66 & 11 is 2, so the body is bypassed through A() only if v() also
        // returns true. With 68, 68 & 11 is 0 and the body always runs.
        if ((($dirty & 11) != 2) || !$composer2.v()) {
            if (ComposerKt.G()) {
                ComposerKt.S(382591051, $dirty, -1, "com.ralterix.bc.translation.ui.PhotoTranslationFragment.ContentSection (PhotoTranslationFragment.kt:203)");
            }
            // Outer card modifier built from Modifier.a_5 with the 20 and 16 dp values, then given
            // a background Brush made from a two-element Color list.
            Modifier cardModifier = ClipKt.a(PaddingKt.j(SizeKt.h(Modifier.a_5, 0.0f, 1, null), Dp.f(20), 0.0f, 2, null), RoundedCornerShapeKt.c(Dp.f(16)));
            Modifier modifierB = BackgroundKt.b(cardModifier, Brush.Companion.e(Brush.b, CollectionsKt.k(new Color[]{Color.h(ColorKt.d(4289965560L)), Color.h(ColorKt.d(4286674922L))}), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
            $composer2.f(733328855);
            Alignment.Companion companion = Alignment.a;
            // Each layout block in this file follows the same order. It takes a measure policy,
            // the hash from ComposablesKt.a and the local map from D(), picks s(factory) or F() by
            // n(), writes policy and map through Updater.b, and then invokes the materializer.
            MeasurePolicy measurePolicy = BoxKt.g(companion.k(), false, $composer2, 0);
            $composer2.f(-1323940314);
            int hash = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap = $composer2.D();
            ComposeUiNode.Companion companion2 = ComposeUiNode.h0;
            Function0 factory = companion2.a();
            Function3 materializerOf = LayoutKt.a(modifierB);
            if (!($composer2.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.u();
            if ($composer2.n()) {
                $composer2.s(factory);
            } else {
                $composer2.F();
            }
            Composer $composer3 = Updater.a($composer2);
            Updater.b($composer3, measurePolicy, companion2.c());
            Updater.b($composer3, localMap, companion2.e());
            Function2 setHash = companion2.b();
            // The hash is written, and setHash applied, only when n() is true or the value from
            // g() differs from the current hash. An unchanged hash therefore leads to no update.
            if ($composer3.n() || !Intrinsics.a($composer3.g(), Integer.valueOf(hash))) {
                $composer3.G(Integer.valueOf(hash));
                $composer3.i(Integer.valueOf(hash), setHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.f(2058660585);
            BoxScopeInstance boxScopeUnused = BoxScopeInstance.a;
            // Inner Column that wraps the illustration, the hint and the button; its modifier uses
            // the 56 and 60 dp values.
            Modifier contentWrapperModifier = PaddingKt.l(SizeKt.h(Modifier.a_5, 0.0f, 1, null), 0.0f, Dp.f(56), 0.0f, Dp.f(60), 5, null);
            Alignment.Horizontal horizontalAlignment = companion.e();
            $composer2.f(-483455358);
            MeasurePolicy measurePolicyB = ColumnKt.a(Arrangement.a.g(), horizontalAlignment, $composer2, 48);
            $composer2.f(-1323940314);
            int hash2 = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap2 = $composer2.D();
            Function0 factory2 = companion2.a();
            Function3 materializerOf2 = LayoutKt.a(contentWrapperModifier);
            if (!($composer2.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.u();
            if ($composer2.n()) {
                $composer2.s(factory2);
            } else {
                $composer2.F();
            }
            Composer $composer4 = Updater.a($composer2);
            Updater.b($composer4, measurePolicyB, companion2.c());
            Updater.b($composer4, localMap2, companion2.e());
            Function2 setHash2 = companion2.b();
            if ($composer4.n() || !Intrinsics.a($composer4.g(), Integer.valueOf(hash2))) {
                $composer4.G(Integer.valueOf(hash2));
                $composer4.i(Integer.valueOf(hash2), setHash2);
            }
            materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.f(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // Illustration from R.mipmap.ic_trans_photo_bg at 115 by 89 dp, followed by a spacer
            // built with 28 dp before the hint text.
            g5.i_2.a(R.mipmap.ic_trans_photo_bg, "装饰插画", SizeKt.o(Modifier.a_5, Dp.f(115), Dp.f(89)), null, null, null, ContentScale.a.b(), 0.0f, null, 0, $composer2, 1573296, 952);
            SpacerKt.a(SizeKt.i(Modifier.a_5, Dp.f(28)), $composer2, 6);
            Modifier.Companion companion3 = Modifier.a_5;
            long e = TextUnitKt.e(16);
            FontWeight fontWeight = FontWeight.b.c();
            long textColor = Color.b.g();
            int textAlign = TextAlign.b.a();
            Modifier hintModifier = PaddingKt.j(companion3, Dp.f(17), 0.0f, 2, null);
            long e2 = TextUnitKt.e(24);
            // Hint text listing the camera-based features, using TextUnit values 16 and 24. The
            // same companion3 base modifier then feeds a spacer built with 40 dp.
            TextKt.b("使用该功能需要您授予相机权限，通过拍照，您可以使用：拍照翻译/拍照点菜/文档扫描/文字提取/识别功能", hintModifier, textColor, e, null, fontWeight, null, 0L, null, TextAlign.h(textAlign), e2, 0, false, 0, 0, null, null, $composer2, 200118, 6, 129488);
            SpacerKt.a(SizeKt.i(companion3, Dp.f(40)), $composer2, 6);
            // Button background: a second two-colour Brush combined with a rounded shape built
            // from 100 dp.
            Modifier buttonModifier = BackgroundKt.b(Modifier.a_5, Brush.Companion.e(Brush.b, CollectionsKt.k(new Color[]{Color.h(ColorKt.d(4294636799L)), Color.h(ColorKt.d(4292461567L))}), 0.0f, 0.0f, 0, 14, null), RoundedCornerShapeKt.c(Dp.f(100)), 0.0f, 4, null);
            $composer2.f(-492369756);
            // A new interaction source is created and handed to G() only when g() yields
            // companion4.a(); otherwise the value from g() is reused as is.
            Object rememberedInteraction = $composer2.g();
            Composer.Companion companion4 = Composer.a;
            if (rememberedInteraction == companion4.a()) {
                rememberedInteraction = InteractionSourceKt.a();
                $composer2.G(rememberedInteraction);
            }
            $composer2.L();
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedInteraction;
            $composer2.f(1157296644);
            // The wrapper below is rebuilt when callbackChanged is true or the value from g() is
            // companion4.a(). Otherwise the stored wrapper, with the onOpenCameraPermission it
            // captured earlier, is reused.
            boolean callbackChanged = $composer2.Q(onOpenCameraPermission);
            Object clickCallback = $composer2.g();
            if (callbackChanged || clickCallback == companion4.a()) {
                // Adapts the caller's Function0 to the clickable's callback and returns Unit.a,
                // because Function0.invoke must return an Object.
                clickCallback = new Function0() {
                    @Override
                    public final Object invoke() {
                        invokeClick();
                        return Unit.a;
                    }

                    public final void invokeClick() {
                        onOpenCameraPermission.invoke();
                    }
                };
                $composer2.G(clickCallback);
            }
            $composer2.L();
            // Button Box: the click modifier wraps buttonModifier with the remembered interaction
            // source and callback, and the 50 and 11 dp values are applied after it.
            Modifier modifierI = PaddingKt.i(ClickableKt.c(buttonModifier, interactionSource, null, false, null, null, (Function0) clickCallback, 28, null), Dp.f(50), Dp.f(11));
            Alignment boxAlignment = companion.c();
            $composer2.f(733328855);
            MeasurePolicy measurePolicyG = BoxKt.g(boxAlignment, false, $composer2, 6);
            $composer2.f(-1323940314);
            int hash3 = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap3 = $composer2.D();
            Function0 factory3 = companion2.a();
            Function3 materializerOf3 = LayoutKt.a(modifierI);
            if (!($composer2.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.u();
            if ($composer2.n()) {
                $composer2.s(factory3);
            } else {
                $composer2.F();
            }
            Composer $composer5 = Updater.a($composer2);
            Updater.b($composer5, measurePolicyG, companion2.c());
            Updater.b($composer5, localMap3, companion2.e());
            Function2 setHash3 = companion2.b();
            if ($composer5.n() || !Intrinsics.a($composer5.g(), Integer.valueOf(hash3))) {
                $composer5.G(Integer.valueOf(hash3));
                $composer5.i(Integer.valueOf(hash3), setHash3);
            }
            materializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.f(2058660585);
            long e3 = TextUnitKt.e(16);
            // Button label with TextUnit 16 and its own text colour; it is the button Box's only
            // child.
            TextKt.b("开启相机权限", null, ColorKt.d(4285948902L), e3, null, FontWeight.b.b(), null, 0L, null, TextAlign.h(TextAlign.b.a()), 0L, 0, false, 0, 0, null, null, $composer2, 200070, 0, 130514);
            // The nine L() and three M() calls from here on close, innermost first, the nine
            // f(...) groups and three u() calls still open in this method. The two f(...) groups
            // for the remembered values were already closed by their own L().
            $composer2.L();
            $composer2.M();
            $composer2.L();
            $composer2.L();
            $composer2.L();
            $composer2.M();
            $composer2.L();
            $composer2.L();
            $composer2.L();
            $composer2.M();
            $composer2.L();
            $composer2.L();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        } else {
            $composer2.A();
        }
        // The Function2 handed to the update scope calls ContentSection again with the same
        // onOpenCameraPermission and $changed | 1, so a re-run reuses the original callback.
        ScopeUpdateScope updateScopeY = $composer2.y();
        if (updateScopeY != null) {
            updateScopeY.a(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer $composer6, int i) {
                    PhotoTranslationFragment.this.ContentSection(onOpenCameraPermission, $composer6, RecomposeScopeImplKt.a($changed | 1));
                }
            });
        }
    }

    /**
     * Renders the whole screen and passes the constant 8 as $changed. There are no parameters to
     * compare and no skip branch, so the body runs on every call.
     */
    public final void DefaultPreview(Composer $composer, final int $changed) {
        Composer $composer2 = $composer.q(1238506548);
        if (ComposerKt.G()) {
            ComposerKt.S(1238506548, $changed, -1, "com.ralterix.bc.translation.ui.PhotoTranslationFragment.DefaultPreview (PhotoTranslationFragment.kt:335)");
        }
        PhotoTranslationScreen($composer2, 8);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope updateScopeY = $composer2.y();
        if (updateScopeY != null) {
            updateScopeY.a(new Function2() {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    DefaultPreview((Composer) p1, RecomposeScopeImplKt.a($changed | 1));
                    return Unit.a;
                }
            });
        }
    }

    /**
     * Builds the full-size screen: a Box whose Column holds only ContentSection. There is no
     * branch to A() here, so each call composes the whole tree.
     */
    public final void PhotoTranslationScreen(Composer $composer, final int $changed) {
        Composer $composer2 = $composer.q(-1973430128);
        if (ComposerKt.G()) {
            ComposerKt.S(-1973430128, $changed, -1, "com.ralterix.bc.translation.ui.PhotoTranslationFragment.PhotoTranslationScreen (PhotoTranslationFragment.kt:107)");
        }
        Modifier modifier = BackgroundKt.d(SizeKt.f(Modifier.a_5, 0.0f, 1, null), ColorKt.d(4294967295L), null, 2, null);
        $composer2.f(733328855);
        Alignment.Companion companion = Alignment.a;
        MeasurePolicy measurePolicy = BoxKt.g(companion.k(), false, $composer2, 0);
        $composer2.f(-1323940314);
        int hash = ComposablesKt.a($composer2, 0);
        CompositionLocalMap localMap = $composer2.D();
        ComposeUiNode.Companion companion2 = ComposeUiNode.h0;
        Function0 factory = companion2.a();
        Function3 materializerOf = LayoutKt.a(modifier);
        if (!($composer2.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer2.u();
        if ($composer2.n()) {
            $composer2.s(factory);
        } else {
            $composer2.F();
        }
        Composer $composer3 = Updater.a($composer2);
        Updater.b($composer3, measurePolicy, companion2.c());
        Updater.b($composer3, localMap, companion2.e());
        Function2 setHash = companion2.b();
        if ($composer3.n() || !Intrinsics.a($composer3.g(), Integer.valueOf(hash))) {
            $composer3.G(Integer.valueOf(hash));
            $composer3.i(Integer.valueOf(hash), setHash);
        }
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
        $composer2.f(2058660585);
        BoxScopeInstance boxScopeUnused = BoxScopeInstance.a;
        Modifier modifierH = SizeKt.f(Modifier.a_5, 0.0f, 1, null);
        // Column arrangement and alignment come from Arrangement.a.b() and companion.i();
        // ContentSection is its only child.
        Arrangement.f_2 verticalArrangement = Arrangement.a.b();
        $composer2.f(-483455358);
        MeasurePolicy measurePolicyB = ColumnKt.a(verticalArrangement, companion.i(), $composer2, 6);
        $composer2.f(-1323940314);
        int hash2 = ComposablesKt.a($composer2, 0);
        CompositionLocalMap localMap2 = $composer2.D();
        Function0 factory2 = companion2.a();
        Function3 materializerOf2 = LayoutKt.a(modifierH);
        if (!($composer2.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer2.u();
        if ($composer2.n()) {
            $composer2.s(factory2);
        } else {
            $composer2.F();
        }
        Composer $composer4 = Updater.a($composer2);
        Updater.b($composer4, measurePolicyB, companion2.c());
        Updater.b($composer4, localMap2, companion2.e());
        Function2 setHash2 = companion2.b();
        if ($composer4.n() || !Intrinsics.a($composer4.g(), Integer.valueOf(hash2))) {
            $composer4.G(Integer.valueOf(hash2));
            $composer4.i(Integer.valueOf(hash2), setHash2);
        }
        materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
        $composer2.f(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
        // The 64 passed as $changed leaves the bits under mask 14 clear, so ContentSection does
        // its own change check on this callback. A new Function0 is created each time this body
        // runs.
        ContentSection(new Function0() {
            @Override
            public final Object invoke() {
                onCameraPermissionClick();
                return Unit.a;
            }

            // A refused permission is not requested again; the user is sent to the settings instead
            public final void onCameraPermissionClick() {
                // On first use both flags default to false, so the first click always reaches
                // requestCameraPermission.
                if (getHasRefusePermission() && !isCameraPermissionGranted()) {
                    Toast.makeText(requireActivity(), "用户拒绝权限申请，请到设置里打开相关权限", Toast.LENGTH_SHORT).show();
                } else {
                    requestCameraPermission();
                }
            }
        }, $composer2, 64);
        // Six L() and two M() calls close, innermost first, the six f(...) groups and two u()
        // calls opened above.
        $composer2.L();
        $composer2.M();
        $composer2.L();
        $composer2.L();
        $composer2.L();
        $composer2.M();
        $composer2.L();
        $composer2.L();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope updateScopeY = $composer2.y();
        if (updateScopeY != null) {
            updateScopeY.a(new Function2() {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    PhotoTranslationScreen((Composer) p1, RecomposeScopeImplKt.a($changed | 1));
                    return Unit.a;
                }
            });
        }
    }

    /**
     * Builds a Box whose modifier uses a 235 dp value and a two-Color Brush and is passed through
     * s0.o0_2.a. Inside it sits a Column with the 26 and 37 dp values.
     */
    public final void TopGradientSection(Composer $composer, final int $changed) {
        Composer $composer2 = $composer.q(1937402267);
        // Here the low bit of $changed forces the body. With $changed 1 it runs whatever v()
        // returns; with $changed 0 it is bypassed through A() whenever v() is true.
        if (($changed & 1) != 0 || !$composer2.v()) {
            if (ComposerKt.G()) {
                ComposerKt.S(1937402267, $changed, -1, "com.ralterix.bc.translation.ui.PhotoTranslationFragment.TopGradientSection (PhotoTranslationFragment.kt:141)");
            }
            Modifier titleModifier = SizeKt.i(SizeKt.h(Modifier.a_5, 0.0f, 1, null), Dp.f(235));
            Modifier modifierB = BackgroundKt.b(titleModifier, Brush.Companion.e(Brush.b, CollectionsKt.k(new Color[]{Color.h(ColorKt.d(4294967295L)), Color.h(ColorKt.d(4294967295L))}), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
            Modifier titleModifier2 = s0.o0_2.a(modifierB);
            $composer2.f(733328855);
            Alignment.Companion companion = Alignment.a;
            MeasurePolicy measurePolicy = BoxKt.g(companion.k(), false, $composer2, 0);
            $composer2.f(-1323940314);
            int hash = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap = $composer2.D();
            ComposeUiNode.Companion companion2 = ComposeUiNode.h0;
            Function0 factory = companion2.a();
            Function3 materializerOf = LayoutKt.a(titleModifier2);
            if (!($composer2.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.u();
            if ($composer2.n()) {
                $composer2.s(factory);
            } else {
                $composer2.F();
            }
            Composer $composer3 = Updater.a($composer2);
            Updater.b($composer3, measurePolicy, companion2.c());
            Updater.b($composer3, localMap, companion2.e());
            Function2 setHash = companion2.b();
            if ($composer3.n() || !Intrinsics.a($composer3.g(), Integer.valueOf(hash))) {
                $composer3.G(Integer.valueOf(hash));
                $composer3.i(Integer.valueOf(hash), setHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.f(2058660585);
            BoxScopeInstance boxScopeUnused = BoxScopeInstance.a;
            Modifier innerModifier = PaddingKt.l(Modifier.a_5, Dp.f(26), Dp.f(37), 0.0f, 0.0f, 12, null);
            $composer2.f(-483455358);
            MeasurePolicy measurePolicyB = ColumnKt.a(Arrangement.a.g(), companion.i(), $composer2, 0);
            $composer2.f(-1323940314);
            int hash2 = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap2 = $composer2.D();
            Function0 factory2 = companion2.a();
            Function3 materializerOf2 = LayoutKt.a(innerModifier);
            if (!($composer2.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.u();
            if ($composer2.n()) {
                $composer2.s(factory2);
            } else {
                $composer2.F();
            }
            Composer $composer4 = Updater.a($composer2);
            Updater.b($composer4, measurePolicyB, companion2.c());
            Updater.b($composer4, localMap2, companion2.e());
            Function2 setHash2 = companion2.b();
            if ($composer4.n() || !Intrinsics.a($composer4.g(), Integer.valueOf(hash2))) {
                $composer4.G(Integer.valueOf(hash2));
                $composer4.i(Integer.valueOf(hash2), setHash2);
            }
            materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.f(2058660585);
            // The Column is closed right after it opens and emits no children, so this section
            // adds only the Box and the empty Column.
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            $composer2.L();
            $composer2.M();
            $composer2.L();
            $composer2.L();
            $composer2.L();
            $composer2.M();
            $composer2.L();
            $composer2.L();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        } else {
            $composer2.A();
        }
        ScopeUpdateScope updateScopeY = $composer2.y();
        if (updateScopeY != null) {
            updateScopeY.a(new Function2() {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    TopGradientSection((Composer) p1, RecomposeScopeImplKt.a($changed | 1));
                    return Unit.a;
                }
            });
        }
    }

    /**
     * Builds the ComposeView in code and ignores inflater and container. The LayoutParams values
     * -1, -1 are MATCH_PARENT for both width and height.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Context contextRequireContext = requireContext();
        ComposeView composeView = new ComposeView(contextRequireContext, null, 0, 6, null);
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        composeView.setContent(ComposableLambdaKt.c(137306843, true,
                new Function2() {
                    @Override
                    public final Object invoke(Object p1, Object p2) {
                        invoke((Composer)p1, ((Number)p2).intValue());
                        return Unit.a;
                    }
                    public final void invoke(Composer $composer, int i) {
                        // Example: i = 2 gives 2 & 11 = 2, so when v() is true the content returns
                        // after A() without calling PhotoTranslationScreen. Any i with bit 0 or 3
                        // set, or bit 1 clear, goes on to compose it.
                        if ((i & 11) == 2 && $composer.v()) {
                            $composer.A();
                            return;
                        }
                        if (ComposerKt.G()) {
                            ComposerKt.S(137306843, i, -1, "com.ralterix.bc.translation.ui.PhotoTranslationFragment.onCreateView.<anonymous>.<anonymous> (PhotoTranslationFragment.kt:101)");
                        }
                        // PhotoTranslationScreen does not test the 8 passed here; it uses $changed
                        // only for tracing and for its own re-run.
                        PhotoTranslationScreen($composer, 8);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }));
        return composeView;
    }

    /**
     * Static accessors for the cached fragment. The constructor that takes a marker is the one
     * used, with null, by the Companion field.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PhotoTranslationFragment getInstance() {
            return PhotoTranslationFragment.instance;
        }

        public final void setInstance(PhotoTranslationFragment photoTranslationFragment) {
            PhotoTranslationFragment.instance = photoTranslationFragment;
        }

        /**
         * Creates the fragment on the first call and stores it in instance. Every later call
         * returns that same object, so two distinct fragments cannot be obtained through this
         * path.
         */
        public final PhotoTranslationFragment newInstance() {
            if (getInstance() == null) {
                setInstance(new PhotoTranslationFragment());
            }
            PhotoTranslationFragment instance = getInstance();
            Intrinsics.c(instance);
            return instance;
        }
    }

    /**
     * Has two paths. With the stored grant flag set, it opens PhotoTranslationActivity at once
     * without calling isCameraPermissionGranted; otherwise it shows a banner and asks for CAMERA.
     */
    private void requestCameraPermission() {
        if (getHasGetPermission()) {
            PhotoTranslationActivity.Companion companion = PhotoTranslationActivity.Companion;
            FragmentActivity fragmentActivityRequireActivity = requireActivity();
            companion.start(fragmentActivityRequireActivity);
        } else {
            TipBuilder.Companion tipBuilder = TipBuilder.Companion;
            FragmentActivity fragmentActivityRequireActivity2 = requireActivity();
            // The banner is created for the activity with the arguments 0, 2 and null, and given a
            // title, 60000L as its duration, a message and the colour -65536. Both branches of the
            // result callback below call TipBuilder.Companion.dismiss().
            TipBuilder.Companion.create(tipBuilder, fragmentActivityRequireActivity2, 0, 2, null).setTitle("隐私权限提示").setDuration(60000L).setMessage("为了获取您使用拍照翻译功能，我们会申请您的相机权限，请允许我们访问您的相机").setColor(-65536).show();

            // Each of the two (scope, deniedList) callbacks passes the denied list to scope.a with
            // a message and the confirm and cancel labels. The last callback receives allGranted,
            // grantedList and deniedList and decides the outcome.
            PermissionX.c(requireActivity()).b("android.permission.CAMERA").e()
                    .l((scope, deniedList) -> scope.a(deniedList, "为了更好的体验，即将进入的功能页面会直接调用相机展示拍照翻译功能的页面，为了保证功能的正常使用，我们需要提前获取您相机权限，请允许我们获取您的相机权限", "好的", "取消"))
                    .m((scope, deniedList) -> scope.a(deniedList, "您需要在\"设置\"中手动授予必要的权限", "好的", "取消"))
                    .o((allGranted, grantedList, deniedList) -> {
                        // Only CAMERA is requested, so allGranted reflects that single permission.
                        if (allGranted) {
                            TipBuilder.Companion.dismiss();
                            // Setting the flag here lets later clicks skip both the banner and the
                            // request and go straight to the activity.
                            setHasGetPermission(true);
                            PhotoTranslationActivity.Companion companion = PhotoTranslationActivity.Companion;
                            FragmentActivity fragmentActivityRequireActivity = requireActivity();
                            companion.start(fragmentActivityRequireActivity);

                            getParentFragmentManager().m().o(this).g();

                        } else {
                            TipBuilder.Companion.dismiss();
                            // This class only ever sets hasRefusePermission to true. After one
                            // denial, the click handler in PhotoTranslationScreen shows its
                            // settings toast and reaches requestCameraPermission again only once
                            // the permission has been granted in settings.
                            setHasRefusePermission(true);
                            // deniedList is joined by string concatenation, so the toast shows the
                            // list's toString form.
                            Toast.makeText(requireActivity(), "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();

                        }
                    });
        }
    }
}
