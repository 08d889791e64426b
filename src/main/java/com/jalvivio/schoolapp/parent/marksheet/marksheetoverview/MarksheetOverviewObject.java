/*
 * Read-only holder filled from JSON by Gson in MarksheetOverviewPresenter. With no setters, values
 * come only from parsing, and fields missing from the response stay null, or 0 for present and
 * total.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksheetoverview;

/**
 * A child's result overview as the server sends it.
 */
public class MarksheetOverviewObject {
    private String studentname;
    private String classname;
    private String sectionname;
    private String rollno;
    private String photo;
    private String percentage;
    private String result;
    private String grade;
    private String rank;
    /**
     * Present and total days feed the attendance text and chart as value and maximum; a missing
     * total gives a maximum of 0.
     */
    private int present;
    private int total;

    public String getStudentname() {
        return studentname;
    }

    public String getClassname() {
        return classname;
    }

    public String getSectionname() {
        return sectionname;
    }

    public String getRollno() {
        return rollno;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getResult() {
        return result;
    }

    public String getGrade() {
        return grade;
    }

    public String getRank() {
        return rank;
    }

    public int getPresent() {
        return present;
    }

    public int getTotal() {
        return total;
    }
}
