package com.tools.box;

public final class R {
    private R() {}

    public static final class array {
        public static int calendar_week = 2130903041;

        private array() {}
    }

    public static final class attr {
        public static int auto_change_month_row = 2130968661;
        public static int default_view = 2130969205;
        public static int month_count = 2130969708;
        public static int month_day_lunar_text_size = 2130969709;
        public static int month_day_text_size = 2130969710;
        public static int month_hint_circle_color = 2130969711;
        public static int month_holiday_color = 2130969712;
        public static int month_last_or_next_month_text_color = 2130969713;
        public static int month_lunar_text_color = 2130969714;
        public static int month_normal_text_color = 2130969715;
        public static int month_selected_circle_color = 2130969716;
        public static int month_selected_circle_today_color = 2130969717;
        public static int month_selected_text_color = 2130969718;
        public static int month_show_holiday_hint = 2130969719;
        public static int month_show_lunar = 2130969720;
        public static int month_show_task_hint = 2130969721;
        public static int month_today_text_color = 2130969722;
        public static int week_count = 2130970373;
        public static int week_day_lunar_text_size = 2130970374;
        public static int week_day_text_size = 2130970375;
        public static int week_hint_circle_color = 2130970376;
        public static int week_holiday_color = 2130970377;
        public static int week_lunar_text_color = 2130970378;
        public static int week_normal_text_color = 2130970379;
        public static int week_selected_circle_color = 2130970380;
        public static int week_selected_circle_today_color = 2130970381;
        public static int week_selected_text_color = 2130970382;
        public static int week_show_holiday_hint = 2130970383;
        public static int week_show_lunar = 2130970384;
        public static int week_show_task_hint = 2130970385;
        public static int week_text_color = 2130970386;
        public static int week_text_size2 = 2130970387;
        public static int week_today_text_color = 2130970388;

        private attr() {}
    }

    public static final class color {
        public static int SelectedBackColor = 2131099648;
        public static int appbarColor = 2131099685;
        public static int backgroundColor = 2131099686;
        public static int base_privacy_text = 2131099691;
        public static int base_un_privacy_text = 2131099692;
        public static int black = 2131099693;
        public static int blue = 2131099694;
        public static int cal_blue_dark = 2131099703;
        public static int cal_blue_light = 2131099704;
        public static int cal_color_green = 2131099705;
        public static int cal_color_point_blue = 2131099706;
        public static int cal_color_red = 2131099707;
        public static int cal_color_white = 2131099708;
        public static int cal_days_title = 2131099709;
        public static int cal_line_gray = 2131099710;
        public static int cal_line_grey = 2131099711;
        public static int cal_stroke = 2131099712;
        public static int cal_text_light = 2131099713;
        public static int cal_text_normal = 2131099714;
        public static int cal_text_super_light = 2131099715;
        public static int cal_vertical_line = 2131099716;
        public static int calendar_bg_color = 2131099717;
        public static int colorAccent = 2131099726;
        public static int colorBackground = 2131099727;
        public static int colorKeyboardDivider = 2131099728;
        public static int colorKeyboardPress = 2131099729;
        public static int colorPrimary = 2131099730;
        public static int colorPrimaryDark = 2131099731;
        public static int colorTextPagerGray = 2131099732;
        public static int colorTextRed = 2131099733;
        public static int color_1C1C1C = 2131099746;
        public static int color_about_and_view_bg = 2131099765;
        public static int color_bottom_background = 2131099766;
        public static int color_bottom_on_primary = 2131099767;
        public static int color_bottom_primary = 2131099768;
        public static int color_on_primary = 2131099801;
        public static int color_primary = 2131099802;
        public static int color_privacy_agree_btn = 2131099803;
        public static int color_privacy_click_text = 2131099804;
        public static int color_title_bar = 2131099832;
        public static int color_title_text = 2131099833;
        public static int content_background = 2131099834;
        public static int editTextColor = 2131099887;
        public static int error = 2131099889;
        public static int gray_bcbcbc = 2131099894;
        public static int gray_bg_high = 2131099895;
        public static int green = 2131099898;
        public static int hint_color = 2131099905;
        public static int holiday_text_color = 2131099906;
        public static int hui = 2131099907;
        public static int itemBackColor = 2131099911;
        public static int light_blue = 2131099917;
        public static int line = 2131099918;
        public static int line_color = 2131099919;
        public static int list_constellation_text_color_selected = 2131099920;
        public static int list_constellation_text_color_unselected = 2131099921;
        public static int purple_200 = 2131100404;
        public static int purple_500 = 2131100405;
        public static int purple_700 = 2131100406;
        public static int red = 2131100408;
        public static int rippleColor = 2131100409;
        public static int select_circle_color = 2131100420;
        public static int solar_background = 2131100422;
        public static int success = 2131100424;
        public static int teal_200 = 2131100431;
        public static int teal_700 = 2131100432;
        public static int textGray = 2131100436;
        public static int white = 2131100472;
        public static int yellow = 2131100473;
        public static int zts = 2131100475;

        private color() {}
    }

    public static final class dimen {
        public static int auto_scroll_distance = 2131165942;
        public static int calendar_min_distance = 2131165947;
        public static int month_calendar_height = 2131166248;
        public static int ui_10_dip = 2131166529;
        public static int ui_1_dip = 2131166530;
        public static int week_bar_height = 2131166531;
        public static int week_calendar_height = 2131166532;

        private dimen() {}
    }

    public static final class drawable {
        public static int add_icon_select = 2131231026;
        public static int add_icon_selected = 2131231027;
        public static int add_icon_unselected = 2131231028;
        public static int addpassword = 2131231030;
        public static int alarm_off = 2131231032;
        public static int alarm_on = 2131231033;
        public static int arrow_bottom_dot = 2131231038;
        public static int arrow_left = 2131231039;
        public static int arrow_right = 2131231040;
        public static int baseline_add_photo_alternate_24 = 2131231049;
        public static int baseline_keyboard_double_arrow_right_24 = 2131231050;
        public static int baseline_picture_as_pdf_24 = 2131231051;
        public static int bg_favorite_unsec = 2131231061;
        public static int bg_gradient_vertical = 2131231065;
        public static int blue_round_bg = 2131231084;
        public static int card_add_credit = 2131231103;
        public static int card_add_deposit = 2131231104;
        public static int center_box_bg = 2131231106;
        public static int chart_empty = 2131231321;
        public static int classify_baby = 2131231324;
        public static int classify_baby_gray = 2131231325;
        public static int classify_cloth = 2131231326;
        public static int classify_cloth_gray = 2131231327;
        public static int classify_dailyuse = 2131231328;
        public static int classify_dailyuse_gray = 2131231329;
        public static int classify_define = 2131231330;
        public static int classify_doctor = 2131231331;
        public static int classify_doctor_gray = 2131231332;
        public static int classify_eat = 2131231333;
        public static int classify_eat_gray = 2131231334;
        public static int classify_edu = 2131231335;
        public static int classify_edu_gray = 2131231336;
        public static int classify_face = 2131231337;
        public static int classify_face_gray = 2131231338;
        public static int classify_fruit = 2131231339;
        public static int classify_fruit_gray = 2131231340;
        public static int classify_game = 2131231341;
        public static int classify_game_gray = 2131231342;
        public static int classify_income_baoxiao = 2131231343;
        public static int classify_income_baoxiao_gray = 2131231344;
        public static int classify_income_bonus = 2131231345;
        public static int classify_income_bonus_gray = 2131231346;
        public static int classify_income_buzhu = 2131231347;
        public static int classify_income_buzhu_gray = 2131231348;
        public static int classify_income_finance = 2131231349;
        public static int classify_income_finance_gray = 2131231350;
        public static int classify_income_gift = 2131231351;
        public static int classify_income_gift_gray = 2131231352;
        public static int classify_income_jijin = 2131231353;
        public static int classify_income_jijin_gray = 2131231354;
        public static int classify_income_parttime = 2131231355;
        public static int classify_income_parttime_gray = 2131231356;
        public static int classify_income_redpacket = 2131231357;
        public static int classify_income_redpacket_gray = 2131231358;
        public static int classify_income_refund = 2131231359;
        public static int classify_income_refund_gray = 2131231360;
        public static int classify_income_stock = 2131231361;
        public static int classify_income_stock_gray = 2131231362;
        public static int classify_income_wage = 2131231363;
        public static int classify_income_wage_gray = 2131231364;
        public static int classify_pet = 2131231365;
        public static int classify_pet_gray = 2131231366;
        public static int classify_shop = 2131231367;
        public static int classify_shop_gray = 2131231368;
        public static int classify_smoke = 2131231369;
        public static int classify_smoke_gray = 2131231370;
        public static int classify_snack = 2131231371;
        public static int classify_snack_gray = 2131231372;
        public static int classify_sport = 2131231373;
        public static int classify_sport_gray = 2131231374;
        public static int classify_traffic = 2131231375;
        public static int classify_traffic_gray = 2131231376;
        public static int classify_waterpower = 2131231377;
        public static int classify_waterpower_gray = 2131231378;
        public static int consellation_selector_selected = 2131231385;
        public static int consellation_selector_unselected = 2131231386;
        public static int constellation_list_item_selector = 2131231387;
        public static int constellation_list_item_text_color_selector = 2131231388;
        public static int corner_white_bg = 2131231389;
        public static int custom_checkbox = 2131231411;
        public static int custom_progress_bar = 2131231412;
        public static int delete_ic = 2131231419;
        public static int home_top_shap = 2131231487;
        public static int ic_add_water = 2131231490;
        public static int ic_an = 2131231491;
        public static int ic_arrow_left_normal = 2131231494;
        public static int ic_arrow_right = 2131231495;
        public static int ic_arrow_right_normal = 2131231496;
        public static int ic_check = 2131231505;
        public static int ic_check_sec = 2131231506;
        public static int ic_check_unsec = 2131231507;
        public static int ic_csm = 2131231512;
        public static int ic_delete = 2131231513;
        public static int ic_edittext_delete_red = 2131231515;
        public static int ic_enter_add = 2131231516;
        public static int ic_ewm = 2131231517;
        public static int ic_ewm_bg2 = 2131231518;
        public static int ic_fdj = 2131231519;
        public static int ic_geshi_zhuan = 2131231522;
        public static int ic_gs = 2131231523;
        public static int ic_hc = 2131231524;
        public static int ic_heibai = 2131231525;
        public static int ic_huilvhs = 2131231527;
        public static int ic_img_pdf = 2131231528;
        public static int ic_jiami_pdf = 2131231529;
        public static int ic_json = 2131231530;
        public static int ic_jzzh = 2131231531;
        public static int ic_launcher_background = 2131231535;
        public static int ic_msk = 2131231542;
        public static int ic_pdf_img = 2131231547;
        public static int ic_qinqi = 2131231550;
        public static int ic_rqjs = 2131231553;
        public static int ic_set = 2131231554;
        public static int ic_shuiyin = 2131231557;
        public static int ic_sjs = 2131231561;
        public static int ic_sort = 2131231563;
        public static int ic_text = 2131231566;
        public static int ic_touming_unsec = 2131231568;
        public static int ic_txt = 2131231581;
        public static int ic_txt_shibie = 2131231582;
        public static int ic_uncheck = 2131231583;
        public static int ic_user_define_select = 2131231585;
        public static int ic_wenzi_tiqu = 2131231587;
        public static int ic_white_set = 2131231588;
        public static int ic_wlcs = 2131231589;
        public static int ic_wyj = 2131231590;
        public static int ic_xst = 2131231591;
        public static int ic_yasuo_pdf = 2131231592;
        public static int ic_yellow_sec = 2131231593;
        public static int ic_yincang = 2131231594;
        public static int icon_bank_belong_select = 2131231597;
        public static int icon_bank_gd = 2131231598;
        public static int icon_bank_gf = 2131231599;
        public static int icon_bank_gs = 2131231600;
        public static int icon_bank_hx = 2131231601;
        public static int icon_bank_js = 2131231602;
        public static int icon_bank_jt = 2131231603;
        public static int icon_bank_ms = 2131231604;
        public static int icon_bank_ny = 2131231605;
        public static int icon_bank_pa = 2131231606;
        public static int icon_bank_pf = 2131231607;
        public static int icon_bank_sh = 2131231608;
        public static int icon_bank_xy = 2131231609;
        public static int icon_bank_yz = 2131231610;
        public static int icon_bank_zg = 2131231611;
        public static int icon_bank_zs = 2131231612;
        public static int icon_bank_zx = 2131231613;
        public static int icon_rbank_bj = 2131231620;
        public static int icon_rbank_gd = 2131231621;
        public static int icon_rbank_gf = 2131231622;
        public static int icon_rbank_gs = 2131231623;
        public static int icon_rbank_gz = 2131231624;
        public static int icon_rbank_hx = 2131231625;
        public static int icon_rbank_js = 2131231626;
        public static int icon_rbank_jt = 2131231627;
        public static int icon_rbank_ms = 2131231628;
        public static int icon_rbank_ny = 2131231629;
        public static int icon_rbank_pa = 2131231630;
        public static int icon_rbank_pf = 2131231631;
        public static int icon_rbank_sh = 2131231632;
        public static int icon_rbank_xy = 2131231633;
        public static int icon_rbank_yz = 2131231634;
        public static int icon_rbank_zg = 2131231635;
        public static int icon_rbank_zs = 2131231636;
        public static int icon_rbank_zx = 2131231637;
        public static int icon_sort = 2131231640;
        public static int icon_tabapp_1 = 2131231642;
        public static int icon_title_bar_back = 2131231645;
        public static int icon_tools_tab_2 = 2131231646;
        public static int image_gallery_background = 2131231647;
        public static int jpgtopdf = 2131231655;
        public static int keyboard_select = 2131231663;
        public static int list_empty = 2131231665;
        public static int me_about = 2131231692;
        public static int me_arrow_right = 2131231693;
        public static int me_balance = 2131231694;
        public static int me_clock = 2131231695;
        public static int me_contract = 2131231696;
        public static int me_evaluate = 2131231697;
        public static int me_order = 2131231698;
        public static int me_problem = 2131231699;
        public static int me_setting = 2131231700;
        public static int menu_shape_bg = 2131231703;
        public static int pdfcompress = 2131231740;
        public static int pdftoimg = 2131231741;
        public static int pdfviewer = 2131231742;
        public static int progressbar1 = 2131231761;
        public static int pull_down = 2131231763;
        public static int red_round_bg = 2131231769;
        public static int save_blue = 2131231783;
        public static int save_enter = 2131231784;
        public static int save_local_ic = 2131231785;
        public static int save_white = 2131231787;
        public static int shap_menu_bg = 2131231802;
        public static int shape = 2131231803;
        public static int shape_80_20_white = 2131231814;
        public static int shape_card_white = 2131231817;
        public static int shape_color_16_gray = 2131231818;
        public static int shape_corlor_16_green = 2131231819;
        public static int shape_corner5_5f676e = 2131231820;
        public static int shape_corner_16_blue = 2131231821;
        public static int shape_corner_16_purple = 2131231822;
        public static int shape_corner_16_set = 2131231823;
        public static int shape_corner_16_tran = 2131231824;
        public static int shape_corner_16_yellow = 2131231825;
        public static int shape_rect_r8_white = 2131231842;
        public static int shape_shuiyin = 2131231844;
        public static int shape_triangle = 2131231846;
        public static int tab_add_normal = 2131231867;
        public static int tab_bill_normal = 2131231870;
        public static int tab_bill_press = 2131231871;
        public static int tab_card_normal = 2131231872;
        public static int tab_card_press = 2131231873;
        public static int tab_chart_normal = 2131231874;
        public static int tab_chart_press = 2131231875;
        public static int tab_layout_bg = 2131231876;
        public static int tab_me_normal = 2131231877;
        public static int tab_me_press = 2131231878;
        public static int to1_1_1 = 2131231887;
        public static int to1_2_1 = 2131231888;
        public static int to1_2_2 = 2131231889;
        public static int to1_3_1 = 2131231890;
        public static int to1_3_2 = 2131231891;
        public static int to1_3_3 = 2131231892;
        public static int to4_1_1 = 2131231893;
        public static int to4_2_1 = 2131231894;
        public static int to4_2_2 = 2131231895;
        public static int to4_2_3 = 2131231896;
        public static int to4_2_4 = 2131231897;
        public static int to4_2_5 = 2131231898;
        public static int to5_1_1 = 2131231899;
        public static int to5_2_1 = 2131231900;
        public static int to5_2_2 = 2131231901;
        public static int to5_2_3 = 2131231902;
        public static int to5_2_4 = 2131231903;
        public static int to_1_2 = 2131231904;
        public static int tools_icon_tab_3 = 2131231905;
        public static int tools_icon_tab_4 = 2131231906;
        public static int tools_icon_tab_5 = 2131231907;
        public static int tools_yellow_shap_bg = 2131231908;
        public static int top_radio_8dp = 2131231911;
        public static int user_bg = 2131231932;
        public static int weather_consellation_selector_selected = 2131231936;
        public static int weather_consellation_selector_unselected = 2131231937;

        private drawable() {}
    }

    public static final class id {
        public static int account_sum = 2131296333;
        public static int action_sort = 2131296355;
        public static int add_account = 2131296365;
        public static int add_account_layout = 2131296366;
        public static int addbill_layout = 2131296367;
        public static int agreen = 2131296371;
        public static int back = 2131296401;
        public static int backIv = 2131296402;
        public static int base_line = 2131296412;
        public static int bg = 2131296423;
        public static int bill_back = 2131296428;
        public static int bill_layout = 2131296429;
        public static int bill_title = 2131296430;
        public static int bill_title_layout = 2131296431;
        public static int bill_tv = 2131296432;
        public static int bottom_scan_layout = 2131296447;
        public static int box_prediction = 2131296452;
        public static int btnBack = 2131296457;
        public static int btnCancel = 2131296458;
        public static int btnConfirm = 2131296459;
        public static int btnFavorite = 2131296460;
        public static int btn_back = 2131296475;
        public static int btn_new_folder = 2131296512;
        public static int btn_next = 2131296513;
        public static int btn_previous = 2131296518;
        public static int btn_save = 2131296523;
        public static int caijianTv = 2131296539;
        public static int camera_capture_button = 2131296543;
        public static int camera_switch_button = 2131296545;
        public static int cardview1 = 2131296562;
        public static int cbSelect = 2131296572;
        public static int chart = 2131296583;
        public static int chongpaiTv = 2131296592;
        public static int classify = 2131296597;
        public static int compose_view = 2131296612;
        public static int consellation_text = 2131296618;
        public static int contentTv = 2131296624;
        public static int data_title = 2131296645;
        public static int date = 2131296647;
        public static int dateTextView = 2131296648;
        public static int delete_ll = 2131296658;
        public static int details_list = 2131296670;
        public static int dialog_cancel_bt = 2131296680;
        public static int dialog_commit_bt = 2131296681;
        public static int edit = 2131296730;
        public static int empty_layout = 2131296745;
        public static int empty_ll = 2131296746;
        public static int empty_to_create = 2131296748;
        public static int etInput = 2131296760;
        public static int et_count = 2131296763;
        public static int expend_subject = 2131296775;
        public static int expend_sum = 2131296776;
        public static int expend_tv = 2131296777;
        public static int fab_add_scan = 2131296781;
        public static int fangda_layout = 2131296785;
        public static int finishTv = 2131296804;
        public static int flash_switch_button = 2131296820;
        public static int focus_view = 2131296824;
        public static int fragment_container = 2131296833;
        public static int header_layout = 2131296860;
        public static int home_layout = 2131296875;
        public static int icon = 2131296883;
        public static int iconIv = 2131296884;
        public static int imageView = 2131296893;
        public static int image_back = 2131296897;
        public static int imageview = 2131296906;
        public static int include_title = 2131296919;
        public static int income_subject = 2131296922;
        public static int income_sum = 2131296923;
        public static int income_tv = 2131296924;
        public static int indicator = 2131296925;
        public static int item_1 = 2131296939;
        public static int item_2 = 2131296940;
        public static int item_3 = 2131296941;
        public static int item_4 = 2131296942;
        public static int item_classify = 2131296943;
        public static int iv_classify = 2131296963;
        public static int iv_falg = 2131296966;
        public static int iv_favout_btn = 2131296967;
        public static int keyboard_view = 2131297000;
        public static int light_zoom = 2131297024;
        public static int linearLayout = 2131297031;
        public static int linear_zoom = 2131297035;
        public static int list = 2131297036;
        public static int ll_favour_wu = 2131297048;
        public static int ll_rv = 2131297054;
        public static int logo = 2131297070;
        public static int lookBackIv = 2131297072;
        public static int main_content_layout = 2131297090;
        public static int mcvCalendar = 2131297120;
        public static int month = 2131297140;
        public static int month_txt = 2131297147;
        public static int name = 2131297177;
        public static int nameTextView = 2131297178;
        public static int nameTv = 2131297179;
        public static int nav_view = 2131297182;
        public static int navigation_tab_1 = 2131297190;
        public static int navigation_tab_2 = 2131297191;
        public static int navigation_tab_3 = 2131297192;
        public static int navigation_tab_4 = 2131297193;
        public static int nextIv = 2131297207;
        public static int not_agreen = 2131297216;
        public static int pay_sum = 2131297284;
        public static int percent = 2131297290;
        public static int percent_progressbar = 2131297291;
        public static int photo_view_button = 2131297299;
        public static int pie = 2131297302;
        public static int recyclerView = 2131297358;
        public static int recycler_view = 2131297359;
        public static int red_wine_view = 2131297360;
        public static int rlMonthCalendar = 2131297384;
        public static int rlNoTask = 2131297385;
        public static int rlScheduleList = 2131297386;
        public static int rvScheduleList = 2131297398;
        public static int rv_folders = 2131297399;
        public static int saveLocal_ll = 2131297405;
        public static int savedLocalTv = 2131297411;
        public static int saved_tv = 2131297412;
        public static int scan_lottie = 2131297417;
        public static int setting_home_iv = 2131297461;
        public static int setting_iv = 2131297462;
        public static int setting_layout = 2131297463;
        public static int setting_tv = 2131297464;
        public static int shape_id = 2131297468;
        public static int showIv = 2131297477;
        public static int shuiyinTv = 2131297480;
        public static int slSchedule = 2131297487;
        public static int sortIv = 2131297495;
        public static int splash_ad_view = 2131297516;
        public static int sum = 2131297570;
        public static int switch_layout = 2131297578;
        public static int tabBarLayout = 2131297581;
        public static int thumbnail = 2131297667;
        public static int tips_back = 2131297674;
        public static int title = 2131297677;
        public static int titleTv = 2131297679;
        public static int title_layout = 2131297682;
        public static int title_month_selected = 2131297683;
        public static int title_rl = 2131297684;
        public static int title_switch = 2131297685;
        public static int title_tv = 2131297688;
        public static int tupian_iv = 2131297717;
        public static int tvFeatureName = 2131297723;
        public static int tvTitle = 2131297728;
        public static int tv_classify = 2131297733;
        public static int tv_current_path = 2131297740;
        public static int tv_folder_name = 2131297745;
        public static int txt = 2131297788;
        public static int versionTv = 2131297820;
        public static int viewFinder = 2131297824;
        public static int view_page = 2131297831;
        public static int wcvCalendar = 2131297840;
        public static int webview = 2131297842;
        public static int week = 2131297843;
        public static int welcomTv = 2131297847;
        public static int year = 2131297874;

        private id() {}
    }

    public static final class integer {
        public static int calendar_text_size = 2131361796;
        public static int week_text_size = 2131361840;

        private integer() {}
    }

    public static final class layout {
        public static int account_main_layout = 2131492892;
        public static int activity_about_tool = 2131492893;
        public static int activity_add_account = 2131492895;
        public static int activity_add_bill_list = 2131492896;
        public static int activity_bill_layout = 2131492905;
        public static int activity_camera_wendang_layout = 2131492912;
        public static int activity_display_pic = 2131492925;
        public static int activity_favorite_list = 2131492935;
        public static int activity_feature_list = 2131492936;
        public static int activity_file_save_end = 2131492938;
        public static int activity_main_title_bill_month_selected = 2131492957;
        public static int activity_main_title_swicth_layout = 2131492958;
        public static int activity_nmmenu_layout = 2131492970;
        public static int activity_pic_look = 2131492981;
        public static int activity_policy = 2131493000;
        public static int activity_sacnmenu_layout = 2131493010;
        public static int activity_setting = 2131493017;
        public static int activity_tools_splash = 2131493027;
        public static int consellation_item = 2131498237;
        public static int consellation_pop_layout = 2131498238;
        public static int dialog_folder_manager = 2131498261;
        public static int dialog_protocol_layout = 2131498264;
        public static int dialog_tips_textsize_layout = 2131498266;
        public static int dialog_with_input = 2131498269;
        public static int editor_pic_tips_layout = 2131498275;
        public static int fragment_add_account = 2131498277;
        public static int fragment_bill = 2131498278;
        public static int fragment_favorite_list = 2131498281;
        public static int fragment_image_gallery = 2131498284;
        public static int fragment_main = 2131498286;
        public static int fragment_menu = 2131498287;
        public static int fragment_my = 2131498288;
        public static int fragment_other_saomiao = 2131498290;
        public static int fragment_over_time_list = 2131498291;
        public static int fragment_trend = 2131498305;
        public static int grid_item_image = 2131498309;
        public static int item_bill_list_item = 2131498315;
        public static int item_favorite = 2131498320;
        public static int item_feature = 2131498321;
        public static int item_folder = 2131498322;
        public static int item_grid_classify_pager = 2131498323;
        public static int item_image_pic = 2131498324;
        public static int item_main_head = 2131498325;
        public static int item_main_month = 2131498326;
        public static int item_main_month_details_list_foot = 2131498327;
        public static int item_main_month_details_list_head = 2131498328;
        public static int item_main_month_details_list_item_month = 2131498329;
        public static int item_main_month_details_list_item_month_list_item = 2131498330;
        public static int item_trend_top_percentage = 2131498334;
        public static int item_trend_top_percentage_list_item = 2131498335;
        public static int item_trend_top_pie = 2131498336;
        public static int layout_schedule = 2131498339;
        public static int select_tab_view_layout = 2131498427;
        public static int tab_item_add_img = 2131498434;
        public static int title_bar_tool = 2131498451;

        private layout() {}
    }

    public static final class menu {
        public static int menu_image_gallery = 2131558403;
        public static int nav_tools_menu = 2131558405;

        private menu() {}
    }

    public static final class mipmap {
        public static int anim_scan_img = 2131623940;
        public static int app_icon_tab_1_false = 2131623941;
        public static int app_icon_tab_1_true = 2131623942;
        public static int app_icon_tab_2_false = 2131623943;
        public static int app_icon_tab_2_true = 2131623944;
        public static int app_icon_tab_3_false = 2131623945;
        public static int app_icon_tab_3_true = 2131623946;
        public static int app_icon_tab_4_false = 2131623947;
        public static int app_icon_tab_4_true = 2131623948;
        public static int arrow_right = 2131623950;
        public static int arrow_yellow_img = 2131623951;
        public static int bg_cartoon_6 = 2131623962;
        public static int bg_no_task = 2131623963;
        public static int black_back_img = 2131623964;
        public static int bt_bg_icon = 2131623965;
        public static int caiping_icon = 2131623967;
        public static int create_qrcode_img = 2131623972;
        public static int default_bt_bg = 2131623974;
        public static int delete_ic = 2131623975;
        public static int dongwu_icon = 2131623977;
        public static int dp_bg = 2131623978;
        public static int empty_ic = 2131623979;
        public static int fany_icon = 2131623980;
        public static int fen_erweima = 2131623982;
        public static int fs_bg = 2131623983;
        public static int gszh_icon = 2131623986;
        public static int guoshu_ic = 2131623988;
        public static int guoshu_icon = 2131623989;
        public static int header_layout_icon = 2131623990;
        public static int header_qrcode_scan_img = 2131623991;
        public static int header_word_scan_img = 2131623992;
        public static int home_menu_bg = 2131623999;
        public static int home_tab_1_def = 2131624000;
        public static int home_title_img = 2131624001;
        public static int home_top_word_bg = 2131624002;
        public static int huacao_ic = 2131624003;
        public static int ic_banner_detail = 2131624011;
        public static int ic_bianji_wancheng = 2131624012;
        public static int ic_black_enter = 2131624014;
        public static int ic_black_sort = 2131624015;
        public static int ic_caijian = 2131624016;
        public static int ic_caipu = 2131624017;
        public static int ic_chongpai = 2131624019;
        public static int ic_doc_itembg = 2131624023;
        public static int ic_dongwu = 2131624024;
        public static int ic_dongwushibie = 2131624025;
        public static int ic_erweima_shengcheng = 2131624026;
        public static int ic_erweimashibie = 2131624027;
        public static int ic_fac_flag = 2131624029;
        public static int ic_fangdajing = 2131624030;
        public static int ic_favour_btn = 2131624031;
        public static int ic_guoshu = 2131624033;
        public static int ic_guoshushibie = 2131624034;
        public static int ic_heibaitu = 2131624037;
        public static int ic_huacao = 2131624039;
        public static int ic_huacaoshibie = 2131624040;
        public static int ic_huilv = 2131624042;
        public static int ic_img_pdf = 2131624043;
        public static int ic_jiami_pdf = 2131624044;
        public static int ic_jintianchishenm = 2131624045;
        public static int ic_jinzhi = 2131624046;
        public static int ic_json = 2131624047;
        public static int ic_languageselector_bg = 2131624048;
        public static int ic_launcher = 2131624050;
        public static int ic_launcher_round = 2131624051;
        public static int ic_logo = 2131624053;
        public static int ic_ma_main_1_1 = 2131624055;
        public static int ic_ma_main_1_2 = 2131624056;
        public static int ic_ma_main_1_3 = 2131624057;
        public static int ic_ma_main_1_4 = 2131624058;
        public static int ic_ma_main_2_1 = 2131624059;
        public static int ic_ma_main_2_2 = 2131624060;
        public static int ic_ma_main_2_3 = 2131624061;
        public static int ic_ma_main_2_4 = 2131624062;
        public static int ic_ma_main_3_1 = 2131624063;
        public static int ic_ma_main_3_2 = 2131624064;
        public static int ic_ma_main_3_3 = 2131624065;
        public static int ic_ma_tools_1_1 = 2131624066;
        public static int ic_ma_tools_1_2 = 2131624067;
        public static int ic_ma_tools_1_3 = 2131624068;
        public static int ic_ma_tools_2_1 = 2131624069;
        public static int ic_ma_tools_2_2 = 2131624070;
        public static int ic_ma_tools_2_3 = 2131624071;
        public static int ic_ma_tools_3_1 = 2131624072;
        public static int ic_ma_tools_3_2 = 2131624073;
        public static int ic_ma_tools_3_3 = 2131624074;
        public static int ic_ma_tools_3_4 = 2131624075;
        public static int ic_ma_tools_4_1 = 2131624076;
        public static int ic_ma_tools_4_2 = 2131624077;
        public static int ic_ma_tools_4_3 = 2131624078;
        public static int ic_masaike = 2131624079;
        public static int ic_next = 2131624089;
        public static int ic_pdf_img = 2131624094;
        public static int ic_qing_main_1_1 = 2131624098;
        public static int ic_qing_main_2_1 = 2131624099;
        public static int ic_qing_main_2_2 = 2131624100;
        public static int ic_qing_main_2_3 = 2131624101;
        public static int ic_qing_main_2_4 = 2131624102;
        public static int ic_qing_main_3_1 = 2131624103;
        public static int ic_qing_main_3_2 = 2131624104;
        public static int ic_qing_main_3_3 = 2131624105;
        public static int ic_qing_main_3_4 = 2131624106;
        public static int ic_qing_main_4_1 = 2131624107;
        public static int ic_qing_main_4_2 = 2131624108;
        public static int ic_qing_main_4_3 = 2131624109;
        public static int ic_qing_main_4_4 = 2131624110;
        public static int ic_qing_main_4_5 = 2131624111;
        public static int ic_qing_tools_1_1 = 2131624112;
        public static int ic_qing_tools_1_2 = 2131624113;
        public static int ic_qing_tools_1_3 = 2131624114;
        public static int ic_qing_tools_1_4 = 2131624115;
        public static int ic_qing_tools_2_1 = 2131624116;
        public static int ic_qing_tools_2_2 = 2131624117;
        public static int ic_qing_tools_2_3 = 2131624118;
        public static int ic_qing_tools_2_4 = 2131624119;
        public static int ic_qing_tools_2_5 = 2131624120;
        public static int ic_qinqiguanxi = 2131624121;
        public static int ic_rest_day = 2131624123;
        public static int ic_riqi = 2131624124;
        public static int ic_seath_btn = 2131624125;
        public static int ic_setting_arrow = 2131624126;
        public static int ic_shan_main_1_1 = 2131624129;
        public static int ic_shan_main_2_1 = 2131624130;
        public static int ic_shan_main_2_2 = 2131624131;
        public static int ic_shan_main_2_3 = 2131624132;
        public static int ic_shan_main_3_1 = 2131624133;
        public static int ic_shan_main_3_2 = 2131624134;
        public static int ic_shan_main_3_3 = 2131624135;
        public static int ic_shan_main_3_4 = 2131624136;
        public static int ic_shan_main_4_1 = 2131624137;
        public static int ic_shan_main_4_2 = 2131624138;
        public static int ic_shan_main_4_3 = 2131624139;
        public static int ic_shan_main_4_4 = 2131624140;
        public static int ic_shan_tools_1_1 = 2131624141;
        public static int ic_shan_tools_1_2 = 2131624142;
        public static int ic_shan_tools_1_3 = 2131624143;
        public static int ic_shan_tools_1_4 = 2131624144;
        public static int ic_shan_tools_2_1 = 2131624145;
        public static int ic_shan_tools_2_2 = 2131624146;
        public static int ic_shan_tools_2_3 = 2131624147;
        public static int ic_shan_tools_2_4 = 2131624148;
        public static int ic_shan_tools_3_1 = 2131624149;
        public static int ic_shan_tools_3_2 = 2131624150;
        public static int ic_shan_tools_3_3 = 2131624151;
        public static int ic_shan_tools_3_4 = 2131624152;
        public static int ic_shezhi = 2131624170;
        public static int ic_shuiyin = 2131624172;
        public static int ic_style_bg = 2131624174;
        public static int ic_style_bg2 = 2131624175;
        public static int ic_suijisu = 2131624177;
        public static int ic_texiaotu = 2131624178;
        public static int ic_tianjiashuiyin = 2131624180;
        public static int ic_tong_life_1_1 = 2131624182;
        public static int ic_tong_life_1_2 = 2131624183;
        public static int ic_tong_life_1_3 = 2131624184;
        public static int ic_tong_life_1_4 = 2131624185;
        public static int ic_tong_life_2_1 = 2131624186;
        public static int ic_tong_life_2_2 = 2131624187;
        public static int ic_tong_life_2_3 = 2131624188;
        public static int ic_tong_life_3_1 = 2131624189;
        public static int ic_tong_life_3_2 = 2131624190;
        public static int ic_tong_life_3_3 = 2131624191;
        public static int ic_tong_life_3_4 = 2131624192;
        public static int ic_tran_photo = 2131624193;
        public static int ic_tran_photograph = 2131624194;
        public static int ic_tran_share = 2131624195;
        public static int ic_trans_confirm = 2131624196;
        public static int ic_trans_copy = 2131624197;
        public static int ic_trans_doc = 2131624198;
        public static int ic_trans_full_screen = 2131624199;
        public static int ic_trans_mic = 2131624200;
        public static int ic_trans_mic_no = 2131624201;
        public static int ic_trans_photo_bg = 2131624202;
        public static int ic_trans_photo_tips = 2131624203;
        public static int ic_trans_photo_title = 2131624204;
        public static int ic_trans_seath_switch = 2131624205;
        public static int ic_trans_setting_1_1 = 2131624206;
        public static int ic_trans_setting_1_2 = 2131624207;
        public static int ic_trans_setting_1_3 = 2131624208;
        public static int ic_trans_setting_1_4 = 2131624209;
        public static int ic_trans_setting_2_1 = 2131624210;
        public static int ic_trans_setting_2_2 = 2131624211;
        public static int ic_trans_setting_2_3 = 2131624212;
        public static int ic_trans_setting_2_4 = 2131624213;
        public static int ic_trans_setting_header = 2131624214;
        public static int ic_trans_setting_title = 2131624215;
        public static int ic_trans_switch = 2131624216;
        public static int ic_trans_switch2 = 2131624217;
        public static int ic_trans_text_header = 2131624218;
        public static int ic_trans_text_title = 2131624219;
        public static int ic_trans_tts = 2131624220;
        public static int ic_wangluoceshi = 2131624225;
        public static int ic_wangyuanjing = 2131624226;
        public static int ic_wenzishibie = 2131624227;
        public static int ic_white_back = 2131624228;
        public static int ic_white_enter = 2131624229;
        public static int ic_white_sort = 2131624230;
        public static int ic_work_day = 2131624232;
        public static int ic_xiangsutu = 2131624233;
        public static int ic_yasuo_pdf = 2131624237;
        public static int ic_yicangtu = 2131624238;
        public static int icon_dwsb = 2131624247;
        public static int icon_gssb = 2131624249;
        public static int icon_hcsb = 2131624251;
        public static int icon_setting = 2131624260;
        public static int icon_setting_gray = 2131624261;
        public static int icon_tab_1_def = 2131624262;
        public static int icon_tab_5_false = 2131624263;
        public static int icon_tab_5_true = 2131624264;
        public static int icon_tools_tab_3_def = 2131624265;
        public static int icon_tools_tab_3_true = 2131624266;
        public static int icon_yhksb = 2131624273;
        public static int iv_back = 2131624279;
        public static int iv_hei_back = 2131624322;
        public static int main_tab_2 = 2131624352;
        public static int main_tab_add = 2131624353;
        public static int main_tab_add1 = 2131624354;
        public static int menu_car_top_bg = 2131624357;
        public static int mine_bg = 2131624359;
        public static int money_icon = 2131624360;
        public static int pdf_img_1 = 2131624363;
        public static int pdf_img_2 = 2131624364;
        public static int pdf_img_3 = 2131624365;
        public static int pdf_img_4 = 2131624366;
        public static int people_change_icon = 2131624367;
        public static int pic_tips_img = 2131624368;
        public static int pzcd_icon = 2131624371;
        public static int pzdc_icon = 2131624372;
        public static int pzfy_icon = 2131624373;
        public static int qr_code_img = 2131624377;
        public static int qrcode_create_banner_img = 2131624378;
        public static int s_dongwu = 2131624380;
        public static int s_erweima = 2131624381;
        public static int s_fdj = 2131624382;
        public static int s_guoshu = 2131624383;
        public static int s_hbss = 2131624384;
        public static int s_hlhs = 2131624385;
        public static int s_json = 2131624386;
        public static int s_jtcsm = 2131624387;
        public static int s_jzzhq = 2131624388;
        public static int s_msk = 2131624389;
        public static int s_pdf_img = 2131624390;
        public static int s_pdf_jm = 2131624391;
        public static int s_pdf_ys = 2131624392;
        public static int s_qqgx = 2131624393;
        public static int s_qrcode = 2131624394;
        public static int s_rqjs = 2131624395;
        public static int s_sjs = 2131624396;
        public static int s_tjsy = 2131624397;
        public static int s_tupiantopdf = 2131624398;
        public static int s_txt = 2131624399;
        public static int s_wenzishibie = 2131624400;
        public static int s_wlcs = 2131624401;
        public static int s_wyj = 2131624402;
        public static int s_xst = 2131624403;
        public static int s_yincangtu = 2131624404;
        public static int s_zhihuinongye = 2131624405;
        public static int sacn_plant_img = 2131624406;
        public static int saomiao_shouji = 2131624407;
        public static int save_local_ic = 2131624408;
        public static int scan_banner_img = 2131624410;
        public static int scan_header_icon = 2131624411;
        public static int scan_img = 2131624412;
        public static int scan_peple_bg = 2131624413;
        public static int scan_qrcode_img = 2131624414;
        public static int scan_text_img = 2131624415;
        public static int scewm_bg = 2131624416;
        public static int scewm_icon = 2131624417;
        public static int shuiguo_scan_img = 2131624433;
        public static int shuiyin_ic = 2131624434;
        public static int shuiying_icon_tools = 2131624435;
        public static int smewm_bg = 2131624436;
        public static int smewm_icon = 2131624437;
        public static int sort_one = 2131624438;
        public static int style_change_pic = 2131624439;
        public static int style_conversion_bg_img = 2131624440;
        public static int style_conversion_center_img = 2131624441;
        public static int tab3_hei = 2131624447;
        public static int tab3_lan = 2131624448;
        public static int tab_item_add_img = 2131624449;
        public static int text_scan_bg = 2131624450;
        public static int text_scan_bg_2 = 2131624451;
        public static int text_scan_bg_img = 2131624452;
        public static int text_scan_center_img = 2131624453;
        public static int tools_yasuo_icon = 2131624457;
        public static int top_icon = 2131624458;
        public static int water_tools_img = 2131624467;
        public static int wezpk_bg = 2131624469;
        public static int wezpk_icon = 2131624470;
        public static int wline_bg = 2131624487;
        public static int wzpg_bg = 2131624490;
        public static int xiao_ya_ic = 2131624492;
        public static int yincang_icon = 2131624495;
        public static int zhiwu_icon = 2131624499;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131820593;
        public static int hello_blank_fragment = 2131820872;
        public static int hint_edit_money = 2131820875;

        private string() {}
    }

    public static final class style {
        public static int Activity_Translate_Theme = 2131886081;
        public static int AppTheme = 2131886096;
        public static int BlurDialog2 = 2131886363;
        public static int CategoryButtonCountTextStyle = 2131886368;
        public static int CategoryButtonStyle = 2131886369;
        public static int CategoryButtonTextStyle = 2131886370;
        public static int CircleImageStyle = 2131886371;
        public static int DialogTheme = 2131886372;
        public static int KeepLiveTheme = 2131886379;
        public static int MyDialogStyleX2 = 2131886401;
        public static int Shadow = 2131886438;
        public static int Theme_ToolsBox = 2131886699;
        public static int TransparentCheckBox = 2131886798;
        public static int dialog = 2131887154;
        public static int fullscreenTheme = 2131887157;
        public static int page_title_style = 2131887158;
        public static int style_wrap_fill = 2131887162;
        public static int style_wrap_wrap = 2131887163;
        public static int topic_boon_count_down_unit = 2131887164;
        public static int txt_style_14_FFFFFF = 2131887165;
        public static int txt_style_14_ff121212 = 2131887166;
        public static int txt_style_14_ff333333 = 2131887167;
        public static int txt_style_18_FFFFFF = 2131887168;
        public static int txt_style_18_ff121212 = 2131887169;
        public static int txt_style_20_ff121212 = 2131887170;
        public static int txt_style_22_ff121212 = 2131887171;
        public static int wechat_checkbox_style = 2131887178;
        public static int wechat_item_title_size = 2131887179;

        private style() {}
    }

    public static final class styleable {
        public static int[] MonthCalendarView = {2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713,
                2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969720, 2130969721,
                2130969722};

        public static int MonthCalendarView_month_count;

        public static int MonthCalendarView_month_day_lunar_text_size = 1;

        public static int MonthCalendarView_month_day_text_size = 2;

        public static int MonthCalendarView_month_hint_circle_color = 3;

        public static int MonthCalendarView_month_holiday_color = 4;

        public static int MonthCalendarView_month_last_or_next_month_text_color = 5;

        public static int MonthCalendarView_month_lunar_text_color = 6;

        public static int MonthCalendarView_month_normal_text_color = 7;

        public static int MonthCalendarView_month_selected_circle_color = 8;

        public static int MonthCalendarView_month_selected_circle_today_color = 9;

        public static int MonthCalendarView_month_selected_text_color = 10;

        public static int MonthCalendarView_month_show_holiday_hint = 11;

        public static int MonthCalendarView_month_show_lunar = 12;

        public static int MonthCalendarView_month_show_task_hint = 13;

        public static int MonthCalendarView_month_today_text_color = 14;

        public static int[] ScheduleLayout = {2130968661, 2130969205};

        public static int ScheduleLayout_auto_change_month_row;

        public static int ScheduleLayout_default_view = 1;

        public static int[] WeekBarView = {2130970386, 2130970387};

        public static int WeekBarView_week_text_color;

        public static int WeekBarView_week_text_size2 = 1;

        public static int[] WeekCalendarView = {2130970373, 2130970374, 2130970375, 2130970376, 2130970377, 2130970378,
                2130970379, 2130970380, 2130970381, 2130970382, 2130970383, 2130970384, 2130970385, 2130970388};

        public static int WeekCalendarView_week_count;

        public static int WeekCalendarView_week_day_lunar_text_size = 1;

        public static int WeekCalendarView_week_day_text_size = 2;

        public static int WeekCalendarView_week_hint_circle_color = 3;

        public static int WeekCalendarView_week_holiday_color = 4;

        public static int WeekCalendarView_week_lunar_text_color = 5;

        public static int WeekCalendarView_week_normal_text_color = 6;

        public static int WeekCalendarView_week_selected_circle_color = 7;

        public static int WeekCalendarView_week_selected_circle_today_color = 8;

        public static int WeekCalendarView_week_selected_text_color = 9;

        public static int WeekCalendarView_week_show_holiday_hint = 10;

        public static int WeekCalendarView_week_show_lunar = 11;

        public static int WeekCalendarView_week_show_task_hint = 12;

        public static int WeekCalendarView_week_today_text_color = 13;

        private styleable() {}
    }

    public static final class xml {
        public static int keyboard_number = 2132017156;

        private xml() {}
    }
}
