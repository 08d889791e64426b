package com.jalvivio.schoolapp.settings.setdefaultexam;

/**
 * An exam as the server lists it.
 */
public class ExamObject {
    private String examid;
    private String examname;

    public String getExamid() {
        return examid;
    }

    public String getExamname() {
        return examname;
    }
}
