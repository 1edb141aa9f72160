package com.beldelor.beldelor.Config;

public class AppConfig {
    public static String App_Ver = "1.0";
    public static String SENDER_ID = "YOUR_SENDER_ID";

    /*** APIs Url ****/
    public static String Site_Url = "https://www.news-portal.example/";
    public static String Site_API_Url = "https://news-portal.example/teda_api/";
    /**
     * Computed once at class load; assigning Site_API_Url later does not change this value.
     */
    public static String Site_Image_Folder = Site_API_Url + "images/";
    public static String News_List_Url = "news_list.php";


    /**
     * Raising this triggers onUpgrade, which only reruns CREATE TABLE IF NOT EXISTS, so an
     * existing News table keeps its old columns.
     */
    public static int SQLite_DATABASE_VERSION = 1;
    public static String SQLite_DATABASE_NAME = "Ecommerc_Data";


}
