package com.jalvivio.schoolapp.parent.marksheet.marksheetoverview;

/**
 * The child's result overview: one request, its figures or the reason there are none.
 */
public interface MarksheetOverviewContractor {
    interface View {
        void onOverviewResponse(MarksheetOverviewObject overview);

        void onOverviewError(String message);
    }

    interface Presenter {
        void requestOverview();
    }
}
