/*
 * Builds a consent screen with Compose and connects its two clickable boxes and two tagged text
 * links to the caller's callbacks. PrivacyAgreementScreen resolves omitted arguments, then hands a
 * ScaffoldContent lambda to g1.e0_2.b. That lambda nests a root container, a panel column, a
 * scrolling column and a button row. The scrolling column calls WelcomeText, PermissionSection and
 * PermissionUsageSection with colours and callbacks taken from the screen. Each of the four static
 * functions has the same shape: it folds its arguments into a bit field of 3-bit slots, skips its
 * body when that field matches a fixed pattern and group.v() is true, otherwise emits its UI, and
 * finally registers a restart lambda that calls itself again with the same arguments.
 */
package com.ralrobex.tooscustomproject.privacy;

import a2.n1_2;
import a2.p1_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.tools.box.R;

import eg.p_2;
import eg.q_2;

import g1.o0_2;

import h3.h_2;

import i1.e2_2;
import i1.e_2;
import i1.l_2;
import i1.o2_2;
import i1.o_2;
import i1.q2_2;
import i1.u3_2;
import i1.w_2;

import n2.b0_2;
import n2.t_2;

import o0.n0_2;
import o0.s_2;

import p2.g_2;

import rf.y_2;

import s0.b_2;
import s0.c0_2;
import s0.d0_2;
import s0.d_2;
import s0.e0_2;
import s0.f_2;
import s0.g0_2;
import s0.v_2;

import sf.r_2;

import u1.i_2;

import v2.f0_2;

/**
 * Holds only static functions that call each other through the class name; being abstract, it is
 * never instantiated.
 */
public abstract class PrivacyDialogKt {
    /**
     * The defaults mask marks omitted arguments: value 1 is appName, 2 onAgreeClick, 4
     * onDisagreeClick, 8 onUserAgreementClick and 0x10 onPrivacyPolicyClick. A caller that passes
     * only appName sends 0x1e. changed holds one 3-bit slot per argument, starting at bit 1 (0xe,
     * 0x70, 0x380, 0x1c00, 0xe000), and bit 0 lies outside every slot.
     */
    public static final void PrivacyAgreementScreen(String appName, eg.a_2 onAgreeClick, eg.a_2 onDisagreeClick,
            eg.a_2 onUserAgreementClick, eg.a_2 onPrivacyPolicyClick, l_2 composer, int changed, int defaults) {
        int dirty = changed;
        // Every later call in this function goes through group, the object returned by composer.q
        // under this function's key, and not through composer itself.
        l_2 group = composer.q(2067104222);
        int appNameDefault = defaults & 1;
        String name;
        // For an omitted argument the slot is forced to 6, so group.Q is never asked about a value
        // the caller did not supply.
        if (appNameDefault != 0) {
            dirty = changed | 6;
            name = appName;
        } else if ((changed & 0xe) == 0) {
            name = appName;
            dirty = (group.Q(appName) ? 4 : 2) | changed;
        } else {
            name = appName;
        }
        // The callbacks repeat the same three cases, with each slot shifted 3 bits further.
        // Omitted callbacks set 0x30, 0x180, 0xc00 and 0x6000. Otherwise group.m picks 32/16,
        // 256/128, 2048/1024 or 16384/8192.
        int agreeDefault = defaults & 2;
        eg.a_2 agree;
        if (agreeDefault != 0) {
            dirty |= 0x30;
            agree = onAgreeClick;
        } else if ((changed & 0x70) == 0) {
            agree = onAgreeClick;
            dirty |= group.m(onAgreeClick) ? 32 : 16;
        } else {
            agree = onAgreeClick;
        }
        int disagreeDefault = defaults & 4;
        eg.a_2 disagree;
        if (disagreeDefault != 0) {
            dirty |= 0x180;
            disagree = onDisagreeClick;
        } else if ((changed & 0x380) == 0) {
            disagree = onDisagreeClick;
            dirty |= group.m(onDisagreeClick) ? 256 : 128;
        } else {
            disagree = onDisagreeClick;
        }
        int userAgreementDefault = defaults & 8;
        eg.a_2 userAgreement;
        if (userAgreementDefault != 0) {
            dirty |= 0xc00;
            userAgreement = onUserAgreementClick;
        } else if ((changed & 0x1c00) == 0) {
            userAgreement = onUserAgreementClick;
            dirty |= group.m(onUserAgreementClick) ? 2048 : 1024;
        } else {
            userAgreement = onUserAgreementClick;
        }
        int privacyPolicyDefault = defaults & 0x10;
        eg.a_2 privacyPolicy;
        if (privacyPolicyDefault != 0) {
            dirty |= 0x6000;
            privacyPolicy = onPrivacyPolicyClick;
        } else if ((0xe000 & changed) == 0) {
            privacyPolicy = onPrivacyPolicyClick;
            dirty |= group.m(onPrivacyPolicyClick) ? 16384 : 8192;
        } else {
            privacyPolicy = onPrivacyPolicyClick;
        }
        // The mask 0xb6db keeps bit 0 plus the low and high bit of each slot. Only the middle
        // bits, such as 4 and 32, are dropped. Worked case with every argument omitted: dirty is
        // 6|0x30|0x180|0xc00|0x6000 = 0x6db6, and 0x6db6 & 0xb6db = 0x2492 = 9362, so this call
        // can skip. A slot left at 4 by group.Q, or bit 0 set, makes the test fail.
        if ((0xb6db & dirty) == 9362 && group.v()) {
            group.A();
        } else {
            // Omitted parameters fall back to their defaults
            if (appNameDefault != 0) {
                // The substitution happens only on the drawing path, after the skip test, so
                // skipping is decided by the flags alone and never by the default values.
                name = "XXX";
            }
            if (agreeDefault != 0) {
                agree = EmptyActionOne.INSTANCE;
            }
            if (disagreeDefault != 0) {
                disagree = EmptyActionTwo.INSTANCE;
            }
            if (userAgreementDefault != 0) {
                userAgreement = EmptyActionThree.INSTANCE;
            }
            if (privacyPolicyDefault != 0) {
                privacyPolicy = EmptyActionFour.INSTANCE;
            }
            // This trace call under o_2.G() is paired with the o_2.R() call at the end of this
            // branch. Both use the key 2067104222, which group was opened with.
            if (o_2.G()) {
                o_2.S(2067104222, dirty, -1,
                        "com.ralrobex.tooscustomproject.privacy.PrivacyAgreementScreen (SplashActivity.kt:112)");
            }
            p1_2.d(4293785343L);
            // The colours are computed once per drawing pass and captured by ScaffoldContent.
            // primaryText and secondaryText feed all three text sections, primaryBlue is used only
            // as WelcomeText's link colour, and the last three values style the two button boxes.
            long primaryBlue = p1_2.d(4282814719L);
            long primaryText = p1_2.d(4278190080L);
            long secondaryText = p1_2.d(4284572001L);
            long disagreeBackground = p1_2.d(4293059298L);
            long disagreeTextColor = p1_2.d(4283716692L);
            long agreeBackground = p1_2.d(4286674922L);
            // The resolved values are copied into fresh locals because the local class below
            // captures them. Java lets a local class capture only effectively final locals, and
            // name, agree and the other variables are reassigned above.
            String screenAppName = name;
            eg.a_2 userAgreementAction = userAgreement;
            eg.a_2 privacyPolicyAction = privacyPolicy;
            int screenFlags = dirty;
            eg.a_2 disagreeAction = disagree;
            eg.a_2 agreeAction = agree;
            // A three-argument lambda (super(3)) passed to g1.e0_2.b through q1.c_2.b under key
            // -320416019, the same key its o_2.S trace uses. The generic invoke unboxes the
            // padding, the composer and the int, then delegates.
            final class ScaffoldContent extends fg.q_2 implements q_2 {
                @Override
                public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    invoke((v_2) paddingArg, (l_2) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                /**
                 * The tree it emits: a root container holds the background image and the panel
                 * column. The panel column holds the logo, the scrolling column, a 30-unit spacer,
                 * the button row and a 35-unit spacer. The button row holds the disagree box, a
                 * 22-unit spacer and the agree box.
                 */
                public final void invoke(v_2 paddingValues, l_2 content, int contentChanged) {
                    fg.p_2.f(paddingValues, "paddingValues");
                    // There is a single argument here. If its slot in contentChanged is zero, it
                    // is filled from content.Q(paddingValues). Masking with 0x5b must then give
                    // 18: slot 0 holds 2 or 6, the low bit of slot 1 (16) is set, and bit 0 is
                    // clear.
                    if ((((contentChanged & 0xe) == 0 ? (content.Q(paddingValues) ? 4 : 2) | contentChanged
                            : contentChanged) & 0x5b) == 18 && content.v()) {
                        content.A();
                    } else {
                        if (o_2.G()) {
                            o_2.S(-320416019, contentChanged, -1,
                                    "com.ralrobex.tooscustomproject.privacy.PrivacyAgreementScreen.<anonymous> (SplashActivity.kt:131)");
                        }
                        i_2.a_2 modifierCompanion = i_2.a_5;
                        // Only the fourth padding value comes from paddingValues.a(); the other
                        // three are passed as 0.
                        i_2 rootModifier = PaddingKt.l(SizeKt.f(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                                paddingValues.a(), 7, null);
                        // Each container in this file is emitted by the same steps. Open groups
                        // with f, take a layout policy, a key hash from i1.i_2.a and the locals
                        // from D(), call u(), then call s(factory) or F() depending on n(). Next,
                        // write the policy, locals and key hash through u3_2, run the materializer
                        // and open f(2058660585). The matching close is L, M, L, L, undoing those
                        // openings in reverse order.
                        content.f(733328855);
                        u1.c_2.a_2 alignment = u1.c_2.a;
                        b0_2 rootPolicy = BoxKt.g(alignment.k(), false, content, 0);
                        content.f(-1323940314);
                        int rootKeyHash = i1.i_2.a(content, 0);
                        w_2 rootLocals = content.D();
                        g_2.a_2 uiNode = g_2.h0;
                        eg.a_2 rootFactory = uiNode.a();
                        q_2 rootMaterializer = t_2.a(rootModifier);
                        if (!(content.w() instanceof e_2)) {
                            i1.i_2.c();
                        }
                        content.u();
                        if (content.n()) {
                            content.s(rootFactory);
                        } else {
                            content.F();
                        }
                        l_2 rootUpdater = u3_2.a(content);
                        u3_2.b(rootUpdater, rootPolicy, uiNode.c());
                        u3_2.b(rootUpdater, rootLocals, uiNode.e());
                        p_2 rootSetKeyHash = uiNode.b();
                        // The key hash is written only when rootUpdater.n() is true or the value
                        // read back from rootUpdater.g() differs. When the hash is unchanged, no G
                        // or i call is made.
                        if (rootUpdater.n() || !fg.p_2.a(rootUpdater.g(), rootKeyHash)) {
                            rootUpdater.G(rootKeyHash);
                            rootUpdater.i(rootKeyHash, rootSetKeyHash);
                        }
                        rootMaterializer.invoke(q2_2.a(q2_2.b(content)), content, 0);
                        content.f(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        // The image from R.mipmap.ic_style_bg2 is the first child of the root
                        // container and is emitted before the panel column. n2.f_2.a.b() is passed
                        // as its fifth argument.
                        s_2.a(s2.c_2.d(R.mipmap.ic_style_bg2, content, 0), "\u5168\u5c4f\u56fe\u7247",
                                SizeKt.f(modifierCompanion, 0.0F, 1, null), null, n2.f_2.a.b(), 0.0F,
                                null, content, 25016, 104);
                        // The panel starts h_2.f(197) in, as its second padding value. Its
                        // background uses colors.g(), with cornerRadius on the first two corners
                        // and 0 on the last two.
                        i_2 panelOffset = PaddingKt.l(SizeKt.f(modifierCompanion, 0.0F, 1, null), 0.0F, h_2.f(197),
                                0.0F, 0.0F, 13, null);
                        n1_2.a_2 colors = n1_2.b;
                        long white = colors.g();
                        // cornerRadius is also the height of the spacer above the button row, so
                        // changing it moves that gap as well.
                        float cornerRadius = 30;
                        i_2 panelBackground = BackgroundKt.c(panelOffset, white,
                                y0.g_2.e(h_2.f(cornerRadius), h_2.f(cornerRadius), 0.0F, 0.0F, 12, null));
                        // horizontalPadding (23) is applied both to the panel and to the button
                        // row.
                        float horizontalPadding = 23;
                        i_2 panelModifier = PaddingKt.j(panelBackground, h_2.f(horizontalPadding), 0.0F, 2, null);
                        u1.c_2.b_2 centerHorizontally = alignment.e();
                        content.f(-483455358);
                        b_2 arrangement = b_2.a;
                        b0_2 panelPolicy = d_2.a(arrangement.g(), centerHorizontally, content, 48);
                        content.f(-1323940314);
                        int panelKeyHash = i1.i_2.a(content, 0);
                        w_2 panelLocals = content.D();
                        eg.a_2 panelFactory = uiNode.a();
                        q_2 panelMaterializer = t_2.a(panelModifier);
                        if (!(content.w() instanceof e_2)) {
                            i1.i_2.c();
                        }
                        content.u();
                        if (content.n()) {
                            content.s(panelFactory);
                        } else {
                            content.F();
                        }
                        l_2 panelUpdater = u3_2.a(content);
                        u3_2.b(panelUpdater, panelPolicy, uiNode.c());
                        u3_2.b(panelUpdater, panelLocals, uiNode.e());
                        p_2 panelSetKeyHash = uiNode.b();
                        if (panelUpdater.n() || !fg.p_2.a(panelUpdater.g(), panelKeyHash)) {
                            panelUpdater.G(panelKeyHash);
                            panelUpdater.i(panelKeyHash, panelSetKeyHash);
                        }
                        panelMaterializer.invoke(q2_2.a(q2_2.b(content)), content, 0);
                        content.f(2058660585);
                        f_2 columnScope = f_2.a;
                        // The logo from R.mipmap.ic_logo is 80 units from SizeKt.n and is offset
                        // by -40, half of that size, as OffsetKt.c's second value. It is then
                        // clipped with y0.g_2.f().
                        s_2.a(s2.c_2.d(R.mipmap.ic_logo, content, 0), "\u5e94\u7528\u56fe\u6807",
                                x1.e_2.a(OffsetKt.c(SizeKt.n(modifierCompanion, h_2.f(80)), 0.0F,
                                h_2.f(-40), 1, null), y0.g_2.f()), null, null, 0.0F, null, content, 56, 120);
                        // The scrolling column passes 1.0F to s0.e_2.c on the panel's column scope
                        // and wraps the result with n0_2.d, using the state built by n0_2.a.
                        i_2 scrollModifier = n0_2.d(s0.e_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null),
                                n0_2.a(0, content, 0, 1), false, null, false, 14, null);
                        content.f(-483455358);
                        b0_2 scrollPolicy = d_2.a(arrangement.g(), alignment.i(), content, 0);
                        content.f(-1323940314);
                        int scrollKeyHash = i1.i_2.a(content, 0);
                        w_2 scrollLocals = content.D();
                        eg.a_2 scrollFactory = uiNode.a();
                        q_2 scrollMaterializer = t_2.a(scrollModifier);
                        if (!(content.w() instanceof e_2)) {
                            i1.i_2.c();
                        }
                        content.u();
                        if (content.n()) {
                            content.s(scrollFactory);
                        } else {
                            content.F();
                        }
                        l_2 scrollUpdater = u3_2.a(content);
                        u3_2.b(scrollUpdater, scrollPolicy, uiNode.c());
                        u3_2.b(scrollUpdater, scrollLocals, uiNode.e());
                        p_2 scrollSetKeyHash = uiNode.b();
                        if (scrollUpdater.n() || !fg.p_2.a(scrollUpdater.g(), scrollKeyHash)) {
                            scrollUpdater.G(scrollKeyHash);
                            scrollUpdater.i(scrollKeyHash, scrollSetKeyHash);
                        }
                        scrollMaterializer.invoke(q2_2.a(q2_2.b(content)), content, 0);
                        content.f(2058660585);
                        // The flags are rebuilt for WelcomeText's slots. appName,
                        // onUserAgreementClick and onPrivacyPolicyClick already sit in the same
                        // slots (0xe, 0x1c00, 0xe000) in both functions, so they are copied as
                        // they are. 0x1b0 is 0x30 | 0x180, which fills the two colour slots, so
                        // WelcomeText makes no group.k call for textColor or linkColor.
                        PrivacyDialogKt.WelcomeText(screenAppName, primaryText, primaryBlue, userAgreementAction,
                                privacyPolicyAction, content,
                                screenFlags & 0xe | 0x1b0 | screenFlags & 0x1c00 | screenFlags & 0xe000);
                        // The same 16-unit gap separates the three text sections.
                        float sectionSpacing = 16;
                        g0_2.a(SizeKt.i(modifierCompanion, h_2.f(sectionSpacing)), content, 6);
                        // 54 is 0x36, which fills both colour slots with 6. Inside
                        // PermissionSection, 0x36 & 0x5b = 0x12 = 18, so with bit 0 clear only
                        // group.v() decides whether it skips. The same holds for
                        // PermissionUsageSection.
                        PrivacyDialogKt.PermissionSection(primaryText, secondaryText, content, 54);
                        g0_2.a(SizeKt.i(modifierCompanion, h_2.f(sectionSpacing)), content, 6);
                        PrivacyDialogKt.PermissionUsageSection(primaryText, secondaryText, content, 54);
                        // Closes the scrolling column. Later children attach to the panel column
                        // again.
                        content.L();
                        content.M();
                        content.L();
                        content.L();
                        g0_2.a(SizeKt.i(modifierCompanion, h_2.f(cornerRadius)), content, 6);
                        i_2 buttonRowModifier = PaddingKt.j(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                                h_2.f(horizontalPadding), 0.0F, 2, null);
                        // The button row uses c0_2.a with arrangement.d() and alignment.j(). Its
                        // modifier is SizeKt.h plus horizontalPadding.
                        b_2.f_2 spaceBetween = arrangement.d();
                        content.f(693286680);
                        b0_2 buttonRowPolicy = c0_2.a(spaceBetween, alignment.j(), content, 6);
                        content.f(-1323940314);
                        int buttonRowKeyHash = i1.i_2.a(content, 0);
                        w_2 buttonRowLocals = content.D();
                        eg.a_2 buttonRowFactory = uiNode.a();
                        q_2 buttonRowMaterializer = t_2.a(buttonRowModifier);
                        if (!(content.w() instanceof e_2)) {
                            i1.i_2.c();
                        }
                        content.u();
                        if (content.n()) {
                            content.s(buttonRowFactory);
                        } else {
                            content.F();
                        }
                        l_2 buttonRowUpdater = u3_2.a(content);
                        u3_2.b(buttonRowUpdater, buttonRowPolicy, uiNode.c());
                        u3_2.b(buttonRowUpdater, buttonRowLocals, uiNode.e());
                        p_2 buttonRowSetKeyHash = uiNode.b();
                        if (buttonRowUpdater.n() || !fg.p_2.a(buttonRowUpdater.g(), buttonRowKeyHash)) {
                            buttonRowUpdater.G(buttonRowKeyHash);
                            buttonRowUpdater.i(buttonRowKeyHash, buttonRowSetKeyHash);
                        }
                        buttonRowMaterializer.invoke(q2_2.a(q2_2.b(content)), content, 0);
                        content.f(2058660585);
                        e0_2 rowScope = e0_2.a;
                        // Both button boxes get the same 1.0F from d0_2.b on the row scope, height
                        // buttonHeight (38) and corner radius buttonRadius (100). Changing one of
                        // these values changes both buttons.
                        i_2 disagreeWeight = d0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
                        float buttonHeight = 38;
                        i_2 disagreeSized = SizeKt.i(disagreeWeight, h_2.f(buttonHeight));
                        float buttonRadius = 100;
                        i_2 disagreeModifier = BackgroundKt.d(x1.e_2.a(disagreeSized, y0.g_2.c(h_2.f(buttonRadius))),
                                disagreeBackground, null, 2, null);
                        // The interaction source is created by r0.l_2.a() and stored only when the
                        // slot read by g() equals the value from l_2.a.a(). Otherwise the value
                        // read back is cast and reused.
                        content.f(-492369756);
                        Object disagreeSource = content.g();
                        l_2.a_2 composerCompanion = l_2.a;
                        if (disagreeSource == composerCompanion.a()) {
                            disagreeSource = r0.l_2.a();
                            content.G(disagreeSource);
                        }
                        content.L();
                        r0.m disagreeInteraction = (r0.m) disagreeSource;
                        // A new WrappedClickA is built only when content.Q(disagreeAction) is true
                        // or the slot still holds l_2.a.a(). Otherwise the stored handler is
                        // passed on to ClickableKt.c.
                        content.f(1157296644);
                        boolean disagreeChanged = content.Q(disagreeAction);
                        Object disagreeHandler = content.g();
                        if (disagreeChanged || disagreeHandler == composerCompanion.a()) {
                            disagreeHandler = new WrappedClickA(disagreeAction);
                            content.G(disagreeHandler);
                        }
                        content.L();
                        i_2 disagreeButton = ClickableKt.c(disagreeModifier, disagreeInteraction, null, false, null, null,
                                (eg.a_2) disagreeHandler, 28, null);
                        // The label box uses alignment.c(), with 6 as its flags.
                        u1.c_2 disagreeAlignment = alignment.c();
                        content.f(733328855);
                        b0_2 disagreePolicy = BoxKt.g(disagreeAlignment, false, content, 6);
                        content.f(-1323940314);
                        int disagreeKeyHash = i1.i_2.a(content, 0);
                        w_2 disagreeLocals = content.D();
                        eg.a_2 disagreeFactory = uiNode.a();
                        q_2 disagreeMaterializer = t_2.a(disagreeButton);
                        if (!(content.w() instanceof e_2)) {
                            i1.i_2.c();
                        }
                        content.u();
                        if (content.n()) {
                            content.s(disagreeFactory);
                        } else {
                            content.F();
                        }
                        l_2 disagreeUpdater = u3_2.a(content);
                        u3_2.b(disagreeUpdater, disagreePolicy, uiNode.c());
                        u3_2.b(disagreeUpdater, disagreeLocals, uiNode.e());
                        p_2 disagreeSetKeyHash = uiNode.b();
                        if (disagreeUpdater.n() || !fg.p_2.a(disagreeUpdater.g(), disagreeKeyHash)) {
                            disagreeUpdater.G(disagreeKeyHash);
                            disagreeUpdater.i(disagreeKeyHash, disagreeSetKeyHash);
                        }
                        disagreeMaterializer.invoke(q2_2.a(q2_2.b(content)), content, 0);
                        content.f(2058660585);
                        // buttonTextSize (16) and the weight from fontWeights.b() are used for
                        // both labels. The agree label builds its size again with h3.w_2.e(16)
                        // instead of reusing this local.
                        long buttonTextSize = h3.w_2.e(16);
                        a3.p_2.a_2 fontWeights = a3.p_2.b;
                        o0_2.b("\u4e0d\u540c\u610f", null, disagreeTextColor, buttonTextSize, null, fontWeights.b(),
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 200070, 0, 131026);
                        // Closes the disagree box and returns to the button row.
                        content.L();
                        content.M();
                        content.L();
                        content.L();
                        // SizeKt.r gives the 22-unit spacer between the two boxes.
                        g0_2.a(SizeKt.r(modifierCompanion, h_2.f(22)), content, 6);
                        i_2 agreeModifier = BackgroundKt.d(x1.e_2.a(SizeKt.i(d0_2.b(rowScope,
                                modifierCompanion, 1.0F, false, 2, null), h_2.f(buttonHeight)),
                                y0.g_2.c(h_2.f(buttonRadius))), agreeBackground, null, 2, null);
                        // Same caching as for the disagree box: one interaction source, and a
                        // WrappedClickB rebuilt only when content.Q(agreeAction) is true or the
                        // slot is still empty.
                        content.f(-492369756);
                        Object agreeSource = content.g();
                        if (agreeSource == composerCompanion.a()) {
                            agreeSource = r0.l_2.a();
                            content.G(agreeSource);
                        }
                        content.L();
                        r0.m agreeInteraction = (r0.m) agreeSource;
                        content.f(1157296644);
                        boolean agreeChanged = content.Q(agreeAction);
                        Object agreeHandler = content.g();
                        if (agreeChanged || agreeHandler == composerCompanion.a()) {
                            agreeHandler = new WrappedClickB(agreeAction);
                            content.G(agreeHandler);
                        }
                        content.L();
                        i_2 agreeButton = ClickableKt.c(agreeModifier, agreeInteraction, null, false, null, null,
                                (eg.a_2) agreeHandler, 28, null);
                        u1.c_2 agreeAlignment = alignment.c();
                        content.f(733328855);
                        b0_2 agreePolicy = BoxKt.g(agreeAlignment, false, content, 6);
                        content.f(-1323940314);
                        int agreeKeyHash = i1.i_2.a(content, 0);
                        w_2 agreeLocals = content.D();
                        eg.a_2 agreeFactory = uiNode.a();
                        q_2 agreeMaterializer = t_2.a(agreeButton);
                        if (!(content.w() instanceof e_2)) {
                            i1.i_2.c();
                        }
                        content.u();
                        if (content.n()) {
                            content.s(agreeFactory);
                        } else {
                            content.F();
                        }
                        l_2 agreeUpdater = u3_2.a(content);
                        u3_2.b(agreeUpdater, agreePolicy, uiNode.c());
                        u3_2.b(agreeUpdater, agreeLocals, uiNode.e());
                        p_2 agreeSetKeyHash = uiNode.b();
                        if (agreeUpdater.n() || !fg.p_2.a(agreeUpdater.g(), agreeKeyHash)) {
                            agreeUpdater.G(agreeKeyHash);
                            agreeUpdater.i(agreeKeyHash, agreeSetKeyHash);
                        }
                        agreeMaterializer.invoke(q2_2.a(q2_2.b(content)), content, 0);
                        content.f(2058660585);
                        // The agree label uses colors.g(), the same value as the panel background.
                        o0_2.b("\u540c\u610f\u5e76\u7ee7\u7eed", null, colors.g(), h3.w_2.e(16), null,
                                fontWeights.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 200070,
                                0, 131026);
                        // Closes the agree box.
                        content.L();
                        content.M();
                        content.L();
                        content.L();
                        // Closes the button row. The 35-unit spacer that follows is the last child
                        // of the panel column.
                        content.L();
                        content.M();
                        content.L();
                        content.L();
                        g0_2.a(SizeKt.i(modifierCompanion, h_2.f(35)), content, 6);
                        // Closes the panel column, and then the run after it closes the root
                        // container.
                        content.L();
                        content.M();
                        content.L();
                        content.L();
                        content.L();
                        content.M();
                        content.L();
                        content.L();
                        if (o_2.G()) {
                            o_2.R();
                        }
                    }
                }

                /**
                 * super(3) records the three arguments that the generic invoke expects.
                 */
                ScaffoldContent() {
                    super(3);
                }
            }
            // ScaffoldContent is the tenth argument and n1_2.b.e() the seventh. 806879232 and 447
            // are passed as the call's flags.
            g1.e0_2.b(null, null, null, null, null, 0, n1_2.b.e(), 0L, null,
                    q1.c_2.b(group, -320416019, true, new ScaffoldContent()), group, 806879232, 447);
            if (o_2.G()) {
                o_2.R();
            }
        }
        // group.y() can return null, and only a non-null scope gets a restart lambda. This step
        // runs after both the skip path and the drawing path.
        o2_2 scope = group.y();
        if (scope != null) {
            String restartAppName = name;
            eg.a_2 restartAgree = agree;
            eg.a_2 restartDisagree = disagree;
            eg.a_2 restartUserAgreement = userAgreement;
            eg.a_2 restartPrivacyPolicy = privacyPolicy;
            // Captures the resolved name and callbacks, plus the original changed and defaults,
            // rather than dirty.
            final class PrivacyAgreementScreenRestart extends fg.q_2 implements p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                /**
                 * restartChanged is ignored. The original defaults are passed again, so omitted
                 * arguments are replaced again on that call. changed has bit 0 set before it goes
                 * through e2_2.a.
                 */
                public final void invoke(l_2 restartComposer, int restartChanged) {
                    PrivacyDialogKt.PrivacyAgreementScreen(restartAppName, restartAgree, restartDisagree,
                            restartUserAgreement, restartPrivacyPolicy, restartComposer, e2_2.a(changed | 1), defaults);
                }

                PrivacyAgreementScreenRestart() {
                    super(2);
                }
            }
            scope.a(new PrivacyAgreementScreenRestart());
        }
    }

    /**
     * Renders a single annotated text whose two tagged runs call onUserAgreementClick and
     * onPrivacyPolicyClick. Its parameter slots follow the order of its arguments: appName 0xe,
     * textColor 0x70, linkColor 0x380, and the two callbacks 0x1c00 and 0xe000.
     */
    public static final void WelcomeText(String appName, long textColor, long linkColor,
            eg.a_2 onUserAgreementClick, eg.a_2 onPrivacyPolicyClick, l_2 composer, int changed) {
        int dirty = changed;
        fg.p_2.f(appName, "appName");
        fg.p_2.f(onUserAgreementClick, "onUserAgreementClick");
        fg.p_2.f(onPrivacyPolicyClick, "onPrivacyPolicyClick");
        l_2 group = composer.q(-547027985);
        // Colour slots are filled through group.k, and callback slots through group.m. Slots the
        // caller already filled are left alone.
        if ((changed & 0xe) == 0) {
            dirty = (group.Q(appName) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= group.k(textColor) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= group.k(linkColor) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= group.m(onUserAgreementClick) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= group.m(onPrivacyPolicyClick) ? 16384 : 8192;
        }
        // Uses the same 9362 test as PrivacyAgreementScreen. With the 0x1b0 colour bits from
        // ScaffoldContent, the colour slots always pass it.
        if ((0xb6db & dirty) == 9362 && group.v()) {
            group.A();
        } else {
            if (o_2.G()) {
                o_2.S(-547027985, dirty, -1, "com.ralrobex.tooscustomproject.privacy.WelcomeText (SplashActivity.kt:266)");
            }
            // The text is assembled as a series of runs. Each style is pushed with l(...), which
            // returns an index, and that index is passed to j in a finally block.
            v2.d_2.a_2 builder = new v2.d_2.a_2(0, 1, null);
            a3.p_2.a_2 fontWeights = a3.p_2.b;
            // The first run uses fontWeights.b(), size 14 and textColor. It embeds appName and
            // ends with a newline. Every later run uses fontWeights.c().
            int greetingStyle = builder.l(new v2.y_2(textColor, h3.w_2.e(14), fontWeights.b(), null, null, null, null,
                    0L, null, null, null, 0L, null, null, null, null, 65528, null));
            // The finally block keeps every l(...) matched by a j(...) even if f throws.
            try {
                builder.f("\u4eb2\u7231\u7684\u7528\u6237\uff0c\u611f\u8c22\u60a8\u4f7f\u7528" + appName + "\uff01\n");
            } finally {
                builder.j(greetingStyle);
            }
            int introStyle = builder.l(new v2.y_2(textColor, h3.w_2.e(14), fontWeights.c(), null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, null, 65528, null));
            try {
                builder.f("\u6211\u4eec\u975e\u5e38\u91cd\u89c6\u5bf9\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u4fdd\u62a4\uff0c\u6211\u4eec\u5c06\u901a\u8fc7");
            } finally {
                builder.j(introStyle);
            }
            // Tag USER_AGREEMENT is opened just before the link run and closed by i() right after
            // it. Only that run carries the tag, and it is drawn in linkColor.
            builder.k("USER_AGREEMENT", "user_agreement");
            int userAgreementStyle = builder.l(new v2.y_2(linkColor, h3.w_2.e(14), fontWeights.c(), null, null, null,
                    null, 0L, null, null, null, 0L, null, null, null, null, 65528, null));
            try {
                builder.f("\u300a\u7528\u6237\u534f\u8bae\u300b");
            } finally {
                builder.j(userAgreementStyle);
            }
            builder.i();
            int andStyle = builder.l(new v2.y_2(textColor, h3.w_2.e(14), fontWeights.c(), null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, null, 65528, null));
            try {
                builder.f("\u548c");
            } finally {
                builder.j(andStyle);
            }
            // Tag PRIVACY_POLICY frames only the second link run, in the same way, so the two
            // tagged ranges do not overlap.
            builder.k("PRIVACY_POLICY", "privacy_policy");
            int privacyPolicyStyle = builder.l(new v2.y_2(linkColor, h3.w_2.e(14), fontWeights.c(), null, null, null,
                    null, 0L, null, null, null, 0L, null, null, null, null, 65528, null));
            try {
                builder.f("\u300a\u9690\u79c1\u653f\u7b56\u300b");
            } finally {
                builder.j(privacyPolicyStyle);
            }
            builder.i();
            int closingStyle = builder.l(new v2.y_2(textColor, h3.w_2.e(14), fontWeights.c(), null, null, null, null,
                    0L, null, null, null, 0L, null, null, null, null, 65528, null));
            try {
                builder.f("\u5e2e\u52a9\u60a8\u4e86\u89e3\u6211\u4eec\u4e3a\u60a8\u63d0\u4f9b\u7684\u670d\u52a1,\u4ee5\u53ca\u6536\u96c6\u3001\u5904\u7406\u4e2a\u4eba\u4fe1\u606f\u7684\u65b9\u5f0f\u3002\u8bf7\u60a8\u52a1\u5fc5\u5145\u5206\u9605\u8bfb\u548c\u7406\u89e3\u534f\u8bae\u7684\u5168\u90e8\u5185\u5bb9\uff0c\u795d\u60a8\u4f7f\u7528\u6109\u5feb\u3002");
            } finally {
                builder.j(closingStyle);
            }
            // After m(), builder is no longer used. The click handler searches the returned text
            // for tags.
            v2.d_2 text = builder.m();
            // Of all these arguments, only the line height, h3.w_2.e(22), is set here.
            f0_2 textStyle = new f0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                    0, 0, h3.w_2.e(22), null, null, null, 0, 0, null, 16646143, null);
            group.f(1618982084);
            // The non-short-circuit | makes all three group.Q calls run on every pass, even when
            // the first one already returns true.
            boolean handlerChanged = group.Q(text) | group.Q(onUserAgreementClick) | group.Q(onPrivacyPolicyClick);
            Object clickHandler = group.g();
            // The handler is rebuilt when any of the three checks returns true or the slot still
            // holds l_2.a.a(). Otherwise the stored one is reused.
            if (handlerChanged || clickHandler == l_2.a.a()) {
                // Opens the document whose annotated span contains the clicked offset
                final class WelcomeTextClickHandler extends fg.q_2 implements eg.l_2 {
                    @Override
                    public Object invoke(Object offsetArg) {
                        invoke(((Number) offsetArg).intValue());
                        return y_2.a;
                    }

                    /**
                     * The two lookups are independent. An offset outside both tagged runs calls
                     * neither callback. Because the runs do not overlap, at most one callback
                     * fires per offset.
                     */
                    public final void invoke(int offset) {
                        if ((v2.d_2.b_2) r_2.K(text.h("USER_AGREEMENT", offset, offset)) != null) {
                            onUserAgreementClick.invoke();
                        }
                        if ((v2.d_2.b_2) r_2.K(text.h("PRIVACY_POLICY", offset, offset)) != null) {
                            onPrivacyPolicyClick.invoke();
                        }
                    }

                    WelcomeTextClickHandler() {
                        super(1);
                    }
                }
                clickHandler = new WelcomeTextClickHandler();
                group.G(clickHandler);
            }
            group.L();
            // 384 is 0x180, which fills the slot of the third argument, textStyle, in z0.e_2.a's
            // flags.
            z0.e_2.a(text, null, textStyle, false, 0, 0, null, (eg.l_2) clickHandler, group, 384, 122);
            if (o_2.G()) {
                o_2.R();
            }
        }
        // Restart as in PrivacyAgreementScreen, but without a defaults mask, because every
        // argument is required here.
        o2_2 scope = group.y();
        if (scope != null) {
            final class WelcomeTextRestart extends fg.q_2 implements p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                /**
                 * Passes the captured arguments and changed with bit 0 set. restartChanged is not
                 * used.
                 */
                public final void invoke(l_2 restartComposer, int restartChanged) {
                    PrivacyDialogKt.WelcomeText(appName, textColor, linkColor, onUserAgreementClick,
                            onPrivacyPolicyClick, restartComposer, e2_2.a(changed | 1));
                }

                WelcomeTextRestart() {
                    super(2);
                }
            }
            scope.a(new WelcomeTextRestart());
        }
    }

    /**
     * Draws a two-line column: a title in titleColor and fontWeights.b(), a 4-unit spacer, and a
     * body in bodyColor and fontWeights.c() with a line height of 22. Both texts are 14 units.
     */
    public static final void PermissionSection(long titleColor, long bodyColor, l_2 composer, int changed) {
        l_2 group = composer.q(-44024949);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = changed | (group.k(titleColor) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The same fill rule as above, for two colour slots: 4 or 2 for titleColor and 32 or 16
        // for bodyColor, both from group.k.
        int flags = (changed & 0x70) == 0 ? dirty | (group.k(bodyColor) ? 32 : 16) : dirty;
        // The mask 0x5b keeps bit 0 and the low and high bits of both slots. The value 18 is 2 +
        // 16. The caller's 54 meets this test.
        if ((flags & 0x5b) == 18 && group.v()) {
            group.A();
        } else {
            if (o_2.G()) {
                o_2.S(-44024949, flags, -1,
                        "com.ralrobex.tooscustomproject.privacy.PermissionSection (SplashActivity.kt:349)");
            }
            // A single column with d_2.a(b_2.a.g(), u1.c_2.a.i()) and no modifier beyond the
            // companion. It is opened with the same steps as the containers in ScaffoldContent.
            group.f(-483455358);
            i_2.a_2 modifierCompanion = i_2.a_5;
            b0_2 columnPolicy = d_2.a(b_2.a.g(), u1.c_2.a.i(), group, 0);
            group.f(-1323940314);
            int columnKeyHash = i1.i_2.a(group, 0);
            w_2 columnLocals = group.D();
            g_2.a_2 uiNode = g_2.h0;
            eg.a_2 columnFactory = uiNode.a();
            q_2 columnMaterializer = t_2.a(modifierCompanion);
            if (!(group.w() instanceof e_2)) {
                i1.i_2.c();
            }
            group.u();
            if (group.n()) {
                group.s(columnFactory);
            } else {
                group.F();
            }
            l_2 columnUpdater = u3_2.a(group);
            u3_2.b(columnUpdater, columnPolicy, uiNode.c());
            u3_2.b(columnUpdater, columnLocals, uiNode.e());
            p_2 columnSetKeyHash = uiNode.b();
            if (columnUpdater.n() || !fg.p_2.a(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.G(columnKeyHash);
                columnUpdater.i(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.invoke(q2_2.a(q2_2.b(group)), group, 0);
            group.f(2058660585);
            f_2 columnScope = f_2.a;
            long titleSize = h3.w_2.e(14);
            a3.p_2.a_2 fontWeights = a3.p_2.b;
            a3.p_2 titleWeight = fontWeights.b();
            // Moves the titleColor slot (bits 1-3) into the third-argument slot (bits 7-9) of
            // o0_2.b. With flags 0x36: 0x36 << 6 = 0xd80, & 0x380 = 0x180, and OR 0x30c06 gives
            // 0x30d86.
            o0_2.b("\u7533\u8bf7\u6743\u9650\u8bf4\u660e:", null, titleColor, titleSize, null, titleWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, group, flags << 6 & 0x380 | 0x30c06, 0, 131026);
            g0_2.a(SizeKt.i(modifierCompanion, h_2.f(4)), group, 6);
            // The body uses a shift of 3 because bodyColor sits one slot higher. With flags 0x36:
            // 0x36 << 3 = 0x1b0, & 0x380 = 0x180.
            o0_2.b("*\u6211\u4eec\u4f1a\u7533\u8bf7\u7cfb\u7edf\u6536\u96c6\u8bbe\u5907\u4fe1\u606f\u3001\u65e5\u5fd7\u4fe1\u606f:\u5176\u4e2d\u5305\u62ec:\u5b89\u5353ID\u3001\u5e94\u7528\u5217\u8868\u3001\u79fb\u52a8\u8bbe\u5907\u578b\u53f7\u3001\u79fb\u52a8\u8bbe\u5907\u7cfb\u7edf\u7248\u672c\u3001APP\u7248\u672c\u53f7\u3001\u4e92\u8054\u7f51\u670d\u52a1\u63d0\u4f9b\u5546\u3001\u7f51\u7edc\u72b6\u6001\u3001IP\u5730\u5740\u3001MAC\u5730\u5740\u3001IMEI\u3001IMSI\u4fe1\u606f\u3001\u5730\u7406\u4f4d\u7f6e\u3002\u7528\u4e8e\u7edf\u8ba1APP\u7684\u4f7f\u7528\u60c5\u51b5\u3001\u5b9a\u4f4d\u9519\u8bef\u95ee\u9898\u548c\u4e0d\u65ad\u63d0\u4f9bAPP\u7a33\u5b9a\u6027\u3001\u5b89\u5168\u6027;\n*\u6211\u4eec\u4f1a\u5c3d\u529b\u91c7\u53d6\u5404\u79cd\u5b89\u5168\u6280\u672f\u4fdd\u62a4\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f,\u672a\u7ecf\u60a8\u7684\u540c\u610f,\u6211\u4eec\u4e0d\u4f1a\u4ece\u7b2c\u4e09\u65b9\u83b7\u53d6\u3001\u5171\u4eab\u6216\u5bf9\u5916\u63d0\u4f9b\u60a8\u7684\u4fe1\u606f;\n*\u60a8\u53ef\u4ee5\u8bbf\u95ee\u3001\u66f4\u6b63\u3001\u5220\u9664\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f,\u6211\u4eec\u63d0\u4f9b\u610f\u89c1\u53cd\u9988\u529f\u80fd\u5165\u53e3\u3002\u5982\u60a8\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u653f\u7b56,\u8bf7\u70b9\u51fb\"\u540c\u610f\",\u5f00\u59cb\u4f7f\u7528\u6211\u4eec\u7684\u4ea7\u54c1\u548c\u670d\u52a1\u3002",
                    null, bodyColor, h3.w_2.e(14), null, fontWeights.c(), null, 0L, null, null, h3.w_2.e(22), 0, false,
                    0, 0, null, null, group, flags << 3 & 0x380 | 0x30c06, 6, 130002);
            // Closes the column: L, M, L, L for f(2058660585), u(), f(-1323940314) and
            // f(-483455358).
            group.L();
            group.M();
            group.L();
            group.L();
            if (o_2.G()) {
                o_2.R();
            }
        }
        // Registers a restart that calls PermissionSection with the captured colours and changed
        // with bit 0 set.
        o2_2 scope = group.y();
        if (scope != null) {
            final class PermissionSectionRestart extends fg.q_2 implements p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    PrivacyDialogKt.PermissionSection(titleColor, bodyColor, restartComposer, e2_2.a(changed | 1));
                }

                PermissionSectionRestart() {
                    super(2);
                }
            }
            scope.a(new PermissionSectionRestart());
        }
    }

    /**
     * Same structure and flag handling as PermissionSection, with its own key (-1656325628) and
     * texts. Here the title also gets a line height of 22.
     */
    public static final void PermissionUsageSection(long titleColor, long bodyColor, l_2 composer, int changed) {
        l_2 group = composer.q(-1656325628);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = changed | (group.k(titleColor) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flags = (changed & 0x70) == 0 ? dirty | (group.k(bodyColor) ? 32 : 16) : dirty;
        if ((flags & 0x5b) == 18 && group.v()) {
            group.A();
        } else {
            if (o_2.G()) {
                o_2.S(-1656325628, flags, -1,
                        "com.ralrobex.tooscustomproject.privacy.PermissionUsageSection (SplashActivity.kt:382)");
            }
            group.f(-483455358);
            i_2.a_2 modifierCompanion = i_2.a_5;
            b0_2 columnPolicy = d_2.a(b_2.a.g(), u1.c_2.a.i(), group, 0);
            group.f(-1323940314);
            int columnKeyHash = i1.i_2.a(group, 0);
            w_2 columnLocals = group.D();
            g_2.a_2 uiNode = g_2.h0;
            eg.a_2 columnFactory = uiNode.a();
            q_2 columnMaterializer = t_2.a(modifierCompanion);
            if (!(group.w() instanceof e_2)) {
                i1.i_2.c();
            }
            group.u();
            if (group.n()) {
                group.s(columnFactory);
            } else {
                group.F();
            }
            l_2 columnUpdater = u3_2.a(group);
            u3_2.b(columnUpdater, columnPolicy, uiNode.c());
            u3_2.b(columnUpdater, columnLocals, uiNode.e());
            p_2 columnSetKeyHash = uiNode.b();
            if (columnUpdater.n() || !fg.p_2.a(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.G(columnKeyHash);
                columnUpdater.i(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.invoke(q2_2.a(q2_2.b(group)), group, 0);
            group.f(2058660585);
            f_2 columnScope = f_2.a;
            long titleSize = h3.w_2.e(14);
            a3.p_2.a_2 fontWeights = a3.p_2.b;
            a3.p_2 titleWeight = fontWeights.b();
            // lineHeight is used only by the title. The body builds its own h3.w_2.e(22), so
            // changing this local leaves the body unchanged.
            long lineHeight = h3.w_2.e(22);
            o0_2.b("\u4f7f\u7528\u8fc7\u7a0b\u4e2d\u4f1a\u5411\u60a8\u7533\u8bf7\u83b7\u53d6\u76f8\u5173\u6743\u9650,\u5728\u6b64,\u6211\u4eec\u4f1a\u5bf9\u4e00\u4e9b\u91cd\u8981\u6743\u9650\u505a\u8bf4\u660e,\u8bf7\u60a8\u4ed4\u7ec6\u5ba1\u9605\u5e76\u7406\u89e3\u3002",
                    null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                    null, null, group, flags << 6 & 0x380 | 0x30c06, 6, 130002);
            g0_2.a(SizeKt.i(modifierCompanion, h_2.f(4)), group, 6);
            o0_2.b("*\u6211\u4eec\u4f1a\u7533\u8bf7\u76f8\u673a\u6743\u9650\u4fe1\u606f,\u7533\u8bf7\u8be5\u6743\u9650\u662f\u4e3a\u4e86\u5b9e\u73b0\u62cd\u7167\u7ffb\u8bd1,\u63d0\u4f9b\u5e94\u7528\u529f\u80fd\u670d\u52a1;\n*\u6211\u4eec\u4f1a\u83b7\u53d6\u6587\u4ef6\u7ba1\u7406\u6743\u9650\u4fe1\u606f,\u7533\u8bf7\u8be5\u6743\u9650\u662f\u4e3a\u4e86\u5b9e\u73b0\u6587\u6863\u7ffb\u8bd1/\u5b58\u50a8\u7b49\u670d\u52a1\u3002\n\u6211\u4eec\u5c0a\u91cd\u60a8\u7684\u9009\u62e9\u6743,\u60a8\u53ef\u4ee5\u8bbf\u95ee\u3001\u66f4\u6b63\u3001\u7ba1\u7406\u60a8\u7684\u6388\u6743\u3002",
                    null, bodyColor, h3.w_2.e(14), null, fontWeights.c(), null, 0L, null, null, h3.w_2.e(22), 0, false,
                    0, 0, null, null, group, flags << 3 & 0x380 | 0x30c06, 6, 130002);
            group.L();
            group.M();
            group.L();
            group.L();
            if (o_2.G()) {
                o_2.R();
            }
        }
        // Registers a restart that calls PermissionUsageSection again, as in the other functions.
        o2_2 scope = group.y();
        if (scope != null) {
            final class PermissionUsageSectionRestart extends fg.q_2 implements p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    PrivacyDialogKt.PermissionUsageSection(titleColor, bodyColor, restartComposer,
                            e2_2.a(changed | 1));
                }

                PermissionUsageSectionRestart() {
                    super(2);
                }
            }
            scope.a(new PermissionUsageSectionRestart());
        }
    }
}
