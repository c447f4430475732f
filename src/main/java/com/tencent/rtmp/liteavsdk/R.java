package com.tencent.rtmp.liteavsdk;

public final class R {
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130903040;
    }
    public static final class color {
        public static final int notification_action_color_filter = 2130968586;
        public static final int notification_icon_bg_color = 2130968587;
        public static final int notification_material_background_media_default_color = 2130968588;
        public static final int primary_text_default_material_dark = 2130968590;
        public static final int ripple_material_light = 2130968595;
        public static final int secondary_text_default_material_dark = 2130968596;
        public static final int secondary_text_default_material_light = 2130968597;
    }
    public static final class dimen {
        public static final int notification_action_icon_size = 2131034130;
        public static final int notification_action_text_size = 2131034131;
        public static final int notification_big_circle_margin = 2131034132;
        public static final int notification_content_margin_start = 2131034133;
        public static final int notification_large_icon_height = 2131034134;
        public static final int notification_large_icon_width = 2131034135;
        public static final int notification_main_column_padding_top = 2131034136;
        public static final int notification_media_narrow_margin = 2131034137;
        public static final int notification_right_icon_size = 2131034138;
        public static final int notification_right_side_padding_top = 2131034139;
        public static final int notification_small_icon_background_padding = 2131034140;
        public static final int notification_small_icon_size_as_large = 2131034141;
        public static final int notification_subtext_size = 2131034142;
        public static final int notification_top_pad = 2131034143;
        public static final int notification_top_pad_large_text = 2131034144;
    }
    public static final class drawable {
        public static final int notification_action_background = 2131099692;
        public static final int notification_bg = 2131099693;
        public static final int notification_bg_low = 2131099694;
        public static final int notification_bg_low_normal = 2131099695;
        public static final int notification_bg_low_pressed = 2131099696;
        public static final int notification_bg_normal = 2131099697;
        public static final int notification_bg_normal_pressed = 2131099698;
        public static final int notification_icon_background = 2131099699;
        public static final int notification_template_icon_bg = 2131099700;
        public static final int notification_template_icon_low_bg = 2131099701;
        public static final int notification_tile_bg = 2131099702;
        public static final int notify_panel_notification_icon_bg = 2131099703;
    }
    public static final class id {
        public static final int action0 = 2131165184;
        public static final int action_container = 2131165185;
        public static final int action_divider = 2131165186;
        public static final int action_image = 2131165187;
        public static final int action_text = 2131165188;
        public static final int actions = 2131165189;
        public static final int bottom = 2131165198;
        public static final int cancel_action = 2131165199;
        public static final int chronometer = 2131165203;
        public static final int end = 2131165216;
        public static final int end_padder = 2131165217;
        public static final int fill = 2131165218;
        public static final int icon = 2131165229;
        public static final int icon_group = 2131165230;
        public static final int info = 2131165238;
        public static final int line1 = 2131165260;
        public static final int line3 = 2131165261;
        public static final int media_actions = 2131165263;
        public static final int none = 2131165273;
        public static final int normal = 2131165274;
        public static final int notification_background = 2131165275;
        public static final int notification_main_column = 2131165276;
        public static final int notification_main_column_container = 2131165277;
        public static final int right_icon = 2131165300;
        public static final int right_side = 2131165301;
        public static final int status_bar_latest_event_content = 2131165312;
        public static final int text = 2131165317;
        public static final int text2 = 2131165318;
        public static final int time = 2131165320;
        public static final int title = 2131165322;
        public static final int top = 2131165323;
    }
    public static final class integer {
        public static final int cancel_button_image_alpha = 2131230720;
        public static final int status_bar_notification_info_maxnum = 2131230721;
    }
    public static final class layout {
        public static final int notification_action = 2131296266;
        public static final int notification_action_tombstone = 2131296267;
        public static final int notification_media_action = 2131296268;
        public static final int notification_media_cancel_action = 2131296269;
        public static final int notification_template_big_media = 2131296270;
        public static final int notification_template_big_media_custom = 2131296271;
        public static final int notification_template_big_media_narrow = 2131296272;
        public static final int notification_template_big_media_narrow_custom = 2131296273;
        public static final int notification_template_custom_big = 2131296274;
        public static final int notification_template_icon_group = 2131296275;
        public static final int notification_template_lines_media = 2131296276;
        public static final int notification_template_media = 2131296277;
        public static final int notification_template_media_custom = 2131296278;
        public static final int notification_template_part_chronometer = 2131296279;
        public static final int notification_template_part_time = 2131296280;
    }
    public static final class string {
        public static final int N_A = 2131558400;
        public static final int TrackType_audio = 2131558401;
        public static final int TrackType_metadata = 2131558402;
        public static final int TrackType_subtitle = 2131558403;
        public static final int TrackType_timedtext = 2131558404;
        public static final int TrackType_unknown = 2131558405;
        public static final int TrackType_video = 2131558406;
        public static final int VideoView_ar_16_9_fit_parent = 2131558407;
        public static final int VideoView_ar_4_3_fit_parent = 2131558408;
        public static final int VideoView_ar_aspect_fill_parent = 2131558409;
        public static final int VideoView_ar_aspect_fit_parent = 2131558410;
        public static final int VideoView_ar_aspect_wrap_content = 2131558411;
        public static final int VideoView_ar_match_parent = 2131558412;
        public static final int VideoView_error_button = 2131558413;
        public static final int VideoView_error_text_invalid_progressive_playback = 2131558414;
        public static final int VideoView_error_text_unknown = 2131558415;
        public static final int VideoView_player_AndroidMediaPlayer = 2131558416;
        public static final int VideoView_player_IjkExoMediaPlayer = 2131558417;
        public static final int VideoView_player_IjkMediaPlayer = 2131558418;
        public static final int VideoView_player_none = 2131558419;
        public static final int VideoView_render_none = 2131558420;
        public static final int VideoView_render_surface_view = 2131558421;
        public static final int VideoView_render_texture_view = 2131558422;
        public static final int a_cache = 2131558423;
        public static final int app_name = 2131558425;
        public static final int bit_rate = 2131558427;
        public static final int close = 2131558452;
        public static final int exit = 2131558459;
        public static final int fps = 2131558460;
        public static final int ijkplayer_dummy = 2131558468;
        public static final int load_cost = 2131558471;
        public static final int media_information = 2131558472;
        public static final int mi__selected_audio_track = 2131558479;
        public static final int mi__selected_subtitle_track = 2131558480;
        public static final int mi__selected_video_track = 2131558481;
        public static final int mi_bit_rate = 2131558482;
        public static final int mi_channels = 2131558483;
        public static final int mi_codec = 2131558484;
        public static final int mi_frame_rate = 2131558485;
        public static final int mi_language = 2131558486;
        public static final int mi_length = 2131558487;
        public static final int mi_media = 2131558488;
        public static final int mi_pixel_format = 2131558489;
        public static final int mi_player = 2131558490;
        public static final int mi_profile_level = 2131558491;
        public static final int mi_resolution = 2131558492;
        public static final int mi_sample_rate = 2131558493;
        public static final int mi_stream_fmt1 = 2131558494;
        public static final int mi_type = 2131558495;
        public static final int recent = 2131558563;
        public static final int sample = 2131558575;
        public static final int seek_cost = 2131558577;
        public static final int seek_load_cost = 2131558578;
        public static final int settings = 2131558579;
        public static final int show_info = 2131558580;
        public static final int status_bar_notification_info_overflow = 2131558581;
        public static final int tcp_speed = 2131558582;
        public static final int toggle_player = 2131558583;
        public static final int toggle_ratio = 2131558584;
        public static final int toggle_render = 2131558585;
        public static final int tracks = 2131558586;
        public static final int v_cache = 2131558588;
        public static final int vdec = 2131558589;
    }
}
