package com.jalvivio.schoolapp.rating;

/**
 * Sending one feedback text about the school or a teacher.
 */
public interface FeedbackSendContractor {
    interface View {
        void onFeedBackSuccess(String message);

        void onFeedbackError(String message);
    }

    interface Presenter {
        void sendFeedback(String type, String id, String text);
    }
}
