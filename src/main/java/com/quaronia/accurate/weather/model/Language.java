package com.quaronia.accurate.weather.model;

/**
 * A language the app can be shown in: its own name and its code ("en").
 */
public class Language {
    private final String name;
    private final String code;

    public Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
