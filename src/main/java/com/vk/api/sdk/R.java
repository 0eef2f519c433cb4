package com.vk.api.sdk;

public final class R {

  private R() {}

  public static final class id {
    public static final int progress = 0x7f090355;
    public static final int webView = 0x7f0904b8;
    private id() {}
  }

  public static final class layout {
    public static final int vk_webview_auth_dialog = 0x7f0c00e7;
    private layout() {}
  }

  public static final class string {
    public static final int vk_captcha_hint = 0x7f10024b;
    public static final int vk_confirm = 0x7f10024c;
    public static final int vk_retry = 0x7f10024d;
    private string() {}
  }

  public static final class style {
    public static final int VK_Transparent = 0x7f110255;
    private style() {}
  }
}
