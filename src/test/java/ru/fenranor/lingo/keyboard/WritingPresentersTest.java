package ru.fenranor.lingo.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import ru.fenranor.lingo.keyboard_phrase.KeyboardPhrasePresenter;

/**
 * The writing rules: keys are used once, the last can be taken back, a hint puts in the next
 * right part, and an answer built with a hint counts as not known.
 */
public class WritingPresentersTest {

    static class Letters implements KeyboardPresenter.View {
        List<Character> keys;
        Set<Integer> used;
        String answer;
        Boolean correct;

        public void showKeys(List<Character> keys, Set<Integer> used) { this.keys = keys; this.used = used; }
        public void showAnswer(String answer) { this.answer = answer; }
        public void onAnswer(boolean correct) { this.correct = correct; }
        public void onUnknownError(int requestCode) { }

        int key(char c) {
            for (int i = 0; i < keys.size(); i++) if (keys.get(i) == c && !used.contains(i)) return i;
            throw new AssertionError(c);
        }
    }

    private Letters write(KeyboardPresenter presenter, String word) {
        Letters view = new Letters();
        presenter.attach(view);
        presenter.start(word);
        return view;
    }

    @Test
    public void letters() {
        KeyboardPresenter presenter = new KeyboardPresenter();
        Letters view = write(presenter, "olla");
        presenter.type(view.key('l'));
        presenter.type(view.key('l'));
        presenter.erase();
        assertEquals("l", view.answer);
        for (char c : "ola".toCharArray()) presenter.type(view.key(c));
        assertEquals(Boolean.FALSE, view.correct);

        view = write(presenter, "olla");
        for (char c : "ol".toCharArray()) presenter.type(view.key(c));
        presenter.type(view.key('a'));
        presenter.hint();
        // The wrong "a" is taken back and the right "l" put in.
        assertEquals("oll", view.answer);
        presenter.type(view.key('a'));
        assertEquals(Boolean.FALSE, view.correct);

        view = write(presenter, "olla");
        for (char c : "olla".toCharArray()) presenter.type(view.key(c));
        assertEquals(Boolean.TRUE, view.correct);
    }

    static class Words implements KeyboardPhrasePresenter.View {
        List<String> words;
        List<String> answer;
        List<String> hint;
        Boolean correct;

        public void showWords(List<String> words, Set<Integer> used) { this.words = words; }
        public void showAnswer(List<String> answer) { this.answer = answer; }
        public void showHint(List<String> hint) { this.hint = hint; }
        public void onAnswer(boolean correct) { this.correct = correct; }
        public void onUnknownError(int requestCode) { }
    }

    @Test
    public void words() {
        List<String> phrase = Arrays.asList("yksi", "kahvi", "kiitos");
        KeyboardPhrasePresenter presenter = new KeyboardPhrasePresenter();
        Words view = new Words();
        presenter.attach(view);
        presenter.start(phrase);
        presenter.choose(view.words.indexOf("kahvi"));
        presenter.choose(view.words.indexOf("yksi"));
        presenter.remove(0);
        assertEquals(Arrays.asList("yksi"), view.answer);
        presenter.hint();
        presenter.hint();
        assertEquals(Arrays.asList("yksi", "kahvi"), view.hint);
        presenter.choose(view.words.indexOf("kahvi"));
        presenter.choose(view.words.indexOf("kiitos"));
        assertEquals(Boolean.FALSE, view.correct);

        presenter.start(phrase);
        view.correct = null;
        for (String word : phrase) presenter.choose(view.words.indexOf(word));
        assertEquals(Boolean.TRUE, view.correct);
        assertEquals(new ArrayList<>(phrase), view.answer);
    }
}
