package com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist.objects;

import java.util.List;

/**
 * The getexternaltitle reply's data: the titles of the asked type.
 */
public class ExternalTitleResponse {
    private List<ExternalTitleObject> titles;

    public List<ExternalTitleObject> getExternalTitleObjects() {
        return titles;
    }
}
