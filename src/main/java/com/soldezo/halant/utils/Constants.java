/*
 * Shared constant values: integer codes for gender, parity, language and a login provider, a
 * database name, and string keys grouped in nested classes.
 */
package com.soldezo.halant.utils;

public class Constants {
    public static final String DATABASE = "facts_db";
    public static final int MALE = 10;
    public static final int FEMALE = 20;
    public static final int OTHER = 20;
    public static final int ODD = 2;
    public static final int EVEN = 1;

    public static class LANGUAGE {
        /**
         * UNDEFINED is -1 so it cannot match either language code.
         */
        public static final int UNDEFINED = -1;
        public static final int ARABIC = 10;
        public static final int ENGLISH = 20;
    }

    public static class Extras {
        /**
         * Code that stores a value and code that reads it back must use the same key constant from
         * here.
         */
        public static final String CODE = "code";
        public static final String TITLE = "title";
        public static final String MESSAGE = "message";
        public static final String CHALLENGE = "challenge";
        public static final String QUIZ = "quiz_id";
    }

    public static class FIREBASE_TOPICS {
        public static final String ENGLISH = "en";
        public static final String ARABIC = "ar";
        public static final String ARABIC_DAILY = "ar-daily";
        public static final String ENGLISH_DAILY = "en-daily";
    }

    public static final int FACEBOOK = 10;

}
