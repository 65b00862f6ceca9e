package com.ralrobex.smalltoolslibrary;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int view_push = 2130772024;

        private anim() {
        }
    }

    public static final class attr {
        public static int LPColor1 = 2130968580;
        public static int LPColor2 = 2130968581;
        public static int LPColor3 = 2130968582;
        public static int LPLBgColor = 2130968583;
        public static int LPLColor1 = 2130968584;
        public static int LPLColor2 = 2130968585;
        public static int LPTextColor = 2130968586;
        public static int LPTextSize = 2130968587;
        public static int backgroundColor = 2130968663;
        public static int bubbleColor = 2130968975;
        public static int bubbleRadius = 2130968976;
        public static int bubbleRuleColor = 2130968977;
        public static int bubbleRuleRadius = 2130968978;
        public static int bubbleRuleWidth = 2130968979;
        public static int color_error = 2130969125;
        public static int color_normal = 2130969126;
        public static int color_press = 2130969129;
        public static int color_text_tips = 2130969130;
        public static int columnNumbers = 2130969133;
        public static int count = 2130969172;
        public static int cutLine = 2130969193;
        public static int cutLineColor = 2130969194;
        public static int cutLineWidth = 2130969195;
        public static int defaultLabelText = 2130969201;
        public static int fullscreenBackgroundColor = 2130969380;
        public static int fullscreenTextColor = 2130969381;
        public static int graduatedScaleBaseLength = 2130969388;
        public static int graduatedScaleWidth = 2130969389;
        public static int guideScaleTextSize = 2130969390;
        public static int horizontalColor = 2130969411;
        public static int horizontalSpace = 2130969414;
        public static int labelColor = 2130969484;
        public static int labelTextSize = 2130969486;
        public static int limitCircleWidth = 2130969569;
        public static int limitColor = 2130969570;
        public static int limitRadius = 2130969571;
        public static int lineCenter = 2130969572;
        public static int marqueeview_is_resetLocation = 2130969615;
        public static int marqueeview_isclickalbe_stop = 2130969616;
        public static int marqueeview_repet_type = 2130969617;
        public static int marqueeview_text_color = 2130969618;
        public static int marqueeview_text_distance = 2130969619;
        public static int marqueeview_text_size = 2130969620;
        public static int marqueeview_text_speed = 2130969621;
        public static int marqueeview_text_startlocationdistance = 2130969622;
        public static int maxLines = 2130969667;
        public static int max_lock_times = 2130969672;
        public static int multiChecked = 2130969752;
        public static int pointerColor = 2130969826;
        public static int pointerRadius = 2130969827;
        public static int pointerStrokeWidth = 2130969828;
        public static int rowNumbers = 2130969905;
        public static int scaleColor = 2130969964;
        public static int singleLine = 2130969995;
        public static int unit = 2130970351;
        public static int verticalSpace = 2130970358;

        private attr() {
        }
    }

    public static final class color {
        public static int SelectedBackColor = 2131099648;
        public static int appbarColor = 2131099685;
        public static int backgroundColor = 2131099686;
        public static int editTextColor = 2131099887;
        public static int hui = 2131099907;
        public static int itemBackColor = 2131099911;
        public static int line = 2131099918;
        public static int rippleColor = 2131100409;
        public static int success = 2131100424;
        public static int white = 2131100472;
        public static int zts = 2131100475;

        private color() {
        }
    }

    public static final class dimen {
        public static int default_margin_top = 2131165968;
        public static int default_slider_height = 2131165974;
        public static int default_slider_margin = 2131165975;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int back = 2131231044;
        public static int corner_white_bg = 2131231389;
        public static int dialog_white_bg = 2131231434;
        public static int ic_twotone_color_lens_24 = 2131231569;
        public static int ic_twotone_content_copy_24 = 2131231570;
        public static int ic_twotone_date_range_24 = 2131231571;
        public static int ic_twotone_delete_24 = 2131231572;
        public static int ic_twotone_edit_24 = 2131231573;
        public static int ic_twotone_hdr_strong_24 = 2131231574;
        public static int ic_twotone_how_to_vote_24 = 2131231575;
        public static int ic_twotone_redo_24 = 2131231576;
        public static int ic_twotone_save_24 = 2131231577;
        public static int ic_twotone_text_fields_24 = 2131231578;
        public static int ic_twotone_touch_app_24 = 2131231579;
        public static int ic_twotone_undo_24 = 2131231580;
        public static int icon_back_black = 2131231596;
        public static int main_gradient_rect28_bg = 2131231677;
        public static int megabitps = 2131231701;
        public static int megabyteps = 2131231702;
        public static int private_text_bg = 2131231757;
        public static int rounder_backgrund = 2131231777;
        public static int rounder_text_backgrund = 2131231778;
        public static int save_blue = 2131231783;
        public static int save_white = 2131231787;
        public static int shape = 2131231803;
        public static int shape_bt_setsize_bg = 2131231816;
        public static int shelf = 2131231847;
        public static int wave = 2131231935;

        private drawable() {
        }
    }

    public static final class id {
        public static int b1 = 2131296398;
        public static int b2 = 2131296399;
        public static int back = 2131296401;
        public static int back_btn = 2131296406;
        public static int barImageView = 2131296410;
        public static int bj = 2131296434;
        public static int bj1 = 2131296435;
        public static int button1 = 2131296533;
        public static int button2 = 2131296534;
        public static int card = 2131296550;
        public static int card1 = 2131296551;
        public static int card2 = 2131296552;
        public static int card3 = 2131296553;
        public static int card4 = 2131296554;
        public static int card5 = 2131296555;
        public static int cardview1 = 2131296562;
        public static int cm = 2131296605;
        public static int compass = 2131296610;
        public static int copy = 2131296632;
        public static int datametartype = 2131296646;
        public static int dialog_cancel_bt = 2131296680;
        public static int dialog_commit_bt = 2131296681;
        public static int direction = 2131296698;
        public static int discreteSeekBar = 2131296705;
        public static int downloadTextView = 2131296714;
        public static int edit = 2131296730;
        public static int fab = 2131296780;
        public static int fhost = 2131296795;
        public static int finishTv = 2131296804;
        public static int flocation = 2131296823;
        public static int fping = 2131296832;
        public static int heder = 2131296863;
        public static int host = 2131296881;
        public static int image = 2131296892;
        public static int imageView = 2131296893;
        public static int imageView3 = 2131296895;
        public static int image_back = 2131296897;
        public static int imageview1 = 2131296907;
        public static int imageview2 = 2131296908;
        public static int inch = 2131296918;
        public static int jdt = 2131296991;
        public static int layout = 2131297004;
        public static int levelView = 2131297023;
        public static int linear1 = 2131297030;
        public static int location = 2131297067;
        public static int logo_card = 2131297071;
        public static int metalDetect = 2131297128;
        public static int mv = 2131297176;
        public static int paletteView = 2131297270;
        public static int pingTextView = 2131297304;
        public static int protocol_agree = 2131297330;
        public static int protocol_cancel = 2131297331;
        public static int protocol_content = 2131297332;
        public static int qd = 2131297342;
        public static int qj = 2131297343;
        public static int qj1 = 2131297344;
        public static int repet_continuous = 2131297362;
        public static int repet_interval = 2131297363;
        public static int repet_oncetime = 2131297364;
        public static int rippleSwitch = 2131297383;
        public static int root = 2131297388;
        public static int root_layout = 2131297389;
        public static int rootv = 2131297390;
        public static int rulerView = 2131297396;
        public static int rv = 2131297397;
        public static int savedLocalTv = 2131297411;
        public static int saved_tv = 2131297412;
        public static int sd = 2131297432;
        public static int seekbar1 = 2131297446;
        public static int seekbar2 = 2131297447;
        public static int showIv = 2131297477;
        public static int song = 2131297494;
        public static int startButton = 2131297534;
        public static int textInputEditText = 2131297608;
        public static int textInputEditText1 = 2131297609;
        public static int textInputLayout = 2131297613;
        public static int textInputLayout1 = 2131297614;
        public static int textView = 2131297621;
        public static int textView2 = 2131297625;
        public static int textView3 = 2131297632;
        public static int tickerView = 2131297670;
        public static int time = 2131297671;
        public static int title_rl = 2131297684;
        public static int titlebar = 2131297690;
        public static int toggle = 2131297692;
        public static int toolbar = 2131297694;
        public static int totalMetalProgress = 2131297703;
        public static int tp1 = 2131297705;
        public static int tplj = 2131297707;
        public static int tvv_horz = 2131297778;
        public static int tvv_vertical = 2131297779;
        public static int type = 2131297793;
        public static int uploadTextView = 2131297808;
        public static int wz = 2131297865;
        public static int wz1 = 2131297866;
        public static int xz = 2131297872;
        public static int xztp = 2131297873;
        public static int yz = 2131297879;
        public static int zz = 2131297897;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_avatar_make = 2131492903;
        public static int activity_clock = 2131492916;
        public static int activity_compass_smart = 2131492920;
        public static int activity_draw_smalt = 2131492928;
        public static int activity_history = 2131492942;
        public static int activity_led = 2131492949;
        public static int activity_led1 = 2131492950;
        public static int activity_led2 = 2131492951;
        public static int activity_level_small = 2131492953;
        public static int activity_metal_detection = 2131492962;
        public static int activity_morse_code = 2131492966;
        public static int activity_qrcode_save_end = 2131493004;
        public static int activity_ruler_tools = 2131493009;
        public static int activity_screen = 2131493014;
        public static int activity_special_text = 2131493019;
        public static int activity_speed_net = 2131493020;
        public static int activity_third_qr_code = 2131493025;
        public static int color_edit = 2131498230;
        public static int dialog_download = 2131498260;
        public static int dialog_hbdx = 2131498262;
        public static int dialog_tp = 2131498267;
        public static int item_bz1 = 2131498316;
        public static int item_day = 2131498317;
        public static int loading = 2131498348;
        public static int local_notes_premiss_dialog = 2131498350;
        public static int support_simple_spinner_dropdown_item = 2131498433;
        public static int tools_dialog_tips_textsize_layout = 2131498455;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_draw = 2131558401;
        public static int menu_history = 2131558402;
        public static int menu_picture_water = 2131558404;

        private menu() {
        }
    }

    public static final class string {
        public static int LOGO图片 = 2131820551;
        public static int 二维码尺寸 = 2131821248;
        public static int 二维码生成 = 2131821249;
        public static int 保存 = 2131821251;
        public static int 保存成功 = 2131821253;
        public static int 前景颜色 = 2131821260;
        public static int 取消 = 2131821263;
        public static int 已保存到 = 2131821275;
        public static int 文字颜色 = 2131821279;
        public static int 无LOGO = 2131821280;
        public static int 有LOGO = 2131821282;
        public static int 确定 = 2131821292;
        public static int 背景颜色 = 2131821294;
        public static int 请输入二维码内容 = 2131821296;
        public static int 请输入文本内容 = 2131821298;
        public static int 请选择二维码的LOGO图片 = 2131821299;
        public static int 选择 = 2131821305;

        private string() {
        }
    }

    public static final class style {
        public static int BlurDialog2 = 2131886363;
        public static int MyDialogStyleX2 = 2131886401;
        public static int ShapeAppearance_Tools = 2131886450;
        public static int Theme_Tools = 2131886695;
        public static int Theme_Tools_AppBarOverlay = 2131886696;
        public static int Theme_Tools_NoActionBar = 2131886697;
        public static int Theme_Tools_PopupOverlay = 2131886698;
        public static int Widget_AppCompat_AutoCompleteTextView_Tools = 2131886810;
        public static int Widget_DiscreteIndicatorTextAppearance_Tools = 2131886887;
        public static int Widget_DiscreteSeekBar_Tools = 2131886889;
        public static int dialog = 2131887154;

        private style() {
        }
    }

    public static final class styleable {
        public static int AutoFlowLayout_columnNumbers = 0;
        public static int AutoFlowLayout_cutLine = 1;
        public static int AutoFlowLayout_cutLineColor = 2;
        public static int AutoFlowLayout_cutLineWidth = 3;
        public static int AutoFlowLayout_horizontalSpace = 4;
        public static int AutoFlowLayout_lineCenter = 5;
        public static int AutoFlowLayout_maxLines = 6;
        public static int AutoFlowLayout_multiChecked = 7;
        public static int AutoFlowLayout_rowNumbers = 8;
        public static int AutoFlowLayout_singleLine = 9;
        public static int AutoFlowLayout_verticalSpace = 10;
        public static int CustomUnLockView_color_error = 0;
        public static int CustomUnLockView_color_normal = 1;
        public static int CustomUnLockView_color_press = 2;
        public static int CustomUnLockView_color_text_tips = 3;
        public static int CustomUnLockView_count = 4;
        public static int CustomUnLockView_max_lock_times = 5;
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static int FullscreenAttrs_fullscreenTextColor = 1;
        public static int LevelView_bubbleColor = 0;
        public static int LevelView_bubbleRadius = 1;
        public static int LevelView_bubbleRuleColor = 2;
        public static int LevelView_bubbleRuleRadius = 3;
        public static int LevelView_bubbleRuleWidth = 4;
        public static int LevelView_horizontalColor = 5;
        public static int LevelView_limitCircleWidth = 6;
        public static int LevelView_limitColor = 7;
        public static int LevelView_limitRadius = 8;
        public static int LuckPanLayot_LPLBgColor = 0;
        public static int LuckPanLayot_LPLColor1 = 1;
        public static int LuckPanLayot_LPLColor2 = 2;
        public static int LuckPan_LPColor1 = 0;
        public static int LuckPan_LPColor2 = 1;
        public static int LuckPan_LPColor3 = 2;
        public static int LuckPan_LPTextColor = 3;
        public static int LuckPan_LPTextSize = 4;
        public static int MarqueeView_marqueeview_is_resetLocation = 0;
        public static int MarqueeView_marqueeview_isclickalbe_stop = 1;
        public static int MarqueeView_marqueeview_repet_type = 2;
        public static int MarqueeView_marqueeview_text_color = 3;
        public static int MarqueeView_marqueeview_text_distance = 4;
        public static int MarqueeView_marqueeview_text_size = 5;
        public static int MarqueeView_marqueeview_text_speed = 6;
        public static int MarqueeView_marqueeview_text_startlocationdistance = 7;
        public static int RulerView_backgroundColor = 0;
        public static int RulerView_defaultLabelText = 1;
        public static int RulerView_graduatedScaleBaseLength = 2;
        public static int RulerView_graduatedScaleWidth = 3;
        public static int RulerView_guideScaleTextSize = 4;
        public static int RulerView_labelColor = 5;
        public static int RulerView_labelTextSize = 6;
        public static int RulerView_pointerColor = 7;
        public static int RulerView_pointerRadius = 8;
        public static int RulerView_pointerStrokeWidth = 9;
        public static int RulerView_scaleColor = 10;
        public static int RulerView_unit = 11;

        public static int[] AutoFlowLayout = new int[]{
                2130969133, 2130969193, 2130969194, 2130969195,
                2130969414, 2130969572, 2130969667, 2130969752,
                2130969905, 2130969995, 2130970358
        };
        public static int[] CustomUnLockView = new int[]{
                2130969125, 2130969126, 2130969129, 2130969130,
                2130969172, 2130969672
        };
        public static int[] FullscreenAttrs = new int[]{
                2130969380, 2130969381
        };
        public static int[] LevelView = new int[]{
                2130968975, 2130968976, 2130968977, 2130968978,
                2130968979, 2130969411, 2130969569, 2130969570,
                2130969571
        };
        public static int[] LuckPan = new int[]{
                2130968580, 2130968581, 2130968582, 2130968586,
                2130968587
        };
        public static int[] LuckPanLayot = new int[]{
                2130968583, 2130968584, 2130968585
        };
        public static int[] MarqueeView = new int[]{
                2130969615, 2130969616, 2130969617, 2130969618,
                2130969619, 2130969620, 2130969621, 2130969622
        };
        public static int[] RulerView = new int[]{
                2130968663, 2130969201, 2130969388, 2130969389,
                2130969390, 2130969484, 2130969486, 2130969826,
                2130969827, 2130969828, 2130969964, 2130970351
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static int app_file_paths = 2132017152;

        private xml() {
        }
    }
}
