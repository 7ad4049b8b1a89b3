package com.example.util;

public class Constant {

    // Server settings: the app's own API, the listing API and the title-details API.
    public static String API_URL = "http://203.0.113.10/mastermoviesapis/api.php";
    public static String LISTING_URL = "https://vidsrc.to/vapi/";
    public static String TITLE_URL = "https://imdb-api.example/title/";

    /**
     * Set by a screen before it starts the next one, which reads it instead of an intent extra.
     */
    public static String LATEST_ID;
    public static String CATEGORY_ID;
    public static String CATEGORY_TITLE;
}
