package com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist.objects;

/**
 * One title (marks setup) of a type as the server lists it.
 */
public class ExternalTitleObject {
    private String externalmarkssetupid;
    private String title;

    public String getExternalmarkssetupid() {
        return externalmarkssetupid;
    }

    public String getTitle() {
        return title;
    }
}
