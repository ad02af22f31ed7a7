package com.brarania.wushi.base;

/**
 * Fixed app settings: the Bmob key and the addresses of the eight data and credit service pages.
 */
public class AppConfig {
    /**
     * This class is not the key-value store in utils of the same name; BaseActivity reaches that
     * one by its full package.
     */
    public static final String appKey = "YOUR_BMOB_APP_KEY";

    public static final String urlXzgl = "http://www.company.example/service/xzgl";
    public static final String urlSyjc = "http://www.company.example/service/syjc";
    public static final String urlJrjy = "http://www.company.example/service/jrjy";
    public static final String urlXyfxpc = "http://www.company.example/service/xyfxpc";
    public static final String urlXyzhjc = "http://www.company.example/service/xyzhjc";
    public static final String urlXybg = "http://www.company.example/service/xybg";
    public static final String urlShhc = "http://www.company.example/service/shhc";
    public static final String urlSlcx = "http://www.company.example/service/slcx";
}
