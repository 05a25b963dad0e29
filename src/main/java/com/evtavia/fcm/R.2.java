package com.evtavia.fcm;

public final class R {
   public static final class id {
      public static final int mbridge_animation_click_view = 2131362666;
      public static final int mbridge_bottom_finger_bg = 2131362667;
      public static final int mbridge_bottom_icon_iv = 2131362668;
      public static final int mbridge_bottom_item_rl = 2131362669;
      public static final int mbridge_bottom_iv = 2131362670;
      public static final int mbridge_bottom_play_bg = 2131362671;
      public static final int mbridge_bottom_ration = 2131362672;
      public static final int mbridge_bottom_title_tv = 2131362673;
      public static final int mbridge_bt_container = 2131362674;
      public static final int mbridge_bt_container_root = 2131362675;
      public static final int mbridge_center_view = 2131362676;
      public static final int mbridge_choice_frl = 2131362677;
      public static final int mbridge_choice_one_countdown_tv = 2131362678;
      public static final int mbridge_cta_layout = 2131362679;
      public static final int mbridge_ec_layout_center = 2131362680;
      public static final int mbridge_ec_layout_top = 2131362681;
      public static final int mbridge_full_animation_content = 2131362682;
      public static final int mbridge_full_animation_player = 2131362683;
      public static final int mbridge_full_iv_close = 2131362684;
      public static final int mbridge_full_pb_loading = 2131362685;
      public static final int mbridge_full_player_parent = 2131362686;
      public static final int mbridge_full_rl_close = 2131362687;
      public static final int mbridge_full_rl_playcontainer = 2131362688;
      public static final int mbridge_full_tv_display_content = 2131362689;
      public static final int mbridge_full_tv_display_description = 2131362690;
      public static final int mbridge_full_tv_display_icon = 2131362691;
      public static final int mbridge_full_tv_display_title = 2131362692;
      public static final int mbridge_full_tv_feeds_star = 2131362693;
      public static final int mbridge_full_tv_install = 2131362694;
      public static final int mbridge_interstitial_iv_close = 2131362695;
      public static final int mbridge_interstitial_pb = 2131362696;
      public static final int mbridge_interstitial_wv = 2131362697;
      public static final int mbridge_iv_adbanner = 2131362698;
      public static final int mbridge_iv_adbanner_bg = 2131362699;
      public static final int mbridge_iv_appicon = 2131362700;
      public static final int mbridge_iv_close = 2131362701;
      public static final int mbridge_iv_flag = 2131362702;
      public static final int mbridge_iv_icon = 2131362703;
      public static final int mbridge_iv_iconbg = 2131362704;
      public static final int mbridge_iv_link = 2131362705;
      public static final int mbridge_iv_logo = 2131362706;
      public static final int mbridge_iv_pause = 2131362707;
      public static final int mbridge_iv_play = 2131362708;
      public static final int mbridge_iv_playend_pic = 2131362709;
      public static final int mbridge_iv_sound = 2131362710;
      public static final int mbridge_iv_sound_animation = 2131362711;
      public static final int mbridge_iv_vastclose = 2131362712;
      public static final int mbridge_iv_vastok = 2131362713;
      public static final int mbridge_layout_bottomLayout = 2131362714;
      public static final int mbridge_ll_loading = 2131362715;
      public static final int mbridge_ll_playerview_container = 2131362716;
      public static final int mbridge_lv_desc_tv = 2131362717;
      public static final int mbridge_lv_icon_iv = 2131362718;
      public static final int mbridge_lv_item_rl = 2131362719;
      public static final int mbridge_lv_iv = 2131362720;
      public static final int mbridge_lv_iv_bg = 2131362721;
      public static final int mbridge_lv_iv_burl = 2131362722;
      public static final int mbridge_lv_iv_cover = 2131362723;
      public static final int mbridge_lv_sv_starlevel = 2131362724;
      public static final int mbridge_lv_title_tv = 2131362725;
      public static final int mbridge_lv_tv_install = 2131362726;
      public static final int mbridge_more_offer_ll_item = 2131362727;
      public static final int mbridge_moreoffer_hls = 2131362728;
      public static final int mbridge_my_big_img = 2131362729;
      public static final int mbridge_native_ec_controller = 2131362730;
      public static final int mbridge_native_ec_layer_layout = 2131362731;
      public static final int mbridge_native_ec_layout = 2131362732;
      public static final int mbridge_native_endcard_feed_btn = 2131362733;
      public static final int mbridge_native_order_camp_controller = 2131362734;
      public static final int mbridge_native_order_camp_feed_btn = 2131362735;
      public static final int mbridge_native_pb = 2131362736;
      public static final int mbridge_native_rl_root = 2131362737;
      public static final int mbridge_nativex_webview_layout = 2131362738;
      public static final int mbridge_nativex_webview_layout_webview = 2131362739;
      public static final int mbridge_order_view_h_lv = 2131362740;
      public static final int mbridge_order_view_iv_close = 2131362741;
      public static final int mbridge_order_view_lv = 2131362742;
      public static final int mbridge_order_viewed_tv = 2131362743;
      public static final int mbridge_playercommon_ll_loading = 2131362744;
      public static final int mbridge_playercommon_ll_sur_container = 2131362745;
      public static final int mbridge_playercommon_rl_root = 2131362746;
      public static final int mbridge_progress = 2131362747;
      public static final int mbridge_progressBar = 2131362748;
      public static final int mbridge_progressBar1 = 2131362749;
      public static final int mbridge_reward_bottom_layout = 2131362750;
      public static final int mbridge_reward_bottom_widget = 2131362751;
      public static final int mbridge_reward_choice_one_like_iv = 2131362752;
      public static final int mbridge_reward_click_tv = 2131362753;
      public static final int mbridge_reward_cta_layout = 2131362754;
      public static final int mbridge_reward_desc_tv = 2131362755;
      public static final int mbridge_reward_end_card_item_iv = 2131362756;
      public static final int mbridge_reward_end_card_item_title_tv = 2131362757;
      public static final int mbridge_reward_end_card_like_tv = 2131362758;
      public static final int mbridge_reward_end_card_more_offer_rl = 2131362759;
      public static final int mbridge_reward_end_card_offer_title_rl = 2131362760;
      public static final int mbridge_reward_header_layout = 2131362761;
      public static final int mbridge_reward_icon_riv = 2131362762;
      public static final int mbridge_reward_logo_iv = 2131362763;
      public static final int mbridge_reward_popview = 2131362764;
      public static final int mbridge_reward_root_container = 2131362765;
      public static final int mbridge_reward_scale_webview_layout = 2131362766;
      public static final int mbridge_reward_segment_progressbar = 2131362767;
      public static final int mbridge_reward_stars_mllv = 2131362768;
      public static final int mbridge_reward_title_tv = 2131362769;
      public static final int mbridge_rl_content = 2131362770;
      public static final int mbridge_rl_mediaview_root = 2131362771;
      public static final int mbridge_rl_playing_close = 2131362772;
      public static final int mbridge_sound_switch = 2131362773;
      public static final int mbridge_sv_starlevel = 2131362793;
      public static final int mbridge_tag_icon = 2131362794;
      public static final int mbridge_tag_title = 2131362795;
      public static final int mbridge_temp_container = 2131362796;
      public static final int mbridge_textView = 2131362797;
      public static final int mbridge_text_layout = 2131362798;
      public static final int mbridge_textureview = 2131362799;
      public static final int mbridge_title_layout = 2131362800;
      public static final int mbridge_top_control = 2131362801;
      public static final int mbridge_top_finger_bg = 2131362802;
      public static final int mbridge_top_icon_iv = 2131362803;
      public static final int mbridge_top_item_rl = 2131362804;
      public static final int mbridge_top_iv = 2131362805;
      public static final int mbridge_top_play_bg = 2131362806;
      public static final int mbridge_top_ration = 2131362807;
      public static final int mbridge_top_title_tv = 2131362808;
      public static final int mbridge_tv_appdesc = 2131362809;
      public static final int mbridge_tv_apptitle = 2131362810;
      public static final int mbridge_tv_count = 2131362811;
      public static final int mbridge_tv_cta = 2131362812;
      public static final int mbridge_tv_desc = 2131362813;
      public static final int mbridge_tv_flag = 2131362814;
      public static final int mbridge_tv_install = 2131362815;
      public static final int mbridge_tv_number = 2131362816;
      public static final int mbridge_tv_number_layout = 2131362817;
      public static final int mbridge_tv_reward_status = 2131362818;
      public static final int mbridge_tv_title = 2131362819;
      public static final int mbridge_tv_vasttag = 2131362820;
      public static final int mbridge_tv_vasttitle = 2131362821;
      public static final int mbridge_vec_btn = 2131362822;
      public static final int mbridge_vec_iv_close = 2131362823;
      public static final int mbridge_vec_iv_icon = 2131362824;
      public static final int mbridge_vec_tv_desc = 2131362825;
      public static final int mbridge_vec_tv_title = 2131362826;
      public static final int mbridge_vfpv = 2131362827;
      public static final int mbridge_vfpv_fl = 2131362828;
      public static final int mbridge_video_common_alertview_cancel_button = 2131362829;
      public static final int mbridge_video_common_alertview_confirm_button = 2131362830;
      public static final int mbridge_video_common_alertview_contentview = 2131362831;
      public static final int mbridge_video_common_alertview_contentview_scrollview = 2131362832;
      public static final int mbridge_video_common_alertview_private_action_button = 2131362833;
      public static final int mbridge_video_common_alertview_titleview = 2131362834;
      public static final int mbridge_video_progress_bar = 2131362835;
      public static final int mbridge_video_templete_container = 2131362836;
      public static final int mbridge_video_templete_progressbar = 2131362837;
      public static final int mbridge_video_templete_videoview = 2131362838;
      public static final int mbridge_video_templete_webview_parent = 2131362839;
      public static final int mbridge_videoview_bg = 2131362840;
      public static final int mbridge_view_cover = 2131362841;
      public static final int mbridge_viewgroup_ctaroot = 2131362842;
      public static final int mbridge_windwv_close = 2131362843;
      public static final int mbridge_windwv_content_rl = 2131362844;

      public id() {
      }
   }

   public static final class layout {
      public static final int mbridge_bt_container = 2131558687;
      public static final int mbridge_cm_alertview = 2131558688;
      public static final int mbridge_cm_feedback_notice_layout = 2131558689;
      public static final int mbridge_cm_feedbackview = 2131558690;
      public static final int mbridge_cm_loading_layout = 2131558691;
      public static final int mbridge_interstitial_activity = 2131558692;
      public static final int mbridge_more_offer_activity = 2131558693;
      public static final int mbridge_nativex_fullbasescreen = 2131558694;
      public static final int mbridge_nativex_fullscreen_top = 2131558695;
      public static final int mbridge_nativex_mbmediaview = 2131558696;
      public static final int mbridge_nativex_playerview = 2131558697;
      public static final int mbridge_order_layout_item = 2131558698;
      public static final int mbridge_order_layout_list_landscape = 2131558699;
      public static final int mbridge_order_layout_list_portrait = 2131558700;
      public static final int mbridge_playercommon_player_view = 2131558701;
      public static final int mbridge_reward_activity_video_templete = 2131558702;
      public static final int mbridge_reward_activity_video_templete_transparent = 2131558703;
      public static final int mbridge_reward_clickable_cta = 2131558704;
      public static final int mbridge_reward_end_card_layout_landscape = 2131558705;
      public static final int mbridge_reward_end_card_layout_landscape_1302 = 2131558706;
      public static final int mbridge_reward_end_card_layout_portrait = 2131558707;
      public static final int mbridge_reward_end_card_layout_portrait_1302 = 2131558708;
      public static final int mbridge_reward_end_card_more_offer_item = 2131558709;
      public static final int mbridge_reward_endcard_h5 = 2131558710;
      public static final int mbridge_reward_endcard_native_half_landscape = 2131558711;
      public static final int mbridge_reward_endcard_native_half_portrait = 2131558712;
      public static final int mbridge_reward_endcard_native_hor = 2131558713;
      public static final int mbridge_reward_endcard_native_land = 2131558714;
      public static final int mbridge_reward_endcard_vast = 2131558715;
      public static final int mbridge_reward_layer_floor = 2131558716;
      public static final int mbridge_reward_layer_floor_302 = 2131558717;
      public static final int mbridge_reward_layer_floor_5002010 = 2131558718;
      public static final int mbridge_reward_layer_floor_802 = 2131558719;
      public static final int mbridge_reward_layer_floor_902 = 2131558720;
      public static final int mbridge_reward_layer_floor_904 = 2131558721;
      public static final int mbridge_reward_layer_floor_bottom = 2131558722;
      public static final int mbridge_reward_layer_floor_half_portrait = 2131558723;
      public static final int mbridge_reward_more_offer_view = 2131558724;
      public static final int mbridge_reward_videoend_cover = 2131558725;
      public static final int mbridge_reward_videoview_item = 2131558726;
      public static final int mbridge_reward_view_tag_item = 2131558727;
      public static final int mbridge_same_choice_one_layout_landscape = 2131558728;
      public static final int mbridge_same_choice_one_layout_portrait = 2131558729;

      public layout() {
      }
   }

   public static final class string {
      public static final int mbridge_cm_feedback_btn_text = 2131886520;
      public static final int mbridge_cm_feedback_dialog_close_close = 2131886521;
      public static final int mbridge_cm_feedback_dialog_close_submit = 2131886522;
      public static final int mbridge_cm_feedback_dialog_content_fraud = 2131886523;
      public static final int mbridge_cm_feedback_dialog_content_misleading = 2131886524;
      public static final int mbridge_cm_feedback_dialog_content_not_play = 2131886525;
      public static final int mbridge_cm_feedback_dialog_content_other = 2131886526;
      public static final int mbridge_cm_feedback_dialog_content_por_violence = 2131886527;
      public static final int mbridge_cm_feedback_dialog_content_sound_problems = 2131886528;
      public static final int mbridge_cm_feedback_dialog_privacy_des = 2131886529;
      public static final int mbridge_cm_feedback_dialog_submit_notice = 2131886530;
      public static final int mbridge_cm_feedback_dialog_title = 2131886531;
      public static final int mbridge_reward_appdesc = 2131886532;
      public static final int mbridge_reward_apptitle = 2131886533;
      public static final int mbridge_reward_clickable_cta_btntext = 2131886534;
      public static final int mbridge_reward_endcard_ad = 2131886535;
      public static final int mbridge_reward_endcard_vast_notice = 2131886536;
      public static final int mbridge_reward_heat_count_unit = 2131886537;
      public static final int mbridge_reward_install = 2131886538;
      public static final int mbridge_reward_video_view_reward_time_complete = 2131886539;
      public static final int mbridge_reward_video_view_reward_time_left = 2131886540;
      public static final int mbridge_reward_video_view_reward_time_left_skip_time = 2131886541;
      public static final int mbridge_reward_viewed_text_str = 2131886542;

      public string() {
      }
   }

   public static final class style {
      public static final int mbridge_common_activity_style = 2131952466;
      public static final int mbridge_reward_theme = 2131952467;
      public static final int mbridge_transparent_common_activity_style = 2131952468;
      public static final int mbridge_transparent_theme = 2131952469;

      public style() {
      }
   }
}
