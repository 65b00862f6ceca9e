package com.ralrobex.toos;

/**
 * Resource identifiers. The nested layout class holds the layout resource
 * identifier constants, which map layout names to their ids.
 */
public final class R {

    public static final class layout {
        // chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37 activities
        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_abpcbyb50 = 2131495714;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_acjxrlc63 = 2131495715;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_agyedrb43 = 2131495716;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_ajddjkb36 = 2131495717;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_bhvuln13 = 2131495718;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_bizygqc68 = 2131495719;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_ceujgmb38 = 2131495720;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_cybbwkc62 = 2131495721;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_dlhsfzb51 = 2131495722;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_dlzald3 = 2131495723;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_dmddafc57 = 2131495724;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_drdqih7 = 2131495725;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_dydlfhc59 = 2131495726;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_endcvvc73 = 2131495727;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_fenultb45 = 2131495728;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_fmahaac52 = 2131495729;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_ftncdgc58 = 2131495730;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_gofyftc71 = 2131495731;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_iaojxcb28 = 2131495732;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_ifjeebc53 = 2131495733;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_iijsmsb44 = 2131495734;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_ioycqs18 = 2131495735;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_jcecml11 = 2131495736;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_jdrrfcc54 = 2131495737;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_jmzkmnb39 = 2131495738;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_kiqnok10 = 2131495739;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_kvnnob1 = 2131495740;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_kzoagjb35 = 2131495741;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_lbconf5 = 2131495742;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_lbvyhlb37 = 2131495743;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_loaaunc65 = 2131495744;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_matxjib34 = 2131495745;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_mgbsac2 = 2131495746;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_ncdbgdc55 = 2131495747;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_niicseb30 = 2131495748;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_nrvune4 = 2131495749;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_nsvstg6 = 2131495750;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_nsvzoxb49 = 2131495751;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_oabkapb41 = 2131495752;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_obuqev21 = 2131495753;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_ojyyvab26 = 2131495754;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_okbyeic60 = 2131495755;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_oplqouc72 = 2131495756;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_pwhhxfb31 = 2131495757;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_qgyqdob40 = 2131495758;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_qqawci8 = 2131495759;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_qwwdobb27 = 2131495760;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_rluqigb32 = 2131495761;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_rztsipc67 = 2131495762;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_sigjbrc69 = 2131495763;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_svgmiz25 = 2131495764;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_tadvgr17 = 2131495765;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_taozdy24 = 2131495766;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_tdibgub46 = 2131495767;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_tjdnyj9 = 2131495768;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_tuhxgm12 = 2131495769;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_tvpfcu20 = 2131495770;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_uboirhb33 = 2131495771;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_vpdimwb48 = 2131495772;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_vrtgpx23 = 2131495773;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_vwglio14 = 2131495774;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_vwtmvmc64 = 2131495775;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_wqchfec56 = 2131495776;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_wqgszvb47 = 2131495777;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_wuzsasc70 = 2131495778;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_wxinqt19 = 2131495779;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_xaehow22 = 2131495780;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_xakcojc61 = 2131495781;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_xqiagdb29 = 2131495782;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_yiaqhq16 = 2131495783;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_yxigeqb42 = 2131495784;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_zvkyma0 = 2131495785;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_zwfhjoc66 = 2131495786;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lywoolb37_activity_zxojhp15 = 2131495787;

        // chankyw_com_hbasn_jieyiquanqiutong_chankyw_lqvjxic60 activities
        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lqvjxic60_activity_wqorfxb49 = 2131495707;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lqvjxic60_activity_xqbvlcc54 = 2131495708;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lqvjxic60_activity_ykugxn13 = 2131495709;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lqvjxic60_activity_yspggmb38 = 2131495710;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lqvjxic60_activity_yubyim12 = 2131495711;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lqvjxic60_activity_yzzezbc53 = 2131495712;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_lqvjxic60_activity_zojgnwb48 = 2131495713;

        // chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14 activities
        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_alqjkn13 = 2131495788;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_bleckv21 = 2131495789;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_bwlpsmb38 = 2131495790;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_cdpmcvc73 = 2131495791;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_clnxxpb41 = 2131495792;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_cmyrxpc67 = 2131495793;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_dfzuudc55 = 2131495794;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_dwpvplb37 = 2131495795;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_eowvwtc71 = 2131495796;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_etjhckb36 = 2131495797;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_ffnjvvb47 = 2131495798;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_fpcemqc68 = 2131495799;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_gccjkib34 = 2131495800;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_gtdkzh7 = 2131495801;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_hrludkc62 = 2131495802;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_hybuoa0 = 2131495803;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_iafdvsb44 = 2131495804;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_iffbwjc61 = 2131495805;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_ivbzzfc57 = 2131495806;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_jcrqhyb50 = 2131495807;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_kajdcdb29 = 2131495808;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_koccxwb48 = 2131495809;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_kslbcqb42 = 2131495810;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_lagragb32 = 2131495811;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_lhpjhk10 = 2131495812;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_llxseq16 = 2131495813;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_lxgdlg6 = 2131495814;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_mdvimu20 = 2131495815;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_milezrc69 = 2131495816;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_mkjeizb51 = 2131495817;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_mvjatw22 = 2131495818;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_ntjlhsc70 = 2131495819;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_ocdlqnc65 = 2131495820;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_odyotp15 = 2131495821;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_oejlajb35 = 2131495822;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_ogeylhc59 = 2131495823;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_pnjonhb33 = 2131495824;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_pxkfnuc72 = 2131495825;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_qhfzylc63 = 2131495826;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_qitfyeb30 = 2131495827;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_qstxtcc54 = 2131495828;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_qvmunj9 = 2131495829;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_qxmnhl11 = 2131495830;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_rdmqlmc64 = 2131495831;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_rgklyrb43 = 2131495832;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_rjidvm12 = 2131495833;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_rjzfqo14 = 2131495834;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_rouruf5 = 2131495835;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_rtmdlbc53 = 2131495836;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_sqxgkz25 = 2131495837;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_tqewwr17 = 2131495838;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_tumdiy24 = 2131495839;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_tvhlcc2 = 2131495840;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_ufwtnic60 = 2131495841;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_uscjltb45 = 2131495842;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_uyxzcoc66 = 2131495843;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_uzhihnb39 = 2131495844;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_veqhpd3 = 2131495845;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_vgxoib1 = 2131495846;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_vokarcb28 = 2131495847;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_vxrdqac52 = 2131495848;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_wkmzaec56 = 2131495849;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_wpwfjab26 = 2131495850;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_wqtuit19 = 2131495851;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_wtddegc58 = 2131495852;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_wuqxebb27 = 2131495853;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_xchjgxb49 = 2131495854;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_xpabfi8 = 2131495855;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_xswlyob40 = 2131495856;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_yiledx23 = 2131495857;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_ylowkfb31 = 2131495858;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_zekhde4 = 2131495859;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_zhjeyub46 = 2131495860;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_megsvo14_activity_zhrwes18 = 2131495861;

        // chankyw_com_hbasn_jieyiquanqiutong_chankyw_mggvteb30 activities
        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_mggvteb30_activity_amdvpnc65 = 2131495862;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_mggvteb30_activity_aspttgb32 = 2131495863;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_mggvteb30_activity_azbzzbb27 = 2131495864;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_mggvteb30_activity_bayqyec56 = 2131495865;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_mggvteb30_activity_bjpsjcb28 = 2131495866;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_mggvteb30_activity_buwcsob40 = 2131495867;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_mggvteb30_activity_bwjhop15 = 2131495868;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_mggvteb30_activity_cirhokc62 = 2131495869;

        public static int chankyw_com_hbasn_jieyiquanqiutong_chankyw_mggvteb30_activity_cmzdfbc53 = 2131495870;
    }
}
