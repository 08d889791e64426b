package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry;

/**
 * One student's entry: the grade as loaded and as entered. seen and current only mark the entry
 * in the strip and are not sent.
 */
public class ECAPortoflioMarksEntryObject {
    private String externalmarksmasterid;
    private String studentid;
    private String studentname;
    private String rollno;
    private String grade;
    private transient boolean seen;
    private transient boolean current;

    public String getExternalmarksmasterid() {
        return externalmarksmasterid;
    }

    public String getStudentname() {
        return studentname;
    }

    public String getRollno() {
        return rollno;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }
}
