package com.jalvivio.schoolapp.rating.teachers.selectteacher;

/**
 * One teacher of the school, as getteachers returns it.
 */
public class TeacherObject {
    private String staffid;
    private String name;
    private String image;

    public String getStaffid() {
        return staffid;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
