package com.evrozo.animeinfo;

public final class R {

    public static final class color {

        public static int black = 2131034145;

        public static int bottom_navigation_colors_icon = 2131034158;

        public static int bottom_navigation_colors_selected = 2131034159;

        public static int rounded_button_text = 2131034910;

        public static int white = 2131034948;

        private color() {
        }
    }

    public static final class drawable {

        public static int baseline_add_24 = 2131165306;

        public static int baseline_arrow_back_ios_new_24 = 2131165307;

        public static int baseline_delete_outline_24 = 2131165308;

        public static int baseline_favorite_24 = 2131165309;

        public static int baseline_favorite_border_24 = 2131165310;

        public static int border_15dp_80d1b6e1 = 2131165311;

        public static int border_15dp_white = 2131165312;

        public static int border_dashed_20dp = 2131165313;

        public static int button_20dp_80d1b6e1 = 2131165322;

        public static int ic_launcher_background = 2131165356;

        public static int ic_launcher_foreground = 2131165357;

        public static int icon_image_upload = 2131165366;

        public static int icon_nav_favorite = 2131165367;

        public static int icon_nav_list = 2131165368;

        public static int icon_nav_search = 2131165369;

        public static int icon_nav_settings = 2131165370;

        public static int rounded_button = 2131165481;

        public static int rounded_button_disabled = 2131165482;

        public static int rounded_button_enabled = 2131165483;

        private drawable() {
        }
    }

    public static final class id {

        public static int bnvBtn1 = 2131230814;

        public static int bnvBtn2 = 2131230815;

        public static int bnvBtn3 = 2131230816;

        public static int bnvBtn4 = 2131230817;

        public static int bnvIcon1 = 2131230818;

        public static int bnvIcon2 = 2131230819;

        public static int bnvIcon3 = 2131230820;

        public static int bnvIcon4 = 2131230821;

        public static int bnvSelected1 = 2131230822;

        public static int bnvSelected2 = 2131230823;

        public static int bnvSelected3 = 2131230824;

        public static int bnvSelected4 = 2131230825;

        public static int btnDelete = 2131230841;

        public static int btnFavorite = 2131230842;

        public static int btnSearch = 2131230843;

        public static int btnTrailer = 2131230844;

        public static int cvLoading = 2131230889;

        public static int cvScreenShot = 2131230890;

        public static int cvScreenshot = 2131230891;

        public static int iconButton = 2131230972;

        public static int ivScreenShot = 2131230996;

        public static int ivScreenshot = 2131230997;

        public static int llTitle = 2131231014;

        public static int nav_view = 2131231077;

        public static int recyclerView = 2131231136;

        public static int toolbar = 2131231253;

        public static int tvAnimeED = 2131231269;

        public static int tvAnimeFrom = 2131231270;

        public static int tvAnimeName = 2131231271;

        public static int tvAnimeOP = 2131231272;

        public static int tvAnimeScore = 2131231273;

        public static int tvAnimeStatus = 2131231274;

        public static int tvAnimeSubName = 2131231275;

        public static int tvAnimeSynopsis = 2131231276;

        public static int tvAnimeTo = 2131231277;

        public static int tvAnimeYear = 2131231278;

        public static int tvEmpty = 2131231279;

        public static int tvEpisodeTimestamp = 2131231280;

        public static int tvSimilarity = 2131231281;

        public static int tvTime = 2131231282;

        public static int tvTitle = 2131231283;

        public static int tvTotal = 2131231284;

        public static int vEmpty = 2131231302;

        public static int viewPager2 = 2131231304;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_anime_detail = 2131427356;

        public static int activity_main = 2131427357;

        public static int activity_nav_list_detail = 2131427358;

        public static int activity_result = 2131427359;

        public static int custom_bottom_navigation = 2131427360;

        public static int fragment_nav_favorite = 2131427377;

        public static int fragment_nav_list = 2131427378;

        public static int fragment_nav_search = 2131427379;

        public static int fragment_nav_settings = 2131427380;

        public static int item_anime_search_result = 2131427383;

        public static int item_favorite = 2131427394;

        public static int item_list = 2131427395;

        private layout() {
        }
    }

    public static final class mipmap {

        public static int ic_launcher = 2131623936;

        public static int ic_launcher_background = 2131623937;

        public static int ic_launcher_foreground = 2131623938;

        public static int ic_launcher_monochrome = 2131623939;

        private mipmap() {
        }
    }

    public static final class string {

        public static int alert_cancel = 2131755035;

        public static int alert_confirm = 2131755036;

        public static int alert_delete_record_message = 2131755037;

        public static int alert_delete_record_title = 2131755038;

        public static int alert_fetch_error_message = 2131755039;

        public static int alert_fetch_error_title = 2131755040;

        public static int alert_loading = 2131755041;

        public static int alert_no_network_message = 2131755042;

        public static int alert_no_network_title = 2131755043;

        public static int alert_no_result_message = 2131755044;

        public static int alert_no_result_title = 2131755045;

        public static int anime_detail_activity_ed = 2131755047;

        public static int anime_detail_activity_from = 2131755048;

        public static int anime_detail_activity_op = 2131755049;

        public static int anime_detail_activity_score = 2131755050;

        public static int anime_detail_activity_status = 2131755051;

        public static int anime_detail_activity_status_not_onair = 2131755052;

        public static int anime_detail_activity_status_onair = 2131755053;

        public static int anime_detail_activity_title = 2131755054;

        public static int anime_detail_activity_to = 2131755055;

        public static int anime_detail_activity_trailer_btn = 2131755056;

        public static int anime_detail_activity_year = 2131755057;

        public static int app_name = 2131755058;

        public static int nav_favorite_fragment_empty = 2131755185;

        public static int nav_favorite_fragment_title = 2131755186;

        public static int nav_list_fragment_empty = 2131755187;

        public static int nav_list_fragment_time = 2131755188;

        public static int nav_list_fragment_title = 2131755189;

        public static int nav_search_fragment_search = 2131755190;

        public static int nav_search_fragment_select_photo = 2131755191;

        public static int nav_search_fragment_select_photo_hint = 2131755192;

        public static int nav_search_fragment_title = 2131755193;

        public static int nav_settings_fragment_intro = 2131755194;

        public static int nav_settings_fragment_library = 2131755195;

        public static int nav_settings_fragment_source = 2131755196;

        public static int nav_settings_fragment_title = 2131755197;

        public static int result_activity_episode_timestamp = 2131755203;

        public static int result_activity_similarity = 2131755204;

        public static int result_activity_title = 2131755205;

        public static int result_activity_total = 2131755206;

        private string() {
        }
    }

    public static final class style {

        public static int Base_Theme_AniSearch = 2131820619;

        public static int Theme_AniSearch = 2131821073;

        private style() {
        }
    }

    public static final class xml {

        public static int backup_rules = 2131951616;

        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }

    private R() {
    }
}
