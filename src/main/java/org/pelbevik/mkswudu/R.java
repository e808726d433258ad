package org.pelbevik.mkswudu;

public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int size_icon=0x7f060000;
    }
    public static final class drawable {
        public static final int back_otherapps=0x7f020000;
        public static final int bendera_indo=0x7f020001;
        public static final int bendera_inggris=0x7f020002;
        public static final int bendera_sa=0x7f020003;
        public static final int bg=0x7f020004;
        public static final int bg1=0x7f020005;
        public static final int bg_button=0x7f020006;
        public static final int bgrepeat=0x7f020007;
        public static final int bismillah=0x7f020008;
        public static final int done_icon=0x7f020009;
        public static final int home_button=0x7f02000a;
        public static final int home_button_2=0x7f02000b;
        public static final int icon=0x7f02000c;
        public static final int icon_big=0x7f02000d;
        public static final int info=0x7f02000e;
        public static final int library_icon=0x7f02000f;
        public static final int logo_pelbevik=0x7f020010;
        public static final int other_apps=0x7f020011;
        public static final int references_bg=0x7f020012;
        public static final int referensi_bg=0x7f020013;
        public static final int selesai=0x7f020014;
        public static final int splash=0x7f020015;
        public static final int top_cover=0x7f020016;
        public static final int w01=0x7f020017;
        public static final int w02=0x7f020018;
        public static final int w03=0x7f020019;
        public static final int w04=0x7f02001a;
        public static final int w05=0x7f02001b;
        public static final int w06=0x7f02001c;
        public static final int w07a=0x7f02001d;
        public static final int w07b=0x7f02001e;
        public static final int w08a=0x7f02001f;
        public static final int w08b=0x7f020020;
        public static final int w09a=0x7f020021;
        public static final int w09b=0x7f020022;
        public static final int w09c=0x7f020023;
        public static final int w09d=0x7f020024;
        public static final int w10a=0x7f020025;
        public static final int w10b=0x7f020026;
        public static final int w11=0x7f020027;
    }
    public static final class id {
        public static final int LinearLayout01=0x7f090034;
        public static final int LinearLayoutSplash=0x7f090032;
        public static final int aa1=0x7f090028;
        public static final int adView=0x7f09000a;
        public static final int apps_desc=0x7f090006;
        public static final int apps_icon=0x7f090004;
        public static final int apps_link=0x7f090007;
        public static final int apps_name=0x7f090005;
        public static final int back_otherapps=0x7f090002;
        public static final int back_viewapps=0x7f090037;
        public static final int big_icon=0x7f090029;
        public static final int big_icon2=0x7f09002c;
        public static final int big_icon3=0x7f09002e;
        public static final int big_icon4=0x7f090030;
        public static final int countryLV=0x7f090003;
        public static final int done=0x7f090001;
        public static final int gotoyufid=0x7f090000;
        public static final int home=0x7f090026;
        public static final int info=0x7f090008;
        public static final int library=0x7f090027;
        public static final int mainLayout=0x7f090025;
        public static final int menu_lang_indo=0x7f09003a;
        public static final int menu_lang_ing=0x7f09003b;
        public static final int other_apps=0x7f090009;
        public static final int progress_web=0x7f090035;
        public static final int r1=0x7f09002a;
        public static final int references_content=0x7f090024;
        public static final int references_layout=0x7f090022;
        public static final int scrollView1=0x7f09000b;
        public static final int splash=0x7f090033;
        public static final int t01=0x7f09000f;
        public static final int t02=0x7f090010;
        public static final int t03=0x7f090011;
        public static final int t04=0x7f090015;
        public static final int t05=0x7f090016;
        public static final int t06=0x7f090017;
        public static final int t07=0x7f09001b;
        public static final int t08=0x7f09001c;
        public static final int t09=0x7f09001d;
        public static final int t10=0x7f090020;
        public static final int t11=0x7f090021;
        public static final int textView1=0x7f090023;
        public static final int text_progress=0x7f090036;
        public static final int translate=0x7f09002b;
        public static final int translate2=0x7f09002d;
        public static final int translate3=0x7f09002f;
        public static final int translate4=0x7f090031;
        public static final int w01=0x7f09000c;
        public static final int w02=0x7f09000d;
        public static final int w03=0x7f09000e;
        public static final int w04=0x7f090012;
        public static final int w05=0x7f090013;
        public static final int w06=0x7f090014;
        public static final int w07a=0x7f090018;
        public static final int w08a=0x7f090019;
        public static final int w09a=0x7f09001a;
        public static final int w10a=0x7f09001e;
        public static final int w11=0x7f09001f;
        public static final int web_title=0x7f090038;
        public static final int webview=0x7f090039;
    }
    public static final class layout {
        public static final int info=0x7f030000;
        public static final int list_apps=0x7f030001;
        public static final int list_item_apps=0x7f030002;
        public static final int main=0x7f030003;
        public static final int references=0x7f030004;
        public static final int slidecontent=0x7f030005;
        public static final int splash=0x7f030006;
        public static final int web_view=0x7f030007;
    }
    public static final class menu {
        public static final int menu=0x7f080000;
    }
    public static final class raw {
        public static final int bismillah=0x7f050000;
        public static final int other_apps=0x7f050001;
        public static final int selesai=0x7f050002;
    }
    public static final class string {
        public static final int a1=0x7f070002;
        public static final int a10=0x7f07000b;
        public static final int a11=0x7f07000c;
        public static final int a2=0x7f070003;
        public static final int a3=0x7f070004;
        public static final int a4=0x7f070005;
        public static final int a5=0x7f070006;
        public static final int a6=0x7f070007;
        public static final int a7=0x7f070008;
        public static final int a8=0x7f070009;
        public static final int a9=0x7f07000a;
        public static final int aa1=0x7f07000d;
        public static final int aa10a=0x7f07001b;
        public static final int aa10b=0x7f07001c;
        public static final int aa11=0x7f07001d;
        public static final int aa2=0x7f07000e;
        public static final int aa3=0x7f07000f;
        public static final int aa4=0x7f070010;
        public static final int aa5=0x7f070011;
        public static final int aa6=0x7f070012;
        public static final int aa7a=0x7f070013;
        public static final int aa7b=0x7f070014;
        public static final int aa8a=0x7f070015;
        public static final int aa8b=0x7f070016;
        public static final int aa9a=0x7f070017;
        public static final int aa9b=0x7f070018;
        public static final int aa9c=0x7f070019;
        public static final int aa9d=0x7f07001a;
        public static final int aaa1=0x7f07001e;
        public static final int aaa10a=0x7f07002c;
        public static final int aaa10b=0x7f07002d;
        public static final int aaa11=0x7f07002e;
        public static final int aaa2=0x7f07001f;
        public static final int aaa3=0x7f070020;
        public static final int aaa4=0x7f070021;
        public static final int aaa5=0x7f070022;
        public static final int aaa6=0x7f070023;
        public static final int aaa7a=0x7f070024;
        public static final int aaa7b=0x7f070025;
        public static final int aaa8a=0x7f070026;
        public static final int aaa8b=0x7f070027;
        public static final int aaa9a=0x7f070028;
        public static final int aaa9b=0x7f070029;
        public static final int aaa9c=0x7f07002a;
        public static final int aaa9d=0x7f07002b;
        public static final int app_name=0x7f070000;
        public static final int app_title=0x7f070001;
        public static final int references1=0x7f07002f;
        public static final int references10=0x7f070038;
        public static final int references11=0x7f070039;
        public static final int references2=0x7f070030;
        public static final int references3=0x7f070031;
        public static final int references4=0x7f070032;
        public static final int references5=0x7f070033;
        public static final int references6=0x7f070034;
        public static final int references7=0x7f070035;
        public static final int references8=0x7f070036;
        public static final int references9=0x7f070037;
    }
}
