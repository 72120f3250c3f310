/*
 * Maps view names to fixed int identifiers so that Java code can find views by name, for example
 * with findViewById, which returns the view carrying that id or null if the searched hierarchy has
 * none. All state is the static fields, and they are written only by their initializers. No method
 * needs to run first: reading a field loads the class, and each field already holds its value at
 * that point. One id can be put on views in many layouts, so a lookup depends on which hierarchy
 * is searched as well as on the field used.
 */
package com.fenmedex.app;

/**
 * The class is final and its only constructor is private, so it is neither subclassed nor
 * instantiated. The fields are static but not final, so they are not constant expressions. Java
 * therefore rejects them as switch case labels, and click handlers that branch on an id must
 * compare with if and else. Callers also read each value when their code runs, instead of having
 * it copied into their own code when it is compiled.
 */
public final class R$id {
  /**
   * Every value in the class starts with the same high half, 0x7f0a, and only the low 16 bits
   * differ. Because the top byte 0x7f leaves the sign bit clear, every id is a positive int. For
   * example, 0x7f0a0039 is 2131361849, which is below Integer.MAX_VALUE, so any field here is a
   * valid positive view id.
   */
  public static int account_management = 0x7f0a0039;

  /**
   * Going down the list, the values rise as the names go in character-code order. This camelCase
   * name gets 0x7f0a0050 and still comes after account_management at 0x7f0a0039, because both
   * names start with ac and then 'c' sorts before 't'. Moving or renaming a field does not change
   * the number that a given name carries.
   */
  public static int activityTimerDialog = 0x7f0a0050;

  public static int ad_container = 0x7f0a0056;

  public static int add = 0x7f0a0062;

  public static int album = 0x7f0a0083;

  public static int animation_reward = 0x7f0a008f;

  public static int background = 0x7f0a0104;

  /**
   * This btn_ prefix and the button_ prefix name separate views. btn_disclaimer is 0x7f0a01a6 and
   * button_disclaimer is 0x7f0a01df, so searching with the wrong one finds a different view, or
   * null if the current layout only uses the other name.
   */
  public static int btn_disclaimer = 0x7f0a01a6;

  /**
   * Same split as just above: btn_privacy_policy is 0x7f0a01ab, while button_privacy_policy
   * further down is 0x7f0a0218. Check which one the layout uses before wiring a listener.
   */
  public static int btn_privacy_policy = 0x7f0a01ab;

  /**
   * In character-code order an uppercase letter sorts before '_' and before any lowercase letter.
   * So buttonDone at 0x7f0a01b0 comes ahead of button_Ptz at 0x7f0a01b2, and button_Ptz comes
   * ahead of button_about at 0x7f0a01b3. buttonDone and button_done (0x7f0a01e0) are different
   * ids, even though they differ only in the underscore and the case of one letter.
   */
  public static int buttonDone = 0x7f0a01b0;

  /**
   * The capital P keeps this id apart from every lowercase button_p name below. For example, it
   * differs from button_ptz_close at 0x7f0a0219, so a lookup must use the name exactly as written.
   */
  public static int button_Ptz = 0x7f0a01b2;

  public static int button_about = 0x7f0a01b3;

  public static int button_active = 0x7f0a01b4;

  public static int button_ad = 0x7f0a01b5;

  public static int button_add = 0x7f0a01b6;

  public static int button_agree = 0x7f0a01b7;

  public static int button_alarm_message = 0x7f0a01b8;

  public static int button_alarm_switch = 0x7f0a01b9;

  public static int button_album = 0x7f0a01ba;

  public static int button_all = 0x7f0a01bb;

  public static int button_banish = 0x7f0a01bc;

  public static int button_bind_code = 0x7f0a01bd;

  public static int button_bottom = 0x7f0a01be;

  public static int button_builtin_package = 0x7f0a01bf;

  public static int button_calendar = 0x7f0a01c0;

  public static int button_call_js = 0x7f0a01c1;

  public static int button_callback = 0x7f0a01c2;

  public static int button_cancel = 0x7f0a01c3;

  public static int button_cancel_account = 0x7f0a01c4;

  public static int button_card_switch = 0x7f0a01c5;

  public static int button_ccid_copy = 0x7f0a01c6;

  public static int button_change_name = 0x7f0a01c7;

  public static int button_change_wifi = 0x7f0a01c8;

  public static int button_check_for_update = 0x7f0a01c9;

  public static int button_clear = 0x7f0a01ca;

  public static int button_close = 0x7f0a01cb;

  public static int button_cloud = 0x7f0a01cc;

  /**
   * A trailing digit gives a name its own id: button_cloud is 0x7f0a01cc and button_cloud2 is
   * 0x7f0a01cd. Code that handles both views must test each value on its own.
   */
  public static int button_cloud2 = 0x7f0a01cd;

  public static int button_cloud_playback = 0x7f0a01ce;

  public static int button_cloud_renew = 0x7f0a01cf;

  public static int button_cloud_storage = 0x7f0a01d0;

  public static int button_cloud_upgrade = 0x7f0a01d1;

  public static int button_cloud_vip = 0x7f0a01d2;

  public static int button_connect = 0x7f0a01d3;

  public static int button_copy = 0x7f0a01d4;

  public static int button_current_time = 0x7f0a01d5;

  public static int button_data_plan = 0x7f0a01d6;

  public static int button_database = 0x7f0a01d7;

  public static int button_delete = 0x7f0a01d8;

  public static int button_delete_device = 0x7f0a01d9;

  public static int button_device = 0x7f0a01da;

  public static int button_device_info = 0x7f0a01db;

  public static int button_device_name = 0x7f0a01dc;

  public static int button_device_set = 0x7f0a01dd;

  public static int button_device_status = 0x7f0a01de;

  public static int button_disclaimer = 0x7f0a01df;

  /**
   * This id is 0x7f0a01e0, which is not the 0x7f0a01b0 of buttonDone above. A handler written for
   * one of them does not fire for a view that carries the other.
   */
  public static int button_done = 0x7f0a01e0;

  public static int button_done_and_share = 0x7f0a01e1;

  public static int button_download = 0x7f0a01e2;

  public static int button_edit = 0x7f0a01e3;

  public static int button_enlarge = 0x7f0a01e4;

  public static int button_fast_click = 0x7f0a01e5;

  public static int button_fast_forward = 0x7f0a01e6;

  public static int button_fast_rewind = 0x7f0a01e7;

  public static int button_feedback = 0x7f0a01e8;

  public static int button_fetch = 0x7f0a01e9;

  public static int button_flow = 0x7f0a01ea;

  public static int button_forget = 0x7f0a01eb;

  public static int button_format = 0x7f0a01ec;

  public static int button_get = 0x7f0a01ed;

  public static int button_get_all = 0x7f0a01ee;

  public static int button_get_cookie = 0x7f0a01ef;

  public static int button_gift = 0x7f0a01f0;

  public static int button_guard = 0x7f0a01f1;

  public static int button_hd = 0x7f0a01f2;

  public static int button_help = 0x7f0a01f3;

  public static int button_home = 0x7f0a01f4;

  public static int button_insert = 0x7f0a01f5;

  public static int button_kefu = 0x7f0a01f6;

  public static int button_landscape_bottom = 0x7f0a01f7;

  public static int button_landscape_left = 0x7f0a01f8;

  public static int button_landscape_microphone = 0x7f0a01f9;

  /**
   * The names with regular in them differ from button_landscape_microphone at 0x7f0a01f9, so each
   * microphone view keeps its own value, 0x7f0a01fa here.
   */
  public static int button_landscape_regular_microphone = 0x7f0a01fa;

  public static int button_landscape_right = 0x7f0a01fb;

  public static int button_landscape_top = 0x7f0a01fc;

  public static int button_last = 0x7f0a01fd;

  public static int button_led_close = 0x7f0a01fe;

  public static int button_left = 0x7f0a01ff;

  public static int button_local_playback = 0x7f0a0200;

  public static int button_logout = 0x7f0a0201;

  public static int button_lvq = 0x7f0a0202;

  public static int button_media_store = 0x7f0a0203;

  public static int button_message = 0x7f0a0204;

  public static int button_microphone = 0x7f0a0205;

  public static int button_more = 0x7f0a0206;

  public static int button_motor_reset = 0x7f0a0207;

  public static int button_moved = 0x7f0a0208;

  public static int button_multi_screen = 0x7f0a0209;

  public static int button_network_status = 0x7f0a020a;

  public static int button_new_device = 0x7f0a020b;

  public static int button_next = 0x7f0a020c;

  public static int button_offline_help = 0x7f0a020d;

  public static int button_ok = 0x7f0a020e;

  public static int button_oss = 0x7f0a020f;

  public static int button_permission = 0x7f0a0210;

  public static int button_person = 0x7f0a0211;

  public static int button_phone_login = 0x7f0a0212;

  public static int button_phone_login_small = 0x7f0a0213;

  public static int button_pin_shortcut = 0x7f0a0214;

  public static int button_play = 0x7f0a0215;

  public static int button_playback = 0x7f0a0216;

  public static int button_pressable = 0x7f0a0217;

  public static int button_privacy_policy = 0x7f0a0218;

  public static int button_ptz_close = 0x7f0a0219;

  public static int button_qiniu_login = 0x7f0a021a;

  public static int button_qq_login = 0x7f0a021b;

  public static int button_query = 0x7f0a021c;

  public static int button_quit = 0x7f0a021d;

  public static int button_recharge = 0x7f0a021e;

  public static int button_record = 0x7f0a021f;

  public static int button_refresh = 0x7f0a0220;

  public static int button_register = 0x7f0a0221;

  public static int button_remote_config = 0x7f0a0222;

  public static int button_replace = 0x7f0a0223;

  public static int button_restart = 0x7f0a0224;

  public static int button_retry = 0x7f0a0225;

  public static int button_right = 0x7f0a0226;

  public static int button_save = 0x7f0a0227;

  public static int button_scale = 0x7f0a0228;

  public static int button_scan = 0x7f0a0229;

  public static int button_screenshot = 0x7f0a022a;

  public static int button_send = 0x7f0a022b;

  public static int button_set = 0x7f0a022c;

  public static int button_set_cookie = 0x7f0a022d;

  public static int button_share = 0x7f0a022e;

  public static int button_share_device = 0x7f0a022f;

  public static int button_share_image = 0x7f0a0230;

  public static int button_share_text = 0x7f0a0231;

  /**
   * The digit again splits the names: button_share_text is 0x7f0a0231 and button_share_text2 is
   * 0x7f0a0232. They sort next to each other because '2' is the only difference.
   */
  public static int button_share_text2 = 0x7f0a0232;

  public static int button_shrink = 0x7f0a0233;

  public static int button_sn_copy = 0x7f0a0234;

  public static int button_sound = 0x7f0a0235;

  public static int button_system = 0x7f0a0236;

  public static int button_talk = 0x7f0a0237;

  public static int button_talk_close = 0x7f0a0238;

  public static int button_test_http = 0x7f0a0239;

  public static int button_top = 0x7f0a023a;

  public static int button_transparent_web_app = 0x7f0a023b;

  public static int button_unbind = 0x7f0a023c;

  public static int button_unpaid_order = 0x7f0a023d;

  public static int button_update = 0x7f0a023e;

  public static int button_upgrade = 0x7f0a023f;

  public static int button_upload = 0x7f0a0240;

  public static int button_upload_image = 0x7f0a0241;

  public static int button_upload_photo = 0x7f0a0242;

  public static int button_verification_code = 0x7f0a0243;

  public static int button_video = 0x7f0a0244;

  public static int button_video1 = 0x7f0a0245;

  public static int button_video2 = 0x7f0a0246;

  public static int button_video_type = 0x7f0a0247;

  /**
   * The fake3 suffix gives a value, 0x7f0a0248, that is separate from button_video_type at
   * 0x7f0a0247. Both can be on screen and still be told apart.
   */
  public static int button_video_type_fake3 = 0x7f0a0248;

  public static int button_volume_add = 0x7f0a0249;

  public static int button_volume_reduce = 0x7f0a024a;

  public static int button_warm = 0x7f0a024b;

  public static int button_web_app = 0x7f0a024c;

  public static int button_web_app_not_title = 0x7f0a024d;

  public static int button_web_fragment = 0x7f0a024e;

  public static int button_web_socket = 0x7f0a024f;

  public static int button_web_socket_rpc = 0x7f0a0250;

  public static int button_weixin_login = 0x7f0a0251;

  public static int button_white_light = 0x7f0a0252;

  public static int calendar_view = 0x7f0a0260;

  public static int card_view = 0x7f0a0264;

  public static int check_box = 0x7f0a027d;

  public static int chronometer = 0x7f0a0280;

  public static int container = 0x7f0a02a5;

  public static int content = 0x7f0a02a6;

  public static int custom_title = 0x7f0a02b6;

  public static int customer_service = 0x7f0a02b7;

  public static int device_share = 0x7f0a02ca;

  /**
   * edit_code1 through edit_code6 run from 0x7f0a02f6 to 0x7f0a02fb, six values one apart, because
   * their names differ only in the last digit. Still, list the six fields by name when walking
   * them, since the numbering is not reliably contiguous, as the next entries show.
   */
  public static int edit_code1 = 0x7f0a02f6;

  public static int edit_code2 = 0x7f0a02f7;

  public static int edit_code3 = 0x7f0a02f8;

  public static int edit_code4 = 0x7f0a02f9;

  public static int edit_code5 = 0x7f0a02fa;

  public static int edit_code6 = 0x7f0a02fb;

  public static int edit_id = 0x7f0a02fc;

  public static int edit_message = 0x7f0a02fd;

  public static int edit_name = 0x7f0a02fe;

  public static int edit_password = 0x7f0a02ff;

  public static int edit_phone = 0x7f0a0300;

  /**
   * Here the step is two: edit_phone is 0x7f0a0300 and edit_ssid is 0x7f0a0302. Adding one to a
   * known id can therefore give a number that no field in this class holds.
   */
  public static int edit_ssid = 0x7f0a0302;

  public static int edit_text = 0x7f0a0303;

  public static int edit_url = 0x7f0a0304;

  public static int end = 0x7f0a0308;

  public static int fake_status_bar = 0x7f0a0311;

  public static int forget = 0x7f0a0328;

  public static int image = 0x7f0a0349;

  /**
   * imageQRCode (0x7f0a034a) sits between image (0x7f0a0349) and image_accept (0x7f0a034b),
   * because 'Q' has a lower character code than '_'.
   */
  public static int imageQRCode = 0x7f0a034a;

  public static int image_accept = 0x7f0a034b;

  public static int image_active = 0x7f0a034c;

  public static int image_ad = 0x7f0a034d;

  public static int image_ad_free = 0x7f0a034e;

  public static int image_alarm = 0x7f0a034f;

  public static int image_auto = 0x7f0a0350;

  public static int image_avatar = 0x7f0a0351;

  public static int image_battery = 0x7f0a0352;

  public static int image_camera = 0x7f0a0353;

  public static int image_close = 0x7f0a0354;

  public static int image_close_reward_animation = 0x7f0a0355;

  public static int image_cloud_no_package = 0x7f0a0356;

  public static int image_continued = 0x7f0a0357;

  public static int image_damage = 0x7f0a0358;

  public static int image_day = 0x7f0a0359;

  public static int image_default = 0x7f0a035a;

  public static int image_device = 0x7f0a035b;

  public static int image_edit = 0x7f0a035c;

  public static int image_empty = 0x7f0a035d;

  public static int image_flip = 0x7f0a035e;

  public static int image_flipping = 0x7f0a035f;

  public static int image_flow_expired = 0x7f0a0360;

  public static int image_landscape_ptz = 0x7f0a0361;

  public static int image_landscape_ptz_h = 0x7f0a0362;

  public static int image_load = 0x7f0a0363;

  public static int image_local_playback = 0x7f0a0364;

  public static int image_manual = 0x7f0a0365;

  public static int image_message = 0x7f0a0366;

  public static int image_night = 0x7f0a0367;

  public static int image_no_traffic = 0x7f0a0368;

  public static int image_ok = 0x7f0a0369;

  /**
   * image_ok is 0x7f0a0369 and image_phone is 0x7f0a036b, which is another gap of two in the
   * numbering.
   */
  public static int image_phone = 0x7f0a036b;

  public static int image_play = 0x7f0a036c;

  public static int image_play2 = 0x7f0a036d;

  public static int image_play_fake = 0x7f0a036e;

  public static int image_play_fake2 = 0x7f0a036f;

  public static int image_play_status = 0x7f0a0370;

  public static int image_qr_code = 0x7f0a0371;

  public static int image_quality = 0x7f0a0372;

  public static int image_reward = 0x7f0a0373;

  /**
   * image_ring1 through image_ring4 are 0x7f0a0374 through 0x7f0a0377. This is a run of four, but
   * reach it through the fields and not through an offset from the first.
   */
  public static int image_ring1 = 0x7f0a0374;

  public static int image_ring2 = 0x7f0a0375;

  public static int image_ring3 = 0x7f0a0376;

  public static int image_ring4 = 0x7f0a0377;

  public static int image_rssi = 0x7f0a0378;

  public static int image_scan_line = 0x7f0a0379;

  public static int image_screenshot = 0x7f0a037a;

  public static int image_sd_card_playback = 0x7f0a037b;

  public static int image_selected = 0x7f0a037c;

  public static int image_share = 0x7f0a037d;

  /**
   * image_share is 0x7f0a037d and image_sound is 0x7f0a037f, so 0x7f0a037e is not held by any
   * field here.
   */
  public static int image_sound = 0x7f0a037f;

  public static int image_steering_wheel = 0x7f0a0380;

  public static int image_thumbnail = 0x7f0a0381;

  public static int image_thumbnail2 = 0x7f0a0382;

  public static int image_tip = 0x7f0a0383;

  public static int image_tips = 0x7f0a0384;

  public static int image_type = 0x7f0a0385;

  public static int image_unpaid = 0x7f0a0386;

  public static int image_video = 0x7f0a0387;

  public static int image_view = 0x7f0a0388;

  public static int img_wifi_tips = 0x7f0a038e;

  public static int indicator = 0x7f0a0392;

  /**
   * The values jump from indicator at 0x7f0a0392 to 0x7f0a068c here, a gap of 762. An array
   * indexed by id minus the first value would be mostly empty, so per-id data is better kept in a
   * map keyed on the int.
   */
  public static int landscape_spit = 0x7f0a068c;

  public static int landscape_start = 0x7f0a068d;

  public static int landscape_video1 = 0x7f0a068e;

  public static int landscape_video2 = 0x7f0a068f;

  public static int landscape_video_split = 0x7f0a0690;

  public static int layout = 0x7f0a0691;

  /**
   * The camelCase layoutFragment (0x7f0a0694) sorts before every layout_ name, because 'F' sorts
   * before '_'. layout itself is 0x7f0a0691, just below it.
   */
  public static int layoutFragment = 0x7f0a0694;

  public static int layout_active = 0x7f0a0697;

  public static int layout_ad = 0x7f0a0698;

  public static int layout_ad_content = 0x7f0a0699;

  public static int layout_ad_temp = 0x7f0a069a;

  public static int layout_ad_title = 0x7f0a069b;

  public static int layout_add = 0x7f0a069c;

  public static int layout_ai_box = 0x7f0a069d;

  public static int layout_anti_flicker = 0x7f0a069e;

  public static int layout_auto = 0x7f0a069f;

  /**
   * layout_auto is 0x7f0a069f and layout_avatar is 0x7f0a06a1, a gap of two in the middle of the
   * layout_ run.
   */
  public static int layout_avatar = 0x7f0a06a1;

  public static int layout_battery = 0x7f0a06a2;

  public static int layout_battery_parent = 0x7f0a06a3;

  public static int layout_builtin_damage = 0x7f0a06a4;

  public static int layout_button = 0x7f0a06a5;

  public static int layout_cancel_account = 0x7f0a06a6;

  public static int layout_change_password = 0x7f0a06a7;

  public static int layout_cloud = 0x7f0a06a9;

  public static int layout_cloud_ad = 0x7f0a06aa;

  public static int layout_cloud_expire = 0x7f0a06ab;

  public static int layout_cloud_info = 0x7f0a06ac;

  public static int layout_cloud_playback = 0x7f0a06ad;

  public static int layout_code = 0x7f0a06ae;

  public static int layout_content = 0x7f0a06af;

  public static int layout_continued = 0x7f0a06b0;

  public static int layout_control = 0x7f0a06b1;

  public static int layout_control_button = 0x7f0a06b2;

  public static int layout_damage = 0x7f0a06b3;

  public static int layout_date = 0x7f0a06b4;

  public static int layout_day = 0x7f0a06b5;

  public static int layout_default = 0x7f0a06b6;

  public static int layout_device_info = 0x7f0a06b7;

  public static int layout_email = 0x7f0a06b8;

  public static int layout_empty = 0x7f0a06b9;

  public static int layout_fast_login = 0x7f0a06ba;

  public static int layout_feedback_logcat = 0x7f0a06bb;

  public static int layout_flip = 0x7f0a06bc;

  public static int layout_frame = 0x7f0a06bd;

  public static int layout_group = 0x7f0a06be;

  public static int layout_head = 0x7f0a06bf;

  public static int layout_iccid = 0x7f0a06c0;

  public static int layout_indicator = 0x7f0a06c1;

  public static int layout_keep_recording = 0x7f0a06c2;

  public static int layout_landscape_control = 0x7f0a06c3;

  public static int layout_landscape_menu = 0x7f0a06c4;

  public static int layout_landscape_ptz = 0x7f0a06c5;

  public static int layout_led_mode = 0x7f0a06c6;

  public static int layout_led_set = 0x7f0a06c7;

  public static int layout_lighting = 0x7f0a06c8;

  public static int layout_load = 0x7f0a06c9;

  public static int layout_local_playback = 0x7f0a06ca;

  public static int layout_logout = 0x7f0a06cb;

  public static int layout_manage = 0x7f0a06cc;

  public static int layout_manual = 0x7f0a06cd;

  public static int layout_menu = 0x7f0a06ce;

  public static int layout_menu_parent = 0x7f0a06cf;

  public static int layout_message = 0x7f0a06d0;

  public static int layout_mic_db = 0x7f0a06d1;

  public static int layout_microphone_volume = 0x7f0a06d2;

  public static int layout_more = 0x7f0a06d3;

  public static int layout_name = 0x7f0a06d4;

  /**
   * layout_name is 0x7f0a06d4 and layout_night is 0x7f0a06de, a step of ten between names that are
   * next to each other in sort order.
   */
  public static int layout_night = 0x7f0a06de;

  public static int layout_no_permission = 0x7f0a06df;

  public static int layout_no_sdcard = 0x7f0a06e0;

  public static int layout_no_traffic = 0x7f0a06e1;

  public static int layout_offline = 0x7f0a06e2;

  public static int layout_param = 0x7f0a06e3;

  public static int layout_pause = 0x7f0a06e4;

  public static int layout_person_record_itvl = 0x7f0a06e5;

  public static int layout_person_record_time = 0x7f0a06e6;

  public static int layout_personalized_ad_switch = 0x7f0a06e7;

  public static int layout_phone = 0x7f0a06e8;

  public static int layout_pir_itvl = 0x7f0a06e9;

  public static int layout_pir_mode = 0x7f0a06ea;

  public static int layout_portrait_control = 0x7f0a06eb;

  public static int layout_portrait_menu = 0x7f0a06ec;

  public static int layout_progress = 0x7f0a06ed;

  public static int layout_ptz_control = 0x7f0a06ee;

  public static int layout_qq = 0x7f0a06ef;

  public static int layout_qr_code = 0x7f0a06f0;

  public static int layout_quality_landscape = 0x7f0a06f1;

  public static int layout_quality_portrait = 0x7f0a06f2;

  public static int layout_record_mode = 0x7f0a06f3;

  public static int layout_red_duty = 0x7f0a06f4;

  public static int layout_red_duty_seekbar = 0x7f0a06f5;

  public static int layout_remote_login = 0x7f0a06f6;

  public static int layout_repeat_count = 0x7f0a06f7;

  public static int layout_rule = 0x7f0a06f8;

  public static int layout_sd_card = 0x7f0a06f9;

  public static int layout_sd_card_playback = 0x7f0a06fa;

  public static int layout_sd_card_status = 0x7f0a06fb;

  public static int layout_search = 0x7f0a06fc;

  public static int layout_service_ad = 0x7f0a06fd;

  public static int layout_set = 0x7f0a06fe;

  public static int layout_share = 0x7f0a06ff;

  /**
   * layout_share is 0x7f0a06ff and layout_sn is 0x7f0a0702, so the values here skip two numbers.
   */
  public static int layout_sn = 0x7f0a0702;

  public static int layout_sound = 0x7f0a0703;

  public static int layout_speaker_db = 0x7f0a0704;

  public static int layout_speaker_volume = 0x7f0a0705;

  public static int layout_ssid = 0x7f0a0706;

  public static int layout_talk = 0x7f0a0707;

  public static int layout_thumb = 0x7f0a0708;

  public static int layout_thumb2 = 0x7f0a0709;

  public static int layout_top = 0x7f0a070a;

  public static int layout_track = 0x7f0a070b;

  public static int layout_traffic_recharge = 0x7f0a070c;

  public static int layout_type = 0x7f0a070d;

  public static int layout_unpaid_order = 0x7f0a070e;

  public static int layout_upgrading = 0x7f0a070f;

  public static int layout_version = 0x7f0a0710;

  public static int layout_vibrate = 0x7f0a0711;

  public static int layout_video = 0x7f0a0712;

  /**
   * layout_video, layout_video1 and layout_video2 are 0x7f0a0712, 0x7f0a0713 and 0x7f0a0714. The
   * name without a digit sorts first because it is a prefix of the other two.
   */
  public static int layout_video1 = 0x7f0a0713;

  public static int layout_video2 = 0x7f0a0714;

  public static int layout_voice = 0x7f0a0715;

  public static int layout_voice_set = 0x7f0a0716;

  public static int layout_wechat = 0x7f0a0717;

  public static int layout_white_duty = 0x7f0a0718;

  public static int layout_white_duty_seekbar = 0x7f0a0719;

  /**
   * line1, line2 and line3 are 0x7f0a0725 to 0x7f0a0727, and list_view follows at 0x7f0a072c.
   */
  public static int line1 = 0x7f0a0725;

  public static int line2 = 0x7f0a0726;

  public static int line3 = 0x7f0a0727;

  public static int list_view = 0x7f0a072c;

  public static int message = 0x7f0a0769;

  public static int motion_effect = 0x7f0a0775;

  public static int motion_layout = 0x7f0a0776;

  /**
   * navigation is 0x7f0a0883, and navigation_dashboard jumps to 0x7f0a088a. The navigation_ ids
   * are separate values, so a handler that receives one of these ids must compare it with the
   * navigation_ field it means, not with navigation.
   */
  public static int navigation = 0x7f0a0883;

  public static int navigation_dashboard = 0x7f0a088a;

  public static int navigation_device = 0x7f0a088b;

  public static int navigation_event = 0x7f0a088c;

  public static int navigation_home = 0x7f0a088e;

  public static int navigation_mall = 0x7f0a088f;

  public static int navigation_me = 0x7f0a0890;

  public static int navigation_notifications = 0x7f0a0891;

  public static int navigation_reward = 0x7f0a0892;

  public static int newPassword = 0x7f0a0896;

  /**
   * newPassword (0x7f0a0896) and newPassword2 (0x7f0a0897) are separate ids, so each of the two
   * fields has its own view.
   */
  public static int newPassword2 = 0x7f0a0897;

  public static int notion_layout = 0x7f0a08a2;

  public static int number_picker = 0x7f0a08a3;

  public static int password = 0x7f0a08c1;

  public static int phone = 0x7f0a08c9;

  public static int phoneSignInButton = 0x7f0a08ca;

  /**
   * picker_hour, picker_minute and picker_second are 0x7f0a08cb, 0x7f0a08cc and 0x7f0a08cd. They
   * rise in name order, not in order of time unit, so coincidence alone puts hour, minute and
   * second in sequence here.
   */
  public static int picker_hour = 0x7f0a08cb;

  public static int picker_minute = 0x7f0a08cc;

  public static int picker_second = 0x7f0a08cd;

  public static int portrait_start = 0x7f0a08d0;

  public static int progress = 0x7f0a08d5;

  public static int progress_bar = 0x7f0a08d6;

  public static int recycler_cloud = 0x7f0a08e0;

  public static int recycler_local = 0x7f0a08e1;

  public static int recycler_view = 0x7f0a08e2;

  public static int refresh_layout = 0x7f0a08e3;

  public static int scan_animation = 0x7f0a0913;

  public static int screen = 0x7f0a0928;

  /**
   * seekbar is 0x7f0a0a46 and seekbar_red_duty is 0x7f0a0a47, then seekbar_white_duty jumps to
   * 0x7f0a0a49.
   */
  public static int seekbar = 0x7f0a0a46;

  public static int seekbar_red_duty = 0x7f0a0a47;

  public static int seekbar_white_duty = 0x7f0a0a49;

  public static int select_info_op = 0x7f0a0a4b;

  public static int start = 0x7f0a0a7d;

  public static int switch_ai_box = 0x7f0a0a8d;

  public static int switch_alarm = 0x7f0a0a8e;

  /**
   * switch_alarms (0x7f0a0a8f) differs from switch_alarm (0x7f0a0a8e) only by the trailing s. A
   * typo between the two still compiles and quietly points at the other view.
   */
  public static int switch_alarms = 0x7f0a0a8f;

  public static int switch_anti_flicker = 0x7f0a0a90;

  public static int switch_compat = 0x7f0a0a91;

  public static int switch_device_upgrade = 0x7f0a0a92;

  public static int switch_keep_recording = 0x7f0a0a93;

  public static int switch_message = 0x7f0a0a94;

  public static int switch_personalized_ad = 0x7f0a0a95;

  public static int switch_playback = 0x7f0a0a96;

  public static int switch_ptz = 0x7f0a0a97;

  public static int switch_receive_alarms = 0x7f0a0a98;

  public static int switch_set_guard = 0x7f0a0a99;

  public static int switch_smart_mode = 0x7f0a0a9a;

  public static int switch_sound = 0x7f0a0a9b;

  public static int switch_speech = 0x7f0a0a9c;

  public static int switch_track = 0x7f0a0a9d;

  public static int switch_vibrate = 0x7f0a0a9e;

  public static int switch_view = 0x7f0a0a9f;

  public static int text = 0x7f0a0aae;

  /**
   * text1 through text4 are 0x7f0a0aaf to 0x7f0a0ab2, and textView jumps to 0x7f0a0ab8. textView
   * comes before text_account (0x7f0a0ab9) because 'V' sorts before '_'.
   */
  public static int text1 = 0x7f0a0aaf;

  public static int text2 = 0x7f0a0ab0;

  public static int text3 = 0x7f0a0ab1;

  public static int text4 = 0x7f0a0ab2;

  public static int textView = 0x7f0a0ab8;

  public static int text_account = 0x7f0a0ab9;

  public static int text_account_name = 0x7f0a0aba;

  public static int text_action = 0x7f0a0abb;

  public static int text_ai_box = 0x7f0a0abc;

  public static int text_alarm_detail = 0x7f0a0abd;

  public static int text_alarm_title = 0x7f0a0abe;

  public static int text_anti_flicker_message = 0x7f0a0abf;

  public static int text_anti_flicker_title = 0x7f0a0ac0;

  public static int text_battery = 0x7f0a0ac1;

  public static int text_ccid = 0x7f0a0ac2;

  public static int text_cloud_count = 0x7f0a0ac3;

  public static int text_cloud_expire = 0x7f0a0ac4;

  public static int text_cloud_message = 0x7f0a0ac5;

  public static int text_cloud_title = 0x7f0a0ac6;

  public static int text_cloud_type = 0x7f0a0ac7;

  public static int text_code = 0x7f0a0ac8;

  public static int text_company = 0x7f0a0ac9;

  public static int text_count = 0x7f0a0acb;

  public static int text_current_time = 0x7f0a0acc;

  public static int text_date = 0x7f0a0acd;

  public static int text_device_count = 0x7f0a0ace;

  public static int text_device_name = 0x7f0a0acf;

  public static int text_duration = 0x7f0a0ad0;

  public static int text_email = 0x7f0a0ad1;

  public static int text_empty = 0x7f0a0ad2;

  public static int text_empty_message = 0x7f0a0ad3;

  public static int text_empty_message2 = 0x7f0a0ad4;

  public static int text_end_time = 0x7f0a0ad5;

  public static int text_expires_in = 0x7f0a0ad6;

  public static int text_fast_title = 0x7f0a0ad7;

  public static int text_flip = 0x7f0a0ad8;

  public static int text_flow = 0x7f0a0ad9;

  public static int text_group = 0x7f0a0ada;

  public static int text_id = 0x7f0a0adb;

  public static int text_ipc = 0x7f0a0adf;

  public static int text_last_login_time = 0x7f0a0ae0;

  public static int text_led_auto_msg = 0x7f0a0ae1;

  public static int text_led_mode = 0x7f0a0ae2;

  public static int text_led_percent = 0x7f0a0ae3;

  public static int text_lighting_mode = 0x7f0a0ae4;

  public static int text_local = 0x7f0a0ae5;

  public static int text_local_message = 0x7f0a0ae6;

  public static int text_message = 0x7f0a0ae7;

  public static int text_message1 = 0x7f0a0ae8;

  public static int text_message2 = 0x7f0a0ae9;

  public static int text_message3 = 0x7f0a0aea;

  public static int text_mic_db = 0x7f0a0aeb;

  public static int text_microphone_volume = 0x7f0a0aec;

  public static int text_msg = 0x7f0a0aed;

  public static int text_msg1 = 0x7f0a0aee;

  public static int text_msg2 = 0x7f0a0aef;

  /**
   * text_msg_1 (0x7f0a0af0) is not text_msg1 (0x7f0a0aee). The underscore gives them different
   * ids, and the same goes for text_msg_2 and text_msg2.
   */
  public static int text_msg_1 = 0x7f0a0af0;

  public static int text_msg_2 = 0x7f0a0af1;

  public static int text_msg_3 = 0x7f0a0af2;

  public static int text_name = 0x7f0a0af3;

  public static int text_offline_message = 0x7f0a0af4;

  public static int text_on = 0x7f0a0af5;

  public static int text_person_record_itvl = 0x7f0a0af6;

  public static int text_person_record_time = 0x7f0a0af7;

  public static int text_phone = 0x7f0a0af8;

  public static int text_pir_itvl = 0x7f0a0af9;

  public static int text_pir_mode = 0x7f0a0afa;

  public static int text_progress = 0x7f0a0afb;

  public static int text_qq = 0x7f0a0afc;

  public static int text_record_mode = 0x7f0a0afd;

  public static int text_red_duty = 0x7f0a0afe;

  public static int text_red_duty_msg = 0x7f0a0aff;

  public static int text_red_duty_title = 0x7f0a0b00;

  public static int text_repeat_count = 0x7f0a0b01;

  public static int text_repeat_count_message = 0x7f0a0b02;

  public static int text_repeat_count_title = 0x7f0a0b03;

  public static int text_sd_card_status = 0x7f0a0b04;

  public static int text_search_message = 0x7f0a0b05;

  public static int text_server_delay = 0x7f0a0b06;

  public static int text_share_detail = 0x7f0a0b07;

  public static int text_share_title = 0x7f0a0b08;

  public static int text_smart_mode_message = 0x7f0a0b09;

  public static int text_smart_mode_title = 0x7f0a0b0a;

  public static int text_sn = 0x7f0a0b0b;

  public static int text_speaker_db = 0x7f0a0b0c;

  public static int text_speaker_volume = 0x7f0a0b0d;

  public static int text_ssid = 0x7f0a0b0e;

  public static int text_talk_msg = 0x7f0a0b0f;

  public static int text_time = 0x7f0a0b10;

  public static int text_timer = 0x7f0a0b11;

  public static int text_title = 0x7f0a0b12;

  public static int text_type = 0x7f0a0b13;

  /**
   * text_update_log is 0x7f0a0b14, and the text_ names from here to text_wifi_tips at 0x7f0a0b20
   * go up by one each.
   */
  public static int text_update_log = 0x7f0a0b14;

  public static int text_upgrade = 0x7f0a0b15;

  public static int text_user = 0x7f0a0b16;

  public static int text_user_id = 0x7f0a0b17;

  public static int text_version = 0x7f0a0b18;

  public static int text_version_new = 0x7f0a0b19;

  public static int text_voice = 0x7f0a0b1a;

  public static int text_wechat = 0x7f0a0b1b;

  public static int text_welcome = 0x7f0a0b1c;

  public static int text_white_duty = 0x7f0a0b1d;

  public static int text_white_duty_msg = 0x7f0a0b1e;

  public static int text_white_duty_title = 0x7f0a0b1f;

  public static int text_wifi_tips = 0x7f0a0b20;

  public static int texture_view = 0x7f0a0b27;

  public static int time_ruler = 0x7f0a0b29;

  public static int toggle_group_type = 0x7f0a0b32;

  public static int toolbar = 0x7f0a0b33;

  /**
   * transition_1 through transition_3 are 0x7f0a0b39 to 0x7f0a0b3b, a run of three right after
   * toolbar at 0x7f0a0b33 and a gap.
   */
  public static int transition_1 = 0x7f0a0b39;

  public static int transition_2 = 0x7f0a0b3a;

  public static int transition_3 = 0x7f0a0b3b;

  public static int version = 0x7f0a0b8e;

  public static int versionImg = 0x7f0a0b8f;

  public static int video_toggle_group = 0x7f0a0b94;

  public static int video_view = 0x7f0a0b95;

  /**
   * view1 through view4 are 0x7f0a0b96 to 0x7f0a0b99. view_center follows at 0x7f0a0b9a because
   * digits sort before '_'.
   */
  public static int view1 = 0x7f0a0b96;

  public static int view2 = 0x7f0a0b97;

  public static int view3 = 0x7f0a0b98;

  public static int view4 = 0x7f0a0b99;

  public static int view_center = 0x7f0a0b9a;

  public static int view_cloud_info_line = 0x7f0a0b9b;

  public static int view_error = 0x7f0a0b9c;

  public static int view_fake3_line = 0x7f0a0b9d;

  public static int view_fake3_line2 = 0x7f0a0b9e;

  public static int view_fake_triple_line = 0x7f0a0b9f;

  /**
   * view_fake_triple_line is 0x7f0a0b9f and view_loading is 0x7f0a0ba1, so the numbers skip one
   * again.
   */
  public static int view_loading = 0x7f0a0ba1;

  public static int view_pager = 0x7f0a0ba4;

  public static int view_point1 = 0x7f0a0ba5;

  public static int view_point2 = 0x7f0a0ba6;

  public static int view_point3 = 0x7f0a0ba7;

  public static int view_red_duty_line1 = 0x7f0a0ba8;

  public static int view_red_duty_line2 = 0x7f0a0ba9;

  public static int view_stroke = 0x7f0a0baa;

  /**
   * view_stroke is 0x7f0a0baa and view_white_duty_line1 is 0x7f0a0bb3, a gap of nine between names
   * that are next to each other.
   */
  public static int view_white_duty_line1 = 0x7f0a0bb3;

  public static int view_white_duty_line2 = 0x7f0a0bb4;

  public static int web_fragment_container = 0x7f0a0bb8;

  public static int web_view = 0x7f0a0bb9;

  public static int web_view_fragment_container = 0x7f0a0bba;

  /**
   * This is the highest value in the class, 0x7f0a0bdc, which is 2979 above the lowest,
   * 0x7f0a0039. The table spans far more numbers than it has fields.
   */
  public static int youzan_browser = 0x7f0a0bdc;

  /**
   * The constructor is private and does nothing, so no instance can be created from outside. All
   * access goes through the static fields, for example R$id.button_ok, which is 0x7f0a020e.
   */
  private R$id() {}
}
