/*
 * Plain bean that carries the ECA process choices from step to step and on to marks entry: the
 * default exam, the extra type, the chosen marks-setup title and id, and the class and section ids
 * and names. Each field is a string that stays null until the step that sets it has run, and
 * Serializable lets the whole object travel as a Bundle or Intent extra.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import java.io.Serializable;

/**
 * What the ECA process steps choose (exam, type, title, class and section), handed to marks entry.
 */
public class ExamSaveObject implements Serializable {
    private String exam_id;
    private String exam_name;
    /**
     * Read by the title step as the filter for its title request, so it has to be set before that
     * step opens.
     */
    private String extra_type;
    /**
     * Set together with externalmarkssetupid from the same tapped title row, so the shown title
     * and its id stay paired.
     */
    private String externalMarksSetupTitle;
    private String externalmarkssetupid;
    /**
     * Ids and names have separate setters and nothing here ties them together, so a pair is only
     * consistent if the caller sets both.
     */
    private String classid;
    private String classname;
    private String sectionid;
    private String sectionname;

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public String getExtra_type() {
        return extra_type;
    }

    public void setExtra_type(String extra_type) {
        this.extra_type = extra_type;
    }

    public String getExternalMarksSetupTitle() {
        return externalMarksSetupTitle;
    }

    public void setExternalMarksSetupTitle(String externalMarksSetupTitle) {
        this.externalMarksSetupTitle = externalMarksSetupTitle;
    }

    public String getExternalmarkssetupid() {
        return externalmarkssetupid;
    }

    public void setExternalmarkssetupid(String externalmarkssetupid) {
        this.externalmarkssetupid = externalmarkssetupid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }
}
