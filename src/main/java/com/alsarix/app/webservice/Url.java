package com.alsarix.app.webservice;

public class Url {

    /**
     * Kept separate from ROOT, so the image host can change without touching API calls. The two
     * values are currently identical.
     */
    public static final String BASE_URL_IMAGE = "https://api.loyalty.example";
    public static final String ROOT = "https://api.loyalty.example";

}
