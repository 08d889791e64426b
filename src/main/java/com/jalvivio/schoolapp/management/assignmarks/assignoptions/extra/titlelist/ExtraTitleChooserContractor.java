/*
 * Pairs a view and a presenter for the title list of one type. The presenter's requestData(type)
 * fetches the titles, and the view receives either the list or an error message with an icon id to
 * show.
 */
package com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist;

import com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist.objects.ExternalTitleObject;

import java.util.List;

/**
 * The title list of one type (ECA or Portfolio).
 */
public interface ExtraTitleChooserContractor {
    interface View {
        void onResponseSuccess(List<ExternalTitleObject> items);

        void onErrorResponse(String message, int iconId);
    }

    interface Presenter {
        void requestData(String type);
    }
}
