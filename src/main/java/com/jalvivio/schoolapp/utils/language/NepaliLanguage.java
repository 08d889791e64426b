/*
 * Nepali label texts for profile and feedback screens, one public constant per label. As
 * compile-time constants they are copied into the classes that use them, so a changed text shows
 * only after those classes are recompiled.
 */
package com.jalvivio.schoolapp.utils.language;

/**
 * The screens' labels in Nepali, shown when the stored language is "nepali".
 */
public class NepaliLanguage {
    public static final String emailAddress = "इमेल ठेगाना";
    public static final String gender = "लिङ्ग";
    public static final String contactNumber = "सम्पर्क नम्बर";
    public static final String address = "ठेगाना";
    public static final String bloodGroup = "रक्त समूह";
    public static final String logout = "लग आउट";
    public static final String edit = "सम्पादन";
    public static final String profile = "प्रोफाइल";
    /**
     * Each feedback title is followed by its longer description constant.
     */
    public static final String feedbackSchool = "विद्यालयलाई प्रतिक्रिया";
    public static final String feedbackSchoolDescription = "विद्यालयको बारेमा आफ्नो सुझाव पठाउनुहोस्";
    public static final String feedbackTeacher = "शिक्षकलाई प्रतिक्रिया";
    public static final String feedbackTeacherDescription = "शिक्षक छानेर आफ्नो सुझाव पठाउनुहोस्";
    public static final String sendFeedback = "प्रतिक्रिया पठाउनुहोस्";
    public static final String enterYourSuggestionHere = "आफ्नो सुझाव यहाँ लेख्नुहोस्";
}
