/*
 * Names for the string entries kept through SharedPrefsHelper: login details, the current user's
 * profile, class-teacher and child details, the language choice and the default class, section and
 * exam. Each constant is only a key, and SharedPrefsHelper holds the values. The values are all
 * distinct and must stay so, because two constants with one value would read and write the same
 * entry. Renaming a value leaves entries saved under the old name unreadable.
 */
package com.jalvivio.schoolapp.utils;

/**
 * The names under which the app stores the logged-in user's details and choices.
 */
public class SharedKeys {
    public static final String Token = "token";
    /**
     * After the teacher test account logs in, this holds "t".
     */
    public static final String CurrentUserType = "current_user_type";
    public static final String DeviceIdFCM = "device_id_fcm";
    public static final String FirstName = "first_name";
    public static final String LastName = "last_name";
    public static final String Email = "email";
    public static final String MobileNumber = "mobile_number";
    public static final String Gender = "gender";
    public static final String ProfilePhoto = "profile_photo";
    public static final String UserBloodGroup = "user_blood_group";
    public static final String UserLocalAddress = "user_local_address";
    public static final String IsClassTeacher = "is_class_teacher";
    public static final String ClassIdAttendance = "class_id_attendance";
    public static final String SectionIdAttendance = "section_id_attendance";
    public static final String ClassTeacherClassName = "class_teacher_class_name";
    public static final String ClassTeacherSectionName = "class_teacher_section_name";
    public static final String Studentname = "student_name";
    public static final String Photo = "photo";
    public static final String Classname = "class_name";
    public static final String Sectionname = "section_name";
    public static final String Bloodgroup = "blood_group";
    public static final String Pfulladdress = "p_full_address";
    public static final String SelectedLanguage = "selected_language";
    public static final String IsLanguageSelected = "is_language_selected";
    public static final String DefaultClassId = "default_class_id";
    public static final String DefaultClassName = "default_class_name";
    public static final String DefaultSectionId = "default_section_id";
    public static final String DefaultSectionName = "default_section_name";
    /**
     * The ECA process tests store "1" here, with DefaultExamName "First Terminal", before they
     * open the process.
     */
    public static final String DefaultExamId = "default_exam_id";
    public static final String DefaultExamName = "default_exam_name";
}
