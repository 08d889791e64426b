package com.jalvivio.schoolapp.parent.examroutine.classonlyfilter;

/**
 * A class as the server lists it.
 */
public class ClassOnlyFilterObject {
    private String classid;
    private String classname;

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }
}
