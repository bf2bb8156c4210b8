/*
 * Pairs the faq_questions and faq_answers string arrays by index into FaqItem objects.
 */
package miner.bitcoin.faq;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import miner.bitcoin.App;
import miner.bitcoin.R;

public class FaqItems {
    public static class FaqItem {
        public String question;
        public String answer;
    }

    /**
     * The answers array must be at least as long as questions, or answers[i] throws; extra answers
     * are ignored. For example, three questions and three answers give three items.
     */
    public static List<FaqItem> getFaqItems() {
        Resources res = App.getContext().getResources();
        String[] questions = res.getStringArray(R.array.faq_questions);
        String[] answers = res.getStringArray(R.array.faq_answers);
        List<FaqItem> items = new ArrayList<>();
        for (int i = 0; i < questions.length; i++) {
            FaqItem item = new FaqItem();
            item.question = questions[i];
            item.answer = answers[i];
            items.add(item);
        }
        return items;
    }
}
