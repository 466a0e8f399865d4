package contract;

import java.util.Map;

import base.BasePresenter2;

/**
 * What the daily-plan screen asks of its presenter (ReviewPresenter).
 */
public interface WordBookPlanPresenter extends BasePresenter2 {

    /** Makes the book the user's current one (book_id). */
    void fetchReviewData(Map<String, String> map);

    /** Saves the plan (words_book_id, words_num, complete_days, type). */
    void submitReviewData(Map<String, String> map);
}
