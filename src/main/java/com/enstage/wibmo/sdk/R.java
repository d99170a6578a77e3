package com.enstage.wibmo.sdk;

public final class R {
    public static final class array {
        public static final int spb_colors = 0x7f0f0006;
    }
    public static final class attr {
        public static final int spbStyle=0x7f0101ff;
        public static final int spb_background=0x7f01020c;
        public static final int spb_color=0x7f010200;
        public static final int spb_colors=0x7f01020a;
        public static final int spb_generate_background_with_colors=0x7f01020d;
        public static final int spb_gradients=0x7f01020e;
        public static final int spb_interpolator=0x7f010207;
        public static final int spb_mirror_mode=0x7f010209;
        public static final int spb_progressiveStart_activated=0x7f01020b;
        public static final int spb_progressiveStart_speed=0x7f010205;
        public static final int spb_progressiveStop_speed=0x7f010206;
        public static final int spb_reversed=0x7f010208;
        public static final int spb_sections_count=0x7f010203;
        public static final int spb_speed=0x7f010204;
        public static final int spb_stroke_separator_length=0x7f010202;
        public static final int spb_stroke_width=0x7f010201;
    }
    public static final class bool {
        public static final int spb_default_mirror_mode=0x7f0b000a;
        public static final int spb_default_progressiveStart_activated=0x7f0b000b;
        public static final int spb_default_reversed=0x7f0b000c;
    }
    public static final class color {
        public static final int default_text_color_dark=0x7f0e007c;
        public static final int default_text_color_light=0x7f0e007d;
        public static final int logo_color_blue=0x7f0e00e3;
        public static final int logo_color_green=0x7f0e00e4;
        /** Logo Orange 
         */
        public static final int logo_color_orange=0x7f0e00e5;
        public static final int spb_default_color=0x7f0e013a;
        public static final int to_confirm_paper_color=0x7f0e014f;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0a0020;
        public static final int activity_vertical_margin=0x7f0a006c;
        public static final int spb_default_stroke_separator_length=0x7f0a0180;
        public static final int spb_default_stroke_width=0x7f0a0181;
    }
    public static final class drawable {
        public static final int home_logo=0x7f0200d5;
        public static final int paper_bottom=0x7f020161;
        public static final int paper_top=0x7f020162;
        public static final int pay_with_wibmo_44dp=0x7f020163;
        public static final int wibmo_logo_only=0x7f020199;
    }
    public static final class id {
        public static final int abort_button=0x7f100102;
        public static final int image=0x7f100099;
        public static final int layout_root=0x7f1000fd;
        public static final int main_view=0x7f1000fc;
        public static final int smoothprogressbar=0x7f100101;
        public static final int spb_interpolator_accelerate=0x7f10007a;
        public static final int spb_interpolator_acceleratedecelerate=0x7f10007b;
        public static final int spb_interpolator_decelerate=0x7f10007c;
        public static final int spb_interpolator_linear=0x7f10007d;
        public static final int text=0x7f10001d;
        public static final int txn_pl_wait=0x7f100100;
        public static final int web_view_progress_bar=0x7f1000ff;
        public static final int webView=0x7f1000fe;
    }
    public static final class integer {
        public static final int spb_default_interpolator=0x7f0c0019;
        public static final int spb_default_sections_count=0x7f0c001a;
    }
    public static final class layout {
        public static final int activity_inapp_browser=0x7f030027;
        public static final int activity_inapp_init=0x7f030028;
    }
    public static final class string {
        public static final int booking_in_progress=0x7f090086;
        public static final int confirm_iap_cancel=0x7f0900e3;
        public static final int define_smoothprogressbar=0x7f090110;
        public static final int library_smoothprogressbar_author=0x7f0902c2;
        public static final int library_smoothprogressbar_authorWebsite=0x7f0902c3;
        public static final int library_smoothprogressbar_isOpenSource=0x7f0902c4;
        public static final int library_smoothprogressbar_libraryDescription=0x7f0902c5;
        public static final int library_smoothprogressbar_libraryName=0x7f0902c6;
        public static final int library_smoothprogressbar_libraryVersion=0x7f0902c7;
        public static final int library_smoothprogressbar_libraryWebsite=0x7f0902c8;
        public static final int library_smoothprogressbar_licenseId=0x7f0902c9;
        public static final int library_smoothprogressbar_repositoryLink=0x7f0902ca;
        public static final int menu_cancel=0x7f0902e4;
        public static final int msg_internet_issue=0x7f090305;
        public static final int spb_default_speed=0x7f090411;
        public static final int start_qco_call=0x7f090414;
        public static final int title_cancel=0x7f090438;
        public static final int title_no=0x7f09043f;
        public static final int title_sdk_inapp=0x7f090444;
        public static final int title_try_again=0x7f090445;
        public static final int title_yes=0x7f090446;
        public static final int wibmosdk_phone_state_permission_missing_msg=0x7f090489;
        public static final int wibmosdk_phone_state_permission_rationale=0x7f09048a;
    }
    public static final class style {
        public static final int SPB=0x7f0d0025;
        public static final int SmoothProgressBar=0x7f0d0152;
        public static final int Theme_SmoothProgressBarDefaults=0x7f0d01d6;
        public static final int WibmoConfirmTitle=0x7f0d01e7;
        public static final int WibmoFont=0x7f0d01e8;
        public static final int WibmoFontHeading=0x7f0d01e9;
        public static final int WibmoFontLabel=0x7f0d01ea;
        public static final int WibmoIAPWait=0x7f0d01eb;
        public static final int Wibmo_Transparent=0x7f0d01e6;
    }
    public static final class styleable {
        public static final int[] SmoothProgressBar={
            0x7f0101ff, 0x7f010200, 0x7f010201, 0x7f010202,
            0x7f010203, 0x7f010204, 0x7f010205, 0x7f010206,
            0x7f010207, 0x7f010208, 0x7f010209, 0x7f01020a,
            0x7f01020b, 0x7f01020c, 0x7f01020d, 0x7f01020e
        };
        public static final int SmoothProgressBar_spbStyle=0;
        public static final int SmoothProgressBar_spb_background=13;
        public static final int SmoothProgressBar_spb_color=1;
        public static final int SmoothProgressBar_spb_colors=11;
        public static final int SmoothProgressBar_spb_generate_background_with_colors=14;
        public static final int SmoothProgressBar_spb_gradients=15;
        public static final int SmoothProgressBar_spb_interpolator=8;
        public static final int SmoothProgressBar_spb_mirror_mode=10;
        public static final int SmoothProgressBar_spb_progressiveStart_activated=12;
        public static final int SmoothProgressBar_spb_progressiveStart_speed=6;
        public static final int SmoothProgressBar_spb_progressiveStop_speed=7;
        public static final int SmoothProgressBar_spb_reversed=9;
        public static final int SmoothProgressBar_spb_sections_count=4;
        public static final int SmoothProgressBar_spb_speed=5;
        public static final int SmoothProgressBar_spb_stroke_separator_length=3;
        public static final int SmoothProgressBar_spb_stroke_width=2;
    }
}
