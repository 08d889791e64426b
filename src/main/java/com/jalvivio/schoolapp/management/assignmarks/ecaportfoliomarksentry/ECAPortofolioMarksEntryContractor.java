package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry;

import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ExamSaveObject;

import java.util.List;

/**
 * Marks entry: the grades of one class (and section) for one exam and title, and their saving.
 */
public interface ECAPortofolioMarksEntryContractor {
    interface View {
        void onResponseSuccess(List<ECAPortoflioMarksEntryObject> list);

        void onErrorResponse(String message, int img);

        void onItemSelect(int position);

        void moveToNextItem();

        void onSaveSuccess();

        void onSaveFailure(String message);
    }

    interface Presenter {
        void requestData(ExamSaveObject object);

        void saveProcess(List<ECAPortoflioMarksEntryObject> mlist, ExamSaveObject object);
    }
}
