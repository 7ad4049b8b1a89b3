package com.vellatro.movieflix;

public final class R {

    public static final class id {
        public static final int Container = 2131230724;
        public static final int Verson = 2131230735;
        public static final int action_favorite = 2131230780;
        public static final int action_seasons = 2131230787;
        public static final int action_video = 2131230789;
        public static final int ad_view = 2131230792;
        public static final int app_logo_about_us = 2131230802;
        public static final int body = 2131230816;
        public static final int bottom_navigation = 2131230818;
        public static final int btn_all_video = 2131230825;
        public static final int btn_cat_video = 2131230826;
        public static final int btn_latest_season = 2131230827;
        public static final int btn_latest_video = 2131230828;
        public static final int button = 2131230830;
        public static final int button_login = 2131230832;
        public static final int button_skip = 2131230833;
        public static final int card_view = 2131230836;
        public static final int card_view2 = 2131230837;
        public static final int card_view3 = 2131230838;
        public static final int checkBox = 2131230846;
        public static final int contentDescription = 2131230860;
        public static final int content_frame = 2131230862;
        public static final int drawer_layout = 2131230897;
        public static final int edt_comment = 2131230904;
        public static final int edt_email = 2131230905;
        public static final int edt_name = 2131230906;
        public static final int edt_password = 2131230907;
        public static final int edt_phone = 2131230908;
        public static final int header = 2131230942;
        public static final int image = 2131230955;
        public static final int image2 = 2131230956;
        public static final int imageView = 2131230957;
        public static final int imageView2 = 2131230958;
        public static final int image_pop_up = 2131230959;
        public static final int image_section = 2131230960;
        public static final int image_sent = 2131230961;
        public static final int indicator_unselected_background = 2131230963;
        public static final int ivContentThumb = 2131230969;
        public static final int lay_1 = 2131230973;
        public static final int lay_2 = 2131230974;
        public static final int lay_3 = 2131230975;
        public static final int lay_all = 2131230976;
        public static final int lay_cat = 2131230977;
        public static final int lay_detail = 2131230978;
        public static final int lay_forgot = 2131230979;
        public static final int lay_latest = 2131230980;
        public static final int lay_main = 2131230981;
        public static final int lay_scroll = 2131230982;
        public static final int lay_season = 2131230983;
        public static final int lay_sign = 2131230984;
        public static final int lay_time = 2131230985;
        public static final int llSerchResponse = 2131230996;
        public static final int loadmore_progress = 2131230997;
        public static final int lytAbout = 2131230998;
        public static final int lytPrivacy = 2131230999;
        public static final int lytRateApp = 2131231000;
        public static final int menu_fav = 2131231026;
        public static final int menu_go_home = 2131231027;
        public static final int menu_go_latest = 2131231028;
        public static final int menu_go_rate = 2131231029;
        public static final int menu_go_setting = 2131231030;
        public static final int menu_go_share = 2131231031;
        public static final int menu_share = 2131231032;
        public static final int navigation_view = 2131231075;
        public static final int nonVideoLayout = 2131231078;
        public static final int option_add_favourite = 2131231088;
        public static final int option_remove_favourite = 2131231089;
        public static final int progressBar = 2131231107;
        public static final int progress_indicator = 2131231110;
        public static final int reload = 2131231114;
        public static final int rootLayout = 2131231120;
        public static final int rvSearchResponse = 2131231124;
        public static final int rvSeasonsListing = 2131231125;
        public static final int rv_all_video = 2131231126;
        public static final int rv_cat_video = 2131231127;
        public static final int rv_comment_video = 2131231128;
        public static final int rv_episodes = 2131231129;
        public static final int rv_latest_seasons = 2131231130;
        public static final int rv_latest_video = 2131231131;
        public static final int rv_most_video = 2131231132;
        public static final int rv_video = 2131231133;
        public static final int scrollView = 2131231142;
        public static final int search = 2131231144;
        public static final int searchContent = 2131231145;
        public static final int seasonno = 2131231170;
        public static final int sec_bottom = 2131231171;
        public static final int switch_notification = 2131231208;
        public static final int text = 2131231223;
        public static final int textSeasonNumber = 2131231226;
        public static final int textView = 2131231231;
        public static final int textView2 = 2131231232;
        public static final int textView_for = 2131231233;
        public static final int text_app_name = 2131231235;
        public static final int text_category = 2131231236;
        public static final int text_comment = 2131231237;
        public static final int text_company = 2131231238;
        public static final int text_contact = 2131231239;
        public static final int text_desc = 2131231240;
        public static final int text_email = 2131231241;
        public static final int text_time = 2131231245;
        public static final int text_user = 2131231246;
        public static final int text_version = 2131231247;
        public static final int text_view = 2131231248;
        public static final int text_website = 2131231249;
        public static final int toolbar = 2131231261;
        public static final int toolbar_main = 2131231262;
        public static final int tvEpisodeDescription = 2131231274;
        public static final int tvEpisodeTitle = 2131231275;
        public static final int tvNoRecordFound = 2131231276;
        public static final int tvReleaseDate = 2131231277;
        public static final int tvSearchText = 2131231278;
        public static final int tvWatchnow = 2131231279;
        public static final int txt_all_video = 2131231280;
        public static final int txt_all_video_no = 2131231281;
        public static final int txt_cat_video = 2131231282;
        public static final int txt_cat_video_no = 2131231283;
        public static final int txt_comment = 2131231284;
        public static final int txt_comment_all = 2131231285;
        public static final int txt_comment_no = 2131231286;
        public static final int txt_latest_season = 2131231287;
        public static final int txt_latest_video = 2131231288;
        public static final int txt_latest_video_no = 2131231289;
        public static final int txt_no = 2131231290;
        public static final int txt_video = 2131231291;
        public static final int videoLayout = 2131231298;
        public static final int viewBase = 2131231299;
        public static final int viewPager = 2131231300;
        public static final int view_pager_tab = 2131231302;
        public static final int vpResponse = 2131231311;
        public static final int webView = 2131231312;
        public static final int webview = 2131231313;

        private id() {
        }
    }

    public static final class color {
        public static final int about_text = 2131034137;
        public static final int about_title = 2131034138;
        public static final int agree_disable = 2131034141;
        public static final int agree_enable = 2131034142;
        public static final int background = 2131034145;
        public static final int black = 2131034150;
        public static final int bottomNavbg = 2131034151;
        public static final int bottom_state_list = 2131034152;
        public static final int card_view_white = 2131034165;
        public static final int circle_normal = 2131034170;
        public static final int colorAccent = 2131034171;
        public static final int colorPrimary = 2131034172;
        public static final int colorPrimaryDark = 2131034173;
        public static final int comment_divider = 2131034174;
        public static final int correct = 2131034186;
        public static final int divider_drawer = 2131034229;
        public static final int divider_profile = 2131034230;
        public static final int gray = 2131034235;
        public static final int ic_launcher_background = 2131034238;
        public static final int incorrect = 2131034239;
        public static final int login_text = 2131034240;
        public static final int navigation_bg = 2131034864;
        public static final int navigation_bottom_checked = 2131034865;
        public static final int navigation_bottom_default = 2131034866;
        public static final int navigation_checked = 2131034867;
        public static final int navigation_default = 2131034868;
        public static final int navigation_item_bg_checked = 2131034869;
        public static final int navigation_item_bg_default = 2131034870;
        public static final int non_select_dot = 2131034871;
        public static final int orange = 2131034874;
        public static final int placeholder_color = 2131034875;
        public static final int select_dot = 2131034890;
        public static final int state_list = 2131034891;
        public static final int switch_thumbTint = 2131034892;
        public static final int switch_trackTint = 2131034899;
        public static final int text_login = 2131034900;
        public static final int text_title = 2131034901;
        public static final int white = 2131034904;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_alpha = 2131165307;
        public static final int bg_left_drawer = 2131165308;
        public static final int bg_splash = 2131165309;
        public static final int bottom_category = 2131165310;
        public static final int bottom_favourite = 2131165311;
        public static final int bottom_home = 2131165312;
        public static final int bottom_video = 2131165313;
        public static final int cat_trans_background = 2131165322;
        public static final int comment_button = 2131165323;
        public static final int cursor_black = 2131165343;
        public static final int cursor_white = 2131165344;
        public static final int default_video_poster = 2131165345;
        public static final int edittext_background = 2131165351;
        public static final int gradient_card = 2131165354;
        public static final int gradient_card_home = 2131165355;
        public static final int home_title_gradient = 2131165356;
        public static final int home_title_gradient_right = 2131165357;
        public static final int ic_ab_user = 2131165358;
        public static final int ic_ab_version = 2131165359;
        public static final int ic_ab_web = 2131165360;
        public static final int ic_arrow_right = 2131165362;
        public static final int ic_content_views = 2131165365;
        public static final int ic_d_category = 2131165366;
        public static final int ic_d_favorite = 2131165367;
        public static final int ic_d_home = 2131165368;
        public static final int ic_d_latest = 2131165369;
        public static final int ic_d_login = 2131165370;
        public static final int ic_d_logout = 2131165371;
        public static final int ic_d_profile = 2131165372;
        public static final int ic_d_rate = 2131165373;
        public static final int ic_d_setting = 2131165374;
        public static final int ic_d_share = 2131165375;
        public static final int ic_email = 2131165376;
        public static final int ic_fav = 2131165377;
        public static final int ic_fav_hov = 2131165378;
        public static final int ic_heart_filled = 2131165379;
        public static final int ic_launcher = 2131165381;
        public static final int ic_list_category = 2131165382;
        public static final int ic_more_pop = 2131165386;
        public static final int ic_movies = 2131165387;
        public static final int ic_onesignal_large_icon_default = 2131165392;
        public static final int ic_password = 2131165393;
        public static final int ic_phone = 2131165394;
        public static final int ic_play_player = 2131165395;
        public static final int ic_search = 2131165396;
        public static final int ic_search_new = 2131165398;
        public static final int ic_share = 2131165399;
        public static final int ic_stat_onesignal_default = 2131165400;
        public static final int ic_user = 2131165401;
        public static final int ic_view = 2131165402;
        public static final int ic_view_all = 2131165403;
        public static final int icon_login = 2131165404;
        public static final int line_about = 2131165405;
        public static final int login_line = 2131165406;
        public static final int login_logo = 2131165407;
        public static final int more_button = 2131165429;
        public static final int nav_item_bg = 2131165467;
        public static final int nonselecteditem_dot = 2131165469;
        public static final int pip_square = 2131165482;
        public static final int placeholder = 2131165483;
        public static final int placeholder_square = 2131165484;
        public static final int play = 2131165485;
        public static final int recyclerview_scrollbar = 2131165486;
        public static final int rounded_button_empty = 2131165487;
        public static final int rounded_button_filled = 2131165488;
        public static final int rounded_edittext_border = 2131165489;
        public static final int rounded_empty_dark = 2131165490;
        public static final int rounded_filled_green = 2131165491;
        public static final int selecteditem_dot = 2131165492;
        public static final int send = 2131165493;
        public static final int send_right = 2131165494;
        public static final int shadow_bottom = 2131165495;
        public static final int sidebar_bg = 2131165496;
        public static final int splash_background = 2131165497;
        public static final int splash_screen = 2131165498;
        public static final int statusbar_gradient = 2131165499;
        public static final int time_button = 2131165501;
        public static final int toolbar_gradient = 2131165502;
        public static final int translucent_bg = 2131165505;
        public static final int white_icon_app = 2131165506;
        public static final int white_login_square = 2131165507;
        public static final int white_update_square = 2131165509;

        private drawable() {
        }
    }

    private R() {
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;
        public static final int button_padding = 2131099734;
        public static final int corner_rad_gift_btn = 2131099746;
        public static final int design_navigation_icon_padding = 2131099772;
        public static final int dimen_10 = 2131099796;
        public static final int dimen_100 = 2131099797;
        public static final int dimen_110 = 2131099798;
        public static final int dimen_12 = 2131099799;
        public static final int dimen_120 = 2131099800;
        public static final int dimen_14 = 2131099801;
        public static final int dimen_15 = 2131099802;
        public static final int dimen_17 = 2131099803;
        public static final int dimen_2 = 2131099804;
        public static final int dimen_20 = 2131099805;
        public static final int dimen_25 = 2131099806;
        public static final int dimen_3 = 2131099807;
        public static final int dimen_30 = 2131099808;
        public static final int dimen_4 = 2131099809;
        public static final int dimen_40 = 2131099810;
        public static final int dimen_5 = 2131099811;
        public static final int dimen_50 = 2131099812;
        public static final int dimen_60 = 2131099813;
        public static final int dimen_70 = 2131099814;
        public static final int dimen_8 = 2131099815;
        public static final int dimen_80 = 2131099816;
        public static final int dimen_90 = 2131099817;
        public static final int enchanted_view_pager_margin = 2131099820;
        public static final int fab_margin = 2131099821;
        public static final int form_layout_padding = 2131099825;
        public static final int height_episode = 2131099826;
        public static final int item_offset = 2131099834;
        public static final int margin_pad_10 = 2131100200;
        public static final int margin_pad_12 = 2131100201;
        public static final int margin_pad_14 = 2131100202;
        public static final int margin_pad_16 = 2131100203;
        public static final int margin_pad_20 = 2131100204;
        public static final int margin_pad_24 = 2131100205;
        public static final int margin_pad_4 = 2131100206;
        public static final int margin_pad_6 = 2131100207;
        public static final int margin_pad_8 = 2131100208;
        public static final int text_size_description = 2131100457;
        public static final int text_size_large = 2131100458;
        public static final int text_size_larger = 2131100459;
        public static final int text_size_larger_medidum = 2131100460;
        public static final int text_size_largest = 2131100461;
        public static final int text_size_medium = 2131100462;
        public static final int text_size_medium1 = 2131100463;
        public static final int text_size_moderate = 2131100464;
        public static final int text_size_small = 2131100465;
        public static final int text_size_smaller = 2131100466;
        public static final int text_size_smallest = 2131100467;
        public static final int width_episode = 2131100476;

        private dimen() {
        }
    }

    public static final class menu {
        public static final int bottom_navigation = 2131558400;
        public static final int menu_detail = 2131558401;
        public static final int menu_drawer = 2131558402;
        public static final int menu_search = 2131558403;
        public static final int popup_menu = 2131558404;
        public static final int vimeo = 2131558405;

        private menu() {
        }
    }

    public static final class layout {
        public static final int activity_about_us = 2131427356;
        public static final int activity_comment = 2131427357;
        public static final int activity_forgot = 2131427358;
        public static final int activity_main = 2131427359;
        public static final int activity_myweb = 2131427360;
        public static final int activity_privacy_policy = 2131427361;
        public static final int activity_search = 2131427362;
        public static final int activity_season_detail = 2131427363;
        public static final int activity_sign_in = 2131427364;
        public static final int activity_sign_up = 2131427365;
        public static final int activity_video_detail = 2131427366;
        public static final int activity_web = 2131427367;
        public static final int category_movie_fragment = 2131427371;
        public static final int category_season_fragment = 2131427372;
        public static final int fragment_all_video = 2131427389;
        public static final int fragment_category = 2131427390;
        public static final int fragment_favorite = 2131427391;
        public static final int fragment_home = 2131427392;
        public static final int fragment_list_categories = 2131427393;
        public static final int fragment_profile = 2131427394;
        public static final int fragment_season_listing = 2131427395;
        public static final int fragment_setting = 2131427396;
        public static final int item_episodes = 2131427397;
        public static final int item_progress = 2131427398;
        public static final int item_search_movie = 2131427399;
        public static final int item_search_season = 2131427400;
        public static final int item_season_listing = 2131427401;
        public static final int left_nav_header = 2131427402;
        public static final int movie_search_response_fragment = 2131427422;
        public static final int row_all_item = 2131427461;
        public static final int row_cat_item = 2131427462;
        public static final int row_comment_item = 2131427463;
        public static final int row_cross_line = 2131427464;
        public static final int row_home_cat_item = 2131427465;
        public static final int row_home_latest_item = 2131427466;
        public static final int row_home_seasons = 2131427467;
        public static final int row_slider_item = 2131427468;
        public static final int row_toolbar = 2131427469;
        public static final int season_search_response_fragment = 2131427470;
        public static final int video_loading_progress = 2131427475;
        public static final int view_loading_video = 2131427476;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int app_icon = 2131623936;
        public static final int ic_launcher = 2131623937;
        public static final int ic_launcher_foreground = 2131623938;
        public static final int ic_launcher_round = 2131623939;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int BANNER_LIVE = 2131820544;
        public static final int about = 2131820572;
        public static final int admob_app_id = 2131820573;
        public static final int all_video = 2131820574;
        public static final int already_account_sign_in = 2131820575;
        public static final int app_name = 2131820577;
        public static final int author = 2131820579;
        public static final int comment_require = 2131820590;
        public static final int comment_video = 2131820591;
        public static final int comment_view_all = 2131820592;
        public static final int comment_view_no = 2131820593;
        public static final int company = 2131820612;
        public static final int contact = 2131820613;
        public static final int description_title = 2131820615;
        public static final int dont_account = 2131820616;
        public static final int download_Player = 2131820617;
        public static final int download_Player_msg = 2131820618;
        public static final int drawer_close = 2131820619;
        public static final int drawer_open = 2131820620;
        public static final int email = 2131820621;
        public static final int error_login_failed = 2131820624;
        public static final int error_player = 2131820625;
        public static final int error_title = 2131820626;
        public static final int exit_msg = 2131820627;
        public static final int exit_no = 2131820628;
        public static final int exit_yes = 2131820629;
        public static final int favourite_add = 2131820636;
        public static final int favourite_remove = 2131820637;
        public static final int forgot_password = 2131820638;
        public static final int forgot_submit = 2131820639;
        public static final int forgot_title = 2131820640;
        public static final int isRTL = 2131820644;
        public static final int latest_category = 2131820646;
        public static final int latest_video = 2131820647;
        public static final int lbl_episodes = 2131820648;
        public static final int lbl_home_season = 2131820649;
        public static final int lbl_search_subtitle = 2131820650;
        public static final int lbl_search_text = 2131820651;
        public static final int lbl_seasons = 2131820652;
        public static final int leave_comment = 2131820653;
        public static final int loading = 2131820654;
        public static final int login = 2131820655;
        public static final int login_confirm_password = 2131820656;
        public static final int login_email = 2131820657;
        public static final int login_password = 2131820658;
        public static final int login_register = 2131820659;
        public static final int login_remember = 2131820660;
        public static final int login_require = 2131820661;
        public static final int login_signup = 2131820662;
        public static final int login_skip = 2131820663;
        public static final int login_update = 2131820664;
        public static final int logout_msg = 2131820665;
        public static final int menu_about = 2131820703;
        public static final int menu_category = 2131820704;
        public static final int menu_favorite = 2131820705;
        public static final int menu_home = 2131820706;
        public static final int menu_latest = 2131820707;
        public static final int menu_login = 2131820708;
        public static final int menu_logout = 2131820709;
        public static final int menu_more = 2131820710;
        public static final int menu_privacy = 2131820711;
        public static final int menu_profile = 2131820712;
        public static final int menu_rate = 2131820713;
        public static final int menu_season = 2131820714;
        public static final int menu_setting = 2131820715;
        public static final int menu_share = 2131820716;
        public static final int menu_video = 2131820717;
        public static final int more_btn = 2131820718;
        public static final int no_data = 2131820784;
        public static final int no_fav = 2131820785;
        public static final int no_search = 2131820786;
        public static final int no_url = 2131820787;
        public static final int notification_title = 2131820788;
        public static final int pip_mode = 2131820804;
        public static final int pip_not_support = 2131820805;
        public static final int play_more_apps = 2131820806;
        public static final int pop_favourite_add = 2131820807;
        public static final int pop_favourite_remove = 2131820808;
        public static final int related_video = 2131820809;
        public static final int search_title = 2131820818;
        public static final int share_msg = 2131820822;
        public static final int sign_up_name = 2131820825;
        public static final int sign_up_phone = 2131820826;
        public static final int tag_line = 2131820828;
        public static final int total_category = 2131820829;
        public static final int total_video = 2131820830;
        public static final int version = 2131820831;
        public static final int website = 2131820833;
        public static final int your_profile_update = 2131820834;
        public static final int youtube_api_key = 2131820835;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTabLayout = 2131886089;
        public static final int AppTabTextAppearance = 2131886090;
        public static final int AppTheme = 2131886091;
        public static final int NavigationDrawerStyle = 2131886387;
        public static final int SplashTheme = 2131886478;
        public static final int SwitchCompatStyle = 2131886479;
        public static final int YellowCheck = 2131887188;
        public static final int cursorColor = 2131887189;

        private style() {
        }
    }

    public static final class xml {
        public static final int app_tracker = 2132017152;
        public static final int configure_network_security = 2132017153;

        private xml() {
        }
    }
}
