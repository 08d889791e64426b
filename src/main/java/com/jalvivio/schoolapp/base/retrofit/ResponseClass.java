/*
 * Holds typed wrappers for replies that Gson maps directly. Each class mirrors the reply's outer
 * object, whose response member holds a single object or a list. Gson fills the private fields by
 * reflection, so each field name must match its JSON member name; after a rename the field stays
 * null. There are no setters, since these objects are only read.
 */
package com.jalvivio.schoolapp.base.retrofit;

import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortoflioMarksEntryObject;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

import java.util.List;

/**
 * The server's replies, each read from the reply's "response" member.
 */
public class ResponseClass {

    public static class ExternalTitleResponse {
        /**
         * The type is fully qualified because it shares the simple name ExternalTitleResponse with
         * the enclosing wrapper: the outer class is the wrapper and this type is the data.
         */
        private com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist.objects.ExternalTitleResponse response;

        public com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist.objects.ExternalTitleResponse getResponse() {
            return response;
        }
    }

    public static class ECAResponse {
        private ExternalMarks response;

        public ExternalMarks getResponse() {
            return response;
        }

        public static class ExternalMarks {
            /**
             * The lower-case name matches the JSON member; the getter exposes it as
             * getExternalMarks.
             */
            private List<ECAPortoflioMarksEntryObject> externalmarks;

            public List<ECAPortoflioMarksEntryObject> getExternalMarks() {
                return externalmarks;
            }
        }
    }

    public static class ClassOnlyResponse {
        private List<ClassOnlyFilterObject> response;

        public List<ClassOnlyFilterObject> getResponse() {
            return response;
        }
    }

    public static class ClassSectionsResponse {
        private List<ClassSectionObject> response;

        public List<ClassSectionObject> getResponse() {
            return response;
        }
    }
}
