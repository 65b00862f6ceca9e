package com.example.tallynotes;

public final class R {

  private R() {
  }

  public static final class array {

    public static int tally_type = 0x7f030004;

    private array() {
    }
  }

  public static final class color {

    public static int appbarColor = 0x7f060025;

    public static int backgroundColor = 0x7f060026;

    public static int black = 0x7f06002d;

    public static int itemBackColor = 0x7f060107;

    public static int purple_200 = 0x7f0602f4;

    public static int purple_500 = 0x7f0602f5;

    public static int purple_700 = 0x7f0602f6;

    public static int teal_200 = 0x7f06030f;

    public static int teal_700 = 0x7f060310;

    public static int white = 0x7f060338;

    private color() {
    }
  }

  public static final class drawable {

    public static int account = 0x7f080130;

    public static int add2 = 0x7f080131;

    public static int back = 0x7f080144;

    public static int btn_state_selector = 0x7f080179;

    public static int center_bt_bg = 0x7f080183;

    public static int delete2 = 0x7f0802ba;

    public static int exit = 0x7f0802d0;

    public static int gray_shape_bg = 0x7f0802f3;

    public static int head = 0x7f0802f5;

    public static int home_item_1_shap = 0x7f0802fc;

    public static int home_item_2_shap = 0x7f0802fd;

    public static int home_item_3_shap = 0x7f0802fe;

    public static int ic_launcher_background = 0x7f08032f;

    public static int ic_launcher_foreground = 0x7f080330;

    public static int income_1 = 0x7f0803a1;

    public static int income_2 = 0x7f0803a2;

    public static int login_logo = 0x7f0803b3;

    public static int look = 0x7f0803b4;

    public static int password = 0x7f0803fb;

    public static int register_logo = 0x7f08041a;

    public static int revenue = 0x7f08041d;

    public static int save_note2 = 0x7f08042a;

    public static int statics = 0x7f080476;

    private drawable() {
    }
  }

  public static final class id {

    public static int add = 0x7f09006c;

    public static int btn_accounting = 0x7f0900d8;

    public static int btn_add = 0x7f0900d9;

    public static int btn_budget = 0x7f0900df;

    public static int btn_cal = 0x7f0900e0;

    public static int btn_change = 0x7f0900e3;

    public static int btn_check_record = 0x7f0900e6;

    public static int btn_date = 0x7f0900eb;

    public static int btn_day_search = 0x7f0900ed;

    public static int btn_delete = 0x7f0900ef;

    public static int btn_forgetPwd = 0x7f0900f5;

    public static int btn_login = 0x7f0900fa;

    public static int btn_month = 0x7f0900fd;

    public static int btn_month_search = 0x7f0900fe;

    public static int btn_out = 0x7f090105;

    public static int btn_record = 0x7f090108;

    public static int btn_register = 0x7f090109;

    public static int btn_update = 0x7f090110;

    public static int ck_rememberPwd = 0x7f090153;

    public static int dialog_add = 0x7f0901a6;

    public static int dialog_dis = 0x7f0901aa;

    public static int et_account = 0x7f0901f9;

    public static int et_date = 0x7f0901fc;

    public static int et_in_money = 0x7f0901fd;

    public static int et_in_state = 0x7f0901fe;

    public static int et_password = 0x7f0901ff;

    public static int et_reg_account = 0x7f090200;

    public static int et_reg_pwd = 0x7f090201;

    public static int fragment_container = 0x7f090241;

    public static int home_setting = 0x7f09026c;

    public static int imageView = 0x7f09027d;

    public static int imageView2 = 0x7f09027e;

    public static int imageView3 = 0x7f09027f;

    public static int imageView4 = 0x7f090280;

    public static int item_content = 0x7f0902b0;

    public static int item_look_shouzhi = 0x7f0902b7;

    public static int item_start_jilu = 0x7f0902ba;

    public static int item_suixin_jilu = 0x7f0902bb;

    public static int item_time = 0x7f0902bc;

    public static int item_today_jizhang = 0x7f0902bd;

    public static int list_date = 0x7f09030e;

    public static int list_money = 0x7f090310;

    public static int list_state = 0x7f090311;

    public static int list_type = 0x7f090312;

    public static int listview = 0x7f090313;

    public static int ll_date = 0x7f090317;

    public static int ll_month = 0x7f09031a;

    public static int lv_record = 0x7f090332;

    public static int lv_search = 0x7f090333;

    public static int ly = 0x7f090334;

    public static int manage_add = 0x7f090346;

    public static int manage_back = 0x7f090347;

    public static int note_back = 0x7f0903c1;

    public static int note_content = 0x7f0903c2;

    public static int note_delete = 0x7f0903c3;

    public static int note_main_back = 0x7f0903c4;

    public static int note_name = 0x7f0903c5;

    public static int note_save = 0x7f0903c6;

    public static int shezhiLl = 0x7f0904c1;

    public static int sp_date_type = 0x7f0904e0;

    public static int sp_month_type = 0x7f0904e1;

    public static int sp_type = 0x7f0904e4;

    public static int textView = 0x7f090555;

    public static int textView1 = 0x7f090556;

    public static int textView10 = 0x7f090557;

    public static int textView18 = 0x7f090558;

    public static int textView20 = 0x7f09055a;

    public static int textView21 = 0x7f09055b;

    public static int textView25 = 0x7f09055c;

    public static int textView26 = 0x7f09055d;

    public static int textView27 = 0x7f09055e;

    public static int textView28 = 0x7f09055f;

    public static int textView30 = 0x7f090561;

    public static int textView32 = 0x7f090562;

    public static int textView5 = 0x7f090563;

    public static int textView7 = 0x7f090564;

    public static int textView8 = 0x7f090565;

    public static int tv_date = 0x7f0905cd;

    public static int tv_month = 0x7f0905d3;

    public static int tv_show_money = 0x7f0905dd;

    public static int tv_state = 0x7f0905df;

    public static int tv_time = 0x7f0905e4;

    public static int tv_usercenter = 0x7f0905ec;

    public static int tv_username = 0x7f0905ed;

    public static int tv_welcome = 0x7f0905f1;

    public static int user_img = 0x7f090616;

    private id() {
    }
  }

  public static final class layout {

    public static int activity_homepage = 0x7f0c004f;

    public static int activity_login = 0x7f0c005b;

    public static int activity_manage = 0x7f0c0061;

    public static int activity_notepad = 0x7f0c006c;

    public static int activity_notes_main = 0x7f0c006d;

    public static int activity_record = 0x7f0c008d;

    public static int activity_register = 0x7f0c008e;

    public static int activity_search_record = 0x7f0c0098;

    public static int activity_user_info = 0x7f0c00a4;

    public static int custom_spinner_item = 0x7f0c1503;

    public static int fragment_h_page = 0x7f0c152b;

    public static int notebook_item_layout = 0x7f0c159e;

    public static int record_item_layout = 0x7f0c15b6;

    private layout() {
    }
  }

  public static final class mipmap {

    public static int arrow_item_1 = 0x7f0e000d;

    public static int ic_black_back = 0x7f0e004d;

    public static int ic_head = 0x7f0e0064;

    public static int ic_launcher = 0x7f0e0072;

    public static int ic_launcher_round = 0x7f0e0073;

    public static int ic_sszhi = 0x7f0e00ed;

    public static int note_header_icon = 0x7f0e01a9;

    public static int note_list_bg = 0x7f0e01aa;

    private mipmap() {
    }
  }

  public static final class string {

    public static int app_name = 0x7f110031;

    private string() {
    }
  }

  public static final class style {

    public static int MySpinnerStyle = 0x7f120142;

    public static int Theme_Mymemory2 = 0x7f120263;

    private style() {
    }
  }

  public static final class xml {

    public static int backup_rules = 0x7f140001;

    public static int data_extraction_rules = 0x7f140002;

    private xml() {
    }
  }
}
