package com.rendatra.adventure.bob;

public final class R {
  private R() {}

  public static final class anim {
    public static int bounce = 0x7f01000c;
    public static int top_animation = 0x7f01002f;

    private anim() {}
  }

  public static final class array {
    public static int board_options_display = 0x7f030000;
    public static int com_google_android_gms_fonts_certs = 0x7f030001;
    public static int com_google_android_gms_fonts_certs_dev = 0x7f030002;
    public static int com_google_android_gms_fonts_certs_prod = 0x7f030003;
    public static int diamonds_number = 0x7f030004;
    public static int diamonds_options_display = 0x7f030005;
    public static int num_board_size = 0x7f030006;
    public static int preloaded_fonts = 0x7f030007;

    private array() {}
  }

  public static final class color {
    public static int black = 0x7f060021;
    public static int blue = 0x7f060022;
    public static int dark_blue = 0x7f060051;
    public static int dark_green = 0x7f060052;
    public static int dark_grey = 0x7f060053;
    public static int dark_purple = 0x7f060054;
    public static int light_green = 0x7f060085;
    public static int light_orange = 0x7f060086;
    public static int light_purple = 0x7f060087;
    public static int light_yellow = 0x7f060088;
    public static int orange = 0x7f0602fc;
    public static int purple_200 = 0x7f060305;
    public static int purple_500 = 0x7f060306;
    public static int purple_700 = 0x7f060307;
    public static int teal_200 = 0x7f060314;
    public static int teal_700 = 0x7f060315;
    public static int turquoise = 0x7f060318;
    public static int white = 0x7f060319;
    public static int white_grey = 0x7f06031a;
    public static int yellow = 0x7f06031b;

    private color() {}
  }

  public static final class drawable {
    public static int custom_button = 0x7f0800ac;
    public static int diamond_icon = 0x7f0800b2;
    public static int diamond_seeker_welcome_icon = 0x7f0800b3;
    public static int game_background = 0x7f0800b4;
    public static int game_lo = 0x7f0800b5;
    public static int help_background = 0x7f0800b8;
    public static int ic_launcher_background = 0x7f0800c3;
    public static int ic_launcher_foreground = 0x7f0800c4;
    public static int loading = 0x7f0800ce;
    public static int smiley_icon = 0x7f080121;

    private drawable() {}
  }

  public static final class font {
    public static int francois_one = 0x7f090000;
    public static int plaster = 0x7f090001;
    public static int sonsie_one = 0x7f090002;

    private font() {}
  }

  public static final class id {
    public static int board_size_radio = 0x7f0a0061;
    public static int board_size_text = 0x7f0a0062;
    public static int diamonds_size_radio = 0x7f0a00b0;
    public static int found_diamond = 0x7f0a00e1;
    public static int game_title = 0x7f0a00e5;
    public static int help = 0x7f0a00ef;
    public static int imageView = 0x7f0a00fd;
    public static int imageView2 = 0x7f0a00fe;
    public static int main_exit = 0x7f0a0117;
    public static int main_menu_btn = 0x7f0a0118;
    public static int main_menu_toolbar = 0x7f0a0119;
    public static int mines_text = 0x7f0a0137;
    public static int number_scans = 0x7f0a016b;
    public static int number_scans_text = 0x7f0a016c;
    public static int options = 0x7f0a017f;
    public static int options_background = 0x7f0a0180;
    public static int options_toolbar = 0x7f0a0181;
    public static int play_game = 0x7f0a0197;
    public static int progressBar = 0x7f0a019b;
    public static int tableForButtons = 0x7f0a01ea;
    public static int text_mines = 0x7f0a0202;
    public static int text_mines_2 = 0x7f0a0203;
    public static int text_mines_3 = 0x7f0a0204;
    public static int total_diamonds = 0x7f0a0212;
    public static int webLand = 0x7f0a022b;
    public static int welcome_background = 0x7f0a022c;
    public static int welcome_diamond_icon = 0x7f0a022d;

    private id() {}
  }

  public static final class integer {
    public static int default_board_size = 0x7f0b0006;
    public static int default_diamond = 0x7f0b0007;

    private integer() {}
  }

  public static final class layout {
    public static int activity_main_menu = 0x7f0d001c;
    public static int activity_options_page = 0x7f0d001d;
    public static int activity_play_game = 0x7f0d001e;
    public static int activity_the_supreme_fly = 0x7f0d001f;
    public static int activity_the_supreme_web = 0x7f0d0020;
    public static int activity_welcome = 0x7f0d0021;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0000;
    public static int ic_launcher_foreground = 0x7f0f0001;
    public static int ic_launcher_round = 0x7f0f0002;

    private mipmap() {}
  }

  public static final class raw {
    public static int blip = 0x7f110000;
    public static int chime = 0x7f110001;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 0x7f12001c;
    public static int game_background_description = 0x7f12005e;
    public static int help_background = 0x7f12005f;
    public static int help_page_text_1 = 0x7f120060;
    public static int help_page_text_2 = 0x7f120061;
    public static int main_menu_background_description = 0x7f120079;
    public static int main_menu_help_button_text = 0x7f12007a;
    public static int main_menu_options_button_text = 0x7f12007b;
    public static int main_menu_play_game_button_tex = 0x7f12007c;
    public static int options_background_description = 0x7f1200d4;
    public static int options_page_board_size_subtitle = 0x7f1200d5;
    public static int options_page_number_mines_subtitle = 0x7f1200d6;
    public static int play_game_text_1 = 0x7f1200df;
    public static int play_game_text_2 = 0x7f1200e0;
    public static int play_game_text_3 = 0x7f1200e1;
    public static int play_game_text_4 = 0x7f1200e2;
    public static int play_game_text_found_diamond = 0x7f1200e3;
    public static int play_game_text_scan_number = 0x7f1200e4;
    public static int play_game_text_total_diamond = 0x7f1200e5;
    public static int welcome_page_button = 0x7f1200ed;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_TheSupremeFly = 0x7f130078;
    public static int Theme_TheSupremeFly = 0x7f130285;
    public static int ToolBarStyle = 0x7f1302f8;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f150000;
    public static int data_extraction_rules = 0x7f150001;

    private xml() {}
  }
}
