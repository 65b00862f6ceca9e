package com.ralrobex.pic_toolslibrary;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int bar_length = 2130968680;
        public static int bar_pointer_halo_radius = 2130968681;
        public static int bar_pointer_radius = 2130968682;
        public static int bar_thickness = 2130968683;
        public static int color_center_halo_radius = 2130969123;
        public static int color_center_radius = 2130969124;
        public static int color_pointer_halo_radius = 2130969127;
        public static int color_pointer_radius = 2130969128;
        public static int color_wheel_radius = 2130969131;
        public static int color_wheel_thickness = 2130969132;
        public static int fel_edge = 2130969317;
        public static int fel_size_bottom = 2130969318;
        public static int fel_size_left = 2130969319;
        public static int fel_size_right = 2130969320;
        public static int fel_size_top = 2130969321;

        private attr() {
        }
    }

    public static final class color {
        public static int appbarColor = 2131099685;
        public static int backgroundColor = 2131099686;
        public static int base_privacy_text = 2131099691;
        public static int base_un_privacy_text = 2131099692;
        public static int black = 2131099693;
        public static int blue = 2131099694;
        public static int editTextColor = 2131099887;
        public static int error = 2131099889;
        public static int hui = 2131099907;
        public static int itemBackColor = 2131099911;
        public static int line = 2131099918;
        public static int pdf_title_color = 2131100391;
        public static int rippleColor = 2131100409;
        public static int success = 2131100424;
        public static int text_bg = 2131100437;
        public static int theme_color_def = 2131100438;
        public static int theme_pdf_add_img = 2131100439;
        public static int theme_pdf_zhuanhuan = 2131100440;
        public static int white = 2131100472;
        public static int zts = 2131100475;

        private color() {
        }
    }

    public static final class dimen {
        public static int abc_action_bar_content_inset_material = 2131165844;
        public static int abc_action_bar_content_inset_with_nav = 2131165845;
        public static int abc_action_bar_default_height_material = 2131165846;
        public static int abc_action_bar_default_padding_end_material = 2131165847;
        public static int abc_action_bar_default_padding_start_material = 2131165848;
        public static int abc_action_bar_elevation_material = 2131165849;
        public static int abc_action_bar_icon_vertical_padding_material = 2131165850;
        public static int abc_action_bar_overflow_padding_end_material = 2131165851;
        public static int abc_action_bar_overflow_padding_start_material = 2131165852;
        public static int abc_action_bar_stacked_max_height = 2131165853;
        public static int abc_action_bar_stacked_tab_max_width = 2131165854;
        public static int abc_action_bar_subtitle_bottom_margin_material = 2131165855;
        public static int abc_action_bar_subtitle_top_margin_material = 2131165856;
        public static int abc_action_button_min_height_material = 2131165857;
        public static int abc_action_button_min_width_material = 2131165858;
        public static int abc_action_button_min_width_overflow_material = 2131165859;
        public static int abc_alert_dialog_button_bar_height = 2131165860;
        public static int abc_alert_dialog_button_dimen = 2131165861;
        public static int abc_button_inset_horizontal_material = 2131165862;
        public static int abc_button_inset_vertical_material = 2131165863;
        public static int abc_button_padding_horizontal_material = 2131165864;
        public static int abc_button_padding_vertical_material = 2131165865;
        public static int abc_cascading_menus_min_smallest_width = 2131165866;
        public static int abc_config_prefDialogWidth = 2131165867;
        public static int abc_control_corner_material = 2131165868;
        public static int abc_control_inset_material = 2131165869;
        public static int abc_control_padding_material = 2131165870;
        public static int abc_dialog_corner_radius_material = 2131165871;
        public static int abc_dialog_fixed_height_major = 2131165872;
        public static int abc_dialog_fixed_height_minor = 2131165873;
        public static int abc_dialog_fixed_width_major = 2131165874;
        public static int abc_dialog_fixed_width_minor = 2131165875;
        public static int abc_dialog_list_padding_bottom_no_buttons = 2131165876;
        public static int abc_dialog_list_padding_top_no_title = 2131165877;
        public static int abc_dialog_min_width_major = 2131165878;
        public static int abc_dialog_min_width_minor = 2131165879;
        public static int abc_dialog_padding_material = 2131165880;
        public static int abc_dialog_padding_top_material = 2131165881;
        public static int abc_dialog_title_divider_material = 2131165882;
        public static int abc_disabled_alpha_material_dark = 2131165883;
        public static int abc_disabled_alpha_material_light = 2131165884;
        public static int abc_dropdownitem_icon_width = 2131165885;
        public static int abc_dropdownitem_text_padding_left = 2131165886;
        public static int abc_dropdownitem_text_padding_right = 2131165887;
        public static int abc_edit_text_inset_bottom_material = 2131165888;
        public static int abc_edit_text_inset_horizontal_material = 2131165889;
        public static int abc_edit_text_inset_top_material = 2131165890;
        public static int abc_floating_window_z = 2131165891;
        public static int abc_list_item_padding_horizontal_material = 2131165895;
        public static int abc_panel_menu_list_width = 2131165896;
        public static int abc_progress_bar_height_material = 2131165897;
        public static int abc_search_view_preferred_height = 2131165898;
        public static int abc_search_view_preferred_width = 2131165899;
        public static int abc_seekbar_track_background_height_material = 2131165900;
        public static int abc_seekbar_track_progress_height_material = 2131165901;
        public static int abc_select_dialog_padding_start_material = 2131165902;
        public static int abc_switch_padding = 2131165906;
        public static int abc_text_size_body_1_material = 2131165907;
        public static int abc_text_size_body_2_material = 2131165908;
        public static int abc_text_size_button_material = 2131165909;
        public static int abc_text_size_caption_material = 2131165910;
        public static int abc_text_size_display_1_material = 2131165911;
        public static int abc_text_size_display_2_material = 2131165912;
        public static int abc_text_size_display_3_material = 2131165913;
        public static int abc_text_size_display_4_material = 2131165914;
        public static int abc_text_size_headline_material = 2131165915;
        public static int abc_text_size_large_material = 2131165916;
        public static int abc_text_size_medium_material = 2131165917;
        public static int abc_text_size_menu_header_material = 2131165918;
        public static int abc_text_size_menu_material = 2131165919;
        public static int abc_text_size_small_material = 2131165920;
        public static int abc_text_size_subhead_material = 2131165921;
        public static int abc_text_size_subtitle_material_toolbar = 2131165922;
        public static int abc_text_size_title_material = 2131165923;
        public static int abc_text_size_title_material_toolbar = 2131165924;
        public static int bar_length = 2131165943;
        public static int bar_pointer_halo_radius = 2131165944;
        public static int bar_pointer_radius = 2131165945;
        public static int bar_thickness = 2131165946;
        public static int color_center_halo_radius = 2131165952;
        public static int color_center_radius = 2131165953;
        public static int color_pointer_halo_radius = 2131165954;
        public static int color_pointer_radius = 2131165955;
        public static int color_wheel_radius = 2131165956;
        public static int color_wheel_thickness = 2131165957;
        public static int compat_button_inset_horizontal_material = 2131165958;
        public static int compat_button_inset_vertical_material = 2131165959;
        public static int compat_button_padding_horizontal_material = 2131165960;
        public static int compat_button_padding_vertical_material = 2131165961;
        public static int compat_control_corner_material = 2131165962;
        public static int compat_notification_large_icon_max_height = 2131165963;
        public static int compat_notification_large_icon_max_width = 2131165964;
        public static int disabled_alpha_material_dark = 2131166024;
        public static int disabled_alpha_material_light = 2131166025;
        public static int fastscroll_default_thickness = 2131166030;
        public static int fastscroll_margin = 2131166031;
        public static int fastscroll_minimum_range = 2131166032;
        public static int highlight_alpha_material_colored = 2131166033;
        public static int highlight_alpha_material_dark = 2131166034;
        public static int highlight_alpha_material_light = 2131166035;
        public static int hint_alpha_material_dark = 2131166036;
        public static int hint_alpha_material_light = 2131166037;
        public static int hint_pressed_alpha_material_dark = 2131166038;
        public static int hint_pressed_alpha_material_light = 2131166039;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131166040;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131166041;
        public static int item_touch_helper_swipe_escape_velocity = 2131166042;
        public static int notification_action_icon_size = 2131166444;
        public static int notification_action_text_size = 2131166445;
        public static int notification_big_circle_margin = 2131166446;
        public static int notification_content_margin_start = 2131166447;
        public static int notification_large_icon_height = 2131166448;
        public static int notification_large_icon_width = 2131166449;
        public static int notification_main_column_padding_top = 2131166450;
        public static int notification_media_narrow_margin = 2131166451;
        public static int notification_right_icon_size = 2131166452;
        public static int notification_right_side_padding_top = 2131166453;
        public static int notification_small_icon_background_padding = 2131166454;
        public static int notification_small_icon_size_as_large = 2131166455;
        public static int notification_subtext_size = 2131166456;
        public static int notification_top_pad = 2131166457;
        public static int notification_top_pad_large_text = 2131166458;
        public static int tooltip_corner_radius = 2131166499;
        public static int tooltip_horizontal_padding = 2131166500;
        public static int tooltip_margin = 2131166501;
        public static int tooltip_precise_anchor_extra_offset = 2131166502;
        public static int tooltip_precise_anchor_threshold = 2131166503;
        public static int tooltip_vertical_padding = 2131166504;
        public static int tooltip_y_offset_non_touch = 2131166505;
        public static int tooltip_y_offset_touch = 2131166506;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_colorful_16 = 2131231057;
        public static int bg_yellow_corner_50 = 2131231081;
        public static int blue_round_bg = 2131231084;
        public static int bottom_bg = 2131231085;
        public static int click_shap = 2131231379;
        public static int click_shap_white = 2131231380;
        public static int corner_white_bg = 2131231389;
        public static int createlogo = 2131231407;
        public static int crop_image_menu_flip = 2131231408;
        public static int crop_image_menu_rotate_left = 2131231409;
        public static int crop_image_menu_rotate_right = 2131231410;
        public static int custom_progress_bar = 2131231412;
        public static int dialog_ccc_bord_bg = 2131231433;
        public static int dialog_white_bg = 2131231434;
        public static int gray_round_bg = 2131231474;
        public static int home_buttom_bg_shap = 2131231479;
        public static int home_buttom_item_shap = 2131231480;
        public static int home_buttom_item_shap2 = 2131231481;
        public static int home_buttom_item_shap3 = 2131231482;
        public static int home_buttom_item_shap4 = 2131231483;
        public static int ic_shape_green = 2131231556;
        public static int ic_twotone_text_fields_24 = 2131231578;
        public static int ic_twotone_touch_app_24 = 2131231579;
        public static int img_frame = 2131231648;
        public static int main_gradient_rect28_bg = 2131231677;
        public static int overlap_unpress = 2131231733;
        public static int overlay_click = 2131231734;
        public static int overlay_press = 2131231735;
        public static int overlay_unpress = 2131231736;
        public static int paintbrush = 2131231738;
        public static int pdfviewer = 2131231742;
        public static int photo_click = 2131231750;
        public static int photo_press = 2131231751;
        public static int photo_unpress = 2131231752;
        public static int pointer = 2131231755;
        public static int popup_bg = 2131231756;
        public static int private_text_bg = 2131231757;
        public static int resize_unpress = 2131231772;
        public static int save_baocun = 2131231782;
        public static int save_blue = 2131231783;
        public static int save_white = 2131231787;
        public static int selector_tab = 2131231798;
        public static int shap_bt_pdf_bg = 2131231801;
        public static int shape = 2131231803;
        public static int shape_10_bai = 2131231804;
        public static int shape_10_huang = 2131231808;
        public static int shape_corner_blue = 2131231826;
        public static int shape_corner_select_blue = 2131231828;
        public static int shape_rect_r8_white = 2131231842;
        public static int splash = 2131231858;
        public static int tab_background_selector = 2131231868;
        public static int tab_bg = 2131231869;
        public static int white_round_bg = 2131231939;

        private drawable() {
        }
    }

    public static final class id {
        public static int aboutTv = 2131296296;
        public static int addimg1 = 2131296368;
        public static int agreen = 2131296371;
        public static int b1 = 2131296398;
        public static int b2 = 2131296399;
        public static int b3 = 2131296400;
        public static int backIv = 2131296402;
        public static int bakc_pic = 2131296409;
        public static int btn_add_pdf = 2131296474;
        public static int btn_compress_pdf = 2131296489;
        public static int button1 = 2131296533;
        public static int button2 = 2131296534;
        public static int button3 = 2131296535;
        public static int captureIv = 2131296549;
        public static int cardview1 = 2131296562;
        public static int cardview2 = 2131296563;
        public static int commit_feed = 2131296609;
        public static int contentTv = 2131296624;
        public static int convertButton = 2131296630;
        public static int edit = 2131296730;
        public static int empty_img_layout = 2131296744;
        public static int empty_pdf_layout = 2131296747;
        public static int encryptButton = 2131296750;
        public static int fab = 2131296780;
        public static int feedBack_tv = 2131296787;
        public static int feed_back_layout_1 = 2131296790;
        public static int feed_back_layout_2 = 2131296791;
        public static int finishTv = 2131296804;
        public static int gridView = 2131296850;
        public static int home_item__layout_1 = 2131296871;
        public static int home_item__layout_2 = 2131296872;
        public static int home_item__layout_3 = 2131296873;
        public static int home_item__layout_4 = 2131296874;
        public static int home_setting = 2131296876;
        public static int image = 2131296892;
        public static int image_back = 2131296897;
        public static int img = 2131296909;
        public static int include_title = 2131296919;
        public static int input_feed_back = 2131296930;
        public static int iv_image1 = 2131296972;
        public static int iv_image2 = 2131296973;
        public static int iv_image3 = 2131296974;
        public static int iv_image4 = 2131296975;
        public static int iv_image5 = 2131296976;
        public static int iv_image6 = 2131296977;
        public static int iv_image7 = 2131296978;
        public static int iv_image8 = 2131296979;
        public static int iv_image9 = 2131296980;
        public static int iv_user_head = 2131296990;
        public static int layout_images = 2131297010;
        public static int layout_progress = 2131297011;
        public static int layout_result = 2131297012;
        public static int layout_time = 2131297015;
        public static int layout_title = 2131297016;
        public static int leftBack = 2131297019;
        public static int logo = 2131297070;
        public static int mImageView1 = 2131297077;
        public static int mImageView2 = 2131297078;
        public static int mLayout1 = 2131297079;
        public static int mLayout2 = 2131297080;
        public static int mMenu1 = 2131297081;
        public static int mTVa = 2131297082;
        public static int mTVb = 2131297083;
        public static int mTVc = 2131297084;
        public static int mTVg = 2131297085;
        public static int mTVr = 2131297086;
        public static int mTVx = 2131297087;
        public static int mTVy = 2131297088;
        public static int nameTv = 2131297179;
        public static int no_img = 2131297212;
        public static int not_agreen = 2131297216;
        public static int passwordEditText = 2131297277;
        public static int passwordShowText = 2131297278;
        public static int passwordTextInputLayout = 2131297279;
        public static int pdfNameTextView = 2131297287;
        public static int pdfView = 2131297288;
        public static int progressBar1 = 2131297325;
        public static int progressBar2 = 2131297326;
        public static int progress_bar = 2131297327;
        public static int protocol_agree = 2131297330;
        public static int protocol_cancel = 2131297331;
        public static int protocol_content = 2131297332;
        public static int provcyTv = 2131297333;
        public static int push_switch = 2131297341;
        public static int root = 2131297388;
        public static int root_layout = 2131297389;
        public static int save_bt = 2131297407;
        public static int savedLocalTv = 2131297411;
        public static int saved_tv = 2131297412;
        public static int scan_parent_layout = 2131297418;
        public static int scan_top_layout = 2131297419;
        public static int search_ad_layout = 2131297434;
        public static int seekbar1 = 2131297446;
        public static int seekbar2 = 2131297447;
        public static int seekbar3 = 2131297448;
        public static int selectPdfButton = 2131297449;
        public static int showIv = 2131297477;
        public static int start_scan_bt = 2131297540;
        public static int suo = 2131297571;
        public static int tabLayout = 2131297582;
        public static int textInputEditText = 2131297608;
        public static int textInputLayout = 2131297613;
        public static int thumbnail = 2131297667;
        public static int titleTv = 2131297679;
        public static int title_back_img = 2131297680;
        public static int title_bar = 2131297681;
        public static int title_rl = 2131297684;
        public static int title_text = 2131297687;
        public static int title_tv = 2131297688;
        public static int toggle = 2131297692;
        public static int toolbar = 2131297694;
        public static int toolbar_title = 2131297695;
        public static int tp1 = 2131297705;
        public static int tp2 = 2131297706;
        public static int tv_content = 2131297737;
        public static int tv_divider = 2131297742;
        public static int tv_result = 2131297754;
        public static int tv_user = 2131297770;
        public static int txt1 = 2131297789;
        public static int txt2 = 2131297790;
        public static int userTv = 2131297811;
        public static int versionTv = 2131297820;
        public static int viewPager = 2131297825;
        public static int webview = 2131297842;
        public static int welcomTv = 2131297847;
        public static int xztp = 2131297873;
        public static int ys = 2131297877;
        public static int ys1 = 2131297878;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about_tool = 2131492893;
        public static int activity_add_password_to_pdf = 2131492897;
        public static int activity_capture_scan = 2131492913;
        public static int activity_color_picture = 2131492917;
        public static int activity_image_to_pdf = 2131492945;
        public static int activity_pdf_compress = 2131492974;
        public static int activity_pdf_to_image = 2131492975;
        public static int activity_pdf_to_img_convert = 2131492976;
        public static int activity_pic_feed_back = 2131492980;
        public static int activity_pic_policy_tools = 2131492982;
        public static int activity_pic_tools_main = 2131492984;
        public static int activity_pic_tools_setting = 2131492985;
        public static int activity_picture_blur = 2131492987;
        public static int activity_picture_color = 2131492988;
        public static int activity_picture_compress = 2131492989;
        public static int activity_picture_grey = 2131492990;
        public static int activity_picture_hide = 2131492991;
        public static int activity_picture_lowpoly = 2131492992;
        public static int activity_picture_nine = 2131492993;
        public static int activity_picture_pixel = 2131492994;
        public static int activity_picture_sketch = 2131492995;
        public static int activity_picture_text = 2131492996;
        public static int activity_save_end = 2131493011;
        public static int activity_splash_pic = 2131493022;
        public static int activity_water_mark = 2131493033;
        public static int activity_welcome = 2131493034;
        public static int dialog_privacy = 2131498263;
        public static int fragment_image_to_pdf = 2131498285;
        public static int fragment_pdf_to_img = 2131498292;
        public static int grid_item_image = 2131498309;
        public static int layout_water_mark_copy = 2131498346;
        public static int loading = 2131498348;
        public static int premiss_dialog_layout = 2131498419;
        public static int title_bar_tool = 2131498451;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_picture_water = 2131558404;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int arrow_right = 2131623950;
        public static int choosebg = 2131623969;
        public static int chooseiv_bgicon = 2131623970;
        public static int heibai_t = 2131623993;
        public static int home_item_1 = 2131623995;
        public static int home_item_2 = 2131623996;
        public static int home_item_3 = 2131623997;
        public static int home_item_4 = 2131623998;
        public static int ic_null_img = 2131624090;
        public static int ic_password_sel = 2131624091;
        public static int ic_password_unl = 2131624092;
        public static int ic_white_back = 2131624228;
        public static int icon_img_to_pdf = 2131624252;
        public static int icon_keep_sm = 2131624254;
        public static int icon_pdf_compre = 2131624258;
        public static int icon_pdf_to_img = 2131624259;
        public static int ion_camera = 2131624278;
        public static int iv_back = 2131624279;
        public static int pix_bg = 2131624369;
        public static int saveiv_bgicon = 2131624409;
        public static int setting_black_icon = 2131624424;
        public static int setting_white = 2131624428;
        public static int shibie_t = 2131624432;
        public static int top_scan_bg = 2131624459;
        public static int tupian_bianji = 2131624460;
        public static int tupian_wenjian = 2131624461;
        public static int water_banner_img = 2131624465;
        public static int water_banner_img2 = 2131624466;
        public static int wode_chuangzuo = 2131624488;
        public static int xiangsu_yishu = 2131624491;
        public static int yinhangka_t = 2131624497;

        private mipmap() {
        }
    }

    public static final class string {
        public static int about_me = 2131820587;
        public static int agree_txt = 2131820589;
        public static int app_name = 2131820593;
        public static int big_spacing = 2131820606;
        public static int cancel_txt = 2131820623;
        public static int change_pic = 2131820626;
        public static int copy_color = 2131820812;
        public static int copy_success = 2131820813;
        public static int copy_success_tips = 2131820814;
        public static int copy_success_to_shear_plate = 2131820815;
        public static int copy_success_txt = 2131820816;
        public static int copy_txt = 2131820817;
        public static int dialog_private_url = 2131820842;
        public static int dialog_txt_1 = 2131820843;
        public static int dialog_txt_2 = 2131820844;
        public static int dialog_txt_3 = 2131820845;
        public static int dialog_user_url = 2131820846;
        public static int generate_pic = 2131820869;
        public static int get_color = 2131820870;
        public static int home_item_text_1 = 2131820877;
        public static int image_compression = 2131820888;
        public static int middle_spacing = 2131821026;
        public static int ok_txt = 2131821076;
        public static int out_of_picture_range = 2131821080;
        public static int pic_color_selection = 2131821101;
        public static int pic_watermark = 2131821102;
        public static int please_examine_premiss = 2131821104;
        public static int please_input_shuiying = 2131821105;
        public static int please_select_pic = 2131821106;
        public static int premiss_get = 2131821107;
        public static int premiss_tips = 2131821108;
        public static int private_url = 2131821109;
        public static int quality_compress = 2131821113;
        public static int quality_pic = 2131821114;
        public static int quality_success = 2131821115;
        public static int red_all = 2131821129;
        public static int reelect_pic = 2131821130;
        public static int refuse_txt = 2131821131;
        public static int save_pic = 2131821137;
        public static int save_success = 2131821138;
        public static int save_to = 2131821139;
        public static int scan_for_camera = 2131821140;
        public static int scan_it_text = 2131821141;
        public static int shuiying_color = 2131821152;
        public static int shuiying_jiaodu = 2131821153;
        public static int shuiying_size = 2131821154;
        public static int small_spacing = 2131821161;
        public static int subtitle_name = 2131821188;
        public static int tips_txt = 2131821200;
        public static int tools_txt = 2131821203;
        public static int trans_txt = 2131821207;
        public static int user_url = 2131821220;
        public static int version_name = 2131821221;
        public static int warm_tips = 2131821223;
        public static int water_pic = 2131821227;
        public static int welcome_txt = 2131821229;
        public static int zoom_pic = 2131821238;
        public static int 上层图片 = 2131821243;
        public static int 下图是发送到朋友圈后的效果 = 2131821244;
        public static int 下层图片 = 2131821245;
        public static int 九宫格切图 = 2131821246;
        public static int 九宫格步骤 = 2131821247;
        public static int 保存图片 = 2131821252;
        public static int 保存成功 = 2131821253;
        public static int 像素块大小 = 2131821255;
        public static int 切片已保存 = 2131821257;
        public static int 刚刚 = 2131821258;
        public static int 删除 = 2131821259;
        public static int 取消 = 2131821263;
        public static int 图片像素化 = 2131821264;
        public static int 图片宽度 = 2131821265;
        public static int 图片转素描图 = 2131821266;
        public static int 图片转黑白 = 2131821267;
        public static int 图片颜色 = 2131821268;
        public static int 图片高度 = 2131821269;
        public static int 导出图片 = 2131821274;
        public static int 已保存到 = 2131821275;
        public static int 效果预览 = 2131821278;
        public static int 模糊程度 = 2131821283;
        public static int 毛玻璃图片生成 = 2131821284;
        public static int 温馨提示 = 2131821287;
        public static int 生成像素图 = 2131821290;
        public static int 生成图片 = 2131821291;
        public static int 确定 = 2131821292;
        public static int 纯色图制作 = 2131821293;
        public static int 背景颜色 = 2131821294;
        public static int 请先选择图片 = 2131821295;
        public static int 请输入文字内容 = 2131821297;
        public static int 转换失败 = 2131821302;
        public static int 转换成功 = 2131821303;
        public static int 选择图片 = 2131821306;
        public static int 隐藏图制作 = 2131821307;

        private string() {
        }
    }

    public static final class style {
        public static int MaterialCardViewTheme = 2131886399;
        public static int MyTabLayoutStyle = 2131886403;
        public static int MyTabTextAppearance = 2131886404;
        public static int Theme_Tools_AppBarOverlay = 2131886696;
        public static int Theme_Tools_NoActionBar = 2131886697;
        public static int Theme_Tools_PopupOverlay = 2131886698;
        public static int dialog = 2131887154;
        public static int txt_style_14_ff121212 = 2131887166;
        public static int txt_style_14_ff333333 = 2131887167;
        public static int txt_style_18_FFFFFF = 2131887168;
        public static int txt_style_18_ff121212 = 2131887169;
        public static int txt_style_20_ff121212 = 2131887170;
        public static int txt_style_22_ff121212 = 2131887171;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ColorBars = {2130968680, 2130968681, 2130968682, 2130968683};
        public static int ColorBars_bar_length = 0;
        public static int ColorBars_bar_pointer_halo_radius = 1;
        public static int ColorBars_bar_pointer_radius = 2;
        public static int ColorBars_bar_thickness = 3;
        public static int[] ColorPicker = {2130969123, 2130969124, 2130969127, 2130969128, 2130969131, 2130969132};
        public static int ColorPicker_color_center_halo_radius = 0;
        public static int ColorPicker_color_center_radius = 1;
        public static int ColorPicker_color_pointer_halo_radius = 2;
        public static int ColorPicker_color_pointer_radius = 3;
        public static int ColorPicker_color_wheel_radius = 4;
        public static int ColorPicker_color_wheel_thickness = 5;
        public static int[] NAGYRHAGA_FadingEdgeLayout = {2130969317, 2130969318, 2130969319, 2130969320, 2130969321};
        public static int NAGYRHAGA_FadingEdgeLayout_fel_edge = 0;
        public static int NAGYRHAGA_FadingEdgeLayout_fel_size_bottom = 1;
        public static int NAGYRHAGA_FadingEdgeLayout_fel_size_left = 2;
        public static int NAGYRHAGA_FadingEdgeLayout_fel_size_right = 3;
        public static int NAGYRHAGA_FadingEdgeLayout_fel_size_top = 4;

        private styleable() {
        }
    }
}
