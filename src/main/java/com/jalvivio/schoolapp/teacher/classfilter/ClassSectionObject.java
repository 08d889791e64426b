package com.jalvivio.schoolapp.teacher.classfilter;

/**
 * A section of a class as the server lists it.
 */
public class ClassSectionObject {
    private String sectionid;
    private String classsectionname;

    public String getSectionid() {
        return sectionid;
    }

    public String getClasssectionname() {
        return classsectionname;
    }
}
