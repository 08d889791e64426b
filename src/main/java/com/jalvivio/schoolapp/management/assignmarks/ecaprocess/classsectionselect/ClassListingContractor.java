/*
 * Contract for the class step: the presenter loads the classes and then the sections of one class
 * id, and the view has separate callbacks for each list, for a class without sections, and for the
 * errors of each request.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect;

import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

import java.util.List;

/**
 * The class step: the classes, then the sections of the tapped class.
 */
public interface ClassListingContractor {
    interface View {
        void onItemSelected(int position);

        void onSectionSelect(int position);

        void onClassListingResponse(List<ClassOnlyFilterObject> response);

        void onErrorResponse(String message, int image);

        void onClassSectionResponse(List<ClassSectionObject> response);

        void onNoSectionsFound();

        void onClassSectionError(String message, int image);
    }

    interface Presenter {
        void requestClassListing();

        void requestClassSection(String classid);
    }
}
