package com.meldera.talvitec;

public final class R {
  private R() {}

  public static final class color {
    public static int colorAccent = 2131034159;

    public static int colorAccent2 = 2131034160;

    public static int colorBlack = 2131034161;

    public static int colorGreen = 2131034162;

    public static int colorPrimary = 2131034163;

    public static int colorPrimaryDark = 2131034164;

    public static int colorWhite = 2131034165;

    public static int colorYellow = 2131034166;

    public static int the_green_01 = 2131034888;

    public static int the_green_02 = 2131034889;

    public static int the_green_03 = 2131034890;

    public static int the_green_04 = 2131034891;

    private color() {}
  }

  public static final class drawable {
    public static int button_background = 2131165314;

    public static int density_ic_launcher = 2131165315;

    public static int density_round_launcher = 2131165316;

    public static int talvitec_background = 2131165324;

    public static int ic_launcher_background = 2131165335;

    public static int ic_launcher_foreground = 2131165336;

    public static int ic_show_tips = 2131165345;

    public static int new_ic_launcher = 2131165405;

    private drawable() {}
  }

  public static final class font {
    public static int autobus = 2131230720;

    public static int azonix = 2131230721;

    private font() {}
  }

  public static final class id {
    public static int btn_restart = 2131296362;

    public static int btn_yes = 2131296363;

    public static int ll_board_layout = 2131296509;

    public static int ll_first_company = 2131296510;

    public static int lt_complete = 2131296513;

    public static int menu_restart = 2131296541;

    public static int menu_show_tips = 2131296542;

    public static int new_game_btn = 2131296588;

    public static int nsv_numbers = 2131296597;

    public static int pb_block_board = 2131296627;

    public static int reset_cancel = 2131296640;

    public static int reset_game_btn = 2131296641;

    public static int reset_yes = 2131296642;

    public static int rv_board_block = 2131296652;

    public static int rv_level_tile = 2131296653;

    public static int rv_number_3 = 2131296654;

    public static int rv_number_4 = 2131296655;

    public static int rv_number_5 = 2131296656;

    public static int rv_number_6 = 2131296657;

    public static int rv_number_7 = 2131296658;

    public static int tv_first_company = 2131296770;

    public static int tv_last_company = 2131296771;

    public static int tv_number_3 = 2131296772;

    public static int tv_number_4 = 2131296773;

    public static int tv_number_5 = 2131296774;

    public static int tv_number_6 = 2131296775;

    public static int tv_number_7 = 2131296776;

    public static int version_text = 2131296783;

    private id() {}
  }

  public static final class layout {
    public static int activity_board = 2131492892;

    public static int activity_first = 2131492893;

    public static int activity_level = 2131492894;

    public static int activity_main = 2131492895;

    public static int activity_main_menu = 2131492896;

    public static int complete_dialog = 2131492898;

    public static int reset_game_dialog = 2131492979;

    private layout() {}
  }

  public static final class menu {
    public static int menu_option = 2131623936;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;

    public static int ic_launcher_round = 2131689473;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131820572;

    public static int are_you_sure_you_want_to_reset_game = 2131820574;

    public static int cancel = 2131820588;

    public static int company_first = 2131820593;

    public static int company_last = 2131820594;

    public static int company_name = 2131820595;

    public static int game_data_has_been_reset = 2131820601;

    public static int new_game = 2131820706;

    public static int numbers_five_placeholder = 2131820707;

    public static int numbers_four_placeholder = 2131820708;

    public static int numbers_seven_placeholder = 2131820709;

    public static int numbers_six_placeholder = 2131820710;

    public static int numbers_three_placeholder = 2131820711;

    public static int ok = 2131820712;

    public static int reset_game = 2131820718;

    public static int restart = 2131820719;

    public static int show_tips = 2131820724;

    public static int version_text = 2131820728;

    public static int yes = 2131820729;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_TalviTec_ActionBar = 2131886169;

    public static int Base_Theme_TalviTec_NoActionBar = 2131886170;

    public static int Theme_TalviTec = 2131886633;

    public static int Theme_Talvitec = 2131886634;

    public static int Theme_Talvitec_ActionBar = 2131886635;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2132017152;

    public static int data_extraction_rules = 2132017153;

    private xml() {}
  }
}
