/*
 * Holds 186 named int constants and nothing else, with no methods, no mutable state and no call
 * order to keep. The values run from 2131623936 to 2131624121, each one greater than the constant
 * before it, and the names appear in ascending character-code order. The value of any constant is
 * therefore 2131623936 plus its zero-based position. Names that share a prefix sit in one
 * contiguous block, so each prefix covers an unbroken range of values.
 */
package com.zenvonor.ljp;

/**
 * Every field is public static final and initialised with a literal, which makes it a compile-time
 * constant: the compiler copies the value into each class that reads it, so a changed value
 * reaches those classes only once they are recompiled.
 */
public final class StringResourceIds {
  /**
   * First and lowest value. The 16 abc_ constants take 2131623936 through 2131623951, so the last
   * of them, abc_toolbar_collapse_description, is 2131623936 + 15. Inserting a name while keeping
   * the sequence sorted and gapless would shift the value of every constant after it.
   */
  public static final int abc_action_bar_home_description = 2131623936;
  /**
   * Ordering is by character code, so a name that is a prefix of another comes first:
   * abc_action_bar_home_description precedes this one and holds the value one lower.
   */
  public static final int abc_action_bar_home_description_format = 2131623937;
  public static final int abc_action_bar_home_subtitle_description_format = 2131623938;
  public static final int abc_action_bar_up_description = 2131623939;
  public static final int abc_action_menu_overflow_description = 2131623940;
  public static final int abc_action_mode_done = 2131623941;
  public static final int abc_activity_chooser_view_see_all = 2131623942;
  /**
   * An underscore has code 95 and a lowercase c has code 99, so abc_activity_chooser_view_see_all
   * sorts, and is numbered, just before abc_activitychooserview_choose_application.
   */
  public static final int abc_activitychooserview_choose_application = 2131623943;
  public static final int abc_searchview_description_clear = 2131623944;
  public static final int abc_searchview_description_query = 2131623945;
  public static final int abc_searchview_description_search = 2131623946;
  public static final int abc_searchview_description_submit = 2131623947;
  public static final int abc_searchview_description_voice = 2131623948;
  public static final int abc_shareactionprovider_share_with = 2131623949;
  public static final int abc_shareactionprovider_share_with_application = 2131623950;
  public static final int abc_toolbar_collapse_description = 2131623951;
  /**
   * Seventeenth constant, directly after the abc_ block: 2131623936 + 16 = 2131623952.
   */
  public static final int accept = 2131623952;
  /**
   * The activity_ block runs from here to activity_vocab_test, 49 constants valued 2131623953
   * through 2131624001, grouped by their second segment in the order about, daily, fifty, home,
   * setting, vocab.
   */
  public static final int activity_about_app_description = 2131623953;
  public static final int activity_about_author = 2131623954;
  public static final int activity_about_email = 2131623955;
  public static final int activity_about_give_me_a_score = 2131623956;
  public static final int activity_about_send_email = 2131623957;
  public static final int activity_daily_day = 2131623958;
  public static final int activity_daily_fill_with_numbers = 2131623959;
  public static final int activity_daily_month = 2131623960;
  public static final int activity_daily_number_hiragana = 2131623961;
  public static final int activity_daily_numbers_kanji = 2131623962;
  public static final int activity_daily_week = 2131623963;
  public static final int activity_fifty_sound_dakuon = 2131623964;
  public static final int activity_fifty_sound_hiragana = 2131623965;
  public static final int activity_fifty_sound_kana_example = 2131623966;
  public static final int activity_fifty_sound_katakana = 2131623967;
  public static final int activity_fifty_sound_no_mistake_kana_dialog = 2131623968;
  public static final int activity_fifty_sound_seion = 2131623969;
  public static final int activity_fifty_sound_youon = 2131623970;
  /**
   * The 11 activity_home_download_item_ names occupy 2131623971 through 2131623981.
   */
  public static final int activity_home_download_item_create_date = 2131623971;
  public static final int activity_home_download_item_downloading = 2131623972;
  public static final int activity_home_download_item_install_error = 2131623973;
  public static final int activity_home_download_item_installing = 2131623974;
  public static final int activity_home_download_item_jlpt_example = 2131623975;
  public static final int activity_home_download_item_kana = 2131623976;
  public static final int activity_home_download_item_not_installed = 2131623977;
  public static final int activity_home_download_item_size = 2131623978;
  public static final int activity_home_download_item_up_to_date = 2131623979;
  public static final int activity_home_download_item_update = 2131623980;
  public static final int activity_home_download_item_vocab_stroke = 2131623981;
  public static final int activity_home_drawer_close = 2131623982;
  public static final int activity_home_drawer_open = 2131623983;
  public static final int activity_setting_both_hiragana_and_katakana = 2131623984;
  public static final int activity_setting_clean_cache_pronounce = 2131623985;
  public static final int activity_setting_clean_mistake_kana_record = 2131623986;
  public static final int activity_setting_clean_mistake_vocab_record = 2131623987;
  public static final int activity_setting_hiragana_only = 2131623988;
  public static final int activity_setting_jlpt_page_list = 2131623989;
  public static final int activity_setting_jlpt_vocab_quantity = 2131623990;
  public static final int activity_setting_kana_test_quantity = 2131623991;
  public static final int activity_setting_kana_test_type = 2131623992;
  public static final int activity_setting_katakana_only = 2131623993;
  public static final int activity_setting_random_vocab_quantity = 2131623994;
  public static final int activity_vocab_example_missing = 2131623995;
  public static final int activity_vocab_made_mistake_answer_test = 2131623996;
  public static final int activity_vocab_no_favorite_vocab_dialog = 2131623997;
  public static final int activity_vocab_no_mistake_vocab_dialog = 2131623998;
  public static final int activity_vocab_random_test = 2131623999;
  public static final int activity_vocab_stroke_missing = 2131624000;
  public static final int activity_vocab_test = 2131624001;
  public static final int adId = 2131624002;
  /**
   * This constant comes before its eight alert_ extensions, which hold 2131624004 through
   * 2131624011, again because the shorter matching name sorts first.
   */
  public static final int alert = 2131624003;
  public static final int alert_clean_mistake_kana = 2131624004;
  public static final int alert_clean_mistake_vocab = 2131624005;
  public static final int alert_clean_pronounce = 2131624006;
  public static final int alert_delete_offline_file = 2131624007;
  public static final int alert_loading = 2131624008;
  public static final int alert_network_connect = 2131624009;
  public static final int alert_sd_card_need = 2131624010;
  public static final int alert_upgrade_pro_app = 2131624011;
  /**
   * Seventy-seventh constant: 2131623936 + 76 = 2131624012.
   */
  public static final int app_name = 2131624012;
  /**
   * The common_ block holds 37 constants, 2131624013 through 2131624049. Inside it is a run of 22
   * common_google_play_services_ names, from 2131624021 to 2131624042.
   */
  public static final int common_android_wear_notification_needs_update_text = 2131624013;
  public static final int common_android_wear_update_text = 2131624014;
  public static final int common_android_wear_update_title = 2131624015;
  public static final int common_blank = 2131624016;
  public static final int common_buy_now = 2131624017;
  public static final int common_completed = 2131624018;
  public static final int common_confirm = 2131624019;
  public static final int common_download = 2131624020;
  public static final int common_google_play_services_enable_button = 2131624021;
  public static final int common_google_play_services_enable_text = 2131624022;
  public static final int common_google_play_services_enable_title = 2131624023;
  public static final int common_google_play_services_error_notification_requested_by_msg = 2131624024;
  public static final int common_google_play_services_install_button = 2131624025;
  public static final int common_google_play_services_install_text_phone = 2131624026;
  public static final int common_google_play_services_install_text_tablet = 2131624027;
  public static final int common_google_play_services_install_title = 2131624028;
  public static final int common_google_play_services_invalid_account_text = 2131624029;
  public static final int common_google_play_services_invalid_account_title = 2131624030;
  public static final int common_google_play_services_needs_enabling_title = 2131624031;
  public static final int common_google_play_services_network_error_text = 2131624032;
  public static final int common_google_play_services_network_error_title = 2131624033;
  public static final int common_google_play_services_notification_needs_installation_title = 2131624034;
  public static final int common_google_play_services_notification_needs_update_title = 2131624035;
  public static final int common_google_play_services_notification_ticker = 2131624036;
  public static final int common_google_play_services_unknown_issue = 2131624037;
  public static final int common_google_play_services_unsupported_text = 2131624038;
  public static final int common_google_play_services_unsupported_title = 2131624039;
  public static final int common_google_play_services_update_button = 2131624040;
  public static final int common_google_play_services_update_text = 2131624041;
  public static final int common_google_play_services_update_title = 2131624042;
  /**
   * No two constants share a value, so any mix of them can serve as case labels in one switch
   * statement without a duplicate-label compile error.
   */
  public static final int common_next = 2131624043;
  public static final int common_no = 2131624044;
  public static final int common_ok = 2131624045;
  public static final int common_open_on_phone = 2131624046;
  public static final int common_signin_button_text = 2131624047;
  public static final int common_signin_button_text_long = 2131624048;
  public static final int common_yes = 2131624049;
  public static final int create_calendar_message = 2131624050;
  public static final int create_calendar_title = 2131624051;
  public static final int decline = 2131624052;
  /**
   * The six explain_ constants occupy 2131624053 through 2131624058.
   */
  public static final int explain_app_description = 2131624053;
  public static final int explain_day = 2131624054;
  public static final int explain_example_copyright = 2131624055;
  public static final int explain_month = 2131624056;
  public static final int explain_number = 2131624057;
  public static final int explain_time = 2131624058;
  /**
   * The pref_general_ block has 19 constants, 2131624059 to 2131624077. It is ordered by the next
   * segment first, so the category_ names precede the dialog_message_, summary_ and title_ names.
   */
  public static final int pref_general_category_fifty_sound = 2131624059;
  public static final int pref_general_category_file_data = 2131624060;
  public static final int pref_general_category_vocabulary = 2131624061;
  public static final int pref_general_dialog_message_clean_kana_mistake = 2131624062;
  public static final int pref_general_dialog_message_clean_pronunciation = 2131624063;
  public static final int pref_general_dialog_message_clean_vocab_mistake = 2131624064;
  public static final int pref_general_summary_clean_kana_mistake = 2131624065;
  public static final int pref_general_summary_clean_pronunciation = 2131624066;
  public static final int pref_general_summary_clean_vocab_mistake = 2131624067;
  public static final int pref_general_summary_kana_test_qty = 2131624068;
  public static final int pref_general_summary_kana_test_type = 2131624069;
  public static final int pref_general_summary_random_vocab_test_qty = 2131624070;
  public static final int pref_general_summary_vocab_page_qty = 2131624071;
  public static final int pref_general_title_clean_kana_mistake = 2131624072;
  public static final int pref_general_title_clean_pronunciation = 2131624073;
  public static final int pref_general_title_clean_vocab_mistake = 2131624074;
  public static final int pref_general_title_kana_test_qty = 2131624075;
  public static final int pref_general_title_random_vocab_test_qty = 2131624076;
  public static final int pref_general_title_vocab_page_qty = 2131624077;
  /**
   * This constant and the two store_picture_ constants sit between the pref_ and title_ blocks, at
   * 2131624078 to 2131624080.
   */
  public static final int score_view_total = 2131624078;
  public static final int store_picture_message = 2131624079;
  public static final int store_picture_title = 2131624080;
  /**
   * The title_ constants form two blocks: 28 title_activity_ names from 2131624081 to 2131624108,
   * then 12 title_detail_ names from 2131624109 to 2131624120.
   */
  public static final int title_activity_about = 2131624081;
  public static final int title_activity_category = 2131624082;
  public static final int title_activity_daily_expression_home = 2131624083;
  public static final int title_activity_daily_expression_test = 2131624084;
  public static final int title_activity_date_list = 2131624085;
  public static final int title_activity_dialy_number_list = 2131624086;
  public static final int title_activity_dialy_numbers = 2131624087;
  public static final int title_activity_explain = 2131624088;
  public static final int title_activity_favorite = 2131624089;
  public static final int title_activity_grammar_home = 2131624090;
  public static final int title_activity_home = 2131624091;
  public static final int title_activity_kana_home = 2131624092;
  public static final int title_activity_kana_listen = 2131624093;
  public static final int title_activity_kana_map = 2131624094;
  public static final int title_activity_kana_mistake_listen = 2131624095;
  public static final int title_activity_kana_mistake_pronounce = 2131624096;
  public static final int title_activity_kana_pronounce = 2131624097;
  public static final int title_activity_kana_test_list = 2131624098;
  public static final int title_activity_lesson_list = 2131624099;
  public static final int title_activity_offline = 2131624100;
  public static final int title_activity_others = 2131624101;
  public static final int title_activity_research = 2131624102;
  public static final int title_activity_setting = 2131624103;
  public static final int title_activity_test_result = 2131624104;
  public static final int title_activity_time_list = 2131624105;
  public static final int title_activity_vocabulary_home = 2131624106;
  public static final int title_activity_vocabulary_test = 2131624107;
  public static final int title_activity_vocabulary_test_list = 2131624108;
  public static final int title_detail_about = 2131624109;
  public static final int title_detail_category = 2131624110;
  public static final int title_detail_daily_expression_test = 2131624111;
  public static final int title_detail_date_list = 2131624112;
  public static final int title_detail_favorite = 2131624113;
  public static final int title_detail_jlpt = 2131624114;
  public static final int title_detail_kana_map = 2131624115;
  public static final int title_detail_kana_test_list = 2131624116;
  public static final int title_detail_number_list = 2131624117;
  public static final int title_detail_setting = 2131624118;
  public static final int title_detail_time_list = 2131624119;
  public static final int title_detail_vocabulary_test_list = 2131624120;
  /**
   * Last and highest value: 2131623936 + 185 = 2131624121, which leaves 15859526 below
   * Integer.MAX_VALUE of 2147483647.
   */
  public static final int wallet_buy_button_place_holder = 2131624121;
}
