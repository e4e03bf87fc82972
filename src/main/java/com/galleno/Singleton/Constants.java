/*
 * Holds the three job type codes stored under PREF_SELECTED_TYPE and the backend base URL.
 */
package com.galleno.Singleton;

public class Constants {

    public static final int FULL_TIME  = 1;
    public static final int PART_TIME  = 2;
    public static final int STARTUP    = 3;

    /**
     * Read once, when the class loads, from the galleno.base_url system property, falling back to
     * the built-in URL.
     */
    public static final String BASE_URL=System.getProperty("galleno.base_url", "http://www.backend.example/earnmoney/");
    public static final String PREF_SELECTED_TYPE="prefselectedtype";
}
