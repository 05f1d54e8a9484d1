package com.soldezo.halant;

public final class R {
    private R() {}
    public static final class anim {
        private anim() {}

        public static final int fade_in = 0x7f03001c;
        public static final int fade_out = 0x7f03001d;
    }
    public static final class color {
        private color() {}

        public static final int black = 0x7f050021;
        public static final int blue_1 = 0x7f050022;
        public static final int blue_1_trans = 0x7f050023;
        public static final int blue_2 = 0x7f050024;
        public static final int color1 = 0x7f050036;
        public static final int color2 = 0x7f050037;
        public static final int color3 = 0x7f050038;
        public static final int color4 = 0x7f050039;
        public static final int color5 = 0x7f05003a;
        public static final int color6 = 0x7f05003b;
        public static final int color7 = 0x7f05003c;
        public static final int color8 = 0x7f05003d;
        public static final int color9 = 0x7f05003e;
        public static final int fb_color = 0x7f050087;
        public static final int gray = 0x7f05008a;
        public static final int gray_trans = 0x7f05008b;
        public static final int green = 0x7f05008c;
        public static final int light_gray = 0x7f05008f;
        public static final int light_gray2 = 0x7f050090;
        public static final int purple_200 = 0x7f05026e;
        public static final int purple_500 = 0x7f05026f;
        public static final int purple_700 = 0x7f050270;
        public static final int red_1 = 0x7f050272;
        public static final int red_2 = 0x7f050273;
        public static final int teal_200 = 0x7f050280;
        public static final int teal_700 = 0x7f050281;
        public static final int white = 0x7f050287;
        public static final int white_trans = 0x7f050288;
    }
    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 0x7f060052;
        public static final int activity_vertical_margin = 0x7f060053;
        public static final int btn_icon_size = 0x7f060059;
        public static final int btn_size = 0x7f06005a;
        public static final int fab_margin = 0x7f0600ac;
        public static final int nav_header_height = 0x7f060240;
        public static final int nav_header_vertical_spacing = 0x7f060241;
        public static final int profile_image_size = 0x7f060252;
        public static final int profile_image_size_smaller = 0x7f060253;
    }
    public static final class drawable {
        private drawable() {}

        public static final int bg_ad = 0x7f070087;
        public static final int bg_bottom_sheet = 0x7f070088;
        public static final int bg_bottom_sheet_title_bar = 0x7f070089;
        public static final int bg_btn_blue = 0x7f07008a;
        public static final int bg_btn_bottom_left = 0x7f07008b;
        public static final int bg_btn_bottom_right = 0x7f07008c;
        public static final int bg_btn_red = 0x7f07008d;
        public static final int bg_buttons_rounded = 0x7f07008e;
        public static final int bg_check = 0x7f07008f;
        public static final int bg_color_item = 0x7f070090;
        public static final int bg_icon = 0x7f070091;
        public static final int bg_main = 0x7f070092;
        public static final int bg_percent_blue = 0x7f070093;
        public static final int bg_percent_red = 0x7f070094;
        public static final int bg_selected = 0x7f070095;
        public static final int bg_watermark = 0x7f070096;
        public static final int color_txt_btn = 0x7f0700a1;
        public static final int ic_ad_main = 0x7f0700d3;
        public static final int ic_ad_replay = 0x7f0700d4;
        public static final int ic_ad_white = 0x7f0700d5;
        public static final int ic_back = 0x7f0700d6;
        public static final int ic_check = 0x7f0700d7;
        public static final int ic_check_white = 0x7f0700d8;
        public static final int ic_coin = 0x7f0700da;
        public static final int ic_coin_white = 0x7f0700db;
        public static final int ic_down = 0x7f0700dc;
        public static final int ic_facebook = 0x7f0700dd;
        public static final int ic_facebook_login = 0x7f0700de;
        public static final int ic_launcher_background = 0x7f0700e0;
        public static final int ic_launcher_foreground = 0x7f0700e1;
        public static final int ic_logo = 0x7f0700e2;
        public static final int ic_menu = 0x7f0700e6;
        public static final int ic_menu_apps = 0x7f0700e7;
        public static final int ic_menu_camera = 0x7f0700e8;
        public static final int ic_menu_challenges = 0x7f0700e9;
        public static final int ic_menu_gallery = 0x7f0700ea;
        public static final int ic_menu_home = 0x7f0700eb;
        public static final int ic_menu_login = 0x7f0700ec;
        public static final int ic_menu_logout = 0x7f0700ed;
        public static final int ic_menu_privacy = 0x7f0700ee;
        public static final int ic_menu_rateus = 0x7f0700ef;
        public static final int ic_menu_slideshow = 0x7f0700f0;
        public static final int ic_no_internet = 0x7f0700f5;
        public static final int ic_notif_icon = 0x7f0700f6;
        public static final int ic_notification = 0x7f0700f7;
        public static final int ic_replay = 0x7f0700f8;
        public static final int ic_share = 0x7f0700f9;
        public static final int ic_store = 0x7f0700fa;
        public static final int ic_up = 0x7f0700fb;
        public static final int ic_watermark = 0x7f0700fc;
        public static final int ic_x = 0x7f0700fd;
        public static final int img1 = 0x7f0700ff;
        public static final int img_noframe = 0x7f070100;
        public static final int shape_ad = 0x7f070136;
        public static final int shape_ad_1_empty = 0x7f070137;
        public static final int shape_ad_1_filled = 0x7f070138;
        public static final int shape_ad_2_empty = 0x7f070139;
        public static final int shape_ad_2_filled = 0x7f07013a;
        public static final int shape_ad_3_empty = 0x7f07013b;
        public static final int shape_ad_3_filled = 0x7f07013c;
        public static final int shape_border_white = 0x7f07013d;
        public static final int side_nav_bar = 0x7f07013e;
    }
    public static final class font {
        private font() {}

        public static final int bah_family = 0x7f080000;
        public static final int bah_regular = 0x7f080001;
    }
    public static final class id {
        private id() {}

        public static final int FirstFragment = 0x7f090005;
        public static final int SecondFragment = 0x7f09000d;
        public static final int action_FirstFragment_to_SecondFragment = 0x7f090036;
        public static final int action_SecondFragment_to_FirstFragment = 0x7f090037;
        public static final int action_settings = 0x7f090048;
        public static final int app_bar_main = 0x7f090058;
        public static final int btn_ad = 0x7f090078;
        public static final int btn_back = 0x7f090079;
        public static final int btn_buy = 0x7f09007a;
        public static final int btn_cancel = 0x7f09007b;
        public static final int btn_challenge = 0x7f09007c;
        public static final int btn_challenge_now = 0x7f09007d;
        public static final int btn_change_color = 0x7f09007e;
        public static final int btn_change_frame = 0x7f09007f;
        public static final int btn_close = 0x7f090080;
        public static final int btn_facebook = 0x7f090081;
        public static final int btn_fb = 0x7f090082;
        public static final int btn_female = 0x7f090083;
        public static final int btn_guest = 0x7f090084;
        public static final int btn_male = 0x7f090085;
        public static final int btn_menu = 0x7f090086;
        public static final int btn_next = 0x7f090087;
        public static final int btn_ok = 0x7f090088;
        public static final int btn_play = 0x7f090089;
        public static final int btn_read = 0x7f09008a;
        public static final int btn_replay = 0x7f09008b;
        public static final int btn_share = 0x7f09008c;
        public static final int btn_store = 0x7f09008d;
        public static final int btn_watch_ad = 0x7f09008e;
        public static final int button_first = 0x7f090091;
        public static final int button_second = 0x7f090092;
        public static final int cl_after_click = 0x7f0900a9;
        public static final int cl_content = 0x7f0900aa;
        public static final int cl_main = 0x7f0900ab;
        public static final int cl_topbar = 0x7f0900ac;
        public static final int content_main = 0x7f0900c5;
        public static final int drawer_layout = 0x7f0900ed;
        public static final int err_btn = 0x7f0900fa;
        public static final int err_txt = 0x7f0900fb;
        public static final int fl_fragment = 0x7f090106;
        public static final int fl_loading = 0x7f090107;
        public static final int fl_selected = 0x7f090108;
        public static final int fr_ad1 = 0x7f09010c;
        public static final int fr_ad2 = 0x7f09010d;
        public static final int fr_ad3 = 0x7f09010e;
        public static final int fr_container = 0x7f09010f;
        public static final int fr_loading = 0x7f090110;
        public static final int fr_percent1 = 0x7f090111;
        public static final int fr_percent2 = 0x7f090112;
        public static final int guideline2 = 0x7f09011f;
        public static final int guideline3 = 0x7f090120;
        public static final int guideline4 = 0x7f090121;
        public static final int guideline5 = 0x7f090122;
        public static final int guideline6 = 0x7f090123;
        public static final int imageView = 0x7f090131;
        public static final int img_ad = 0x7f090135;
        public static final int img_check = 0x7f090136;
        public static final int img_color = 0x7f090137;
        public static final int img_direction = 0x7f090138;
        public static final int img_err = 0x7f090139;
        public static final int img_image = 0x7f09013a;
        public static final int img_main = 0x7f09013b;
        public static final int img_profile = 0x7f09013c;
        public static final int img_profile1 = 0x7f09013d;
        public static final int img_profile2 = 0x7f09013e;
        public static final int img_watermark = 0x7f09013f;
        public static final int include = 0x7f090141;
        public static final int include2 = 0x7f090142;
        public static final int include3 = 0x7f090143;
        public static final int include_banner = 0x7f090144;
        public static final int include_err_msg = 0x7f090145;
        public static final int linearLayout = 0x7f090159;
        public static final int ll_buttom_btns = 0x7f09015c;
        public static final int ll_first = 0x7f09015d;
        public static final int ll_main = 0x7f09015e;
        public static final int ll_name = 0x7f09015f;
        public static final int ll_percent = 0x7f090160;
        public static final int ll_second = 0x7f090161;
        public static final int ll_share_btns = 0x7f090162;
        public static final int ll_watch_ad = 0x7f090163;
        public static final int mobile_navigation = 0x7f090181;
        public static final int mv_ad = 0x7f0901a3;
        public static final int mv_answer1 = 0x7f0901a4;
        public static final int mv_answer2 = 0x7f0901a5;
        public static final int mv_color = 0x7f0901a6;
        public static final int mv_main = 0x7f0901a7;
        public static final int mv_or = 0x7f0901a8;
        public static final int nav_challenge = 0x7f0901a9;
        public static final int nav_graph = 0x7f0901ab;
        public static final int nav_home = 0x7f0901ac;
        public static final int nav_host_fragment_content_main = 0x7f0901ae;
        public static final int nav_host_fragment_content_pop_login = 0x7f0901af;
        public static final int nav_login = 0x7f0901b0;
        public static final int nav_logout = 0x7f0901b1;
        public static final int nav_our_apps = 0x7f0901b2;
        public static final int nav_privacy = 0x7f0901b3;
        public static final int nav_rate_us = 0x7f0901b4;
        public static final int nav_share = 0x7f0901b5;
        public static final int nav_store = 0x7f0901b6;
        public static final int nav_view = 0x7f0901b7;
        public static final int pr_loading = 0x7f0901e4;
        public static final int pr_loading_answer = 0x7f0901e5;
        public static final int pr_loading_image = 0x7f0901e6;
        public static final int rb_private = 0x7f0901ed;
        public static final int rb_public = 0x7f0901ee;
        public static final int rg_challenge = 0x7f0901f1;
        public static final int rv_main = 0x7f0901f8;
        public static final int sc_main = 0x7f0901fc;
        public static final int textview_first = 0x7f09025c;
        public static final int textview_second = 0x7f09025d;
        public static final int tv_answer1 = 0x7f09026e;
        public static final int tv_answer2 = 0x7f09026f;
        public static final int tv_challenge_name = 0x7f090270;
        public static final int tv_challenge_note = 0x7f090271;
        public static final int tv_challnger_name = 0x7f090272;
        public static final int tv_coin = 0x7f090273;
        public static final int tv_coins = 0x7f090274;
        public static final int tv_count = 0x7f090275;
        public static final int tv_err_msg = 0x7f090276;
        public static final int tv_info = 0x7f090277;
        public static final int tv_msg = 0x7f090278;
        public static final int tv_name = 0x7f090279;
        public static final int tv_name1 = 0x7f09027a;
        public static final int tv_name2 = 0x7f09027b;
        public static final int tv_note = 0x7f09027c;
        public static final int tv_or = 0x7f09027d;
        public static final int tv_percent1 = 0x7f09027e;
        public static final int tv_percent2 = 0x7f09027f;
        public static final int tv_price = 0x7f090280;
        public static final int tv_title = 0x7f090281;
        public static final int tv_title1 = 0x7f090282;
        public static final int tv_title2 = 0x7f090283;
        public static final int view2 = 0x7f09028b;
    }
    public static final class layout {
        private layout() {}

        public static final int activity_challenge_report = 0x7f0c001c;
        public static final int activity_login = 0x7f0c001d;
        public static final int activity_main = 0x7f0c001e;
        public static final int activity_popup_login = 0x7f0c001f;
        public static final int activity_quiz = 0x7f0c0020;
        public static final int activity_report = 0x7f0c0021;
        public static final int activity_splash = 0x7f0c0022;
        public static final int activity_store = 0x7f0c0023;
        public static final int app_bar_back = 0x7f0c0025;
        public static final int app_bar_back_share = 0x7f0c0026;
        public static final int app_bar_main = 0x7f0c0027;
        public static final int content_main = 0x7f0c0033;
        public static final int content_pop_login = 0x7f0c0034;
        public static final int dialog_change_color = 0x7f0c0045;
        public static final int dialog_change_frame = 0x7f0c0046;
        public static final int fragment_challenge = 0x7f0c0047;
        public static final int fragment_first = 0x7f0c0048;
        public static final int fragment_home = 0x7f0c0049;
        public static final int fragment_second = 0x7f0c004a;
        public static final int fragment_store = 0x7f0c004b;
        public static final int include_banner = 0x7f0c004d;
        public static final int include_err_msg_big = 0x7f0c004e;
        public static final int item_challenge = 0x7f0c004f;
        public static final int item_color = 0x7f0c0050;
        public static final int item_frame = 0x7f0c0051;
        public static final int item_quiz = 0x7f0c0052;
        public static final int item_store = 0x7f0c0053;
        public static final int nav_header_main = 0x7f0c008a;
        public static final int popup_accept_challenge = 0x7f0c009b;
        public static final int popup_ad = 0x7f0c009c;
        public static final int popup_challenge = 0x7f0c009d;
        public static final int popup_gender = 0x7f0c009e;
        public static final int popup_login = 0x7f0c009f;
        public static final int popup_no_coins = 0x7f0c00a0;
        public static final int popup_preview = 0x7f0c00a1;
        public static final int popup_success = 0x7f0c00a2;
        public static final int view_popup_notification = 0x7f0c00b6;
    }
    public static final class menu {
        private menu() {}

        public static final int activity_main_drawer = 0x7f0d0000;
        public static final int main = 0x7f0d0001;
    }
    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_background = 0x7f0e0001;
        public static final int ic_launcher_foreground = 0x7f0e0002;
        public static final int ic_launcher_round = 0x7f0e0003;
    }
    public static final class navigation {
        private navigation() {}

        public static final int mobile_navigation = 0x7f0f0000;
        public static final int nav_graph = 0x7f0f0001;
    }
    public static final class string {
        private string() {}

        public static final int action_settings = 0x7f12001b;
        public static final int action_sign_in = 0x7f12001c;
        public static final int action_sign_in_short = 0x7f12001d;
        public static final int ad_dont_skip = 0x7f12001e;
        public static final int ad_try_again = 0x7f12001f;
        public static final int ad_watch_ad = 0x7f120020;
        public static final int ad_watch_ad_msg = 0x7f120021;
        public static final int admob_app_id = 0x7f120022;
        public static final int app_name = 0x7f120024;
        public static final int banner_id = 0x7f120026;
        public static final int banner_id_test = 0x7f120027;
        public static final int buy_err_cancel = 0x7f12002a;
        public static final int buy_err_msg = 0x7f12002b;
        public static final int buy_err_store = 0x7f12002c;
        public static final int challenge_already_played_note = 0x7f12002e;
        public static final int challenge_friends_next = 0x7f12002f;
        public static final int challenge_friends_private = 0x7f120030;
        public static final int challenge_friends_private_desc = 0x7f120031;
        public static final int challenge_friends_public = 0x7f120032;
        public static final int challenge_friends_public_desc = 0x7f120033;
        public static final int challenge_friends_share = 0x7f120034;
        public static final int challenge_friends_title = 0x7f120035;
        public static final int challenge_intro1 = 0x7f120036;
        public static final int challenge_intro1_female = 0x7f120037;
        public static final int challenge_intro2 = 0x7f120038;
        public static final int challenge_paticpate = 0x7f120039;
        public static final int change_color_title = 0x7f12003a;
        public static final int change_frame_buy = 0x7f12003b;
        public static final int change_frame_title = 0x7f12003c;
        public static final int default_web_client_id = 0x7f12006c;
        public static final int facebook_app_id = 0x7f120071;
        public static final int facebook_client_token = 0x7f120072;
        public static final int fb_login_protocol_scheme = 0x7f120076;
        public static final int first_fragment_label = 0x7f120078;
        public static final int gcm_defaultSenderId = 0x7f120079;
        public static final int google_api_key = 0x7f12007a;
        public static final int google_app_id = 0x7f12007b;
        public static final int google_crash_reporting_api_key = 0x7f12007c;
        public static final int google_storage_bucket = 0x7f12007d;
        public static final int hello_blank_fragment = 0x7f12007e;
        public static final int hello_first_fragment = 0x7f12007f;
        public static final int hello_second_fragment = 0x7f120080;
        public static final int inter_id = 0x7f120083;
        public static final int inter_id_test = 0x7f120084;
        public static final int invalid_password = 0x7f120085;
        public static final int invalid_username = 0x7f120086;
        public static final int login__challenge_msg = 0x7f120088;
        public static final int login_failed = 0x7f120089;
        public static final int login_fb = 0x7f12008a;
        public static final int login_female = 0x7f12008b;
        public static final int login_gender = 0x7f12008c;
        public static final int login_guest = 0x7f12008d;
        public static final int login_male = 0x7f12008e;
        public static final int login_msg = 0x7f12008f;
        public static final int login_note = 0x7f120090;
        public static final int login_title = 0x7f120091;
        public static final int menu_challenge = 0x7f1200bf;
        public static final int menu_home = 0x7f1200c0;
        public static final int menu_login = 0x7f1200c1;
        public static final int menu_logout = 0x7f1200c2;
        public static final int menu_our_apps = 0x7f1200c3;
        public static final int menu_privacy = 0x7f1200c4;
        public static final int menu_rate_us = 0x7f1200c5;
        public static final int menu_share = 0x7f1200c6;
        public static final int menu_store = 0x7f1200c7;
        public static final int nav_header_desc = 0x7f1200f4;
        public static final int nav_header_subtitle = 0x7f1200f5;
        public static final int nav_header_title = 0x7f1200f6;
        public static final int navigation_drawer_close = 0x7f1200f7;
        public static final int navigation_drawer_open = 0x7f1200f8;
        public static final int next = 0x7f1200f9;
        public static final int no_challenges = 0x7f1200fa;
        public static final int no_internet = 0x7f1200fb;
        public static final int no_internet_retry = 0x7f1200fc;
        public static final int our_apps_link = 0x7f120108;
        public static final int previous = 0x7f12010e;
        public static final int privacy_link = 0x7f12010f;
        public static final int project_id = 0x7f120110;
        public static final int prompt_email = 0x7f120111;
        public static final int prompt_password = 0x7f120112;
        public static final int quiz_challenge = 0x7f120113;
        public static final int quiz_challenge_error = 0x7f120114;
        public static final int quiz_next = 0x7f120115;
        public static final int quiz_or = 0x7f120116;
        public static final int quiz_play = 0x7f120117;
        public static final int quiz_question = 0x7f120118;
        public static final int quiz_replay = 0x7f120119;
        public static final int quiz_show_result = 0x7f12011a;
        public static final int rate_link = 0x7f12011b;
        public static final int report_change_color = 0x7f12011c;
        public static final int report_change_frame = 0x7f12011d;
        public static final int rewarded_id = 0x7f12011e;
        public static final int rewarded_id_test = 0x7f12011f;
        public static final int second_fragment_label = 0x7f120128;
        public static final int store_ad_note = 0x7f12012a;
        public static final int store_note = 0x7f12012b;
        public static final int store_ok = 0x7f12012c;
        public static final int store_success = 0x7f12012d;
        public static final int title_activity_main = 0x7f12012e;
        public static final int title_activity_pop_login = 0x7f12012f;
        public static final int title_activity_popup_login = 0x7f120130;
        public static final int welcome = 0x7f120132;
    }
    public static final class style {
        private style() {}

        public static final int AppBottomSheetDialogTheme = 0x7f130008;
        public static final int AppModalStyle = 0x7f130009;
        public static final int ButtonBottomRectStyle = 0x7f130113;
        public static final int ButtonRectStyle = 0x7f130114;
        public static final int ButtonRectStyleBlue = 0x7f130115;
        public static final int ButtonRectStyleRed = 0x7f130116;
        public static final int ButtonRoundStyle = 0x7f130117;
        public static final int TextButton = 0x7f130201;
        public static final int TextExtraLarge = 0x7f130202;
        public static final int TextExtraLargeBold = 0x7f130203;
        public static final int TextInBetweenLargeBold = 0x7f130204;
        public static final int TextLarge = 0x7f130205;
        public static final int TextLargeBold = 0x7f130206;
        public static final int TextMid = 0x7f130207;
        public static final int TextMidBold = 0x7f130208;
        public static final int TextSmall = 0x7f130209;
        public static final int TextSmallBold = 0x7f13020a;
        public static final int TextSmaller = 0x7f13020b;
        public static final int TextSmallerBold = 0x7f13020c;
        public static final int Textbah = 0x7f13020d;
        public static final int Theme_HalAnt = 0x7f13022a;
        public static final int Theme_HalAnt_AppBarOverlay = 0x7f13022b;
        public static final int Theme_HalAnt_NoActionBar = 0x7f13022c;
        public static final int Theme_HalAnt_PopupOverlay = 0x7f13022d;
        public static final int Theme_Transparent_Dialog = 0x7f130278;
        public static final int TransparentDialog = 0x7f1302db;
    }
    public static final class xml {
        private xml() {}

        public static final int filepaths = 0x7f150000;
    }
}
