package com.ralrobex.setting;

public final class R {

    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int topView = 2131297701;

        public static int webview = 2131297842;

        public static int include_title = 2131296919;

        public static int leftBack = 2131297019;

        public static int logo = 2131297070;

        public static int nameTv = 2131297179;

        public static int title_tv = 2131297688;

        public static int title_bar = 2131297681;

        public static int title_text = 2131297687;

        public static int ll_user_agreement = 2131297059;

        public static int ll_privacy = 2131297053;

        public static int ll_policy = 2131297052;

        public static int include_title4 = 2131296920;

        public static int titlTv5 = 2131297676;

        public static int head_ll = 2131296859;

        public static int versionTv = 2131297820;

        public static int title_tv4 = 2131297689;

        public static int provcyTv4 = 2131297334;

        public static int sett_switch4 = 2131297460;

        public static int input_feed_back = 2131296930;

        public static int feed_back_layout = 2131296789;

        public static int feed_back_layout_1 = 2131296790;

        public static int feed_back__three = 2131296788;

        public static int feed_back_layout_2 = 2131296791;
        public static int permiss_tips_txt = 2131297295;
        public static int permiss_cancel_dialog = 2131297293;
        public static int permiss_ok_dialog = 2131297294;
        public static int commit_feed = 2131296609;
        public static int aboutTv = 2131296296;
        public static int tv_case_number = 2131297731;
        public static int tv_registration_number = 2131297753;
        public static int provcyTv = 2131297333;
        public static int aboutTv4 = 2131296297;
        public static int feed_back_yijian_tools = 2131296792;
        public static int feed_back_yijian_tools4 = 2131296793;
        public static int backIv = 2131296402;
        public static int backIv4 = 2131296403;
        public static int userTv = 2131297811;
        public static int tabBarLayout = 2131297581;
        public static int tv_user_agreement = 2131297771;
        public static int tv_welcome = 2131297777;
        public static int jiancha_three = 2131296992;
        public static int aboutTv_three = 2131296298;
        public static int provcyTv_three = 2131297335;
        public static int userTv_three = 2131297813;
        public static int userTv4 = 2131297812;
        public static int container = 2131296621;
        public static int tv_version = 2131297776;
        public static int tv_set_privacy = 2131297756;
        public static int tv_contact_us = 2131297736;
        public static int tv_about_us = 2131297729;
        public static int tv_feed_back = 2131297744;
        public static int fragment_container = 2131296833;
        public static int tv_privacy = 2131297751;
        public static int ad_container_native_center = 2131296362;
        public static int ad_container_native_top = 2131296363;
        public static int sett_switch = 2131297459;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_setting_tool = 2131493018;

        public static int activity_policy_tools_set = 2131493001;

        public static int activity_feed_back_setting = 2131492937;

        public static int activity_about_us_tool = 2131492894;

        public static int activity_bus_setting = 2131492909;

        public static int activity_default_policy_tools_set = 2131492924;

        public static int fragment_setting_tool = 2131498296;

        public static int fragment_setting_tool_4_layout = 2131498301;

        public static int fragment_bus_setting = 2131498279;

        public static int permiss_tips_layout = 2131498416;

        public static int fragment_setting_tool2 = 2131498297;

        public static int fragment_setting_tool3 = 2131498298;

        public static int fragment_setting_tool4 = 2131498299;

        public static int fragment_setting_tool5 = 2131498300;
    }

    public static final class anim {
        private anim() {
        }

        public static int dialog_enter = 2130772005;

        public static int dialog_exit = 2130772006;
    }

    public static final class style {
        private style() {
        }

        public static int MyDialogStyleX = 2131886400;
        public static int dialog_anim = 2131887155;
        public static int BlurDialog = 2131886362;
        public static int txt_style_14_ff121212 = 2131887166;
        public static int txt_style_18_ff121212 = 2131887169;
        public static int txt_style_18_FFFFFF = 2131887168;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131820593;
        public static int welcome_text = 2131821228;

    }

    public static final class mipmap {
        private mipmap() {
        }
        public static int icon_guanyu_s = 2131624250;
        public static int icon_lianxi_s =  2131624256;
        public static int icon_white_enter_s =  2131624272;
        public static int ic_us =  2131624222;
        public static int ic_yj =  2131624240;
        public static int setting_about_icon =  2131624422;
        public static int icon_yinsi_s =  2131624274;
        public static int icon_user_s =  2131624270;
        public static int setting_feedback_toolsimg =  2131624425;
        public static int ic_pr =  2131624096;
        public static int setting_user_private_icon =  2131624427;
        public static int iv_back =  2131624279;
        public static int setting_4_feedback_icon =  2131624419;
        public static int user_agrement_icon =  2131624462;
        public static int private_agreement_icon =  2131624370;

        public static int icon_default = 2131624245;

        public static int setting_about_tools_icon = 2131624423;

        public static int icon_default2 = 2131624246;

        public static int setting_4_about_icon = 2131624418;

        public static int setting_4_private_icon = 2131624420;


        public static int setting_4_user_icon = 2131624421;

        public static int back_hei = 2131623952;
        public static int lianxi_hei = 2131624351;
        public static int ic_us_gray = 2131624223;
        public static int gexing_hei = 2131623984;

        public static int ic_setting_arrow = 2131624126;

        public static int ic_setting_user_policy = 2131624128;

        public static int user_hei = 2131624464;

        public static int ic_setting_privacy_policy = 2131624127;

        public static int yinsi_hei = 2131624498;

        public static int guanyu_hei = 2131623987;

        public static int ic_yj_gray =  2131624241;

        public static int ic_pr_gray = 2131624097;

        public static int user_agrement_icon_gray = 2131624463;

        public static int tools_feed_back_icon = 2131624455;

        public static int title_bar2 = 2131624454;

        public static int tools_private_icon =  2131624456;

        public static int feed_back_chuxing_icon =  2131623981;

        public static int arrow_right = 2131623950;

        public static int icon_black_back = 2131624243;

        public static int gexinghua_tuijian_icon = 2131623985;

        public static int setting_tools_gexinghua = 2131624426;

        public static int ic_gxing =  2131624035;

        public static int shezhi =  2131624429;

        public static int ic_logo =  2131624053;


        public static int shezhi_ic2 =  2131624430;

        public static int ic_shezhi_hei =  2131624171;


        public static int shezhi_xiaoren = 2131624431;


        public static int icon_white_back = 2131624271;


        public static int ic_sui_setting_bg = 2131624176;

    }

    public static final class color {
        private color(){

        }
        public static int purple_200 = 2131100404;

        public static int white = 2131100472;
        public static int blue = 2131099694;

        public static int gray_blue = 2131099896;
        public static int black = 2131099693;
    }

        public static final class drawable {

        private drawable(){

        }
        public static int photo = 2131231748;

        public static int photo2 = 2131231749;

        public static int dialog_bt_cancle_bg = 2131231431;

        public static int click_shap_white = 2131231380;

        public static int bg2 =  2131231052;

        public static int home_bg = 2131231478;

        public static int shape_hui_circel = 2131231833;

        public static int setting_bg_yellow_corner_50 =  2131231799;

        public static int dialog_bt_ok_bg =  2131231432;

        public static int shape_30_white = 2131231813;

        public static int icon_avatar = 2131231595;

        public static int shape_20_corner =  2131231812;

        public static int xiao_bg = 2131231942;
        public static int dialog_ccc_bord_bg = 2131231433;
        public static int shape_jianbian_shezhi = 2131231834;
        public static int shezhi_bg = 2131231849;
        public static int shezhi_bg3 = 2131231850;
        public static int ic_about_us = 2131231488;
        public static int ic_contact_us = 2131231511;
        public static int ic_feedback = 2131231520;
        public static int ic_home_top = 2131231526;
        public static int ic_privacy = 2131231548;
        public static int ic_privacy_setting = 2131231549;
        public static int ic_set_bg_white = 2131231555;
        public static int ic_user_agreement = 2131231584;
        public static int icon_beijing = 2131231614;


    }
    public static final class dimen {

        private dimen(){

        }
        public static int padding10 = 2131166459;

    }



    public static final class styleable {
        /**
         * Attributes that can be used with a CellImageView.
         *
         * Includes the following attributes:
         *
         * Attribute CellImageView_meow_imageview_actionBackgroundAlpha meow_imageview_actionBackgroundAlpha
         * Attribute CellImageView_meow_imageview_changeSize meow_imageview_changeSize
         * Attribute CellImageView_meow_imageview_color meow_imageview_color
         * Attribute CellImageView_meow_imageview_fitImage meow_imageview_fitImage
         * Attribute CellImageView_meow_imageview_isAction meow_imageview_isAction
         * Attribute CellImageView_meow_imageview_isBitmap meow_imageview_isBitmap
         * Attribute CellImageView_meow_imageview_resource meow_imageview_resource
         * Attribute CellImageView_meow_imageview_size meow_imageview_size
         * Attribute CellImageView_meow_imageview_useColor meow_imageview_useColor
         */
        public static int[] CellImageView = {attr.meow_imageview_actionBackgroundAlpha, attr.meow_imageview_changeSize, attr.meow_imageview_color, attr.meow_imageview_fitImage, attr.meow_imageview_isAction, attr.meow_imageview_isBitmap, attr.meow_imageview_resource, attr.meow_imageview_size, attr.meow_imageview_useColor};
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#meow_imageview_actionBackgroundAlpha}
         * attribute's value can be found in the {@link #CellImageView} array.
         */
        public static int CellImageView_meow_imageview_actionBackgroundAlpha = 0x0;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#meow_imageview_changeSize}
         * attribute's value can be found in the {@link #CellImageView} array.
         */
        public static int CellImageView_meow_imageview_changeSize = 0x1;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#meow_imageview_color}
         * attribute's value can be found in the {@link #CellImageView} array.
         */
        public static int CellImageView_meow_imageview_color = 0x2;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#meow_imageview_fitImage}
         * attribute's value can be found in the {@link #CellImageView} array.
         */
        public static int CellImageView_meow_imageview_fitImage = 0x3;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#meow_imageview_isAction}
         * attribute's value can be found in the {@link #CellImageView} array.
         */
        public static int CellImageView_meow_imageview_isAction = 0x4;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#meow_imageview_isBitmap}
         * attribute's value can be found in the {@link #CellImageView} array.
         */
        public static int CellImageView_meow_imageview_isBitmap = 0x5;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#meow_imageview_resource}
         * attribute's value can be found in the {@link #CellImageView} array.
         */
        public static int CellImageView_meow_imageview_resource = 0x6;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#meow_imageview_size}
         * attribute's value can be found in the {@link #CellImageView} array.
         */
        public static int CellImageView_meow_imageview_size = 0x7;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#meow_imageview_useColor}
         * attribute's value can be found in the {@link #CellImageView} array.
         */
        public static int CellImageView_meow_imageview_useColor = 0x8;
        /**
         * Attributes that can be used with a CodeScannerView.
         *
         * Includes the following attributes:
         *
         * Attribute CodeScannerView_autoFocusButtonColor autoFocusButtonColor
         * Attribute CodeScannerView_autoFocusButtonVisible autoFocusButtonVisible
         * Attribute CodeScannerView_flashButtonColor flashButtonColor
         * Attribute CodeScannerView_flashButtonVisible flashButtonVisible
         * Attribute CodeScannerView_frameAspectRatioHeight frameAspectRatioHeight
         * Attribute CodeScannerView_frameAspectRatioWidth frameAspectRatioWidth
         * Attribute CodeScannerView_frameColor frameColor
         * Attribute CodeScannerView_frameCornersRadius frameCornersRadius
         * Attribute CodeScannerView_frameCornersSize frameCornersSize
         * Attribute CodeScannerView_frameSize frameSize
         * Attribute CodeScannerView_frameThickness frameThickness
         * Attribute CodeScannerView_maskColor maskColor
         */
        public static int[] CodeScannerView = {attr.autoFocusButtonColor, attr.autoFocusButtonVisible, attr.flashButtonColor, attr.flashButtonVisible, attr.frameAspectRatioHeight, attr.frameAspectRatioWidth, attr.frameColor, attr.frameCornersRadius, attr.frameCornersSize, attr.frameSize, attr.frameThickness, attr.maskColor};
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#autoFocusButtonColor}
         * attribute's value can be found in the {@link #CodeScannerView} array.
         */
        public static int CodeScannerView_autoFocusButtonColor = 0x0;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#autoFocusButtonVisible}
         * attribute's value can be found in the {@link #CodeScannerView} array.
         */
        public static int CodeScannerView_autoFocusButtonVisible = 0x1;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#flashButtonColor}
         * attribute's value can be found in the {@link #CodeScannerView} array.
         */
        public static int CodeScannerView_flashButtonColor = 0x2;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#flashButtonVisible}
         * attribute's value can be found in the {@link #CodeScannerView} array.
         */
        public static int CodeScannerView_flashButtonVisible = 0x3;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#frameAspectRatioHeight}
         * attribute's value can be found in the {@link #CodeScannerView} array.
         */
        public static int CodeScannerView_frameAspectRatioHeight = 0x4;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#frameAspectRatioWidth}
         * attribute's value can be found in the {@link #CodeScannerView} array.
         */
        public static int CodeScannerView_frameAspectRatioWidth = 0x5;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#frameColor}
         * attribute's value can be found in the {@link #CodeScannerView} array.
         */
        public static int CodeScannerView_frameColor = 0x6;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#frameCornersRadius}
         * attribute's value can be found in the {@link #CodeScannerView} array.
         */
        public static int CodeScannerView_frameCornersRadius = 0x7;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#frameCornersSize}
         * attribute's value can be found in the {@link #CodeScannerView} array.
         */
        public static int CodeScannerView_frameCornersSize = 0x8;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#frameSize}
         * attribute's value can be found in the {@link #CodeScannerView} array.
         */
        public static int CodeScannerView_frameSize = 0x9;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#frameThickness}
         * attribute's value can be found in the {@link #CodeScannerView} array.
         */
        public static int CodeScannerView_frameThickness = 0xa;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#maskColor}
         * attribute's value can be found in the {@link #CodeScannerView} array.
         */
        public static int CodeScannerView_maskColor = 0xb;
        /**
         * Attributes that can be used with a Dialog.
         *
         * Includes the following attributes:
         *
         * Attribute Dialog_DialogSpotColor DialogSpotColor
         * Attribute Dialog_DialogSpotCount DialogSpotCount
         * Attribute Dialog_DialogTitleAppearance DialogTitleAppearance
         * Attribute Dialog_DialogTitleText DialogTitleText
         */
        public static int[] Dialog = {attr.DialogSpotColor, attr.DialogSpotCount, attr.DialogTitleAppearance, attr.DialogTitleText};
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#DialogSpotColor}
         * attribute's value can be found in the {@link #Dialog} array.
         */
        public static int Dialog_DialogSpotColor = 0x0;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#DialogSpotCount}
         * attribute's value can be found in the {@link #Dialog} array.
         */
        public static int Dialog_DialogSpotCount = 0x1;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#DialogTitleAppearance}
         * attribute's value can be found in the {@link #Dialog} array.
         */
        public static int Dialog_DialogTitleAppearance = 0x2;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#DialogTitleText}
         * attribute's value can be found in the {@link #Dialog} array.
         */
        public static int Dialog_DialogTitleText = 0x3;
        /**
         * Attributes that can be used with a ListPickerYearView.
         *
         * Includes the following attributes:
         *
         * Attribute ListPickerYearView_defaultYear defaultYear
         * Attribute ListPickerYearView_maxYear maxYear
         * Attribute ListPickerYearView_minYear minYear
         */
        public static int[] ListPickerYearView = {attr.defaultYear, attr.maxYear, attr.minYear};
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#defaultYear}
         * attribute's value can be found in the {@link #ListPickerYearView} array.
         */
        public static int ListPickerYearView_defaultYear = 0x0;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#maxYear}
         * attribute's value can be found in the {@link #ListPickerYearView} array.
         */
        public static int ListPickerYearView_maxYear = 0x1;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#minYear}
         * attribute's value can be found in the {@link #ListPickerYearView} array.
         */
        public static int ListPickerYearView_minYear = 0x2;
        /**
         * Attributes that can be used with a MeowBottomNavigation.
         *
         * Includes the following attributes:
         *
         * Attribute MeowBottomNavigation_mbn_backgroundBottomColor mbn_backgroundBottomColor
         * Attribute MeowBottomNavigation_mbn_countBackgroundColor mbn_countBackgroundColor
         * Attribute MeowBottomNavigation_mbn_countTextColor mbn_countTextColor
         * Attribute MeowBottomNavigation_mbn_countTypeface mbn_countTypeface
         * Attribute MeowBottomNavigation_mbn_defaultIconColor mbn_defaultIconColor
         * Attribute MeowBottomNavigation_mbn_rippleColor mbn_rippleColor
         * Attribute MeowBottomNavigation_mbn_selectedIconColor mbn_selectedIconColor
         * Attribute MeowBottomNavigation_mbn_shadowColor mbn_shadowColor
         */
        public static int[] MeowBottomNavigation = {attr.mbn_backgroundBottomColor, attr.mbn_countBackgroundColor, attr.mbn_countTextColor, attr.mbn_countTypeface, attr.mbn_defaultIconColor, attr.mbn_rippleColor, attr.mbn_selectedIconColor, attr.mbn_shadowColor};
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#mbn_backgroundBottomColor}
         * attribute's value can be found in the {@link #MeowBottomNavigation} array.
         */
        public static int MeowBottomNavigation_mbn_backgroundBottomColor = 0x0;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#mbn_countBackgroundColor}
         * attribute's value can be found in the {@link #MeowBottomNavigation} array.
         */
        public static int MeowBottomNavigation_mbn_countBackgroundColor = 0x1;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#mbn_countTextColor}
         * attribute's value can be found in the {@link #MeowBottomNavigation} array.
         */
        public static int MeowBottomNavigation_mbn_countTextColor = 0x2;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#mbn_countTypeface}
         * attribute's value can be found in the {@link #MeowBottomNavigation} array.
         */
        public static int MeowBottomNavigation_mbn_countTypeface = 0x3;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#mbn_defaultIconColor}
         * attribute's value can be found in the {@link #MeowBottomNavigation} array.
         */
        public static int MeowBottomNavigation_mbn_defaultIconColor = 0x4;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#mbn_rippleColor}
         * attribute's value can be found in the {@link #MeowBottomNavigation} array.
         */
        public static int MeowBottomNavigation_mbn_rippleColor = 0x5;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#mbn_selectedIconColor}
         * attribute's value can be found in the {@link #MeowBottomNavigation} array.
         */
        public static int MeowBottomNavigation_mbn_selectedIconColor = 0x6;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#mbn_shadowColor}
         * attribute's value can be found in the {@link #MeowBottomNavigation} array.
         */
        public static int MeowBottomNavigation_mbn_shadowColor = 0x7;
        /**
         * Attributes that can be used with a TextCircularIndicatorView.
         *
         * Includes the following attributes:
         *
         * Attribute TextCircularIndicatorView_colorCircleIndicator colorCircleIndicator
         */
        public static int[] TextCircularIndicatorView = {attr.colorCircleIndicator};
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#colorCircleIndicator}
         * attribute's value can be found in the {@link #TextCircularIndicatorView} array.
         */
        public static int TextCircularIndicatorView_colorCircleIndicator = 0x0;
        /**
         * Attributes that can be used with a TimeAmPmCirclesView.
         *
         * Includes the following attributes:
         *
         * Attribute TimeAmPmCirclesView_timeAmPmBackgroundColor timeAmPmBackgroundColor
         * Attribute TimeAmPmCirclesView_timeAmPmHighlightSelected timeAmPmHighlightSelected
         * Attribute TimeAmPmCirclesView_timeAmPmSelectBackgroundColor timeAmPmSelectBackgroundColor
         * Attribute TimeAmPmCirclesView_timeAmPmTextColor timeAmPmTextColor
         */
        public static int[] TimeAmPmCirclesView = {attr.timeAmPmBackgroundColor, attr.timeAmPmHighlightSelected, attr.timeAmPmSelectBackgroundColor, attr.timeAmPmTextColor};
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#timeAmPmBackgroundColor}
         * attribute's value can be found in the {@link #TimeAmPmCirclesView} array.
         */
        public static int TimeAmPmCirclesView_timeAmPmBackgroundColor = 0x0;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#timeAmPmHighlightSelected}
         * attribute's value can be found in the {@link #TimeAmPmCirclesView} array.
         */
        public static int TimeAmPmCirclesView_timeAmPmHighlightSelected = 0x1;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#timeAmPmSelectBackgroundColor}
         * attribute's value can be found in the {@link #TimeAmPmCirclesView} array.
         */
        public static int TimeAmPmCirclesView_timeAmPmSelectBackgroundColor = 0x2;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#timeAmPmTextColor}
         * attribute's value can be found in the {@link #TimeAmPmCirclesView} array.
         */
        public static int TimeAmPmCirclesView_timeAmPmTextColor = 0x3;
        /**
         * Attributes that can be used with a TimeCircleView.
         *
         * Includes the following attributes:
         *
         * Attribute TimeCircleView_timeCenterColor timeCenterColor
         * Attribute TimeCircleView_timeCircleColor timeCircleColor
         */
        public static int[] TimeCircleView = {attr.timeCenterColor, attr.timeCircleColor};
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#timeCenterColor}
         * attribute's value can be found in the {@link #TimeCircleView} array.
         */
        public static int TimeCircleView_timeCenterColor = 0x0;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#timeCircleColor}
         * attribute's value can be found in the {@link #TimeCircleView} array.
         */
        public static int TimeCircleView_timeCircleColor = 0x1;
        /**
         * Attributes that can be used with a TimeRadialNumbersView.
         *
         * Includes the following attributes:
         *
         * Attribute TimeRadialNumbersView_timeCircularNumbersColor timeCircularNumbersColor
         */
        public static int[] TimeRadialNumbersView = {attr.timeCircularNumbersColor};
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#timeCircularNumbersColor}
         * attribute's value can be found in the {@link #TimeRadialNumbersView} array.
         */
        public static int TimeRadialNumbersView_timeCircularNumbersColor = 0x0;
        /**
         * Attributes that can be used with a TimeRadialSelectorView.
         *
         * Includes the following attributes:
         *
         * Attribute TimeRadialSelectorView_timeSelectorColor timeSelectorColor
         */
        public static int[] TimeRadialSelectorView = {attr.timeSelectorColor};
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#timeSelectorColor}
         * attribute's value can be found in the {@link #TimeRadialSelectorView} array.
         */
        public static int TimeRadialSelectorView_timeSelectorColor = 0x0;
        /**
         * Attributes that can be used with a YearTextIndicator.
         *
         * Includes the following attributes:
         *
         * Attribute YearTextIndicator_yearSelectBackgroundColor yearSelectBackgroundColor
         * Attribute YearTextIndicator_yearSelectTextColor yearSelectTextColor
         */
        public static int[] YearTextIndicator = {attr.yearSelectBackgroundColor, attr.yearSelectTextColor};
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#yearSelectBackgroundColor}
         * attribute's value can be found in the {@link #YearTextIndicator} array.
         */
        public static int YearTextIndicator_yearSelectBackgroundColor = 0x0;
        /**
         * <p>This symbol is the offset where the {@link com.ralrobex.setting.R.attr#yearSelectTextColor}
         * attribute's value can be found in the {@link #YearTextIndicator} array.
         */
        public static int YearTextIndicator_yearSelectTextColor = 0x1;

        private styleable() {
        }

    }

    public static final class attr {
        private attr() {
        }

        public static int frameThickness = 2130969378;

        public static int autoFocusButtonVisible = 2130968654;

        public static int maxYear = 2130969671;

        public static int DialogSpotColor = 2130968576;

        public static int mbn_defaultIconColor = 2130969677;

        public static int timeCenterColor = 2130970248;

        public static int timeCircularNumbersColor = 2130970250;

        public static int autoFocusButtonColor = 2130968653;

        public static int minYear = 2130969700;

        public static int maskColor = 2130969623;

        public static int timeCircleColor = 2130970249;

        public static int mbn_countBackgroundColor = 2130969674;

        public static int mbn_shadowColor = 2130969680;
        public static int frameSize = 2130969377;
        public static int frameColor = 2130969373;

        public static int yearSelectTextColor = 2130970401;
        public static int frameCornersRadius = 2130969374;

        public static int mbn_backgroundBottomColor = 2130969673;

        public static int colorCircleIndicator = 2130969086;
        public static int timeSelectorColor = 2130970251;

        public static int mbn_countTextColor = 2130969675;

        public static int yearSelectBackgroundColor = 2130970400;

        public static int flashButtonVisible = 2130969324;

        public static int frameAspectRatioHeight = 2130969371;
        public static int frameAspectRatioWidth = 2130969372;

        public static int flashButtonColor = 2130969323;

        public static int DialogTitleText = 2130968579;
        public static int frameCornersSize = 2130969375;

        public static int mbn_rippleColor = 2130969678;

        public static int defaultYear = 2130969204;

        public static int DialogSpotCount = 2130968577;

        public static int DialogTitleAppearance = 2130968578;

        public static int mbn_selectedIconColor = 2130969679;

        public static int mbn_countTypeface = 2130969676;

        public static int meow_imageview_fitImage = 2130969687;

        public static int meow_imageview_isBitmap = 2130969689;

        public static int meow_imageview_useColor = 2130969692;
        public static int meow_imageview_isAction = 2130969688;

        public static int meow_imageview_actionBackgroundAlpha = 2130969684;

        public static int meow_imageview_size = 2130969691;

        public static int meow_imageview_resource = 2130969690;

        public static int meow_imageview_color = 2130969686;
        public static int meow_imageview_changeSize = 2130969685;

        public static int timeAmPmTextColor = 2130970247;

        public static int timeAmPmHighlightSelected = 2130970245;

        public static int timeAmPmBackgroundColor = 2130970244;
        public static int timeAmPmSelectBackgroundColor = 2130970246;
    }
}
