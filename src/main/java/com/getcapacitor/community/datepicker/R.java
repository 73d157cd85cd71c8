package com.getcapacitor.community.datepicker;

public final class R {
  private R() {}

  public static final class layout {
    public static int bridge_layout_main=0x7f0b001d;

    private layout() {
    }
  }

  public static final class id {
    public static int webview=0x7f0800cd;

    private id() {
    }
  }

  public static final class string {
    public static int my_string=0x7f0e003c;

    private string() {
    }
  }

  public static final class style {
    public static int MateriaDarkTheme=0x7f0f00ab;
    public static int MaterialLightTheme=0x7f0f00ac;
    public static int SpinnerDarkTheme=0x7f0f00c8;
    public static int SpinnerLightTheme=0x7f0f00c9;

    private style() {
    }
  }
}
